package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 按钮：按下时画 down，否则画 up
 */
public class ButtonActor extends Actor {
	private final TextureRegion up;
	private final TextureRegion down;
	private final ClickListener pressListener = new ClickListener();

	public ButtonActor(TextureRegion up, TextureRegion down) {
		this.up = up;
		this.down = down;
		setSize(up.getRegionWidth(), up.getRegionHeight());
		addListener(pressListener);
	}

	public final boolean isPressed() {
		return pressListener.isPressed();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(isPressed() ? down : up, getX(), getY(), getWidth(), getHeight());
	}
}
