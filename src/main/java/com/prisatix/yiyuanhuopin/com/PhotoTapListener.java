package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.d.d_2 {
	final SumImagePagerAdapter adapter;

	PhotoTapListener(SumImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(View view, float x, float y) {
		adapter.activity.finish();
	}
}
