/*
 * A popup group with a centred background, a close button at the background's top-right corner and
 * a buy button 30 px above its bottom edge. Closing through the X or refresh() sets closed and
 * hides the group; act re-checks canShow every frame and hides it as well once the stored
 * first_recharge flag is false. reset() only clears closed and does not make the group visible
 * again.
 */
package com.solnefen.ltfjdz_bodao.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.util.PrefStore;

/**
 * 首充弹窗：背景、关闭按钮和购买按钮（商品5）。关闭或 refresh() 后不再显示，首充完成后也不再显示
 */
public final class RechargeButton extends Group {
	private final ButtonActor buyButton;
	private RechargeType type;
	private boolean closed = false;

	public RechargeButton(TextureRegion bg, TextureRegion close, TextureRegion[] buy) {
		BackgroundActor background = new BackgroundActor(bg);
		background.setPosition((480F - background.getWidth()) / 2F, (800F - background.getHeight()) / 2F);
		addActor(background);

		ButtonActor closeButton = new ButtonActor(close, close);
		closeButton.setText("X");
		closeButton.setPosition(background.getX() + background.getWidth() - closeButton.getWidth(),
				background.getY() + background.getHeight() - closeButton.getHeight());
		closeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				refresh();
			}
		});
		addActor(closeButton);

		buyButton = new ButtonActor(buy[0], buy[1]);
		buyButton.setText("Buy");
		buyButton.setPosition(background.getX() + (background.getWidth() - buyButton.getWidth()) / 2F,
				background.getY() + 30F);
		buyButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Pays billing point 5 on every tap.
				PayManager.getInstance().pay(5);
			}
		});
		addActor(buyButton);
	}

	public final void setType(RechargeType type) {
		this.type = type;
	}

	/**
	 * 没有关闭过，且首充还没完成
	 */
	public final boolean canShow() {
		// first_recharge defaults to true, so the popup may show until something stores false
		// under that key.
		return !closed && PrefStore.getInstance().getBoolean("first_recharge", true);
	}

	/**
	 * 重新允许显示
	 */
	public final void reset() {
		closed = false;
	}

	/**
	 * 关闭弹窗
	 */
	public final void refresh() {
		closed = true;
		setVisible(false);
	}

	/**
	 * 购买按钮上下跳动
	 */
	public final void playAnimation() {
		// Moves 8 px up and back down every 0.8 s forever; calling it twice stacks two bounces.
		buyButton.addAction(Actions.forever(Actions.sequence(Actions.moveBy(0F, 8F, 0.4F),
				Actions.moveBy(0F, -8F, 0.4F))));
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		// 首充完成（first_recharge 为 false）后也要隐藏
		if (!canShow())
			setVisible(false);
	}
}
