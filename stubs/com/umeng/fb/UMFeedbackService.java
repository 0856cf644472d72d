/*
 * Stand-in for Umeng's feedback service (the Umeng server can't be had here). It logs what it
 * was asked to do.
 */
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class UMFeedbackService {
	public static void setGoBackButtonVisible() {
		Log.i("UMFeedbackService", "setGoBackButtonVisible");
	}

	public static void openUmengFeedbackSDK(Context context) {
		Log.i("UMFeedbackService", "openUmengFeedbackSDK " + context.getClass().getSimpleName());
	}

	public static void enableNewReplyNotification(Context context, NotificationType type) {
		Log.i("UMFeedbackService", "enableNewReplyNotification " + type);
	}
}
