/*
 * Runs on the UI thread from the back key and passes the activity and an ExitCallback to
 * CheckTool.exit.
 */
package com.solnefen.game;

import cn.play.dserv.CheckTool;

final class ExitRunnable implements Runnable {
	ExitRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final void run() {
		CheckTool.exit(activity, new ExitCallback(this));
	}
}
