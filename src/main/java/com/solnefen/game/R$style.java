/*
 * Holds a single compile-time int id for a named style resource.
 */
package com.solnefen.game;

public final class R$style {
	public static final int Theme_billing_dialog = 2130968576;

	public R$style() {
	}
}
