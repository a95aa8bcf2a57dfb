/*
 * Base for libGDX screens that keeps the owning activity and an initialized flag, which init sets
 * once and never clears.
 */
package com.solnefen.ltfjdz_bodao.screen;

import com.badlogic.gdx.Screen;
import com.solnefen.game.MainActivity;

public abstract class BaseScreen implements Screen {
	private boolean initialized ;
	public MainActivity activity ;
	
	public BaseScreen(MainActivity activity) {
		this.initialized = false ;
		this.activity = activity ;
	}
	
	public void init() {
		if(!initialized) {
			initialized = true ;
		}
	}
	
	public final boolean isInitialized() {
		return initialized ;
	}
}
