/*
 * Lazily created singleton around the private SharedPreferences file named game. init(Context)
 * must run before any getter or setter, since prefs stays null until then. Each put edits one key
 * and commits synchronously, so the value is stored when the call returns.
 */
package com.solnefen.ltfjdz_bodao.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 游戏设置和标记的存储
 */
public final class PrefStore {
	private static PrefStore instance = null;
	private SharedPreferences prefs;

	public static PrefStore getInstance() {
		if (instance == null)
			instance = new PrefStore();
		return instance;
	}

	public final void init(Context context) {
		prefs = context.getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	public final int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	public final void putInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public final long getLong(String key, long def) {
		return prefs.getLong(key, def);
	}

	public final void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	public final boolean getBoolean(String key, boolean def) {
		return prefs.getBoolean(key, def);
	}

	public final void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
