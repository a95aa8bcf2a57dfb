/*
 * Exercises the recharge screen and PayManager against results set on each payment library.
 * openRecharge picks a SIM operator, launches to main, closes the first-recharge popup, saves a
 * coin total and opens the recharge screen through the fifth menu button. Tests then compare
 * ItemStore coins, the money preference and the shown coin text; after each test every library is
 * set back to a failing result so paid outcomes do not carry into the next test.
 */
package com.solnefen.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.pay.ProductTable;
import com.solnefen.ltfjdz_bodao.util.PrefStore;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PaymentTest extends AppTestCase {
	@After
	public void unpaidStandIns() {
		Purchase.setResult(Purchase.ORDER_FAILED);
		Utils.setResult(2);
		EgamePay.setResult(-1);
	}

	private void openRecharge(String sim, int coins) {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setSimOperator(sim);
		launchToMain();
		// closes the first-recharge popup that covers the menu
		activity.onBackPressed();
		ItemStore.load(activity);
		// Coins are saved before the screen opens, and the screen shows this saved total on entry.
		ItemStore.setCoins(coins);
		ItemStore.save();
		Actor[] buttons = field(field(field(activity, "mainScreen"), "mainButtons"), "buttons");
		tap(buttons[4]);
	}

	private Group item(int i) {
		return (Group) ((Group) field(activity.rechargeScreen, "levelList")).getChildren().get(i);
	}

	private void buy(int i) {
		tap((Actor) field(item(i), "buyButton"));
	}

	private int coins() {
		ItemStore.load(activity);
		return ItemStore.getCoins();
	}

	private String shownCoins() {
		return field(field(activity.rechargeScreen, "scoreLabel"), "text");
	}

	private static int money() {
		return PrefStore.getInstance().getInt("money", 0);
	}

	@Test
	public void rechargeScreenShowsCoinsItemsAndDialogAndBackReturnsToMain() {
		openRecharge("", 1234);
		assertEquals(ScreenType.RECHARGE, activity.currentScreen);
		assertEquals("1234", shownCoins());
		assertEquals(5, ((Group) field(activity.rechargeScreen, "levelList")).getChildren().size);
		for (int i = 0; i < 5; i++)
			assertEquals(i == 0 ? "ACTIVATE" : "" + ProductTable.productAmounts[i],
					field(field(item(i), "amountLabel"), "text"));
		// the unpaid stand-in answers within the tap's frame
		buy(1);
		// A failed result leaves coins and the display unchanged but still opens the result
		// dialog, whose last child closes it.
		assertEquals(1234, coins());
		assertEquals("1234", shownCoins());
		Group dialog = field(activity.rechargeScreen, "dialogGroup");
		assertNotNull(dialog.getStage());
		tap(dialog.getChildren().peek());
		assertNull(dialog.getStage());
		activity.onBackPressed();
		assertEquals(ScreenType.MAIN, activity.currentScreen);
	}

	@Test
	public void paidPurchaseOnEachCarrierGrantsCoinsAndMoney() {
		Purchase.setResult(Purchase.ORDER_OK);
		EgamePay.setResult(EgamePay.PAID);
		String[] sims = { "46000", "46001", "46001", "46003" };
		for (int c = 0; c < sims.length; c++) {
			// The third pass repeats the second pass's SIM operator with a different Utils result,
			// so both result codes are checked to grant coins.
			Utils.setResult(c == 2 ? 15 : 9);
			openRecharge(sims[c], 1000);
			int money = money();
			// Pass c buys entry c + 1: e.g. pass 0 expects 1000 plus productAmounts[1] coins and
			// money raised by productDurations[1].
			buy(c + 1);
			int expected = 1000 + ProductTable.productAmounts[c + 1];
			assertEquals(sims[c], expected, coins());
			assertEquals(money + ProductTable.productDurations[c + 1], money());
			assertEquals("" + expected, shownCoins());
		}
	}

	@Test
	public void failedCancelledAndPendingPaysGrantNothingExtra() {
		openRecharge("46003", 1000);
		PayManager pay = PayManager.getInstance();
		pay.pay(1);
		frames(1);
		EgamePay.setResult(EgamePay.CANCELLED);
		pay.pay(1);
		frames(1);
		assertEquals(1000, coins());
		int[] s = new int[5];
		for (int i = 0; i < 5; i++)
			s[i] = ItemStore.getSlot(i)[0];
		int money = money();
		EgamePay.setResult(EgamePay.PAID);
		// the second pay comes while the first is pending
		pay.pay(6);
		pay.pay(1);
		frames(2);
		assertEquals(1000 + ProductTable.productAmounts[6], coins());
		assertEquals(money + ProductTable.productDurations[6], money());
		int[] slots = new int[5];
		for (int i = 0; i < 5; i++)
			slots[i] = ItemStore.getSlot(i)[0];
		assertArrayEquals(new int[] { s[0], s[1] + 5, s[2] + 5, s[3], s[4] + 5 }, slots);
		assertFalse(PrefStore.getInstance().getBoolean("libao_xinshou", true));
	}
}
