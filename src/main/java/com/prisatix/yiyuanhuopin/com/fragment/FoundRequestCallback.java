/*
 * Parses the activity-list response body with the app's Gson instance and passes the entries to
 * FoundFragment. A response with res "1" and a non-negative count replaces the fragment's elements
 * and adapter data. Otherwise, including a null parse result, the adapter gets an empty list. A
 * network failure leaves the list unchanged.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.FoundInfo;

import java.util.ArrayList;

/** Reports found-activity response back to the owning fragment. */
class FoundRequestCallback extends RequestCallBack<String> {
    final FoundFragment owner;

    FoundRequestCallback(FoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseInfo<String> resInfo) {
        FoundInfo obj = AppConfig.gson.fromJson(resInfo.result, FoundInfo.class);
        if (obj != null && "1".equals(obj.getRes()) && obj.getCount() >= 0) {
            owner.elements = obj.getElements();
            if (owner.adapter != null) {
                owner.adapter.setData(owner.elements);
            }
        } else if (owner.adapter != null) {
            owner.adapter.setData(new ArrayList<FoundInfo.ElementsBean>());
        }
    }

    @Override
    public void onFailure(HttpException e, String resInfo) {
    }
}
