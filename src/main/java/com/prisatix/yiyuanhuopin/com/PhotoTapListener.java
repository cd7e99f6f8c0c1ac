/*
 * Closes the image viewer activity when a photo in the pager is tapped, wherever the tap lands.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
	final SumImagePagerAdapter adapter;

	PhotoTapListener(SumImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		adapter.activity.finish();
	}
}
