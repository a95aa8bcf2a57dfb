package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelClickListener extends ClickListener {
	final RechargeScreen screen;

	LevelClickListener(RechargeScreen rechargescreen) {
		super();
		screen = rechargescreen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float f, float f1) {
		// The actor name must be a decimal integer or Integer.valueOf throws. Only 1 does
		// anything.
		switch (Integer.valueOf(inputevent.getListenerActor().getName()).intValue()) {
		case 1:
			screen.activity.navigateTo(null);
			break;

		default:
			break;
		}
	}
}
