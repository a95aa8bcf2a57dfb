/*
 * Runnable that places the actual order for one product on the UI thread. It chooses the SDK by
 * whichever listener PayManager.init created, testing the Purchase listener first. It then reads
 * that SDK's product key at the same index in ProductTable. If no listener exists it does nothing,
 * and payPending stays set.
 */
package com.solnefen.ltfjdz_bodao.pay;

import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;

final class PayTask implements Runnable {
    
	final PayManager manager;
	private final int productIndex;

	PayTask(PayManager manager, int productIndex) {
		this.manager = manager;
		this.productIndex = productIndex;
	}

	@Override
	public final void run() {
		if (manager.iapListener != null) {
			manager.purchase.order(manager.context, ProductTable.productIds[productIndex], manager.iapListener);
		} else if (manager.unipayListener != null) {
			Utils.getInstances().pay(manager.context, ProductTable.productCodes[productIndex], manager.unipayListener);
		} else if (manager.egameListener != null) {
			// EgamePay takes the product as a map; only the "toolsAlias" key is filled.
			HashMap<String, String> productMap = new HashMap<String, String>();
			productMap.put("toolsAlias", ProductTable.productToolAliases[productIndex]);
			EgamePay.pay(manager.context, productMap, manager.egameListener);
		}
	}

}
