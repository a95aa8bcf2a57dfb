/*
 * Applies payment outcomes to saved game state. For a product id inside the bounds of
 * ProductTable.productAmounts, it first applies that product's extra effects, such as unlock
 * flags, item slot top-ups or boss mode. It then adds the product's coin amount, refreshes any
 * live screens that show coins, and adds productDurations[productId] to the stored "money" value.
 * Failure and cancellation both report false to the game screen. Slot top-ups load ItemStore,
 * raise the counts in slots 0, 1, 2 and 4, and save.
 */
package com.solnefen.game;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.solnefen.ltfjdz_bodao.common.LogUtil;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.pay.PayCallback;
import com.solnefen.ltfjdz_bodao.pay.ProductTable;
import com.solnefen.ltfjdz_bodao.util.PrefStore;
import com.solnefen.ltfjdz_bodao.util.SlotIndex;

final class PayResultListener implements PayCallback {
	PayResultListener(final MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	/**
	 * 根据购买物品id，增加各格子的数量
	 * 
	 * @param slot0Count
	 * @param slot1Count
	 * @param slot2Count
	 * @param slot4Count
	 */
	private static void addSlotValues(int slot0Count, int slot1Count,
			int slot2Count, int slot4Count) {
		// 加载当前存储槽的数据
		ItemStore.load((Context) Gdx.app);

		// 第1个格子数量增加
		int[] slot0 = ItemStore.getSlot(SlotIndex.SLOTS[0]);
		// Each slot is a two-int array. Only element 0 grows, and element 1 is written back
		// unchanged; SLOTS[3] is not touched here.
		ItemStore.setSlot(SlotIndex.SLOTS[0], slot0[0] + slot0Count, slot0[1]);

		// 第2个格子数量增加
		int[] slot1 = ItemStore.getSlot(SlotIndex.SLOTS[1]);
		ItemStore.setSlot(SlotIndex.SLOTS[1], slot1[0] + slot1Count, slot1[1]);

		// 第3个格子数量增加
		int[] slot2 = ItemStore.getSlot(SlotIndex.SLOTS[2]);
		ItemStore.setSlot(SlotIndex.SLOTS[2], slot2[0] + slot2Count, slot2[1]);

		// 第5个格子数量增加
		int[] slot4 = ItemStore.getSlot(SlotIndex.SLOTS[4]);
		ItemStore.setSlot(SlotIndex.SLOTS[4], slot4[0] + slot4Count,
				slot4[1]);

		// 保存增加后的格子数据
		ItemStore.save();
	}

	/**
	 * 购买成功：按商品设置相关标记，并增加金币和格子数
	 * 
	 * @param productId
	 */
	@Override
	public final void onProductPaid(final int productId) {
		// 如果支付的商品ID有效
		if (productId >= 0 && productId < ProductTable.productAmounts.length) {
			// The amount is applied below for every valid id, including ids with no case in the
			// switch. productDurations is indexed with the same id, so it must be at least as long
			// as productAmounts.
			int amountForProduct = ProductTable.productAmounts[productId]; // 要增加的金币
			switch (productId) {
			case 0:// 激活
				Preferences_putJihuo();
				break;
			case 5:
				PrefStore.getInstance().putBoolean("first_recharge", false);
				// 刷新选关界面
				if (null != activity.levelScreen) {
					activity.levelScreen.refreshLevels();
				}
				break;
			case 6:
				// Product 6 adds 5 each to slots 1, 2 and 4: a slot 1 count of 3 becomes 8.
				addSlotValues(0, 5, 5, 5); // 增加格子数量
				PrefStore.getInstance().putBoolean("libao_xinshou", false);

				// 刷新选关界面
				if (null != activity.levelScreen) {
					activity.levelScreen.refreshLevels();
				}
				break;
			case 7:
				addSlotValues(0, 9, 9, 9); // 增加格子数量

				// 刷新选关界面
				if (null != activity.levelScreen) {
					activity.levelScreen.refreshLevels();
				}
				break;
			case 8:
				// This is the only case that reports success to the game screen.
				addSlotValues(0, 2, 0, 0);

				if (null != activity.gameScreen) {
					activity.gameScreen.onPayResult(true);
				}
				break;

			case 9:
				addSlotValues(10, 0, 0, 0);
				break;
			case 10:
				addSlotValues(0, 0, 10, 0);
				break;
			case 11:
				addSlotValues(0, 0, 0, 10);
				break;
			case 12:// Boss模式激活
				// The flag is stored before the slots change and the boss screen is activated.
				PrefStore.getInstance().putBoolean("boss_mode", true);
				addSlotValues(0, 0, 5, 5);
				if (null != activity.bossScreen) {
					activity.bossScreen.activate();
				}
				break;
			// Ids 1 to 4, and any in-range id above 12, add coins only.
			default:
				break;
			}

			// 金币增加
			ItemStore.load((Context) Gdx.app);//加载当前存储槽中的数据
			// Example: with 100 stored coins and an amount of 50, the total becomes 150, and
			// hetiScreen is passed the same 150 directly instead of reading the store.
			int gold = ItemStore.getCoins();
			ItemStore.setCoins(gold + amountForProduct); // 更新存储槽中的金币总数
			if (null != activity.rechargeScreen) {
				activity.rechargeScreen.refreshScore();
			}
			if (null != activity.gameScreen) {
				activity.gameScreen.refresh();
			}
			if (null != activity.hetiScreen) {
				activity.hetiScreen.updateCoins(gold + amountForProduct);

			}
			if (null != activity.shopScreen) {
				ItemStore.load((Context) Gdx.app);
				activity.shopScreen.refresh();
			}
			// Saved after the screen refreshes.
			ItemStore.save();// 保存更新后的数据
			// Accumulates across purchases; a missing key starts at 0.
			PrefStore.getInstance().putInt(
					"money",
					PrefStore.getInstance().getInt("money", 0)
							+ ProductTable.productDurations[productId]);
			LogUtil.info("OnSolneFenListener", "onSolneFenSuccess>>>coin:"
					+ amountForProduct);
		}
	}

	/**
	 * Sets the "jihuo" flag to true, unlike the other product flags, which are set to false.
	 */
	private static void Preferences_putJihuo() {
		PrefStore.getInstance().putBoolean("jihuo", true);
	}

	/**
	 * 支付失败的回调
	 * 
	 * @param cause
	 */
	@Override
	public final void onPayFailed(final String cause) {
		// Failure is handled the same way as cancellation: the game screen receives false.
		LogUtil.info("OnSolneFenListener", "onSolneFenFail:" + cause);
		if (null != activity.gameScreen) {
			activity.gameScreen.onPayResult(false);
		}
	}

	/**
	 * 支付取消的回调
	 * 
	 * @param cause
	 */
	@Override
	public final void onPayCancelled(final String cause) {
		LogUtil.info("OnSolneFenListener", "onSolneFenFail:" + cause);
		if (null != activity.gameScreen) {
			activity.gameScreen.onPayResult(false);
		}
	}
}
