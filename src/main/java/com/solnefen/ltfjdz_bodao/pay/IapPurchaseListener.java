/*
 * Receives Purchase SDK events for the order that PayTask started and turns billing results into
 * PayCallback calls on the PayManager singleton. Only onBillingFinish changes shared state: it
 * clears payPending, maps the returned pay code to a ProductTable index and resets pendingIndex.
 * Query and unsubscribe results are only built into text and printed. The init and download/apply
 * hooks only log or do nothing.
 */
package com.solnefen.ltfjdz_bodao.pay;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 移动计费回调
 */

 public final class IapPurchaseListener implements OnPurchaseListener {
	 
	 private Context context;
	 private final String tag = "IAPListener";

     public IapPurchaseListener(Context context) {
         this.context = context;
     }

     @Override
     public final void onAfterApply() {
     }

     @Override
     public final void onAfterDownload() {
     }

     @Override
     public final void onBeforeApply() {
     }

     @Override
     public final void onBeforeDownload() {
     }

     @Override
     public final void onBillingFinish(int code, HashMap info) {
    	Log.d(tag, "billing finish, status code = " + code);
    	PayManager.getInstance().payPending = false;
         String result = "订购结果：订购成功";
         String paycode = null;
         
         // Codes 102, 104 and 1001 all count as a successful order. Any other code is reported to
         // onPayFailed with the SDK's reason text for that code.
         if(code == 102 || code == 104 || code == 1001){
        	  // When info is null, paycode stays null and the lookup below can match nothing.
        	  if(info != null){
             	 paycode = (String) info.get("Paycode");
             	 
             	if(paycode != null && paycode.trim().length() != 0)
             		result += ",Paycode:" + paycode;
              }
        	  
        	  // 按返回的计费代码查找对应商品
        	  for (int i = 0; i < ProductTable.productIds.length; i++) {
         		// A pay code found in productIds takes priority over pendingIndex, so the reported
         		// index is the one the SDK confirmed. For example, a Paycode equal to
         		// productIds[2] reports 2 even if a different index was pending.
         		if (ProductTable.productIds[i].equals(paycode)) {
         			PayManager.getInstance().getPayCallback().onProductPaid(i);
         			PayManager.getInstance().pendingIndex = -1;
         			return;
         		}
         	}
         	// When nothing matches, the index saved by PayManager.pay is reported instead.
         	// pendingIndex is cleared only after the callback returns.
         	PayManager.getInstance().getPayCallback().onProductPaid(PayManager.getInstance().pendingIndex);
         	PayManager.getInstance().pendingIndex = -1;
         } else {
        	 // pendingIndex is not reset on this path; the next PayManager.pay overwrites it.
        	 result = "订购结果：" + Purchase.getReason(code);
 			PayManager.getInstance().getPayCallback().onPayFailed(result);
         }
         
         Log.d(tag, result);
     }

     @Override
     public final void onInitFinish(int code) {
    	Log.d(tag, "Init finish, status code = " + code);
     }

     @Override
     public final void onQueryFinish(int code, HashMap info) {
    	Log.d(tag, "license finish, status code = " + code);
         String result = "查询成功,该商品已购买";
         // Only code 101 counts as the item being owned. LeftDay, OrderId and Paycode are appended
         // only when present and not blank.
         if (code != 101) {
             result = "查询结果：" + Purchase.getReason(code);
         } else {
             String leftDay = (String) info.get("LeftDay");
             if (leftDay != null && leftDay.trim().length() != 0) {
                 result += ",剩余时间 ： " + leftDay;
             }
             String orderId = (String) info.get("OrderId");
             if (orderId != null && orderId.trim().length() != 0) {
                 result += ",OrderID ： " + orderId;
             }
             String payCode = (String) info.get("Paycode");
             if (payCode != null && payCode.trim().length() != 0) {
                 result += ",Paycode:" + payCode;
             }
         }
         System.out.println(result);
     }

     @Override
     public final void onUnsubscribeFinish(int code) {
         String result = "退订结果：" + Purchase.getReason(code);
         System.out.println(result);
     }
}
