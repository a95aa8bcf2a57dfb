/*
 * Relays EgamePay results to the game's PayCallback through the PayManager singleton. Every
 * outcome first clears payPending so that pay accepts a new order, then notifies the callback,
 * then resets pendingIndex to -1. Cancel and failure pass the params entry "toolsDesc". Success
 * reports the pending index, so that index must still hold the value PayManager.pay stored.
 */
package com.solnefen.ltfjdz_bodao.pay;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

/**
 * 电信计费回调
 */

public final class EgamePayCallback implements EgamePayListener {
	
	@Override
	public final void payCancel(Map params) {
		PayManager.getInstance().payPending = false;
		PayManager.getInstance().getPayCallback().onPayCancelled((String) params.get("toolsDesc"));
		PayManager.getInstance().pendingIndex = -1;
	}

	@Override
	public final void payFailed(Map params, int errorCode) {
		PayManager.getInstance().payPending = false;
		PayManager.getInstance().getPayCallback().onPayFailed((String) params.get("toolsDesc"));
		PayManager.getInstance().pendingIndex = -1;
	}

	@Override
	public final void paySuccess(Map params) {
		PayManager.getInstance().payPending = false;
		PayManager.getInstance().getPayCallback().onProductPaid(PayManager.getInstance().pendingIndex);
		PayManager.getInstance().pendingIndex = -1;		
	}
	
}
