/*
 * Recharge shop screen. init loads the atlases and regions, then builds a back button, a score
 * label, a list of five product items filled from ProductTable, and a confirmation dialog group
 * with an OK button; it must run before show or render. show sends input to the stage, adds the
 * fixed actors, reloads the score from ItemStore and makes sure the dialog starts closed. Through
 * ScreenCallback, onRecharge opens the dialog and refreshScore reloads the shown score; the OK
 * button closes the dialog. render paints the background art through the stage's batch, then draws
 * the stage.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.widget.LevelList;
import com.solnefen.ltfjdz_bodao.widget.ScoreLabel;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.core.DialogActor;
import com.solnefen.ltfjdz_bodao.core.DialogGroup;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.shop.item.LevelItemActor;
import com.solnefen.ltfjdz_bodao.shop.callback.ScreenCallback;
import com.solnefen.ltfjdz_bodao.pay.ProductTable;

public final class RechargeScreen extends BaseScreen implements ScreenCallback {
	/**
	 * Package-visible so DialogCloseListener can remove it; showDialog attaches it, and OK and
	 * each show detach it.
	 */
	DialogGroup dialogGroup;
	private TextureRegion backgroundRegion;
	private TextureRegion rechargeRegion;
	private TextureRegion shopBottomRegion;
	private TextureRegion gemRegion;
	private TextureAtlas mainAtlas;
	private TextureAtlas gemAtlas;
	private TextureAtlas levelAtlas;
	private ButtonActor backButton;
	private ScoreLabel scoreLabel;
	private LevelList levelList;
	private Stage stage;

	public RechargeScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void refreshScore() {
		if (scoreLabel != null) {
			ItemStore.load(activity);
			int score = ItemStore.getScore();
			ItemStore.refresh();
			scoreLabel.setText(String.valueOf(score));
		}
	}

	@Override
	public final void onBack() {
	}

	@Override
	public final void onClose() {
	}

	@Override
	public final void init() {
		super.init();
		mainAtlas = AssetManager.getRechargeAtlas();
		gemAtlas = AssetManager.getGemAtlas();
		levelAtlas = AssetManager.getLevelAtlas();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		rechargeRegion = mainAtlas.findRegion("recharge");
		shopBottomRegion = AssetManager.getBackgroundAtlas().findRegion("shop_bottom");
		gemRegion = gemAtlas.findRegion("gem");
		backButton = new ButtonActor(levelAtlas.findRegion("level_btn_back_normal"), levelAtlas.findRegion("level_btn_back_pressed"));
		backButton.setPosition(24F, 40F);
		backButton.setText("Back");
		scoreLabel = new ScoreLabel(1);
		scoreLabel.setPosition(327F, 755F);
		levelList = new LevelList();
		levelList.setPosition(14F, 98F);
		levelList.setWidth(452F);
		levelList.setHeight(646F);
		levelList.setSpacing(18F, 0.0F);
		// Builds items for indices 0 to 4, so both ProductTable arrays need at least five entries.
		// Item 0 gets -1 in place of an amount.
		for (int i = 0; i < 5; i++) {
			LevelItemActor item = new LevelItemActor(this, mainAtlas);
			if (i == 0)
				item.setData(i, -1, ProductTable.productDurations[i]);
			else
				item.setData(i, ProductTable.productAmounts[i], ProductTable.productDurations[i]);
			levelList.addItem(item);
		}

		stage = new Stage(480F, 800F);
		// LevelClickListener parses this name to choose its action, so "1" is what makes Back
		// navigate.
		backButton.setName("1");
		backButton.addListener(new LevelClickListener(this));
		dialogGroup = new DialogGroup();
		// The group is initialized before its background, dialog and button are set up.
		dialogGroup.init();
		dialogGroup.setBackground("black");
		DialogActor dialog = new DialogActor();
		dialog.setRegion(AssetManager.getDialogAtlas().findRegion("rechange_screen_dialog_bg"));
		dialog.setOffset(20F, 176F);
		dialogGroup.addDialog(dialog);
		ButtonActor ensureButton = new ButtonActor(AssetManager.getDialogAtlas().findRegion("ensure"), AssetManager.getDialogAtlas()
				.findRegion("ensure_pressed"));
		ensureButton.setX(261F);
		ensureButton.setY(455F);
		ensureButton.setText("OK");
		ensureButton.addListener(new DialogCloseListener(this));
		dialogGroup.addActor(ensureButton);
	}

	@Override
	public final void dispose() {
		if (stage != null) {
			stage.dispose();
			stage = null;
		}
	}

	@Override
	public final void onRecharge() {
		showDialog();
	}

	public final void showDialog() {
		// If the group is already attached, libGDX's addActor detaches it first, so it is never
		// shown twice.
		stage.addActor(dialogGroup);
	}

	@Override
	public final void onReturn() {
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
		stage.act(delta);
		stage.getCamera().update();
		stage.getSpriteBatch().setProjectionMatrix(stage.getCamera().combined);
		// Resets the batch color to opaque white so the regions below are drawn without tint.
		stage.getSpriteBatch().setColor(1.0F, 1.0F, 1.0F, 1.0F);
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
		// Shop bottom and recharge title share one position, y = 800 minus the recharge region's
		// height minus 11; for a 60 px region that is 729. The title is drawn second, so it sits
		// on top.
		stage.getSpriteBatch().draw(shopBottomRegion, 20F, 800 - rechargeRegion.getRegionHeight() - 11);
		stage.getSpriteBatch().draw(rechargeRegion, 20F, 800 - rechargeRegion.getRegionHeight() - 11);
		stage.getSpriteBatch().draw(gemRegion, 302F, 752F);
		stage.getSpriteBatch().end();
		stage.draw();
	}

	/**
	 * Leaves the stage viewport as it was created.
	 */
	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
		// Each show adds the same actors again; addActor detaches them from any earlier parent
		// first.
		Gdx.input.setInputProcessor(stage);
		stage.addActor(backButton);
		stage.addActor(scoreLabel);
		stage.addActor(levelList);
		// Reloads the stored score on every show, so changes made elsewhere appear on return.
		ItemStore.load(activity);
		int score = ItemStore.getScore();
		ItemStore.refresh();
		scoreLabel.setText(String.valueOf(score));
		scoreLabel.setTextOffset(1.0F, 15F);
		// Closes a dialog left open from an earlier visit; remove does nothing when the group is
		// not attached.
		dialogGroup.remove();
	}
}
