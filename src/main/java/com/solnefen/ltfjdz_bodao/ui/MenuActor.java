/*
 * Builds one button per screen type in TYPES, each using that type's menu_ regions and sending the
 * activity to that screen when clicked. The buttons start off-screen at x 480, stacked 80 px apart
 * down from y 470; play() slides them in, and act reports completion once through the subclass's
 * onAnimationEnd.
 */
package com.solnefen.ltfjdz_bodao.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.game.MainActivity;
import com.solnefen.game.ScreenType;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;

/**
 * 主菜单按钮组：play() 让按钮从右侧依次滑入，全部到位后调用 onAnimationEnd()
 */
public abstract class MenuActor extends Group {
	// 按钮对应的界面，自上而下
	private static final ScreenType[] TYPES = { ScreenType.LEVEL, ScreenType.SHOP, ScreenType.HETI,
			ScreenType.SETTING, ScreenType.RECHARGE };
	private static final float BUTTON_X = 140F;
	private static final float TOP_Y = 470F;
	private static final float SPACING = 80F;

	private final MainActivity activity;
	private final ButtonActor[] buttons = new ButtonActor[TYPES.length];
	private boolean playing = false;

	public MenuActor(MainActivity activity) {
		this.activity = activity;
		TextureAtlas atlas = AssetManager.getCommonAtlas();
		for (int i = 0; i < TYPES.length; i++) {
			final ScreenType type = TYPES[i];
			// Region names come from the lower-cased enum name, e.g. SHOP gives menu_shop_normal
			// and menu_shop_pressed.
			String name = "menu_" + type.name().toLowerCase();
			buttons[i] = new ButtonActor(atlas.findRegion(name + "_normal"), atlas.findRegion(name + "_pressed"));
			buttons[i].setText(type.name());
			// 开始时在屏幕右侧之外
			buttons[i].setPosition(480F, TOP_Y - SPACING * i);
			buttons[i].addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					MenuActor.this.activity.navigateTo(type);
				}
			});
			addActor(buttons[i]);
		}
	}

	public abstract void onAnimationEnd();

	/**
	 * 按钮依次滑入
	 */
	public final void play() {
		for (int i = 0; i < buttons.length; i++) {
			// Button i waits 0.08·i s then moves for 0.3 s, so the fifth button lands at 0.32 +
			// 0.3 = 0.62 s.
			buttons[i].addAction(Actions.sequence(Actions.delay(0.08F * i),
					Actions.moveTo(BUTTON_X, TOP_Y - SPACING * i, 0.3F)));
		}
		playing = true;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// 最后一个按钮延迟最长，它的动作结束即全部到位
		if (playing && buttons[buttons.length - 1].getActions().size == 0) {
			// Cleared before the callback so onAnimationEnd runs once per play().
			playing = false;
			onAnimationEnd();
		}
	}
}
