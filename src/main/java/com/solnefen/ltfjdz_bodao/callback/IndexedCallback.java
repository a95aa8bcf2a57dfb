/*
 * Callback contract for a selectable, resettable component that can be shown or hidden.
 */
package com.solnefen.ltfjdz_bodao.callback;

public interface IndexedCallback {
	void onSelect(int position);
	void onReset();
	void onShow();
	void onHide();
}
