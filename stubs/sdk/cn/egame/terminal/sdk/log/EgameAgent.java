// Stand-in for the Telecom analytics SDK (cannot be had here): it records nothing.
package cn.egame.terminal.sdk.log;

import android.content.Context;

public final class EgameAgent {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
