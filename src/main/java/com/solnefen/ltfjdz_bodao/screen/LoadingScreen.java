/*
 * Loading screen. init gets the loading atlas and the background region, then builds a fixed
 * 480x800 stage that holds one LoadingActor. show starts that actor and sends input to the stage.
 * render clears to white, draws the background directly through the stage's sprite batch, then
 * draws the stage on top. init must run before show, render or resize, because they use the stage
 * and actor it creates.
 */
package com.solnefen.ltfjdz_bodao.screen;

import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.game.MainActivity;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.ui.LoadingActor;

public final class LoadingScreen extends BaseScreen {
	private TextureRegion backgroundRegion;
	private LoadingActor loadingActor;
	private Stage stage;
	private TextureAtlas atlas;

	public LoadingScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void init() {
		super.init();
		Log.d("TAG", "======");
		atlas = AssetManager.getLoadingAtlas();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		loadingActor = new LoadingActor(activity);
		stage = new Stage(480F, 800F);
		stage.addActor(loadingActor);
	}

	@Override
	public final void dispose() {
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
		Gdx.gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act();
		stage.getCamera().update();
		// The batch is used outside stage.draw here, so the camera's projection must be set by
		// hand before the background is drawn.
		stage.getSpriteBatch().setProjectionMatrix(stage.getCamera().combined);
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
		stage.getSpriteBatch().end();
		stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
		// Keeps the virtual size at 480x800 whatever the window size; false means the aspect ratio
		// is not kept, so content stretches to fit.
		stage.setViewport(480F, 800F, false);
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		loadingActor.start();
		Gdx.input.setInputProcessor(stage);
	}
}
