/*
 * Lists the five slot numbers 0 to 4; tests size slot arrays by its length.
 */
package com.solnefen.ltfjdz_bodao.util;

/**
 * 存储槽中各格子的序号
 */
public final class SlotIndex {
	public static final int[] SLOTS = { 0, 1, 2, 3, 4 };
}
