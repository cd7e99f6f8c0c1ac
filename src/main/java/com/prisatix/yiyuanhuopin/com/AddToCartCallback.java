/*
 * Handles the add-to-cart response on the main screen: once checkResult accepts it, the cart count
 * is fetched again through gainCartNums and a success toast is shown.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.net.JsonRequestCallback;

/**
 * 添加购物车
 */
class AddToCartCallback extends JsonRequestCallback<EAddCar> {

    final MainNewActivity mainActivity;

    AddToCartCallback(MainNewActivity mainActivity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(EAddCar result) {
        // A rejected response does nothing here: there is no recount and no toast.
        if (mainActivity.checkResult(result)) {
            mainActivity.gainCartNums();
            AppUtils.showToast("成功加入购物车");
        }
    }

    @Override
    public void onParseFailed() {

    }
}
