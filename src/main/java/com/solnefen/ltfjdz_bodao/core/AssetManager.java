/*
 * Caches texture atlases by name in a static map, loading each from atlas/<name>.atlas on first
 * request so later getters return the same instance. dispose frees every cached atlas and empties
 * the map, so a getter called afterwards loads a fresh atlas.
 */
package com.solnefen.ltfjdz_bodao.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

/**
 * 图集管理：每个图集第一次使用时从 assets/atlas 加载，之后复用
 */
public final class AssetManager {
	static final HashMap<String, TextureAtlas> atlases = new HashMap<String, TextureAtlas>();

	/**
	 * Looks up the name first and reads from internal storage only on a miss, e.g. load("game")
	 * reads atlas/game.atlas once and then returns the stored atlas.
	 */
	private static TextureAtlas load(String name) {
		TextureAtlas atlas = atlases.get(name);
		if (atlas == null) {
			atlas = new TextureAtlas(Gdx.files.internal("atlas/" + name + ".atlas"));
			atlases.put(name, atlas);
		}
		return atlas;
	}

	public static TextureAtlas getBackgroundAtlas() {
		return load("background");
	}

	public static TextureAtlas getCommonAtlas() {
		return load("common");
	}

	public static TextureAtlas getLoadingAtlas() {
		return load("loading");
	}

	public static TextureAtlas getRechargeAtlas() {
		return load("recharge");
	}

	public static TextureAtlas getGemAtlas() {
		return load("gem");
	}

	public static TextureAtlas getLevelAtlas() {
		return load("level");
	}

	public static TextureAtlas getDialogAtlas() {
		return load("dialog");
	}

	public static TextureAtlas getGameAtlas() {
		return load("game");
	}

	/**
	 * 释放已加载的图集
	 */
	public static void dispose() {
		for (TextureAtlas atlas : atlases.values()) {
			atlas.dispose();
		}
		// Clearing after disposal keeps the map from handing out atlases that were already
		// disposed.
		atlases.clear();
	}
}
