/*
 * Receives the result of CheckTool.exit for ExitRunnable: exit finishes the owning activity, and
 * cancel does nothing, so play continues.
 */
package com.solnefen.game;

import cn.play.dserv.ExitCallBack;

final class ExitCallback implements ExitCallBack {
	ExitCallback(final ExitRunnable owner) {
		this.owner = owner;
	}
	final ExitRunnable owner;
	@Override
	public final void cancel() {
	}
	@Override
	public final void exit() {
		owner.activity.finish();
	}
}
