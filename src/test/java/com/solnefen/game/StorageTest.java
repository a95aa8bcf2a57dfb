/*
 * Checks what survives a process restart. destroy() finishes the activity through pause, stop and
 * destroy, then resets ItemStore's static coins and slots as a new process would, and the next
 * launch() clears PayManager too. The tests cover the daily reset on the first run of a new day
 * and the release of screens, music, atlases and sounds on destroy.
 */
package com.solnefen.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.SharedPreferences;

import androidx.test.platform.app.InstrumentationRegistry;

import com.badlogic.gdx.audio.Music;
import com.solnefen.ltfjdz_bodao.common.GameData;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.GameCleanup;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.util.PrefStore;
import com.solnefen.ltfjdz_bodao.util.SlotIndex;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class StorageTest extends AppTestCase {
	/** Finishes the activity as the system does after finish(): pause, stop, destroy. */
	private void destroy() {
		activity.finish();
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		instrumentation.callActivityOnPause(activity);
		instrumentation.callActivityOnStop(activity);
		instrumentation.callActivityOnDestroy(activity);
		// the process ends: the item store's memory goes with it
		ReflectionHelpers.setStaticField(ItemStore.class, "coins", -1);
		ReflectionHelpers.setStaticField(ItemStore.class, "slots", new int[SlotIndex.SLOTS.length][2]);
	}

	@After
	public void asAtFirstInstall() {
		// destroy() left a last run time of today; later tests expect none
		GameData.lastRunTime = 0;
	}

	@Test
	public void firstRunOfADayResetsDailyDataAndLaterRunsReadWhatWasSaved() {
		launch();
		PrefStore prefs = PrefStore.getInstance();
		// A last run time 24 hours back makes the next launch count as a new day.
		prefs.putLong("last_time", System.currentTimeMillis() - 24 * 3600 * 1000L);
		prefs.putInt("kill_enemy_day", 7);
		ItemStore.load(activity);
		ItemStore.setCoins(80);
		ItemStore.setSlot(1, 4, 2);
		ItemStore.save();
		destroy();
		long start = System.currentTimeMillis();
		launch();
		// The new day clears the day's kill counter both in memory and in preferences, along with
		// the stored coins.
		assertEquals(0, GameData.killEnemyToday);
		assertEquals(0, prefs.getInt("kill_enemy_day", -1));
		SharedPreferences items = activity.getSharedPreferences("item_store", 0);
		assertEquals(0, items.getInt("coins", -1));
		// Slot 1 was given count 4 and id 2; the new day zeroes the count but keeps the id.
		assertEquals(0, items.getInt("slot_count_1", -1));
		assertEquals(2, items.getInt("slot_id_1", -1));
		// Launch stamps last_time with the current run.
		assertTrue(prefs.getLong("last_time", 0) >= start);
		// Values written on the same day must come back unchanged on the next launch.
		prefs.putInt("kill_enemy_day", 3);
		ItemStore.setCoins(50);
		ItemStore.setSlot(1, 6, 3);
		ItemStore.save();
		destroy();
		launch();
		assertEquals(3, GameData.killEnemyToday);
		ItemStore.load(activity);
		assertEquals(50, ItemStore.getCoins());
		assertArrayEquals(new int[] { 6, 3 }, ItemStore.getSlot(1));
	}

	@Test
	public void destroyReleasesScreensAtlasesAndSoundsAndTheAppStartsAgain() {
		launchToMain();
		// Visiting each screen gives it a stage for destroy to release.
		for (ScreenType type : new ScreenType[] { ScreenType.LEVEL, ScreenType.GAME, ScreenType.SHOP, ScreenType.RECHARGE, ScreenType.MAIN }) {
			activity.navigateTo(type);
			frames(2);
		}
		Object[] screens = { activity.levelScreen, activity.gameScreen, activity.shopScreen, activity.rechargeScreen };
		// The music object is held before destroy because its player is checked afterwards.
		Music music = ReflectionHelpers.getStaticField(GameCleanup.class, "music");
		destroy();
		for (Object screen : screens)
			assertNull(field(screen, "stage"));
		assertNull(field(music, "player"));
		assertTrue(((Map<?, ?>) ReflectionHelpers.getStaticField(AssetManager.class, "atlases")).isEmpty());
		assertTrue(((Map<?, ?>) ReflectionHelpers.getStaticField(GameCleanup.class, "sounds")).isEmpty());
		// A launch after full cleanup reaches main again, so released assets are loaded anew.
		launchToMain();
		assertEquals(ScreenType.MAIN, activity.currentScreen);
	}
}
