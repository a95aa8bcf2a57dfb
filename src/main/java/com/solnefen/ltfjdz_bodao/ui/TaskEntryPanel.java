/*
 * Actor holding two buttons, daily tasks and honor tasks, that slide in from off the left edge
 * when shown; each has an optional looping "new" badge. The buttons are never added to a stage:
 * this panel forwards act, draw and hit to them itself. One TaskPanelClickListener serves both
 * buttons and tells them apart by the names "1" and "2". Touches are refused until the daily
 * button's slide-in action has finished, which act records in ready.
 */
package com.solnefen.ltfjdz_bodao.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.solnefen.ltfjdz_bodao.core.AssetManager;
import com.solnefen.ltfjdz_bodao.core.ButtonActor;
import com.solnefen.ltfjdz_bodao.widget.MenuBar;

/**
 * 每日任务和荣誉任务入口<br>
 */
public final class TaskEntryPanel extends Actor {
	private Animation honorAnimation;
	private Animation dayAnimation;
	private Array<AtlasRegion> frames;

	private ButtonActor dayButton;
	private ButtonActor honorButton;

	private boolean honorBadgeVisible = false;
	private boolean dayBadgeVisible = false;

	private float showElapsed = -1f; // 入口菜单显示动画计时器
	private float honorBadgeTime = -1f; // 荣誉任务New图标动画计时器
	private float dayBadgeTime = -1f; // 日常任务New图标动画计时器

	private Vector2 touchPoint;
	private boolean ready = false; // 是否已经可以点击了，入口菜单幻入动画也算在
	MenuBar listener;

	public TaskEntryPanel() {
		super();
		TextureAtlas atlas = AssetManager.getCommonAtlas();
		TextureRegion dayTaskNormal = atlas.findRegion("day_task_normal");
		AtlasRegion dayTaskPressed = atlas.findRegion("day_task_pressed");

		TextureRegion honorNormal = atlas.findRegion("honor_normal");
		AtlasRegion honorPressed = atlas.findRegion("honor_pressed");

		frames = atlas.findRegions("new");

		// Both animations share the same frames at 0.06 s each but keep separate timers, so the
		// two badges can be at different points in the loop.
		honorAnimation = new Animation(0.06f, frames);
		honorAnimation.setPlayMode(Animation.LOOP);

		dayAnimation = new Animation(0.06f, frames);
		dayAnimation.setPlayMode(Animation.LOOP);

		dayButton = new ButtonActor(dayTaskNormal, dayTaskPressed);
		// Each button starts one button-width left of x=0, so it is off-screen until show moves it
		// to x=17. Its y, 34 or 106, does not change.
		dayButton.setPosition(-dayTaskNormal.getRegionWidth(), 34);
		dayButton.setText("Daily");

		honorButton = new ButtonActor(honorNormal, honorPressed);
		honorButton.setPosition(-honorNormal.getRegionWidth(), 106);
		honorButton.setText("Honor");

		// The click listener parses these names as integers to choose the action, so they must
		// stay numeric.
		dayButton.setName("1");
		honorButton.setName("2");

		TaskPanelClickListener listen = new TaskPanelClickListener(this);

		dayButton.addListener(listen);
		honorButton.addListener(listen);
		touchPoint = new Vector2();
	}

	/**
	 * 显示本菜单面板
	 */
	public final void show() {
		setVisible(true);
		// Setting showElapsed from -1 to 0 lets act start stepping the buttons. While it is -1,
		// neither button acts, so their move actions stay queued.
		showElapsed = 0f;

		// swingOut overshoots slightly past x=17 before settling there.
		MoveToAction honorBtnMove = new MoveToAction();
		honorBtnMove.setDuration(0.25f);
		honorBtnMove.setPosition(17, 106);
		honorBtnMove.setInterpolation(Interpolation.swingOut);
		honorButton.addAction(honorBtnMove);

		MoveToAction dayBtnMove = new MoveToAction();
		dayBtnMove.setDuration(0.25f);
		dayBtnMove.setPosition(17, 34);
		dayBtnMove.setInterpolation(Interpolation.swingOut);
		dayButton.addAction(dayBtnMove);

	}

	public final void setListener(MenuBar listener) {
		this.listener = listener;
	}

	public final void setHonorBadge(boolean val) {
		honorBadgeVisible = val;

		// The timer restarts at 0 each time the badge is turned on, so the loop starts from its
		// first frame. A value of -1 stops draw from advancing it.
		if (honorBadgeVisible) honorBadgeTime = 0f;
		else honorBadgeTime = -1f;
	}

	public final void act(float delta) {
		// The honor button starts moving at once; the daily button starts only after showElapsed
		// passes 0.03 s, giving a small stagger.
		if (showElapsed != -1f) {
			showElapsed += delta;
			honorButton.act(delta);
		}

		if (showElapsed > 0.03f) {
			// ready is tested before dayButton.act, so it turns true one frame after the daily
			// move action is removed. The honor move started earlier with the same 0.25 s
			// duration, so only the daily button is checked.
			if (dayButton.getActions().size == 0) ready = true;
			dayButton.act(delta);
		}

		super.act(delta);
	}

	public final void setDayBadge(boolean val) {
		dayBadgeVisible = val;

		if (dayBadgeVisible) dayBadgeTime = 0f;
		else dayBadgeTime = -1f;
	}
	
	public final boolean isDayBadge(){
		return dayBadgeVisible;
	}

	public final boolean isReady() {
		return ready;
	}

	public final void draw(SpriteBatch batch, float parentAlpha) {
		// Badge timers advance here with Gdx.graphics' frame delta, not in act.
		if (honorBadgeTime != -1f) honorBadgeTime += Gdx.graphics.getDeltaTime();
		if (dayBadgeTime != -1f) dayBadgeTime += Gdx.graphics.getDeltaTime();
		honorButton.draw(batch, parentAlpha);

		// The badge sits 10 px inside the button's right edge, at a fixed y 43 above the button:
		// 106+43=149 here, 34+43=77 for the daily badge.
		if (honorBadgeVisible) batch.draw(honorAnimation.getKeyFrame(honorBadgeTime), honorButton.getX() + honorButton.getWidth() - 10f, 149f);

		dayButton.draw(batch, parentAlpha);
		if (dayBadgeVisible) batch.draw(dayAnimation.getKeyFrame(dayBadgeTime), dayButton.getX() + dayButton.getWidth() - 10f, 77f);
	}

	public final Actor hit(float x, float y, boolean touchable) {
		// When a touchable hit is requested and the panel is not enabled, nothing is hit.
		if (touchable && getTouchable() != Touchable.enabled) return null;
		// Until the slide-in finishes, touches pass through the panel.
		if (!ready) return null;

		touchPoint.x = x;
		touchPoint.y = y;
		// parentToLocalCoordinates changes the vector it is given, so each button converts its own
		// copy of the touch point.
		Vector2 dayBtnVector = touchPoint.cpy();
		dayButton.parentToLocalCoordinates(dayBtnVector);
		// The daily button is tested first, so it wins where the two buttons overlap.
		Actor hit = dayButton.hit(dayBtnVector.x, dayBtnVector.y, true);
		if (hit == null) {
			Vector2 honorBtnVector = touchPoint.cpy();
			honorButton.parentToLocalCoordinates(honorBtnVector);
			hit = honorButton.hit(honorBtnVector.x, honorBtnVector.y, true);
			// If neither button is hit, Actor.hit decides using the panel's own bounds.
			if (hit == null) hit = super.hit(x, y, touchable);
		}
		return hit;
	}
}
