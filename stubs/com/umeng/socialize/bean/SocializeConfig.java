/*
 * Stand-in for Umeng share's settings (the Umeng server can't be had here).
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.EnumMap;
import java.util.Map;

public class SocializeConfig {
	private final Map<SHARE_MEDIA, String> follows = new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class);
	private SocializeListeners.MulStatusListener followListener;

	public void addFollow(SHARE_MEDIA media, String account) {
		follows.put(media, account);
	}

	public void setOauthDialogFollowListener(SocializeListeners.MulStatusListener listener) {
		followListener = listener;
	}

	@Override
	public String toString() {
		return "follow=" + follows;
	}
}
