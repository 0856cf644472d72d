/*
 * Stand-in for the China Unicom multi-mode SMS billing SDK (not rebuilt). It sends nothing and
 * answers unpaid; only a test's own call to setPaid makes it answer paid.
 */
package com.multimode_billing_sms.ui;

import android.app.Activity;
import android.util.Log;

public class MultiModePay {
	public static final int RESULT_PAID = 1;
	public static final int RESULT_FAILED = 2;

	public interface SMSCallBack {
		void SmsResult(int resultCode, String message);

		void ButtonCLick(int button);
	}

	private static MultiModePay instance;
	private static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static MultiModePay getInstance() {
		if (instance == null)
			instance = new MultiModePay();
		return instance;
	}

	public void setEnableSend(boolean enable) {
		Log.i("MultiModePay", "setEnableSend " + enable);
	}

	/**
	 * Answers the callback on the activity's UI thread.
	 */
	public void showPricePoint(Activity activity, String company, String game, String goodsName,
			String phone, String key, String code, String money, final SMSCallBack callBack) {
		Log.i("MultiModePay", "showPricePoint " + goodsName + " code=" + code + " money=" + money);
		final int result = paid ? RESULT_PAID : RESULT_FAILED;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				callBack.SmsResult(result, result == RESULT_PAID ? "paid" : "not paid");
			}
		});
	}

	public void DismissProgressDialog() {
		Log.i("MultiModePay", "DismissProgressDialog");
	}
}
