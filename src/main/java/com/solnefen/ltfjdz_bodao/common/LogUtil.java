/*
 * Thin static wrappers that pass a tag and message to Android's info and debug log levels.
 */
package com.solnefen.ltfjdz_bodao.common;

import android.util.Log;

/**
 * 日志输出
 */
public final class LogUtil {
	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}
}
