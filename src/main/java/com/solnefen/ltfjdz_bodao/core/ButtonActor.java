/*
 * Scene2d actor that draws one of two regions depending on whether its own ClickListener reports a
 * press. It is sized to the up region, and after setText it centers text over itself using a font
 * shared by all buttons.
 */
package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.TextBounds;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 按钮：按下时画 down，否则画 up；setText 后在中间写上文字
 */
public class ButtonActor extends Actor {
	/**
	 * Created by the first setText call on any button and then shared by every instance; this
	 * class never disposes it.
	 */
	private static BitmapFont font; // 按钮文字共用的默认字体
	private String text;
	private final TextureRegion up;
	private final TextureRegion down;
	private final ClickListener pressListener = new ClickListener();

	public ButtonActor(TextureRegion up, TextureRegion down) {
		this.up = up;
		this.down = down;
		// Size comes from the up region only, so the down region is stretched into the same box.
		setSize(up.getRegionWidth(), up.getRegionHeight());
		// This listener only tracks press state; click actions are added by callers as extra
		// listeners.
		addListener(pressListener);
	}

	public final void setText(String text) {
		this.text = text;
		if (font == null)
			font = new BitmapFont();
	}

	public final boolean isPressed() {
		return pressListener.isPressed();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(isPressed() ? down : up, getX(), getY(), getWidth(), getHeight());
		if (text != null) {
			TextBounds bounds = font.getBounds(text);
			// x offset is (width - text width)/2, and y is (height + text height)/2 because the
			// font draws downward from the given y, e.g. a 100x40 button with 60x10 text draws at
			// x+20, y+25.
			font.draw(batch, text, getX() + (getWidth() - bounds.width) / 2F, getY() + (getHeight() + bounds.height) / 2F);
		}
	}
}
