/*
 * Serves the guide screens straight from the activity's guideViews list, adding a view to the
 * container when its page is created and removing it when destroyed; the page count comes from
 * guideImageIds.
 */
package com.prisatix.yiyuanhuopin.com;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {

    final GuidePageActivity activity;

    GuidePagerAdapter(GuidePageActivity activity) {this.activity = activity;}

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(activity.guideViews.get(position));
        return activity.guideViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView(activity.guideViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page object is the view itself, so an identity comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return activity.guideImageIds.length;
    }
}
