/*
 * Draws the day_task_panel region centred on a 480×800 screen and tracks whether it has ever been
 * shown. Making it visible marks it opened and clears the day badge on the TaskEntryPanel, so
 * hasBadge stays false for the rest of this object's life, even after reset hides it again.
 */
package com.solnefen.ltfjdz_bodao.widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnefen.ltfjdz_bodao.common.GameData;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.ui.TaskEntryPanel;

/**
 * 每日任务面板：入口按钮 setVisible(true) 打开，reset() 关闭
 */
public final class MenuBar extends Actor {
	private final TaskEntryPanel panel;
	private final TextureRegion region;
	private boolean opened = false; // 打开过后不再提示

	public MenuBar(TaskEntryPanel panel) {
		this.panel = panel;
		region = AssetManager.getCommonAtlas().findRegion("day_task_panel");
		setBounds((480F - region.getRegionWidth()) / 2F, (800F - region.getRegionHeight()) / 2F,
				region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public final void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			opened = true;
			panel.setDayBadge(false);
		}
	}

	/**
	 * 新的一天且面板还没打开过时有提示
	 */
	public final boolean hasBadge() {
		// True only when GameData.newDay is set and the panel has never been made visible.
		return GameData.newDay && !opened;
	}

	public final void reset() {
		setVisible(false);
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(region, getX(), getY());
	}
}
