package com.prisatix.help;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片显示 (big pictures and heads), through ImageLoader.
 */
public class ImageHelper {

	public static void display(Context context, String url, ImageView view) {
		ImageLoader.loadImage(context, url, view);
	}

	public static void loadImage(Context context, String url, ImageView view) {
		ImageLoader.loadImage(context, url, view);
	}
}
