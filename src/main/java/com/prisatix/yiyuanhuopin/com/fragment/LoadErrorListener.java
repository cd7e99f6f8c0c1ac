/*
 * When the home footer's error view is tapped, this switches the footer back to its loading state.
 * It sends no request itself.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.view.FooterView;

class LoadErrorListener implements FooterView.OnLoadingMoreListener {
    final HomeFragment owner;

    LoadErrorListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public void onClickLoadErroView(FooterView footerview) {
        owner.footerView.showLoading();
    }
}
