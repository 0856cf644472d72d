/*
 * Stand-in for Umeng's share service (the Umeng server can't be had here). directShare posts
 * nothing; it logs what it was given.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ShareImage;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class UMSocialService {
	private String content;
	private ShareImage image;
	private SocializeConfig config;

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareImage(ShareImage image) {
		this.image = image;
	}

	public void setConfig(SocializeConfig config) {
		this.config = config;
	}

	public void directShare(Activity activity, SHARE_MEDIA media, SocializeListeners.DirectShareListener listener) {
		Log.i("UMSocialService", "directShare " + media + " text=" + content + " image=" + image + " " + config);
	}
}
