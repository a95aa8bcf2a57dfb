/*
 * An actor that, once started, keeps firing light shots along one of six fixed routes. It picks a
 * new random route only after every shot of the previous round has arrived. It owns two reusable
 * LightShot objects. Each round uses one, or with a one-in-four chance both, with the second
 * paused so it trails the first along the same route.
 */
package com.solnefen.ltfjdz_bodao.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;

/**
 * 流星雨实体类。<br>
 * <br>
 * 随机选择路线发射光团。<br>
 * 
 */
public final class StarShower extends Actor {
	private boolean active = false; // 是否激活状态，开始放光团了
	private static float[][] layoutTable = {
		{ 480f, 714f, -80f, 124f }, // 起点x，起点y，终点x，终点y
		{ 480f, 626f, -80f, 205f },
		{ 480f, 522f, -80f, 247f },
		{ 480f, 615f, -80f, 400f },
		{ 480f, 474f, -80f, 300f },
		{ 480f, 569f, -80f, 376f } 
	}; // 各路线表

	private LightShot shooterA;
	private LightShot shooterB;
	private ArrayList<LightShot> shooters;

	public StarShower(TextureRegion region) {
		super();
		shooters = new ArrayList<LightShot>();
		shooterA = new LightShot(region);
		shooterB = new LightShot(region);
	}

	public final void start() {
		active = true;
		super.setVisible(true);
	}

	@Override
	public final void act(float delta) {
		if (active && shooters.size() == 0) {
			// MathUtils.random(5) is inclusive, giving 0 to 5: one per row of layoutTable.
			int random = MathUtils.random(5);
			shooterA.reset();
			shooterB.reset();

			shooterA.setStart(layoutTable[random][0], layoutTable[random][1]);
			shooterB.setStart(layoutTable[random][0], layoutTable[random][1]);

			shooterA.setTarget(layoutTable[random][2], layoutTable[random][3]);
			shooterB.setTarget(layoutTable[random][2], layoutTable[random][3]);

			shooterA.setDuration();
			shooterB.setDuration();

			// random(3) gives 0 to 3, so a pair is fired one round in four.
			if (MathUtils.random(3) == 0) {
				shooters.add(shooterA);
				shooters.add(shooterB);
				// The pause holds the second shot back about 0.2 s before it launches from the
				// same start point.
				shooterB.pause();
			} else {
				shooters.add(shooterA);
			}
		}

		// After a finished shot is removed, i steps back, so the next shot is not skipped. If shot
		// 0 finishes, shot 1 moves to index 0 and is still updated in this pass.
		for (int i = 0; i < shooters.size(); ++i) {
			if (i < shooters.size()) {
				if (shooters.get(i).update(delta)) {
					shooters.remove(i);
					--i;
				}
			}
		}

		super.act(delta);
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		// Only shots still in flight are drawn; LightShot.draw also skips any shot not yet
		// launched.
		int size = shooters.size();
		for (int i = 0; i < size; ++i) {
			shooters.get(i).draw(batch);
		}
	}
}
