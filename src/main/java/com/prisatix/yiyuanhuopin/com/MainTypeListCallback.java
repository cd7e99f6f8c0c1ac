/*
 * Fills the main screen's category list from an EProductTypeList response: once checkResult
 * accepts it, typeItems is replaced and a new ProductTypeAdapter is set on typeListView.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.adapter.ProductTypeAdapter;
import com.prisatix.eneity.EProductTypeList;
import com.prisatix.net.JsonRequestCallback;

/**
 * 首页分类列表请求回调
 */
class MainTypeListCallback extends JsonRequestCallback<EProductTypeList> {

    final MainNewActivity mainActivity;

    MainTypeListCallback(MainNewActivity mainActivity, Class<EProductTypeList> dataClass) {
        super(dataClass);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(EProductTypeList result) {
        if (mainActivity.checkResult(result)) {
            mainActivity.typeItems = result.getElements();
            // A fresh adapter per response means the list shows exactly the latest elements; a
            // rejected response keeps the old adapter and items.
            mainActivity.pageAdapter = new ProductTypeAdapter(mainActivity.main, mainActivity.typeItems);
            mainActivity.typeListView.setAdapter(mainActivity.pageAdapter);
            mainActivity.pageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onParseFailed() {

    }
}
