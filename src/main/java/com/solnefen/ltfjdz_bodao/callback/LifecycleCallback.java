/*
 * Callback contract for entering, leaving and updating a lifecycle stage.
 */
package com.solnefen.ltfjdz_bodao.callback;

public interface LifecycleCallback {
	void onEnter() ;
	void onExit() ;
	void onUpdate() ;
}
