/*
 * Actor that draws one region at its own size, scaled and rotated around its center.
 */
package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 主界面标题图：大小同图片，原点在中心，按缩放绘制
 */
public final class MainImageActor extends Actor {
	private final TextureRegion region;

	public MainImageActor(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
		// A centered origin makes scale and rotation actions pivot around the middle of the image.
		setOrigin(getWidth() / 2F, getHeight() / 2F);
	}

	/**
	 * 垂直居中放置：y 是调用方按中心线算好的底边（中心线 - 高度/2），直接作为 y
	 */
	public final void setCenterY(float y) {
		setY(y);
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		// This draw never sets the batch color, so actor color and parent alpha do not affect it.
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
	}
}
