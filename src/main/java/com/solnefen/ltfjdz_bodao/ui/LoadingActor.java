/*
 * Loops the loading frames from the loading atlas at 0.1 s per frame, centred on a 480×800 screen
 * using the first frame's size. Nothing is drawn and time does not advance until start() sets
 * stateTime to 0; act then adds each frame's delta and draw picks the key frame for that time.
 */
package com.solnefen.ltfjdz_bodao.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnefen.game.MainActivity;
import com.solnefen.ltfjdz_bodao.core.AssetManager;

/**
 * 加载动画：start() 后循环播放 loading 图集的 loading 帧，居中显示
 */
public final class LoadingActor extends Actor {
	private final Animation animation;
	private float stateTime = -1F; // -1 表示尚未开始

	public LoadingActor(MainActivity activity) {
		animation = new Animation(0.1F, AssetManager.getLoadingAtlas().findRegions("loading"));
		animation.setPlayMode(Animation.LOOP);
		TextureRegion first = animation.getKeyFrame(0F);
		setBounds((480F - first.getRegionWidth()) / 2F, (800F - first.getRegionHeight()) / 2F,
				first.getRegionWidth(), first.getRegionHeight());
	}

	public final void start() {
		// Calling start again restarts from the first frame.
		stateTime = 0F;
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		if (stateTime != -1F)
			stateTime += delta;
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		if (stateTime != -1F)
			batch.draw(animation.getKeyFrame(stateTime), getX(), getY());
	}
}
