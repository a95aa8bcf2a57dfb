// Stand-in for the China Mobile billing SDK (cannot be had here). It answers each order later on
// the main thread with the order's paycode, unpaid (failed) unless a test has called setResult.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class Purchase {
	public static final int ORDER_OK = 102;
	public static final int INIT_OK = 100;
	public static final int ORDER_FAILED = 401;
	private static Purchase instance;
	private static int result = ORDER_FAILED;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public static void setResult(int code) {
		result = code;
	}

	public static String getReason(int code) {
		return code == ORDER_OK ? "订购成功" : "订购失败(" + code + ")";
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, final OnPurchaseListener listener) {
		final int code = result;
		final HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", paycode);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onBillingFinish(code, info);
			}
		});
	}
}
