/*
 * Drives the libGDX lifecycle for one active Screen at a time and forwards pause, resume, resize
 * and render to it. On create it compares the day of GameData.lastRunTime with today. On a new day
 * it zeroes the daily kill counter and resets the item store, and in either case it records the
 * current time. It then initialises and shows the first screen. Nothing is rendered until
 * GameState.ready is set. setScreen is overridden so a BaseScreen is initialised once, the new
 * screen is shown before the old one is hidden, and the incoming screen is sized to 480x800.
 */
package com.solnefen.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.solnefen.ltfjdz_bodao.common.AppContext;
import com.solnefen.ltfjdz_bodao.common.GameData;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.screen.BaseScreen;
import com.solnefen.ltfjdz_bodao.util.GameState;
import com.solnefen.ltfjdz_bodao.util.PrefStore;

public class GameApp extends Game {
	MainActivity activity;

	// 调试
	private final String CLASS_NAME = GameApp.class.getName();

	// 当前活动的界面
	private Screen activeScreen = null;

	public GameApp(MainActivity activity, Screen screen) {
		super();
		this.activity = activity;
		this.activeScreen = screen;
	}

	@Override
	public void create() {
		// 设置上下文信息
		AppContext.init(activity.getApplicationContext());
		// Both days use the same year-month-day pattern, so the test is per calendar day in the
		// device time zone: 23:59 and 00:01 on adjacent days count as a new day.
		String oldDay = String.format("%tY-%<tm-%<td",
				GameData.lastRunTime);
		long curTime = System.currentTimeMillis();
		String currentDay = String.format("%tY-%<tm-%<td", curTime);
		if (oldDay.equals(currentDay)) {// 今天已经运行过了
			GameData.newDay = false;
		} else {
			GameData.newDay = true;
			// The counter is zeroed before it is read back below, and the load, reset and save
			// sequence writes the reset item data to storage.
			PrefStore.getInstance().putInt("kill_enemy_day", 0);
			ItemStore.load(activity);
			ItemStore.reset();
			ItemStore.save();
		}
		// This is read after the possible reset, so on a new day it is 0.
		GameData.killEnemyToday = PrefStore.getInstance().getInt(
				"kill_enemy_day", 0);
		PrefStore.getInstance().putLong("last_time", curTime);
		
		// 进行相关的初始化工作
		((BaseScreen) activeScreen).init();

		// 显示该画面
		activeScreen.show();
		// Sized to the fixed 480x800 layout here; later resize calls forward the real surface
		// size.
		activeScreen.resize(480, 800);

	}

	@Override
	public void pause() {
		if (activeScreen != null) {
			activeScreen.pause();
		}
	}

	@Override
	public void render() {

		// 清屏
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// While the flag is false only the clear runs, so each frame is blank.
		if (GameState.ready) {
			// render depending on current activeScreen

			// 渲染在活跃画面上的元素并存储deltaTime
			if (activeScreen != null) {
				// getRawDeltaTime is the unsmoothed time since the last frame, in seconds.
				activeScreen.render(Gdx.graphics.getRawDeltaTime());
			}
		}
	}

	@Override
	public void resize(int width, int height) {
		if (activeScreen != null) {
			activeScreen.resize(width, height);
		}
	}

	@Override
	public void resume() {
		if (activeScreen != null) {
			activeScreen.resume();
		}
	}

	@Override
	public void setScreen(Screen screen) {
		// isInitialized keeps init to one call per BaseScreen; any other Screen is only shown.
		if (screen != null) {
			if (screen instanceof BaseScreen) {
				if (!((BaseScreen) screen).isInitialized()) {
					((BaseScreen) screen).init();
				}
			}
			screen.show();
		}

		// 隐藏当前的Screen
		if (this.activeScreen != null) {
			// The new screen is shown before the old one is hidden.
			this.activeScreen.hide();
		}

		this.activeScreen = screen;
		this.activeScreen.resize(480, 800);
	}
}
