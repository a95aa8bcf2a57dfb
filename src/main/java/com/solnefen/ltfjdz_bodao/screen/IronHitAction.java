/*
 * Move action for the main image's entry: it plays the ironhit effect as it begins, and when it
 * ends it starts the main screen's button animation and the bullet-mode shower.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.solnefen.ltfjdz_bodao.core.GameCleanup;

final class IronHitAction extends MoveToAction {
	final MainScreen owner;

	IronHitAction(MainScreen mainScreen) {
		super();
		owner = mainScreen;
	}

	@Override
	protected final void begin() {
		GameCleanup.playEffect("ironhit");
		super.begin();
	}

	@Override
	protected final void end() {
		owner.startMenuAnimation();
		owner.bulletMode.start();
	}
}
