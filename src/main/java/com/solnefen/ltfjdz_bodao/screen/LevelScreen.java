/*
 * Level select screen built on a 480x800 stage from the level atlas. It has three level buttons
 * that all open the game screen, a boss button, a back button, pay buttons for products 6 and 7,
 * and a row of labels with each slot's count. refreshLevels runs on every show and can also be
 * called from outside; it reads the libao_xinshou flag and the slot counts from ItemStore. It does
 * nothing before init, since libaoButton and slotLabels are both set there.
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
import com.solnefen.game.ScreenType;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.data.ItemStore;
import com.solnefen.ltfjdz_bodao.pay.PayManager;
import com.solnefen.ltfjdz_bodao.util.PrefStore;
import com.solnefen.ltfjdz_bodao.util.SlotIndex;
import com.solnefen.ltfjdz_bodao.widget.ScoreLabel;

/**
 * 选关界面：关卡按钮进入游戏，Boss按钮，返回按钮，新手礼包（商品6）和礼包（商品7），顶部显示各格子数量
 */
public final class LevelScreen extends BaseScreen {
	private TextureRegion backgroundRegion;
	private TextureAtlas atlas;
	private ButtonActor libaoButton;
	private ScoreLabel[] slotLabels;
	private Stage stage;

	public LevelScreen(MainActivity activity) {
		super(activity);
	}

	/**
	 * 带文字的按钮，图片为 name_normal / name_pressed
	 */
	private ButtonActor textButton(String name, String text, float x, float y) {
		// Uses atlas, so callers must run after init assigns it.
		ButtonActor button = new ButtonActor(atlas.findRegion(name + "_normal"), atlas.findRegion(name + "_pressed"));
		button.setPosition(x, y);
		button.setText(text);
		return button;
	}

	/**
	 * 支付按钮：点击购买商品 productIndex
	 */
	private ButtonActor payButton(String name, String text, float x, float y, final int productIndex) {
		// productIndex is final so the anonymous listener can capture it, giving each button its
		// own product number.
		ButtonActor button = textButton(name, text, x, y);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PayManager.getInstance().pay(productIndex);
			}
		});
		return button;
	}

	@Override
	public final void init() {
		super.init();
		atlas = AssetManager.getLevelAtlas();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		stage = new Stage(480F, 800F);
		// 关卡按钮，都进入游戏界面
		for (int i = 0; i < 3; i++) {
			// Buttons are 150 apart, at x 30, 180 and 330 for i 0, 1 and 2; the labels read 1 to
			// 3, but every button goes to the same screen.
			ButtonActor levelButton = textButton("level_btn", String.valueOf(i + 1), 30F + i * 150F, 500F);
			levelButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					activity.navigateTo(ScreenType.GAME);
				}
			});
			stage.addActor(levelButton);
		}
		ButtonActor bossButton = new ButtonActor(atlas.findRegion("level_boss_normal"), atlas.findRegion("level_boss_pressed"));
		bossButton.setPosition(140F, 360F);
		bossButton.setText("Boss");
		// The boss and back buttons get this screen as a listener argument rather than an inline
		// click handler.
		bossButton.addListener(new BossClickListener(this));
		stage.addActor(bossButton);
		ButtonActor backButton = new ButtonActor(atlas.findRegion("level_btn_back_normal"), atlas.findRegion("level_btn_back_pressed"));
		backButton.setPosition(24F, 40F);
		backButton.setText("Back");
		backButton.addListener(new MenuClickListener(this));
		stage.addActor(backButton);
		// 新手礼包只在 libao_xinshou 为 true 时显示，见 refreshLevels
		libaoButton = payButton("level_libao", "Starter pack", 40F, 200F, 6);
		stage.addActor(libaoButton);
		stage.addActor(payButton("level_pack", "Item pack", 260F, 200F, 7));
		slotLabels = new ScoreLabel[SlotIndex.SLOTS.length];
		for (int i = 0; i < slotLabels.length; i++) {
			slotLabels[i] = new ScoreLabel(1);
			// Labels are 90 apart starting at x 40, e.g. index 3 sits at x 310.
			slotLabels[i].setPosition(40F + i * 90F, 740F);
			slotLabels[i].setTextOffset(1.0F, 15F);
			stage.addActor(slotLabels[i]);
		}
	}

	/**
	 * 没有调用者传入参数（navigateTo(LEVEL) 传 null），所以什么也不做
	 */
	public final void applyArgs(Bundle args) {
	}

	/**
	 * 重新读取新手礼包是否显示和各格子数量
	 */
	public final void refreshLevels() {
		// PayResultListener may call this before init; libaoButton is null until then.
		if (libaoButton != null) {
			// Defaults to true, so the starter pack shows until libao_xinshou is stored as false.
			libaoButton.setVisible(PrefStore.getInstance().getBoolean("libao_xinshou", true));
			// Slot data is reloaded on each call, and ItemStore.refresh keeps any unsaved changes.
			ItemStore.load(activity);
			for (int i = 0; i < slotLabels.length; i++) {
				// Label i shows element 0, the count, of the slot at index SlotIndex.SLOTS[i], not
				// of row i directly.
				slotLabels[i].setText(String.valueOf(ItemStore.getSlot(SlotIndex.SLOTS[i])[0]));
			}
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
		stage.getSpriteBatch().begin();
		stage.getSpriteBatch().draw(backgroundRegion, 0.0F, 0.0F);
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
		// Runs after setting input so the pack button and counts are current every time the screen
		// appears.
		refreshLevels();
	}
}
