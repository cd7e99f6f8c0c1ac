package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.AddrInfo;
import com.prisatix.eneity.EAddrInfo;
import com.prisatix.net.JsonRequestCallback;

import java.util.ArrayList;

/**
 * 收货地址列表的回调: keeps the page in addrCache for FiveHandler's 1001, which appends it.
 */
class AddrListCallback extends JsonRequestCallback<EAddrInfo> {

    final Center_FuncFiveActivity activity;

    AddrListCallback(Center_FuncFiveActivity activity, Class<EAddrInfo> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddrInfo addrInfo) {
        if (!activity.checkResult(addrInfo)) {
            return;
        }
        activity.pageTotal = addrInfo.getIntCount();
        activity.addrCache = addrInfo.getElements() != null ? addrInfo.getElements() : new ArrayList<AddrInfo>();
        // A first page replaces the list; an empty first page shows the no-data view.
        if (activity.page == 1) {
            activity.addrs.clear();
            activity.iv_nodata.setVisibility(activity.addrCache.isEmpty() ? View.VISIBLE : View.GONE);
        }
        activity.handler.sendEmptyMessage(1001);
    }

    @Override
    public void onParseFailed() {
    }
}
