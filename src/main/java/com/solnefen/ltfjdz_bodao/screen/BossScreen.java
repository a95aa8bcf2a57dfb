/*
 * Screen that shows either an unlock button or a pulsing boss image, chosen in show from the
 * boss_mode preference. init builds both actors on a 480x800 stage with the boss hidden. Tapping
 * unlock starts payment for product 12, and activate switches to the boss view. render clears the
 * screen, draws the background in its own batch pass, then draws the stage.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.util.PrefStore;

/**
 * Boss界面：boss_mode 为 false 时显示解锁按钮（商品12），解锁后显示闪动的Boss
 */
public final class BossScreen extends BaseScreen {
	private TextureRegion backgroundRegion;
	private Image bossImage;
	private ButtonActor unlockButton;
	private Stage stage;

	public BossScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void init() {
		super.init();
		TextureAtlas atlas = AssetManager.getGameAtlas();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		bossImage = new Image(atlas.findRegion("boss"));
		bossImage.setPosition(140F, 400F);
		bossImage.setVisible(false);
		unlockButton = new ButtonActor(atlas.findRegion("boss_unlock_normal"), atlas.findRegion("boss_unlock_pressed"));
		unlockButton.setPosition(160F, 200F);
		unlockButton.setText("Unlock");
		unlockButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only starts payment; the button stays visible until activate runs.
				PayManager.getInstance().pay(12);
			}
		});
		stage = new Stage(480F, 800F);
		stage.addActor(bossImage);
		stage.addActor(unlockButton);
	}

	/**
	 * 已解锁：收起解锁按钮，显示Boss并开始闪动
	 */
	public final void activate() {
		unlockButton.setVisible(false);
		bossImage.setVisible(true);
		// Clearing first keeps repeated activate calls from stacking pulse loops.
		bossImage.clearActions();
		// Alpha goes from 1 to 0.5 over 0.5s and back over 0.5s, a one-second cycle that repeats
		// until stop clears it.
		bossImage.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.5F, 0.5F), Actions.alpha(1.0F, 0.5F))));
	}

	/**
	 * 停止Boss动画
	 */
	public final void stop() {
		bossImage.clearActions();
	}

	@Override
	public final void dispose() {
		// The null check and reset make a second dispose do nothing.
		if (stage != null) {
			stage.dispose();
			stage = null;
		}
	}

	@Override
	public final void hide() {
		// 离开Boss界面时停止它的动画
		activity.stopBoss();
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.getCamera().update();
		stage.getSpriteBatch().setProjectionMatrix(stage.getCamera().combined);
		// The boss image leaves its alpha on the batch, so the background resets it.
		stage.getSpriteBatch().setColor(1.0F, 1.0F, 1.0F, 1.0F);
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
		stage.getSpriteBatch().end();
		stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
		// Fixed 480x800 viewport with no aspect ratio kept, so the layout stretches to any window
		// size.
		stage.setViewport(480F, 800F, false);
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(stage);
		// Defaults to false, so a missing key leaves the unlock button showing; when the flag is
		// true, each show runs activate again and restarts the pulse.
		if (PrefStore.getInstance().getBoolean("boss_mode", false)) {
			activate();
		}
	}
}
