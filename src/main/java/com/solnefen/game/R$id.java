/*
 * Holds 44 int ids for named views. They fill one consecutive run with no gaps or repeats, so no
 * two names resolve to the same view. Unlike the drawable ids, the values are not in name order.
 * As compile-time constants they are inlined into the code that reads them.
 */
package com.solnefen.game;

public final class R$id {
	/**
	 * alipay and alipay_layout are separate ids with values far apart, so they name different
	 * views.
	 */
	public static final int alipay = 2131099662;
	public static final int alipay_layout = 2131099682;
	public static final int close = 2131099650;
	public static final int confirm = 2131099657;
	public static final int custom_service = 2131099691;
	public static final int fee_info_layout = 2131099651;
	public static final int fee_tip = 2131099656;
	public static final int fee_two_layout = 2131099664;
	public static final int game_name_text = 2131099652;
	public static final int icon_alipay = 2131099683;
	public static final int icon_more = 2131099687;
	public static final int icon_phone = 2131099679;
	public static final int input = 2131099667;
	public static final int line = 2131099690;
	public static final int list_layout = 2131099677;
	public static final int logo = 2131099648;
	public static final int more_layout = 2131099686;
	public static final int morepay = 2131099663;
	public static final int number_cancel = 2131099670;
	public static final int number_layout = 2131099666;
	public static final int number_pay = 2131099669;
	public static final int number_tip = 2131099668;
	public static final int one_cancel = 2131099660;
	public static final int one_confirm = 2131099659;
	public static final int one_confirm_btn_layout = 2131099658;
	public static final int other_pay_layout = 2131099661;
	public static final int progress = 2131099672;
	public static final int progress_layout = 2131099671;
	public static final int progress_tip = 2131099673;
	public static final int result_tip = 2131099675;
	public static final int return_game = 2131099676;
	/**
	 * After each group's layout id come three consecutive values for its icon, text and text1
	 * views; the alipay and more groups follow the same pattern.
	 */
	public static final int sms_layout = 2131099678;
	public static final int text1_alipay = 2131099685;
	public static final int text1_more = 2131099689;
	public static final int text1_phone = 2131099681;
	public static final int text_alipay = 2131099684;
	public static final int text_more = 2131099688;
	public static final int text_phone = 2131099680;
	public static final int tip_layout = 2131099674;
	public static final int title = 2131099649;
	public static final int tools_desc_text = 2131099655;
	public static final int tools_name_text = 2131099653;
	public static final int tools_price_text = 2131099654;
	public static final int two_tip = 2131099665;

	public R$id() {
	}
}
