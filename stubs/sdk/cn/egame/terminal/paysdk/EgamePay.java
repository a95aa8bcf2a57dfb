// Stand-in for the Telecom billing SDK (cannot be had here). It answers each order later on the
// main thread, unpaid (failed) unless a test has called setResult.
package cn.egame.terminal.paysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class EgamePay {
	public static final int PAID = 0;
	public static final int CANCELLED = 1;
	private static int result = -1;

	public static void setResult(int code) {
		result = code;
	}

	public static void init(Context context) {
	}

	public static void pay(Context context, final Map params, final EgamePayListener listener) {
		final int code = result;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (code == PAID) {
					listener.paySuccess(params);
				} else if (code == CANCELLED) {
					listener.payCancel(params);
				} else {
					listener.payFailed(params, code);
				}
			}
		});
	}
}
