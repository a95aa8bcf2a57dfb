/*
 * Click handler that asks the level screen's activity to navigate to the boss screen, then passes
 * the click to ClickListener for its own handling.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.game.ScreenType;

final class BossClickListener extends ClickListener {
	final LevelScreen screen;

	BossClickListener(LevelScreen levelScreen) {
		super();
		screen = levelScreen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.activity.navigateTo(ScreenType.BOSS);
		super.clicked(event, x, y);
	}
}
