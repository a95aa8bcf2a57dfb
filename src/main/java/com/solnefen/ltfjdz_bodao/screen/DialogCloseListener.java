package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class DialogCloseListener extends ClickListener {
	final RechargeScreen screen;

	DialogCloseListener(RechargeScreen rechargescreen) {
		super();
		screen = rechargescreen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float f, float f1) {
		// Detaches the group from the stage. showDialog re-adds the same instance later.
		screen.dialogGroup.remove();
		super.clicked(inputevent, f, f1);
	}
}
