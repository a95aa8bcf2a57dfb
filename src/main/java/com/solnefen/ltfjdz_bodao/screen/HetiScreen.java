/*
 * Screen that draws a background, a panel and a gem icon in one batch pass, then a stage holding
 * only a coin label. show reloads ItemStore and writes the current coin count into the label.
 * updateCoins can also be called from outside and does nothing before init.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.widget.ScoreLabel;

/**
 * 合体界面：显示金币数
 */
public final class HetiScreen extends BaseScreen {
	private TextureRegion backgroundRegion;
	private TextureRegion panelRegion;
	private TextureRegion gemRegion;
	private ScoreLabel coinsLabel;
	private Stage stage;

	public HetiScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void init() {
		super.init();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		panelRegion = AssetManager.getGameAtlas().findRegion("heti_panel");
		gemRegion = AssetManager.getGemAtlas().findRegion("gem");
		coinsLabel = new ScoreLabel(1);
		coinsLabel.setPosition(327F, 755F);
		coinsLabel.setTextOffset(1.0F, 15F);
		stage = new Stage(480F, 800F);
		// The label is the only actor, so the stage only draws text and takes input.
		stage.addActor(coinsLabel);
	}

	/**
	 * 显示金币数
	 */
	public final void updateCoins(int coins) {
		// coinsLabel is null until init runs, so calls before then do nothing.
		if (coinsLabel != null) {
			coinsLabel.setText(String.valueOf(coins));
		}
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
		// Background, panel and gem are drawn in that order, so each later one overlaps the
		// earlier ones, and the stage label is drawn last, on top.
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
		stage.getSpriteBatch().draw(panelRegion, 40F, 200F);
		stage.getSpriteBatch().draw(gemRegion, 302F, 752F);
		stage.getSpriteBatch().end();
		stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
		// Same fixed 480x800 viewport as the stage, stretched without keeping the aspect ratio.
		stage.setViewport(480F, 800F, false);
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(stage);
		// Reloading on each show picks up coins saved since the last visit, unless ItemStore has
		// unsaved changes, which its refresh keeps.
		ItemStore.load(activity);
		updateCoins(ItemStore.getCoins());
	}
}
