/*
 * Sends each Baidu push action to the app as a broadcast and checks what the receiver logs under
 * the GrannyChinatele tag, one intent per check.
 */
package com.jalvivik.ThirdSDK;

import static com.jalvivik.ThirdSDK.GameActivityTest.log;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
	private static String receive(Intent intent) {
		// The log is cleared first and the main looper idled after sendBroadcast, where
		// Robolectric delivers broadcasts, so the returned log holds only this intent's handling.
		ShadowLog.clear();
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
		return log("GrannyChinatele");
	}

	@Test
	public void eachPushActionReachesTheReceiverAndIsLogged() {
		String log = receive(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.putExtra("message_string", "hello"));
		assertTrue(log, log.contains("onMessage: hello"));

		// error_msg is an int extra and content a UTF-8 byte array. The log shows them as result
		// and as readable text.
		log = receive(new Intent("com.baidu.android.pushservice.action.RECEIVE")
				.putExtra("method", "method_bind").putExtra("error_msg", 30607)
				.putExtra("content", "{\"ok\":1}".getBytes(StandardCharsets.UTF_8)));
		assertTrue(log, log.contains("method : method_bind") && log.contains("result : 30607")
				&& log.contains("content : {\"ok\":1}"));

		// For a click, the log holds the intent in URI form and the custom-content extra.
		log = receive(new Intent("com.baidu.android.pushservice.action.notification.CLICK")
				.putExtra("extra_extra_custom_content", "custom"));
		assertTrue(log, log.contains("intent=#Intent;action=com.baidu.android.pushservice.action.notification.CLICK")
				&& log.contains("EXTRA_EXTRA = custom"));
	}
}
