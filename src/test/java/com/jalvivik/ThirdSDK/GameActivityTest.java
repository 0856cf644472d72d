/*
 * Checks that starting GameActivity stores it as AndroidHelper.cocosActivity and sets mobileType
 * from the SIM operator. start and log are also shared helpers for the other tests.
 */
package com.jalvivik.ThirdSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/** Starts GameActivity as Android does, with the given SIM operator. */
	static GameActivity start(String simOperator) {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// Set before the activity is built, because onCreate reads the SIM operator.
		shadowOf(tm).setSimOperator(simOperator);
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** What the log holds under the tag, one message a line. */
	static String log(String tag) {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			log.append(item.msg).append('\n');
		return log.toString();
	}

	@Test
	public void startInitializesTheBridgeOfTheSimCarrier() {
		// 46011 and null match no carrier code and fall to 0 (Alipay). All three China Mobile
		// codes give 1.
		String[] operators = {"46000", "46002", "46007", "46001", "46003", "46011", null};
		int[] types = {1, 1, 1, 2, 3, 0, 0};
		for (int i = 0; i < operators.length; i++) {
			GameActivity activity = start(operators[i]);
			assertSame(activity, AndroidHelper.cocosActivity);
			assertEquals("SIM " + operators[i], types[i], IRekooHelper.mobileType);
		}
	}
}
