/*
 * Stand-in for the China Mobile purchase SDK (not rebuilt). It bills nothing and answers
 * unpaid; only a test's own call to setPaid makes it answer paid.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_FAILED = 401;

	private static Purchase instance;
	private static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.i("Purchase", "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/**
	 * Returns the trade id of the order.
	 */
	public String order(Context context, String paycode, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + paycode);
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_FAILED, new HashMap());
		return paycode + "-" + System.currentTimeMillis();
	}
}
