// Stand-in for the China Unicom billing SDK (cannot be had here). It answers each order later on
// the main thread with its flag, unpaid (2, failed) unless a test has called setResult.
package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Utils {
	private static Utils instance;
	private static int flag = 2;

	public interface UnipayPayResultListener {
		void PayResult(String pCode, int flag, String result);
	}

	public static Utils getInstances() {
		if (instance == null)
			instance = new Utils();
		return instance;
	}

	public static void setResult(int resultFlag) {
		flag = resultFlag;
	}

	public void initSDK(Context context, int mode) {
	}

	public void pay(Context context, final String code, final UnipayPayResultListener listener) {
		final int answer = flag;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(code, answer, "flag " + answer);
			}
		});
	}
}
