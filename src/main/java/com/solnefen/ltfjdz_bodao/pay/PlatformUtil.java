/*
 * Maps the SIM operator code from TelephonyManager to an integer by comparing it against fixed
 * lists of codes; a null or unmatched code gives 0.
 */
package com.solnefen.ltfjdz_bodao.pay;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 按 SIM 卡运营商判断计费平台：1 移动，2 联通，3 电信，0 未知
 */
public final class PlatformUtil {
	public static int getCarrierType(Context context) {
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (operator == null)
			return 0;
		if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007"))
			return 1;
		if (operator.equals("46001") || operator.equals("46006"))
			return 2;
		if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011"))
			return 3;
		return 0;
	}

	/**
	 * 运行平台，3 为电信平台
	 */
	public static int getPlatformType(Context context) {
		// Returns exactly the value of getCarrierType.
		return getCarrierType(context);
	}
}
