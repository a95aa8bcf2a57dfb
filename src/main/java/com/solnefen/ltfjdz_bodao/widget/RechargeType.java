package com.solnefen.ltfjdz_bodao.widget;

/**
 * 充值弹窗类型
 */
public enum RechargeType {
	// 首充
	SHOUCHONG
}
