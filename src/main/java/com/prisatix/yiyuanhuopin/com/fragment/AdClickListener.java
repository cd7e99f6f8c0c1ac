/*
 * Click handler for one ad element. It passes that element's type id, title and target id to the
 * fragment's openTarget, so each ad view needs its own listener instance.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.view.View;

import com.prisatix.eneity.EHomeIndex;

class AdClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final EHomeIndex.ADElementsBean adElement;

    AdClickListener(HomeFragment fragment, EHomeIndex.ADElementsBean element) {
        homeFragment = fragment;
        adElement = element;
    }

    @Override
    public void onClick(View v) {
        homeFragment.openTarget(this.adElement.getType_id(), this.adElement.getTitle(), this.adElement.getToid());
    }
}
