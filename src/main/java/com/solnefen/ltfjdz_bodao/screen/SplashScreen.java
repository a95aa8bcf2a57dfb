/*
 * Splash screen that draws one background actor and, once the frame deltas add up to SHOW_TIME,
 * navigates to the main screen exactly once. init also sets GameState.ready after building the
 * stage.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.game.MainActivity;
import com.solnefen.game.ScreenType;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.util.GameState;
import com.solnefen.ltfjdz_bodao.widget.BackgroundActor;

/**
 * 启动画面：显示约1.5秒（累计帧时间）后进入主界面
 */
public final class SplashScreen extends BaseScreen {
	private static final float SHOW_TIME = 1.5F;
	private Stage stage;
	private float elapsed = 0F;
	/**
	 * Guards the navigation so frames that run before the screen switch takes effect do not call
	 * navigateTo again.
	 */
	private boolean finished = false;

	public SplashScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void init() {
		super.init();
		// The false argument keeps no aspect ratio, matching the viewport set in resize.
		stage = new Stage(480F, 800F, false);
		stage.addActor(new BackgroundActor(AssetManager.getBackgroundAtlas().findRegion("splash")));
		// 资源加载完成，开始绘制
		GameState.ready = true;
	}

	@Override
	public final void render(float delta) {
		stage.act(delta);
		stage.draw();
		// Time builds up per frame, so a single stalled frame with a delta of 2.0 passes the 1.5
		// limit at once.
		elapsed += delta;
		if (!finished && elapsed >= SHOW_TIME) {
			finished = true;
			activity.navigateTo(ScreenType.MAIN);
		}
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public final void resize(int width, int height) {
		stage.setViewport(480F, 800F, false);
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void dispose() {
		stage.dispose();
	}
}
