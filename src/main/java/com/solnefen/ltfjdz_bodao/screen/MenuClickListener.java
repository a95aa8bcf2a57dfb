/*
 * Click handler for a level screen button that calls the activity's navigateTo with null, then
 * passes the click to ClickListener.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MenuClickListener extends ClickListener {
	final LevelScreen screen;

	MenuClickListener(LevelScreen levelScreen) {
		super();
		screen = levelScreen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.activity.navigateTo(null);
		super.clicked(event, x, y);
	}
}
