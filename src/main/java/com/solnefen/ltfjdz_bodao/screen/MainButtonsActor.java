/*
 * Menu actor for the main screen's buttons; when its animation ends it shows the main screen's
 * task-entry panel, so the panel appears only after the buttons.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.common.LogUtil;
import com.solnefen.ltfjdz_bodao.ui.MenuActor;

final class MainButtonsActor extends MenuActor {
	final MainScreen owner;

	MainButtonsActor(MainScreen mainScreen, MainActivity activity) {
		super(activity);
		owner = mainScreen;
	}

	@Override
	public final void onAnimationEnd() {
		LogUtil.debug("TAG", "MainScreen--pfMainBtAnimation");
		owner.menuPanel.show();
	}
}
