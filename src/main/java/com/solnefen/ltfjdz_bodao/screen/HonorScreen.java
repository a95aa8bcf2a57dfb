/*
 * Screen that draws a background and an honor panel and stores the time of each visit under
 * honor_day. hasDayBadge compares that time with now by calendar day, so the badge stays on until
 * the first show of each day. The stage holds no actors; it only provides the camera, batch and
 * input.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.util.PrefStore;

/**
 * 荣誉界面。honor_day 记录最后一次显示的时间，当天还没显示过时主界面的荣誉入口显示New
 */
public final class HonorScreen extends BaseScreen {
	private TextureRegion backgroundRegion;
	private TextureRegion panelRegion;
	private Stage stage;

	public HonorScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void init() {
		super.init();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		panelRegion = AssetManager.getGameAtlas().findRegion("honor_panel");
		stage = new Stage(480F, 800F);
	}

	/**
	 * 今天还没显示过荣誉界面时为 true（按年-月-日比较，同 GameApp）
	 */
	public final boolean hasDayBadge() {
		// Both times are formatted as year-month-day in the default time zone. A missing key gives
		// 0, which never matches today, and a visit at 23:59 followed by a check at 00:01 the next
		// day also shows the badge.
		String shownDay = String.format("%tY-%<tm-%<td", PrefStore.getInstance().getLong("honor_day", 0L));
		String currentDay = String.format("%tY-%<tm-%<td", System.currentTimeMillis());
		return !shownDay.equals(currentDay);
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
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
		stage.getSpriteBatch().draw(panelRegion, 40F, 200F);
		stage.getSpriteBatch().end();
		stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
		stage.setViewport(480F, 800F, false);
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(stage);
		// Writing on show rather than in init clears the badge on every visit, not just the first.
		PrefStore.getInstance().putLong("honor_day", System.currentTimeMillis());
	}
}
