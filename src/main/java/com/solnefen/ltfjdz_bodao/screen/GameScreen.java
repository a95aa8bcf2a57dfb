/*
 * Game screen with a background, a gem icon, a coin label, a paid continue button for product 8
 * and a resume button for its paused state. init builds the stage. show starts each visit unpaused
 * with continue visible and reloads coins through ItemStore. pauseGame freezes actions by skipping
 * act in render and shows resume, while a successful onPayResult hides continue and unpauses.
 * Several methods check their actor fields for null so they can be called before init.
 */
package com.solnefen.ltfjdz_bodao.screen;

import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.widget.ScoreLabel;

/**
 * 游戏界面（还没有玩法）：背景、金币、续关按钮（商品8）和暂停状态
 */
public final class GameScreen extends BaseScreen {
	private TextureRegion backgroundRegion;
	private TextureRegion gemRegion;
	private TextureAtlas atlas;
	private ScoreLabel goldLabel;
	private ButtonActor continueButton;
	private ButtonActor resumeButton;
	// 暂停时舞台不再 act，并显示继续按钮
	private boolean paused = false;
	private Stage stage;

	public GameScreen(MainActivity activity) {
		super(activity);
	}

	/**
	 * 带文字的按钮，图片为 name_normal / name_pressed
	 */
	private ButtonActor textButton(String name, String text, float x, float y) {
		// Both regions come from the game atlas, so init must set atlas before this runs.
		ButtonActor button = new ButtonActor(atlas.findRegion(name + "_normal"), atlas.findRegion(name + "_pressed"));
		button.setPosition(x, y);
		button.setText(text);
		return button;
	}

	@Override
	public final void init() {
		super.init();
		atlas = AssetManager.getGameAtlas();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		gemRegion = AssetManager.getGemAtlas().findRegion("gem");
		goldLabel = new ScoreLabel(1);
		goldLabel.setPosition(327F, 755F);
		goldLabel.setTextOffset(1.0F, 15F);
		continueButton = textButton("game_continue", "Continue", 160F, 100F);
		continueButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PayManager.getInstance().pay(8);
			}
		});
		resumeButton = textButton("game_resume", "Resume", 160F, 368F);
		resumeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				paused = false;
				// Resuming only hides this button; the continue button keeps its state.
				resumeButton.setVisible(false);
			}
		});
		stage = new Stage(480F, 800F);
		stage.addActor(goldLabel);
		stage.addActor(continueButton);
		stage.addActor(resumeButton);
	}

	/**
	 * 显示金币数
	 */
	public final void updateGold(int gold) {
		// goldLabel is null until init runs, so calls before then do nothing.
		if (goldLabel != null) {
			goldLabel.setText(String.valueOf(gold));
		}
	}

	/**
	 * 从存储槽重新读取金币并显示
	 */
	public final void refresh() {
		// load reopens the preferences and calls refresh, which keeps any unsaved ItemStore edits
		// instead of overwriting them.
		ItemStore.load(activity);
		updateGold(ItemStore.getCoins());
	}

	/**
	 * 唯一的调用 navigateTo(SHOP) 传 null，没有参数要读，所以什么也不做
	 */
	public final void applyArgs(Bundle args) {
	}

	/**
	 * 暂停游戏：舞台停止 act，显示继续按钮
	 */
	public final void pauseGame() {
		paused = true;
		// MainActivity.onPause calls this even before init.
		if (resumeButton != null) {
			resumeButton.setVisible(true);
		}
	}

	/**
	 * 游戏界面的返回键：离开游戏，navigateTo(null) 同时弹出游戏下面的两个界面
	 */
	public final void handleBack() {
		activity.navigateTo(null);
	}

	/**
	 * 续关（商品8）的支付结果：成功则收起续关按钮并继续游戏，失败或取消什么也不给
	 */
	public final void onPayResult(boolean success) {
		// Only product 8 pays true, but PayResultListener calls this whether or not init has run.
		if (success && continueButton != null) {
			continueButton.setVisible(false);
			paused = false;
			// resumeButton is created in the same init as continueButton, so it is non-null here
			// too.
			resumeButton.setVisible(false);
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
		// While paused only stage actions stop; the stage is still drawn and still gets input, so
		// the resume button can be tapped.
		if (!paused) {
			stage.act(delta);
		}
		stage.getCamera().update();
		stage.getSpriteBatch().setProjectionMatrix(stage.getCamera().combined);
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
		// The gem sits at 302,752, just left of the gold label placed at 327,755.
		stage.getSpriteBatch().draw(gemRegion, 302F, 752F);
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

	/**
	 * 每次进入都是新的一局：不暂停，显示续关按钮
	 */
	@Override
	public final void show() {
		Gdx.input.setInputProcessor(stage);
		paused = false;
		// show uses both buttons without null checks, so init must have run first.
		resumeButton.setVisible(false);
		continueButton.setVisible(true);
		refresh();
	}
}
