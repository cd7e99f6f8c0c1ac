/*
 * Puts the cart count from an ECar response into the main screen's text6 badge once checkResult
 * accepts it.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.ECar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 更新购物车数量请求回调
 */
class CartCountCallback extends JsonRequestCallback<ECar> {

    final MainNewActivity mainActivity;

    CartCountCallback(MainNewActivity mainActivity, Class<ECar> dataClass) {
        super(dataClass);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(ECar result) {
        if (mainActivity.checkResult(result)) {
            mainActivity.text6.setText(result.getCount());
            // The count must parse as an int; "3" shows the badge with 3, while "0" or a negative
            // value hides it.
            mainActivity.text6.setVisibility(Integer.valueOf(result.getCount()) > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onParseFailed() {

    }
}
