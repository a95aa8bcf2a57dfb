/*
 * Draws a string with its own default BitmapFont, scaled by the constructor's factor, at the
 * actor's position plus the set offset. Text starts empty and setText only stores it; nothing
 * measures it, so the actor's size stays whatever others set.
 */
package com.solnefen.ltfjdz_bodao.widget;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 文字标签：用默认字体在自身位置加偏移处画出文字
 */
public final class ScoreLabel extends Actor {
	private final BitmapFont font;
	private String text = "";
	private float offsetX;
	private float offsetY;

	/**
	 * @param scale 字体缩放
	 */
	public ScoreLabel(int scale) {
		font = new BitmapFont();
		font.setScale(scale);
	}

	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * 文字相对标签位置的偏移，y 为文字顶部
	 */
	public final void setTextOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		font.draw(batch, text, getX() + offsetX, getY() + offsetY);
	}
}
