/*
 * Game-side receiver of payment outcomes. Failure and cancel carry a description string; success
 * carries an index into ProductTable's parallel arrays.
 */
package com.solnefen.ltfjdz_bodao.pay;

public interface PayCallback {
	void onPayFailed(String toolsDesc);

	void onPayCancelled(String toolsDesc);

	void onProductPaid(int productIndex);
}
