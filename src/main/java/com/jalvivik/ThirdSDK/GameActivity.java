package com.jalvivik.ThirdSDK;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

/**
 * The launcher activity. Loads the game's native library and initializes the SDK bridges for the
 * carrier of the SIM.
 */
public class GameActivity extends Activity {
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidHelper.cocosActivity = this;
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		IRekooHelper.Instance().initState(getMobileType(tm.getSimOperator()));
	}

	/**
	 * 1 for China Mobile, 2 for China Unicom, 3 for China Telecom, 0 (Alipay) for anything else.
	 */
	private static int getMobileType(String operator)
	{
		if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator))
			return 1;
		else if ("46001".equals(operator))
			return 2;
		else if ("46003".equals(operator))
			return 3;
		return 0;
	}
}
