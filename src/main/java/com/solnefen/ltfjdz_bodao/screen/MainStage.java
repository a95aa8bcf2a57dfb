/*
 * Stage for the main screen, fixed at 480x800 without keeping the aspect ratio. On every hit test
 * it makes the main buttons and task panel untouchable while the recharge popup is visible, and
 * touchable again otherwise.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;

final class MainStage extends Stage {
	final MainScreen owner;

	MainStage(MainScreen mainScreen) {
		super(480F, 800F, false);
		owner = mainScreen;
	}

	@Override
	public final Actor hit(float x, float y, boolean touchable) {
		// While the recharge popup is visible, the menu underneath must not take touches
		if (owner.rechargeButton != null && owner.rechargeButton.isVisible()) {
			owner.mainButtons.setTouchable(Touchable.disabled);
			owner.menuPanel.setTouchable(Touchable.disabled);
		} else {
			owner.mainButtons.setTouchable(Touchable.enabled);
			owner.menuPanel.setTouchable(Touchable.enabled);
		}
		// Touchability is updated before the base hit test runs, so the change already applies to
		// this touch.
		return super.hit(x, y, touchable);
	}
}
