/*
 * Static in-memory copy of coins and per-slot {count, id} pairs, backed by the item_store
 * SharedPreferences. load must run before the other calls because it sets prefs. Every setter
 * marks the data changed, which makes refresh keep the in-memory values until save writes all keys
 * and clears the flag.
 */
package com.solnefen.ltfjdz_bodao.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnefen.ltfjdz_bodao.util.SlotIndex;

/**
 * 存储槽：金币和各格子的数量、道具id。修改后到 save() 之前，重新读入不会覆盖未保存的修改
 */
public final class ItemStore {
	private static SharedPreferences prefs;
	private static boolean changed = false;
	private static int coins;
	/**
	 * Each row is {count, id}, with one row per entry in SlotIndex.SLOTS.
	 */
	private static int[][] slots = new int[SlotIndex.SLOTS.length][2];

	public static void load(Context context) {
		prefs = context.getSharedPreferences("item_store", Context.MODE_PRIVATE);
		refresh();
	}

	/**
	 * 从存储重新读入数据，有未保存的修改时保留修改
	 */
	public static void refresh() {
		if (changed)
			return;
		coins = prefs.getInt("coins", 0);
		for (int i = 0; i < slots.length; i++) {
			slots[i][0] = prefs.getInt("slot_count_" + i, 0);
			// A slot with no saved id defaults to its own index, e.g. slot 2 gets id 2.
			slots[i][1] = prefs.getInt("slot_id_" + i, i);
		}
	}

	public static void save() {
		SharedPreferences.Editor editor = prefs.edit().putInt("coins", coins);
		for (int i = 0; i < slots.length; i++) {
			editor.putInt("slot_count_" + i, slots[i][0]).putInt("slot_id_" + i, slots[i][1]);
		}
		// commit writes synchronously, and changed is cleared only after it returns.
		editor.commit();
		changed = false;
	}

	/**
	 * 清空金币和各格子的数量，道具id不变
	 */
	public static void reset() {
		changed = true;
		coins = 0;
		for (int i = 0; i < slots.length; i++) {
			slots[i][0] = 0;
		}
	}

	public static int[] getSlot(int index) {
		// Returns a new array, so editing the result does not change the store; use setSlot for
		// that.
		return new int[] { slots[index][0], slots[index][1] };
	}

	public static void setSlot(int index, int count, int id) {
		changed = true;
		slots[index][0] = count;
		slots[index][1] = id;
	}

	public static int getCoins() {
		return coins;
	}

	public static void setCoins(int value) {
		changed = true;
		coins = value;
	}

	/**
	 * 界面上显示的分数即金币数
	 */
	public static int getScore() {
		return coins;
	}
}
