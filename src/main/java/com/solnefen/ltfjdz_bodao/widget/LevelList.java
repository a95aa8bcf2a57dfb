/*
 * Stacks children downward from the group's top edge at a shared left inset; call setSpacing
 * before adding items, because each position is fixed when the item is added.
 */
package com.solnefen.ltfjdz_bodao.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 竖直列表：从自身顶部往下依次排放子项
 */
public final class LevelList extends Group {
	private float verticalSpacing; // 子项之间的竖直间距
	private float horizontalSpacing; // 子项距左边的距离

	public final void setSpacing(float vertical, float horizontal) {
		verticalSpacing = vertical;
		horizontalSpacing = horizontal;
	}

	/**
	 * 把子项放在上一项下方（第一项贴着顶部）
	 */
	public final void addItem(Actor actor) {
		float top = getHeight();
		if (getChildren().size > 0)
			top = getChildren().peek().getY() - verticalSpacing;
		actor.setPosition(horizontalSpacing, top - actor.getHeight());
		addActor(actor);
	}
}
