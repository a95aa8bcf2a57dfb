/*
 * Click handler for the recharge dialog's OK button that removes the dialog group from its stage,
 * closing the popup, then passes the click on.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DialogCloseListener extends ClickListener {
	final RechargeScreen screen;

	DialogCloseListener(RechargeScreen rechargeScreen) {
		super();
		screen = rechargeScreen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.dialogGroup.remove();
		super.clicked(event, x, y);
	}
}
