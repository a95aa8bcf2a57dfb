package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class LevelClickListener extends ClickListener {
	final RechargeScreen screen;

	LevelClickListener(RechargeScreen rechargeScreen) {
		super();
		screen = rechargeScreen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// The actor name must be a decimal integer or Integer.parseInt throws. Only 1 does
		// anything.
		switch (Integer.parseInt(event.getListenerActor().getName())) {
		case 1:
			screen.activity.navigateTo(null);
			break;

		default:
			break;
		}
	}
}
