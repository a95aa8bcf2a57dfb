/*
 * Draws one recharge row: the background region at the group's own position, then a coin-amount
 * label and a buy button as children placed relative to the row. setData must be called before the
 * row is useful, since it records the billing point that a later tap pays and sets the label text.
 * A tap first tells the screen callback onRecharge, then starts the payment for that index.
 */
package com.solnefen.ltfjdz_bodao.shop.item;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.shop.callback.ScreenCallback;
import com.solnefen.ltfjdz_bodao.widget.ScoreLabel;

/**
 * 充值项：背景、金币数量和购买按钮，点购买按钮支付对应的计费点
 */
public final class LevelItemActor extends Group {
	final ScreenCallback callback;
	private final TextureRegion background;
	private final ScoreLabel amountLabel;
	private final ButtonActor buyButton;
	int index; // 计费点

	public LevelItemActor(ScreenCallback callback, TextureAtlas atlas) {
		this.callback = callback;
		background = atlas.findRegion("recharge_item_bg");
		setSize(background.getRegionWidth(), background.getRegionHeight());
		amountLabel = new ScoreLabel(1);
		amountLabel.setPosition(30F, 48F);
		amountLabel.setTextOffset(0.0F, 15F);
		buyButton = new ButtonActor(atlas.findRegion("buy_normal"), atlas.findRegion("buy_pressed"));
		buyButton.setText("Buy");
		// Right-aligned with a 20 px margin and centred vertically; e.g. a 400×100 row and a
		// 120×60 button give x 260 and y 20.
		buyButton.setPosition(getWidth() - buyButton.getWidth() - 20F, (getHeight() - buyButton.getHeight()) / 2);
		buyButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				LevelItemActor.this.callback.onRecharge();
				// index is read when the click happens, so a later setData changes which billing
				// point is paid.
				PayManager.getInstance().pay(index);
			}
		});
		addActor(amountLabel);
		addActor(buyButton);
	}

	/**
	 * @param index 计费点
	 * @param amount 金币数量，-1 为激活（计费点 0）
	 * @param duration 道具有效期（不显示）
	 */
	public final void setData(int index, int amount, int duration) {
		this.index = index;
		amountLabel.setText(amount == -1 ? "ACTIVATE" : String.valueOf(amount));
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(1.0F, 1.0F, 1.0F, parentAlpha);
		batch.draw(background, getX(), getY());
		super.draw(batch, parentAlpha);
	}
}
