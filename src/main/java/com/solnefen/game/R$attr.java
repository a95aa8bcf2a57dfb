/*
 * Declares no attribute ids; it holds only an empty public constructor.
 */
package com.solnefen.game;

public final class R$attr {
	public R$attr() {
	}
}
