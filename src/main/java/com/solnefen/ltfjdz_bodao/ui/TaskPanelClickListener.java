/*
 * Click handler shared by both task-entry buttons. It claims every touch-down; on release it acts
 * only if the panel's hit test still lands on the same button. The name "1" shows the panel's
 * MenuBar listener, and "2" navigates to the honor screen through MainActivity.
 */
package com.solnefen.ltfjdz_bodao.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.game.MainActivity;
import com.solnefen.game.ScreenType;
import com.solnefen.ltfjdz_bodao.common.LogUtil;

/**
 * 处理点击入口菜单的点击监听器
 */
final class TaskPanelClickListener extends ClickListener {
	
	final TaskEntryPanel panel;

	TaskPanelClickListener(TaskEntryPanel panel) {
		this.panel = panel;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		LogUtil.debug("TAG", "====touchDown");
		// Returning true makes this listener receive the matching touchUp.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		LogUtil.debug("TAG", "====touchUp");
		// 松手处已不在该按钮上则取消（按钮不在舞台里，由面板按舞台坐标找按钮）
		if (panel.hit(event.getStageX(), event.getStageY(), true) != event.getListenerActor()) return;
		String name = event.getListenerActor().getName();
		// Integer.parseInt throws on a non-numeric name; numbers other than 1 and 2 do nothing.
		switch (Integer.parseInt(name)) {
		case 1:
			// The MenuBar must have been set with setListener before a daily click, because it is
			// dereferenced here.
			panel.listener.setVisible(true);
			break;
		case 2:
			((MainActivity) Gdx.app).navigateTo(ScreenType.HONOR);
			break;
		}
	}
}
