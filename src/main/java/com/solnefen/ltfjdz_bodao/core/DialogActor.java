/*
 * Actor that draws a single region at its own position with the parent's alpha; setRegion must run
 * before drawing, since it sets both the region and the size.
 */
package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 对话框：画一张图
 */
public final class DialogActor extends Actor {
	private TextureRegion region;

	public final void setRegion(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	/**
	 * 在对话框层中的位置
	 */
	public final void setOffset(float x, float y) {
		setPosition(x, y);
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1.0F, 1.0F, 1.0F, parentAlpha);
		// Draws at the region's own size, so a later setSize or scale does not change what
		// appears.
		batch.draw(region, getX(), getY());
	}
}
