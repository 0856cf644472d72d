/*
 * Stand-in for the Alipay SDK's PayTask (not rebuilt). It pays nothing and answers unpaid
 * (6001); only a test's own call to setPaid makes it answer paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {
	private static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean showLoading) {
		Log.i("PayTask", "pay " + orderInfo);
		String status = paid ? "9000" : "6001";
		return "resultStatus={" + status + "};memo={};result={" + orderInfo + "}";
	}
}
