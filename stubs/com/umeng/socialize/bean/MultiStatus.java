/*
 * Stand-in for Umeng share's per-account follow results (the Umeng server can't be had here).
 */
package com.umeng.socialize.bean;

import java.util.HashMap;
import java.util.Map;

public class MultiStatus {
	private final Map<String, Integer> children = new HashMap<String, Integer>();

	public Map<String, Integer> getAllChildren() {
		return children;
	}
}
