package com.solnefen.ltfjdz_bodao.screen;

import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.common.LogUtil;
import com.solnefen.ltfjdz_bodao.ui.MenuActor;

final class MainButtonsActor extends MenuActor {
	final MainScreen owner;

	MainButtonsActor(MainScreen mainscreen, MainActivity mainactivity) {
		super(mainactivity);
		owner = mainscreen;
	}

	@Override
	public final void onAnimationEnd() {
		LogUtil.debug("TAG", "MainScreen--pfMainBtAnimation");
		owner.menuPanel.show();
	}
}
