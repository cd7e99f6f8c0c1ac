/*
 * Updates the cart badge of Center_FuncOneActivity from a validated EAddCar reply. When
 * showAddToast is set, the add is also confirmed once with a toast.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;

class OneAddCarCallback extends JsonRequestCallback<EAddCar> {

    final Center_FuncOneActivity activity;

    OneAddCarCallback(final Center_FuncOneActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar addCar) {
        if (activity.checkResult(addCar)) {
            Logger.d(addCar.toString());
            if (activity.showAddToast) {
                AppUtils.showToast("该商品被添加到购物车");
                // Resetting the flag makes later accepted replies update the badge without a
                // toast.
                activity.showAddToast = false;
            }

            // getIntCount decides visibility while getCount supplies the text. A count of 0 or
            // less hides the badge.
            if (addCar.getIntCount() > 0) {
                activity.cartCountText.setVisibility(View.VISIBLE);
                activity.cartCountText.setText(addCar.getCount());
            } else {
                activity.cartCountText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onParseFailed() {
    }
}
