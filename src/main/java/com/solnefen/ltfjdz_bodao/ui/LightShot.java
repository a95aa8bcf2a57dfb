/*
 * A sprite that flies in a straight line from a start point to a target over a fixed time, rotated
 * to face its direction of travel. Before each flight the owner calls reset, setStart, setTarget
 * and setDuration, and optionally pause. It then calls update every frame until update returns
 * true, and draw to render. Nothing is drawn until the first update after any pause; that update
 * plays the launch sound and fixes the angle.
 */
package com.solnefen.ltfjdz_bodao.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.solnefen.ltfjdz_bodao.core.GameCleanup;

/**
 * “光团”本体类。<br>
 * <br>
 * 光团会空中停顿一下再继续射出。<br>
 */
public final class LightShot {
	private float duration; // 光团动画时长
	private float startX; // 起点x
	private float startY; // 起点y
	private float targetX; // 终点x
	private float targetY; // 终点y
	private float currentX; // 当前x
	private float currentY; // 当前y
	private float elapsed; // 动画累计时长
	private boolean reached; // 是否已经到达终点
	private float progress; // 动画进度 0~1
	private float regionWidth; // 光团区域宽度
	private float regionHeight; // 光团区域高度
	private float angle; // 运动角度

	private boolean launched; // 光团是否开始发射
	private boolean paused; // 光团是否处于空中暂停的状态
	private Vector2 direction; // 运动的方向向量
	private TextureRegion texture;

	public LightShot(TextureRegion region) {
		this.texture = region;
		elapsed = 0f;
		reached = false;
		progress = 0f;
		regionWidth = texture.getRegionWidth();
		regionHeight = texture.getRegionHeight();

		direction = new Vector2();
		launched = false;
		paused = false;
	}

	public final void setDuration() {
		// Travel time is always 0.3 s whatever the distance, so longer routes move faster.
		this.duration = 0.3f;
	}

	public final void setStart(float x, float y) {
		this.startX = x;
		this.startY = y;
		// The current position starts at the start point; update recomputes it from progress.
		this.currentX = x;
		this.currentY = y;
	}

	public final void draw(SpriteBatch batch) {
		// Before launch, the angle for this flight is not yet computed, so nothing is drawn.
		if (launched) {
			batch.draw(
					texture, // 纹理
					currentX, // x
					currentY, // y
					regionWidth / 2, // 原点x
					regionHeight / 2, // 原点y
					regionWidth, // 宽度
					regionHeight, // 高度
					1.0f, // x轴缩放
					1.0f, // y轴缩放
					angle); // 旋转角度
		}
	}

	/**
	 * 光团的update方法
	 * 
	 * @param delta 外部的delta
	 * @return 返回true表示已经到达终点了
	 */
	public final boolean update(float delta) {
		// elapsed builds up during the pause and is zeroed when the pause ends, so travel time is
		// measured from then.
		elapsed += delta;

		// A paused shot waits until more than 0.2 s has built up. With deltas of 0.15: the first
		// frame returns false; the second reaches 0.30, unpauses, zeroes elapsed and launches in
		// the same frame at progress 0.
		if (paused && elapsed > 0.2f) {
			paused = false;
			elapsed = 0f;
		} else if (paused) {
			return false;
		}

		if (reached) {
			return reached;
		}

		// 尚未开始运动，记录轨迹信息
		if (!launched) {
			GameCleanup.playEffect("light_shoot");
			// The reused direction vector is set to the target, and sub then removes the start,
			// leaving target minus start. Its angle in degrees becomes the rotation. For example,
			// (480,714) to (-80,124) gives (-560,-590).
			this.direction.x = targetX;
			this.direction.y = targetY;

			angle = direction.sub(startX, startY).angle();

			launched = true;
		}

		// Past the duration, progress is clamped to 1, so the shot ends exactly on the target
		// instead of overshooting.
		if (elapsed > duration) {
			reached = true;
		}

		if (reached) {
			progress = 1f;
		} else {
			progress = elapsed / duration;
		}

		// Linear interpolation. At progress 0.5 from x=480 to x=-80: 480 + (-560)*0.5 = 200.
		currentX = startX + (targetX - startX) * progress;
		currentY = startY + (targetY - startY) * progress;

		return reached;
	}

	/**
	 * 复位光团
	 */
	public final void reset() {
		// Start, target and duration are kept; StarShower sets them again before each reuse.
		elapsed = 0f;
		reached = false;
		progress = 0f;

		launched = false;
		paused = false;
	}

	public final void setTarget(float x, float y) {
		this.targetX = x;
		this.targetY = y;
	}

	public final void pause() {
		this.paused = true;
	}
}
