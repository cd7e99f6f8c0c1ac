/*
 * Applies the cart state that CartLoadCallback stored on CartFragment to the views when message
 * 1001 arrives, and shows a toast with owner.title for 1002; other codes do nothing. With goods in
 * the cart it shows the count badge on the main activity, the bottom bar and the item list. With
 * none it hides them, shows linRel and fills levelList with the like items.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prisatix.adapter.CarProductAdapter;
import com.prisatix.eneity.ECar;
import com.prisatix.event.EventUtils;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;

/** Applies background UI updates to the cart fragment. */
class CartMessageHandler extends Handler {
    final CartFragment owner;

    CartMessageHandler(CartFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                owner.refreshLayout.setRefreshing(false);
                // goodsCount is the count read by the last successful load; a value of 3, for
                // example, sets the badge text to "3".
                if (owner.goodsCount > 0) {
                    if (owner.mainActivity.text6 != null) {
                        owner.mainActivity.text6.setVisibility(View.VISIBLE);
                        owner.mainActivity.text6.setText("" + owner.goodsCount);
                    }
                    owner.bottomLayout.setVisibility(View.VISIBLE);
                    owner.linRel.setVisibility(View.GONE);
                    owner.cartAdapter.setData(owner.cartItems);
                    EventUtils.fCarCountPrice();
                } else {
                    if (owner.mainActivity.text6 != null) {
                        owner.mainActivity.text6.setVisibility(View.GONE);
                    }
                    owner.bottomLayout.setVisibility(View.GONE);
                    owner.linRel.setVisibility(View.VISIBLE);
                    // likeItems is read only when levelList exists. CartLoadCallback assigns it
                    // only when the like count is positive.
                    if (owner.levelList != null && !owner.likeItems.isEmpty()) {
                        for (ECar.LikeElementsBean bean : owner.likeItems) {
                            Logger.d(bean.toString());
                        }
                        owner.levelList.setAdapter(new CarProductAdapter(owner.context, owner.likeItems));
                    }
                }
                break;
            case 1002:
                // Duration 0 is Toast.LENGTH_SHORT. The app context is used, so the toast does not
                // depend on the fragment's activity.
                Toast.makeText(AppUtils.getAppContext(), owner.title, 0).show();
                break;
        }
    }
}
