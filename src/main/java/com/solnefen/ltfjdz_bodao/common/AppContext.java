/*
 * Holds one application Context in a static field, set by init and read by other code.
 */
package com.solnefen.ltfjdz_bodao.common;

import android.content.Context;

/**
 * 保存应用上下文
 */
public final class AppContext {
	public static Context context;

	public static void init(Context appContext) {
		context = appContext;
	}
}
