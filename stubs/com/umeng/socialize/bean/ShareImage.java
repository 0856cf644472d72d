/*
 * Stand-in for Umeng share's image (the Umeng server can't be had here).
 */
package com.umeng.socialize.bean;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareImage {
	private final Bitmap bitmap;

	public ShareImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public String toString() {
		return bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight();
	}
}
