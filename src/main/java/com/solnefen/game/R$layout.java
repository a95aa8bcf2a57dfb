/*
 * Holds one compile-time layout id, inlined into any code that uses it.
 */
package com.solnefen.game;

public final class R$layout {
	public static final int egame_sdk_fee_layout = 2130903040;

	public R$layout() {
	}
}
