/*
 * Handles the reply to a like request sent by SunInfoAdapter.addZan, keeping the row position so
 * that a success can update that row through updateZanView; any other reply becomes a toast.
 */
package com.prisatix.adapter;

import android.text.TextUtils;

import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;

class AddCarCallback extends JsonRequestCallback<EAddCar> {
    final SunInfoAdapter outer;
    private int position;

    AddCarCallback(SunInfoAdapter outer,Class clazz, int position) {
        super(clazz);
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onSuccess(EAddCar res) {
        Logger.d("=========== add        re :"+res.toString());
        // A row is updated only when the server's res is "1" and the item now at position in
        // outer.items has a non-empty addZan; otherwise the server's msg is toasted and the row is
        // left as it was.
        if ("1".equals(res.getRes())&& !TextUtils.isEmpty(outer.items.get(position).getAddZan())) {

            outer.updateZanView(position);

        }else{

            AppUtils.showToast(""+res.getMsg());
        }

    }

    @Override
    public void onParseFailed() {
        AppUtils.showToast("服务器繁忙，请稍后再试！");

    }
}
