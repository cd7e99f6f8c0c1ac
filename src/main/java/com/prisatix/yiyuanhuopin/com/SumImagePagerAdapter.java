/*
 * Pages through the activity's image URLs. It creates one zoomable PhotoView per page, which loads
 * its URL and closes the activity when tapped.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.prisatix.help.ImageLoader;

import uk.co.senab.photoview.PhotoView;

class SumImagePagerAdapter extends PagerAdapter {

	final SumImageVpActivity activity;

	SumImagePagerAdapter(SumImageVpActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so the pager shows nothing instead of failing.
		return activity.imageUrls == null ? 0 : activity.imageUrls.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The page object that instantiateItem returns is the view itself, so an identity check is
		// enough.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(activity.context);
		photoView.setOnPhotoTapListener(new PhotoTapListener(this));

		String result = activity.imageUrls.get(position);
		ImageLoader.display(activity, result, photoView);
		container.addView(photoView);
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
