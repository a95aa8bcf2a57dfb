/*
 * Main menu screen. init builds every actor once: the first-recharge popup (only while the stored
 * first_recharge flag is true), the bullet-mode shower, the main image with its fly-in action, the
 * background, the task panel and the menu bar. show creates a new MainStage each time and adds
 * these actors in back-to-front order. It needs setData to have supplied a HonorScreen first. When
 * the fly-in ends, the button animation starts; when that ends, the panel is shown; render then
 * reveals the popup once the panel is ready.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.widget.BackgroundActor;
import com.solnefen.ltfjdz_bodao.widget.MenuBar;
import com.solnefen.ltfjdz_bodao.widget.RechargeButton;
import com.solnefen.ltfjdz_bodao.widget.RechargeType;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.GameCleanup;
import com.solnefen.ltfjdz_bodao.common.LogUtil;
import com.solnefen.ltfjdz_bodao.core.MainImageActor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.solnefen.ltfjdz_bodao.ui.MenuActor;
import com.solnefen.ltfjdz_bodao.ui.StarShower;
import com.solnefen.ltfjdz_bodao.ui.TaskEntryPanel;
import com.solnefen.ltfjdz_bodao.util.PrefStore;

public final class MainScreen extends BaseScreen {
	StarShower bulletMode;
	private BackgroundActor background;
	MenuActor mainButtons;
	private TextureAtlas atlas = null;
	private MainImageActor mainImage;
	/**
	 * Set through setData; show casts it to HonorScreen, so it must hold one before show runs.
	 */
	private Object data;
	private MenuBar menuBar;
	/**
	 * Null when the first-recharge flag is false; every use in this screen and in MainStage checks
	 * for null first.
	 */
	RechargeButton rechargeButton;
	TaskEntryPanel menuPanel;
	private Stage stage = null;

	public MainScreen(MainActivity activity) {
		super(activity);
	}

	public final void setData(Object data) {
		this.data = data;
	}

	public final boolean isMenuVisible() {
		return menuBar.isVisible();
	}

	public final void resetMenu() {
		menuBar.reset();
	}

	public final boolean isRechargeVisible() {
		return rechargeButton != null && rechargeButton.isVisible();
	}

	@Override
	public final void init() {
		GameCleanup.playMusic("normal_bg");
		atlas = AssetManager.getCommonAtlas();
		AtlasRegion closeRegion = atlas.findRegion("close");
		// The default is true, so the popup is built until the flag has been stored as false.
		if (PrefStore.getInstance().getBoolean("first_recharge", true)) {
			TextureRegion[] buttonRegions = { atlas.findRegion("recharge_normal"), atlas.findRegion("recharge_pressed") };
			rechargeButton = new RechargeButton(atlas.findRegion("shouchong_bg"), closeRegion, buttonRegions);
			rechargeButton.setType(RechargeType.SHOUCHONG);
			// Starts hidden; render makes it visible only once the menu panel is ready and the
			// button reports it can show.
			rechargeButton.setVisible(false);
			rechargeButton.clearActions();
			rechargeButton.reset();
			rechargeButton.playAnimation();
		}
		bulletMode = new StarShower(atlas.findRegion("bullet_mode"));
		bulletMode.setVisible(false);
		mainImage = new MainImageActor(atlas.findRegion("main_image"));
		// Starts just past the right edge of the 480-wide stage at triple size; the parallel
		// action below moves it in and scales it back to 1 over 0.3 s.
		mainImage.setX(480F);
		mainImage.setCenterY(266F - mainImage.getHeight() / 2.0F);
		mainImage.setScale(3F);
		ScaleToAction scaleToAction = Actions.scaleTo(1.0F, 1.0F, 0.3F);
		IronHitAction ironHitAction = new IronHitAction(this);
		ironHitAction.setX(9F);
		// The target y places the image's top 25 px below the top of the 800-high stage; for
		// example, a 300-high image ends at y = 475.
		ironHitAction.setY((800F - mainImage.getHeight()) - 25F);
		ironHitAction.setDuration(0.3F);
		// Scale and move run together, and IronHitAction's end then sets off the rest of the menu
		// sequence.
		mainImage.addAction(new ParallelAction(scaleToAction, ironHitAction));
		background = new BackgroundActor(AssetManager.getBackgroundAtlas().findRegion("main_bg"));
		menuPanel = new TaskEntryPanel();
		menuPanel.setVisible(false);
		menuBar = new MenuBar(menuPanel);
		menuBar.setVisible(false);
		// Panel and bar refer to each other: the bar is built around the panel, and the panel
		// reports to the bar as its listener.
		menuPanel.setListener(menuBar);
		mainButtons = new MainButtonsActor(this, activity);
		// The initialized flag is set only after every actor exists.
		super.init();
	}

	@Override
	public final void dispose() {
		// Disposes the stage made by the latest show; before show has run there is no stage, and
		// nothing is done.
		if (stage != null)
			stage.dispose();
	}

	public final void updateRecharge() {
		if (rechargeButton != null)
			rechargeButton.refresh();
	}

	public final void startMenuAnimation() {
		mainButtons.play();
	}

	@Override
	public final void hide() {
		LogUtil.debug("TAG", "=====\u88ab\u8c03\u7528");
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void render(float delta) {
		// Only the color buffer is cleared.
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Uses the raw frame delta rather than the render argument delta.
		stage.act(Gdx.graphics.getRawDeltaTime());
		stage.draw();
		// Checked every frame, so the popup appears on the first frame in which the panel is ready
		// and the button can show.
		if (menuPanel.isReady() && rechargeButton != null && rechargeButton.canShow())
			rechargeButton.setVisible(true);
	}

	@Override
	public final void resize(int width, int height) {
		// Keeps the fixed 480x800 virtual size, stretched to the window.
		stage.setViewport(480F, 800F, false);
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		LogUtil.debug("TAG", "=====show");
		// A new stage on every show; MainStage switches touch for the buttons and panel on or off
		// depending on whether the popup is visible.
		stage = new MainStage(this);
		// Add order is draw order: the background is at the back, and the recharge popup, added
		// last, is on top.
		stage.addActor(background);
		stage.addActor(mainImage);
		stage.addActor(mainButtons);
		stage.addActor(menuPanel);
		stage.addActor(bulletMode);
		stage.addActor(menuBar);
		if (rechargeButton != null)
			stage.addActor(rechargeButton);
		Gdx.input.setInputProcessor(stage);
		// The cast fails unless setData was given a HonorScreen before this show.
		menuPanel.setHonorBadge(((HonorScreen) data).hasDayBadge());
		menuPanel.setDayBadge(menuBar.hasBadge());
	}
}
