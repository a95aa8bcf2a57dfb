/*
 * Keeps the activity and a ready flag as static globals; init stores the activity and clears ready
 * for a fresh start.
 */
package com.solnefen.ltfjdz_bodao.util;

import com.solnefen.game.MainActivity;

/**
 * 游戏状态：ready 为 true 之前不绘制任何画面，第一个界面的资源加载完成后置为 true
 */
public final class GameState {
	public static MainActivity activity;
	public static boolean ready = false;

	public static void init(MainActivity mainActivity) {
		activity = mainActivity;
		ready = false;
	}
}
