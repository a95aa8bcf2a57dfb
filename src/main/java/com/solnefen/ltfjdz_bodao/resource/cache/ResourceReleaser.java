/*
 * Single exit hook that frees all cached atlases through AssetManager.dispose.
 */
package com.solnefen.ltfjdz_bodao.resource.cache;

import com.solnefen.ltfjdz_bodao.core.AssetManager;

/**
 * 退出时释放全局资源
 */
public final class ResourceReleaser {
	public static void releaseAll() {
		AssetManager.dispose();
	}
}
