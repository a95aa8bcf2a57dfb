/*
 * Callbacks a recharge screen invokes on its host for refreshing the score, going back, closing,
 * recharging and returning.
 */
package com.solnefen.ltfjdz_bodao.shop.callback;

/**
 * 充值界面回调
 */
public interface ScreenCallback {
	void refreshScore();

	void onBack();

	void onClose();

	void onRecharge();

	void onReturn();
}
