/*
 * Each of the four public methods makes the same Glide call, so they behave alike and differ only
 * in name.
 */
package com.prisatix.help;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载: hands on to Glide. dontAnimate, as round views (CircleImageView) cannot cross-fade.
 */
public class ImageLoader {

	public static void loadImage(Context context, String url, ImageView view) {
		// Glide.with(context) ties the request to that context's lifecycle.
		Glide.with(context).load(url).dontAnimate().into(view);
	}

	public static void display(Context context, String url, ImageView view) {
		loadImage(context, url, view);
	}

	public static void displayImage(Context context, String url, ImageView view) {
		loadImage(context, url, view);
	}

	public static void load(Context context, String url, ImageView view) {
		loadImage(context, url, view);
	}
}
