package com.jalvivik.ThirdSDK;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

/**
 * State shared by the bridges: the game's activity, the screenshot request that IYouMeng.Share
 * raises for the renderer, and the handler that runs IYouMeng's UI work.
 */
public class AndroidHelper {
	public static Activity cocosActivity;
	public static boolean s_bNeesTakeShot;

	/**
	 * Message 1 shares to Tencent Weibo, 2 to Sina Weibo, 3 opens feedback.
	 */
	static public Handler ymHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1)
				IYouMeng.ShowShare(IYouMeng.WEIBO_TENC);
			else if (msg.what == 2)
				IYouMeng.ShowShare(IYouMeng.WEIBO_SINA);
			else if (msg.what == 3)
				IYouMeng.ShowFeedback();
		}
	};
}
