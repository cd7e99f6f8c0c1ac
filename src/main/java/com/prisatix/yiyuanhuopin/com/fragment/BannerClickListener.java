/*
 * Opens the target of a tapped banner: the pager's index picks an element of the home fragment's
 * bannerElements, and that element's type id and target id go to openTarget with an empty middle
 * argument.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.eneity.EHomeIndex;
import com.prisatix.view.RollViewPager;

class BannerClickListener implements RollViewPager.OnItemClickListener {
    final HomeFragment owner;

    BannerClickListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public void onItemClick(int i) {
        // Any exception thrown here is printed and dropped, so a bad index or element only logs.
        try {
            String s = ((EHomeIndex.Elements1Bean)owner.bannerElements.get(i)).getType_id();
            owner.openTarget(s, "", ((EHomeIndex.Elements1Bean)owner.bannerElements.get(i)).getToid());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
