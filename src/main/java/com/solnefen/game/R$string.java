/*
 * Holds compile-time int ids for three named string resources.
 */
package com.solnefen.game;

public final class R$string {
	public static final int action_settings = 2131034113;
	public static final int app_name = 2131034112;
	public static final int hello_world = 2131034114;

	public R$string() {
	}
}
