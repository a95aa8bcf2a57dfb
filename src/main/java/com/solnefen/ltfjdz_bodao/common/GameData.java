/*
 * Keeps process-wide game values in static fields; lastRunTime is read from PrefStore when the
 * class first loads, and release reads it again while resetting the other two.
 */
package com.solnefen.ltfjdz_bodao.common;

import com.solnefen.ltfjdz_bodao.util.PrefStore;

/**
 * 运行期的全局数据。lastRunTime 是上次运行时保存的 last_time。
 */
public final class GameData {
	public static long lastRunTime = PrefStore.getInstance().getLong("last_time", 0L);
	public static boolean newDay = false;
	public static int killEnemyToday = 0;

	/**
	 * 释放数据，回到进程启动时的状态
	 */
	public static void release() {
		lastRunTime = PrefStore.getInstance().getLong("last_time", 0L);
		newDay = false;
		killEnemyToday = 0;
	}
}
