/*
 * Draws one texture region at the actor's position at its unscaled size, taking the actor size
 * from the region so callers can centre it by width and height.
 */
package com.solnefen.ltfjdz_bodao.widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 背景：在自身位置画出图片
 */
public final class BackgroundActor extends Actor {
	private final TextureRegion region;

	public BackgroundActor(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(region, getX(), getY());
	}
}
