/*
 * Shop screen with three buy buttons, each starting payment for one product, and beside each a
 * label with the count of the slot linked to it. PRODUCTS and PRODUCT_SLOTS are parallel arrays:
 * entry i pairs a product with an index into SlotIndex.SLOTS. init builds buttons and labels row
 * by row, and show reloads ItemStore before refresh fills the labels.
 */
package com.solnefen.ltfjdz_bodao.screen;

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
import com.solnefen.ltfjdz_bodao.util.SlotIndex;
import com.solnefen.ltfjdz_bodao.widget.ScoreLabel;

/**
 * 商店界面：购买商品9、10、11，每个按钮旁显示它增加的格子数量
 */
public final class ShopScreen extends BaseScreen {
	// 商品9、10、11分别增加第1、3、5个格子（见 PayResultListener）
	private static final int[] PRODUCTS = { 9, 10, 11 };
	/**
	 * Must stay the same length as PRODUCTS, since both are read with the same index i.
	 */
	private static final int[] PRODUCT_SLOTS = { 0, 2, 4 };
	private TextureRegion backgroundRegion;
	private ScoreLabel[] countLabels;
	private Stage stage;

	public ShopScreen(MainActivity activity) {
		super(activity);
	}

	@Override
	public final void init() {
		super.init();
		TextureAtlas atlas = AssetManager.getGameAtlas();
		backgroundRegion = AssetManager.getBackgroundAtlas().findRegion("background");
		stage = new Stage(480F, 800F);
		countLabels = new ScoreLabel[PRODUCTS.length];
		for (int i = 0; i < PRODUCTS.length; i++) {
			// Copied into a final local so each listener captures its own product, not the
			// changing loop index.
			final int product = PRODUCTS[i];
			// Region names include the product number, e.g. shop_buy9_normal and
			// shop_buy9_pressed.
			ButtonActor buyButton = new ButtonActor(atlas.findRegion("shop_buy" + product + "_normal"), atlas.findRegion("shop_buy"
					+ product + "_pressed"));
			// Rows step down 140 from y 560, giving 560, 420 and 280 for i 0 to 2, and each label
			// shares its button's row.
			buyButton.setPosition(60F, 560F - i * 140F);
			buyButton.setText("Buy");
			buyButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					PayManager.getInstance().pay(product);
				}
			});
			stage.addActor(buyButton);
			countLabels[i] = new ScoreLabel(1);
			countLabels[i].setPosition(260F, 560F - i * 140F);
			countLabels[i].setTextOffset(1.0F, 40F);
			stage.addActor(countLabels[i]);
		}
	}

	/**
	 * 显示存储槽中的格子数量（调用前先 ItemStore.load）
	 */
	public final void refresh() {
		// countLabels is null until init runs, so calls before then do nothing.
		if (countLabels != null) {
			for (int i = 0; i < countLabels.length; i++) {
				// Two-step lookup: for i 1, PRODUCT_SLOTS gives 2, SLOTS[2] gives the store index,
				// and element 0 of that slot is its count.
				countLabels[i].setText(String.valueOf(ItemStore.getSlot(SlotIndex.SLOTS[PRODUCT_SLOTS[i]])[0]));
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
		// Loading before refresh makes the labels show the current stored counts, unless ItemStore
		// has unsaved changes, which it keeps.
		ItemStore.load(activity);
		refresh();
	}
}
