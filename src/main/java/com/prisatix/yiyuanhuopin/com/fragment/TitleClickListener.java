/*
 * Title tap handler for RecordFragment. It forwards to scrollToTop, which applies a 500 ms window
 * through AppUtils.runIfQuickRepeat.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final RecordFragment owner;

    TitleClickListener(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }

    @Override
    public void onClick(View view) {
        owner.scrollToTop();
    }
}
