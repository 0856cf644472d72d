/*
 * Stand-in for Umeng's online parameters (the Umeng server can't be had here). updateOnlineConfig
 * loads them from the UTF-8 properties file that the system property umeng.online.config names.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class MobclickAgent {
	private static Properties params = new Properties();

	/**
	 * Replaces the loaded parameters; with the setting unset or its file missing, none are left.
	 */
	public static void updateOnlineConfig(Context context) {
		Properties loaded = new Properties();
		String file = System.getProperty("umeng.online.config");
		if (file != null) {
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				loaded.load(reader);
			} catch (IOException e) {
				Log.w("MobclickAgent", "no online config: " + e.getMessage());
			}
		}
		params = loaded;
	}

	/**
	 * Returns "" for a parameter that is not loaded.
	 */
	public static String getConfigParams(Context context, String key) {
		return params.getProperty(key, "");
	}
}
