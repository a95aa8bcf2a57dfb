/*
 * Receives Unipay results for PayTask's order and forwards them to PayManager's callback. Whatever
 * the flag, it clears payPending first and pendingIndex last.
 */
package com.solnefen.ltfjdz_bodao.pay;

import com.unicom.dcLoader.Utils.UnipayPayResultListener;

final class UnipayResultListener implements UnipayPayResultListener {

	final PayManager manager;

	UnipayResultListener(PayManager manager) {
		this.manager = manager;
	}

	@Override
	public final void PayResult(String pCode, int flag, String result) {
		manager.payPending = false;

		// 9、15 都视为支付成功
		if (flag == 9) {
			// When no index is pending, the returned pCode is looked up in productIds; if nothing
			// matches, no callback is made. Flag 15 below repeats the same steps.
			if (manager.pendingIndex == -1) {
				for (int i = 0; i < ProductTable.productIds.length; i++) {
					if (ProductTable.productIds[i].equals(pCode)) {
						manager.payCallback.onProductPaid(i);
						break;
					}
				}
			} else {
				manager.payCallback.onProductPaid(manager.pendingIndex);
			}
		}

		// This is a separate if, not else-if, so after flag 9 the chain below is still tested but
		// none of its branches match. Flags other than 9, 15, 2 and 3 reach no callback.
		if (flag == 15) {
			if (manager.pendingIndex == -1) {
				for (int i = 0; i < ProductTable.productIds.length; i++) {
					if (ProductTable.productIds[i].equals(pCode)) {
						manager.payCallback.onProductPaid(i);
						break;
					}
				}
			} else {
				manager.payCallback.onProductPaid(manager.pendingIndex);
			}
		} else if (flag == 2) { // 支付失败
			manager.payCallback.onPayFailed(result);
		} else if (flag == 3) { // 支付取消
			manager.payCallback.onPayCancelled(result);
		}

		manager.pendingIndex = -1;
	}
}
