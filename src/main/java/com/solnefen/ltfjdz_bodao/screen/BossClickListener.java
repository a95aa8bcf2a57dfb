package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.game.ScreenType;

final class BossClickListener extends ClickListener {
	final LevelScreen screen;

	BossClickListener(LevelScreen levelscreen) {
		super();
		screen = levelscreen;
	}

	@Override
	public final void clicked(InputEvent inputevent, float f, float f1) {
		// Switches to the boss screen first, then lets ClickListener finish its own click
		// handling.
		screen.activity.navigateTo(ScreenType.BOSS);
		super.clicked(inputevent, f, f1);
	}
}
