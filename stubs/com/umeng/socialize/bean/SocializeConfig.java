/*
 * Stand-in for Umeng share's settings (the Umeng server can't be had here).
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.EnumMap;
import java.util.Map;

public class SocializeConfig {
	private final Map<SHARE_MEDIA, String> follows = new EnumMap<SHARE_MEDIA, String>(SHARE_MEDIA.class);

	public void addFollow(SHARE_MEDIA media, String account) {
		follows.put(media, account);
	}

	/**
	 * The stand-in shows no OAuth dialog, so it never answers the listener.
	 */
	public void setOauthDialogFollowListener(SocializeListeners.MulStatusListener listener) {
	}

	@Override
	public String toString() {
		return "follow=" + follows;
	}
}
