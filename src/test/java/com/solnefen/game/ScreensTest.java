/*
 * Walks the screens reached from main: level, game, boss, shop and honor. openFromMain launches to
 * main, spends one back press closing the first-recharge popup, then taps a menu button.
 * actor(screen, i) picks a stage root actor by the order it was added, so these indexes follow
 * each screen's layout. Purchase is set to a paid result for paid steps and back to failed after
 * each test.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.screen.GameScreen;
import com.solnefen.ltfjdz_bodao.screen.HonorScreen;
import com.solnefen.ltfjdz_bodao.ui.TaskEntryPanel;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestCase {
	@After
	public void unpaid() {
		Purchase.setResult(Purchase.ORDER_FAILED);
	}

	private void back() {
		activity.onBackPressed();
		frames(1);
	}

	private void menu(int i) {
		Actor[] buttons = field(field(field(activity, "mainScreen"), "mainButtons"), "buttons");
		tap(buttons[i]);
	}

	// the first back closes the first-recharge offer, which covers the menu
	private void openFromMain(int i) {
		launchToMain();
		back();
		menu(i);
	}

	private static Actor actor(Object screen, int i) {
		return ((Stage) field(screen, "stage")).getActors().get(i);
	}

	private static String text(Object label) {
		return field(label, "text");
	}

	@Test
	public void backFromGameReturnsToMainWhereBackStillExits() {
		openFromMain(0);
		assertEquals(ScreenType.LEVEL, activity.currentScreen);
		tap(actor(activity.levelScreen, 0));
		assertEquals(ScreenType.GAME, activity.currentScreen);
		back();
		// GAME pops LEVEL and MAIN too; SPLASH is popped and shown as MAIN, which seeds the stack again
		assertEquals("[MAIN]", activity.screenStack.toString());
		assertEquals(ScreenType.MAIN, activity.currentScreen);
		// The game's active screen is the same MainScreen instance, not a new one.
		assertSame(field(activity, "mainScreen"), field(field(activity, "game"), "activeScreen"));
		back();
		// Back on main then behaves as after a launch: a toast first, exit on the next press.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void activityPauseStopsTheGameAndContinuePurchaseRefreshesIt() {
		openFromMain(0);
		tap(actor(activity.levelScreen, 1));
		GameScreen game = activity.gameScreen;
		Actor resume = field(game, "resumeButton");
		Instrumentation instrumentation = field(activity, "mInstrumentation");
		// Activity pause alone sets the game's paused flag and shows the resume button; the test
		// unpauses through that button after resuming the activity.
		instrumentation.callActivityOnPause(activity);
		assertTrue((Boolean) field(game, "paused") && resume.isVisible());
		instrumentation.callActivityOnResume(activity);
		tap(resume);
		assertFalse((Boolean) field(game, "paused") || resume.isVisible());
		// onGoldChanged sets the gold label straight from its argument.
		activity.onGoldChanged(50);
		assertEquals("50", text(field(game, "goldLabel")));
		ItemStore.setCoins(300);
		ItemStore.save();
		Purchase.setResult(Purchase.ORDER_OK);
		Actor offer = field(game, "continueButton");
		// A paid continue hides the offer and reloads gold from ItemStore, so the label shows the
		// saved 300, not 50.
		tap(offer);
		assertFalse(offer.isVisible());
		assertEquals("300", text(field(game, "goldLabel")));
	}

	@Test
	public void packsAndItemsShowTheirRewardsAndBossUnlocksOnlyWhenPaid() {
		openFromMain(0);
		// Actor 3 opens the boss screen; tapping unlock without a paid result leaves the button
		// shown.
		tap(actor(activity.levelScreen, 3));
		Actor unlock = field(activity.bossScreen, "unlockButton");
		tap(unlock);
		assertTrue(unlock.isVisible());
		back();
		Purchase.setResult(Purchase.ORDER_OK);
		// With a paid result, actors 5 and 6 are bought; 5 hides once bought, and every slot label
		// except 0 and 3 reads 14.
		tap(actor(activity.levelScreen, 5));
		tap(actor(activity.levelScreen, 6));
		assertFalse(actor(activity.levelScreen, 5).isVisible());
		Object[] slots = field(activity.levelScreen, "slotLabels");
		for (int i = 0; i < slots.length; i++)
			assertEquals(i == 0 || i == 3 ? "0" : "14", text(slots[i]));
		tap(actor(activity.levelScreen, 3));
		tap(unlock);
		assertFalse(unlock.isVisible());
		assertTrue(((Actor) field(activity.bossScreen, "bossImage")).isVisible());
		back();
		back();
		menu(1);
		// Taps shop actors 0, 2 and 4 once each; each count label then shows that item's total,
		// e.g. 10 for the first.
		for (int i = 0; i < 3; i++)
			tap(actor(activity.shopScreen, 2 * i));
		Object[] counts = field(activity.shopScreen, "countLabels");
		assertEquals("10", text(counts[0]));
		assertEquals("29", text(counts[1]));
		assertEquals("29", text(counts[2]));
	}

	@Test
	public void honorOpensFromTaskPanelAndClearsTheMainHonorBadge() {
		launchToMain();
		back();
		HonorScreen honor = field(activity, "honorScreen");
		TaskEntryPanel panel = field(field(activity, "mainScreen"), "menuPanel");
		// Right after launch the honor screen has a day badge and the panel shows its honor badge;
		// one visit to honor clears both.
		assertTrue(honor.hasDayBadge() && (Boolean) field(panel, "honorBadgeVisible"));
		tap(field(panel, "honorButton"));
		assertEquals(ScreenType.HONOR, activity.currentScreen);
		back();
		assertEquals(ScreenType.MAIN, activity.currentScreen);
		assertFalse(honor.hasDayBadge() || (Boolean) field(panel, "honorBadgeVisible"));
	}
}
