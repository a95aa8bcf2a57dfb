/*
 * Group that paints a dialog atlas region stretched over its whole bounds, then draws its children
 * on top. init sets the 480x800 size, and setBackground must run before the first draw.
 */
package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 对话框层：铺满全屏的背景挡住下面的界面，上面放对话框和按钮
 */
public final class DialogGroup extends Group {
	private TextureRegion background;

	/**
	 * 铺满整个屏幕，点击不会穿透到下面的界面
	 */
	public final void init() {
		// 480x800 matches the stage size the screens use, so the group covers the whole screen.
		setSize(480F, 800F);
	}

	/**
	 * @param regionName 对话框图集中的背景区域名
	 */
	public final void setBackground(String regionName) {
		background = AssetManager.getDialogAtlas().findRegion(regionName);
	}

	public final void addDialog(DialogActor dialog) {
		addActor(dialog);
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1.0F, 1.0F, 1.0F, parentAlpha);
		batch.draw(background, getX(), getY(), getWidth(), getHeight());
		// Children are drawn after the background, so dialogs and buttons appear above it.
		super.draw(batch, parentAlpha);
	}
}
