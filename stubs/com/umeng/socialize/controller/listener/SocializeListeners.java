/*
 * Stand-in for Umeng share's listeners (the Umeng server can't be had here).
 */
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.MultiStatus;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
	public interface MulStatusListener {
		void onStart();

		void onComplete(MultiStatus status, int code, SocializeEntity entity);
	}

	public interface DirectShareListener {
		void onAuthenticated(SHARE_MEDIA media);

		void onOauthComplete(String uid, SHARE_MEDIA media);
	}
}
