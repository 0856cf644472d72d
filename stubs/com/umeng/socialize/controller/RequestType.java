/*
 * Stand-in for Umeng share's request types (the Umeng server can't be had here).
 */
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
