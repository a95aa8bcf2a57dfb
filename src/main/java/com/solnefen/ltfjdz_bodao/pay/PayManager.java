/*
 * Single entry point for in-app payment. init picks one billing SDK by carrier type and creates
 * only that SDK's listener. pay records the requested product and runs a PayTask on the UI thread.
 * The listeners later clear payPending and pendingIndex, so these package-private fields are state
 * shared with the callback classes. Call init and setPayCallback before pay: pay casts the stored
 * context to Activity, and results are delivered to payCallback.
 */
package com.solnefen.ltfjdz_bodao.pay;

import android.app.Activity;
import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

/**
 * 计费管理类
 */

public final class PayManager {
	private static PayManager s_instance = null;
	/**
	 * Set while an order is outstanding. pay ignores requests until a result listener clears it.
	 */
	boolean payPending = false;
	/**
	 * Index into ProductTable of the outstanding order, or -1 when there is none.
	 */
	int pendingIndex = -1;

	Context context;
	IapPurchaseListener iapListener;
	UnipayResultListener unipayListener;
	EgamePayCallback egameListener;
	PayCallback payCallback;
	Purchase purchase;

	public static PayManager getInstance() {
		if (s_instance == null)
			s_instance = new PayManager();

		return s_instance;
	}

	public final void pay(int productIndex) {
		// A second request while one is pending is dropped silently, not queued.
		if (this.payPending)
			return;
		this.payPending = true;
		this.pendingIndex = productIndex;

		((Activity) this.context).runOnUiThread(new PayTask(this, productIndex));
	}

	public final void init(Context context) {
		this.context = context;
		// The carrier type decides which listener field is non-null, and PayTask chooses the SDK
		// by testing those fields in order. Any type other than 2 or 3 gets the same Purchase
		// setup as type 1.
		if (PlatformUtil.getCarrierType(this.context) == 1) { // 移动
			this.iapListener = new IapPurchaseListener(this.context);
			this.purchase = Purchase.getInstance();
			// Each setup step has its own try block, so a failing setAppInfo still lets init run.
			// Errors are only printed.
			try {
				this.purchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY"); // 传入appid和appkey
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				this.purchase.init(context, this.iapListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (PlatformUtil.getCarrierType(this.context) == 2) { // 联通
			Utils.getInstances().initSDK(context, 0);
			this.unipayListener = new UnipayResultListener(this);
		} else if (PlatformUtil.getCarrierType(this.context) == 3) { // 电信
			EgamePay.init(this.context);
			this.egameListener = new EgamePayCallback();
		} else {
			this.iapListener = new IapPurchaseListener(this.context);
			this.purchase = Purchase.getInstance();
			try {
				this.purchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY"); // 传入appid和appkey
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				this.purchase.init(context, this.iapListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public final void setPayCallback(PayCallback callback) {
		this.payCallback = callback;
	}

	public final PayCallback getPayCallback() {
		return this.payCallback;
	}
}
