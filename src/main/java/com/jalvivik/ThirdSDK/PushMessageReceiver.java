/*
 * Logs push-service broadcasts and takes no other action. onReceive matches the action against
 * three push-service actions: a message, a method result and a notification click. For each it
 * logs the fields that action carries, and any other action is ignored.
 */
package com.jalvivik.ThirdSDK;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushMessageReceiver extends BroadcastReceiver {
	public static final String TAG = PushMessageReceiver.class.getSimpleName();
	AlertDialog.Builder builder;

	@Override
	public void onReceive(final Context context, Intent intent) {
		Log.e("GrannyChinatele",
		"PushMessageReceiver------>onReceive ");
		
		// getAction() is used directly, so an intent with no action throws NullPointerException.
		if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.MESSAGE")) {

			String message = intent.getExtras().getString("message_string");

			Log.e("GrannyChinatele",
					"EXTRA_EXTRA = "
							+ intent.getStringExtra("extra_extra_custom_content"));

			Log.e("GrannyChinatele", "onMessage: " + message);
			 
		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.RECEIVE")) {

			String method = intent.getStringExtra("method");
			// error_msg is read as an int, with 0 when absent.
			int result = intent.getIntExtra("error_msg", 0);
			// The bytes are decoded with the platform default charset; a missing content extra
			// makes this line throw.
			String content = new String(intent.getByteArrayExtra("content"));
			
			Log.e("GrannyChinatele","onMessage: method : " + method);
			Log.e("GrannyChinatele","onMessage: result : " + result);
			Log.e("GrannyChinatele","onMessage: content : " + content);
			
		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {
			Log.e("GrannyChinatele", "intent=" + intent.toUri(0));
			Log.e("GrannyChinatele",
					"EXTRA_EXTRA = "
							+ intent.getStringExtra("extra_extra_custom_content"));

		}
	}
}
