/*
 * Stand-in for Umeng share's platforms (the Umeng server can't be had here).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SINA, TENCENT
}
