/*
 * Stand-in for the China Telecom SMS billing SDK (not rebuilt). It sends nothing and answers
 * unpaid; only a test's own call to setPaid makes it answer paid.
 */
package cn.game189.sms;

import android.app.Activity;
import android.util.Log;

public class SMS {
	/** The error code of an unpaid fee. */
	public static final int FAIL_UNPAID = 1;

	private static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void checkFee(String orderId, Activity activity, SMSListener listener,
			String feeCode, String tip, String okTip, boolean repeated) {
		Log.i("SMS", "checkFee " + feeCode + " repeated=" + repeated + " tip=" + tip);
		if (paid)
			listener.smsOK(orderId);
		else
			listener.smsFail(orderId, FAIL_UNPAID);
	}
}
