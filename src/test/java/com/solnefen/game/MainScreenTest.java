/*
 * Drives the main screen's buttons and back key. Each test launches fresh; noRechargeOffer stores
 * first_recharge as false before launch so the first-recharge popup is never created, and
 * otherwise the popup shows once the intro ends and takes the first back press. Later back presses
 * walk the screen stack, show a toast before exiting or, when the SIM operator is set to 46003,
 * ask through a dialog.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.ltfjdz_bodao.screen.MainScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestCase {
	private MainScreen main() {
		return field(activity, "mainScreen");
	}

	private static void noRechargeOffer() {
		// Writes the same game preferences file that PrefStore uses, before launch reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("game", 0).edit().putBoolean("first_recharge", false).commit();
	}

	@Test
	public void menuButtonsOpenTheirScreensTaskButtonItsPanelAndBackReturns() {
		noRechargeOffer();
		launchToMain();
		// With the offer suppressed, MainScreen leaves this field null.
		assertNull(field(main(), "rechargeButton"));
		Actor[] buttons = field(field(main(), "mainButtons"), "buttons");
		ScreenType[] types = { ScreenType.LEVEL, ScreenType.SHOP, ScreenType.HETI, ScreenType.SETTING, ScreenType.RECHARGE };
		for (int i = 0; i < buttons.length; i++) {
			tap(buttons[i]);
			assertEquals(types[i], activity.currentScreen);
			activity.onBackPressed();
			assertEquals(ScreenType.MAIN, activity.currentScreen);
			frames(1);
		}
		tap(field(field(main(), "menuPanel"), "dayButton"));
		assertTrue(main().isMenuVisible());
		activity.onBackPressed();
		assertFalse(main().isMenuVisible());
	}

	@Test
	public void backIgnoredOnSplashClosesTheOfferThenWalksTheStack() {
		launch();
		activity.onBackPressed();
		assertEquals(ScreenType.SPLASH, activity.currentScreen);
		frames(200);
		assertTrue(main().isRechargeVisible());
		activity.onBackPressed();
		// The popup takes this back press, so the screen stays MAIN.
		assertFalse(main().isRechargeVisible());
		assertEquals(ScreenType.MAIN, activity.currentScreen);
		Actor[] buttons = field(field(main(), "mainButtons"), "buttons");
		tap(buttons[0]);
		Stage level = field(activity.levelScreen, "stage");
		// the boss button follows the three level buttons
		tap(level.getActors().get(3));
		assertEquals(ScreenType.BOSS, activity.currentScreen);
		activity.onBackPressed();
		assertEquals(ScreenType.LEVEL, activity.currentScreen);
		activity.onBackPressed();
		assertEquals(ScreenType.MAIN, activity.currentScreen);
	}

	@Test
	public void offerClosesByItsButtonThenBackTwiceWithin2sExits() {
		launchToMain();
		Group offer = field(main(), "rechargeButton");
		// Child 1 is the X button: the background is added first, then close, then buy.
		tap(offer.getChildren().get(1));
		assertFalse(main().isRechargeVisible());
		activity.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// the next press comes 2.1 s later
		activity.lastBackTime -= 2100;
		activity.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		// Within 2 s of that toast, this press finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void telecomExitConfirmationDecides() {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46003");
		noRechargeOffer();
		launchToMain();
		activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		frames(1);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		frames(1);
		assertTrue(activity.isFinishing());
	}
}
