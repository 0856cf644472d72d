/*
 * Stand-in for Umeng share's service factory (the Umeng server can't be had here).
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
