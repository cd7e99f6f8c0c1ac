/*
 * Turns messages sent to the product screen into UI work: 1001 binds product details, 1003 follows
 * an add-to-cart, and 1004, 1005 and 1006 merge indianaItems, sunItems and winItems into
 * indianaList, sunList and winList and refresh their adapters. Callbacks such as SunInfoCallback2
 * and GainRecordCallback2 fill the item fields first and then send the code, so each case only
 * merges and redraws.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.event.EventBean;
import com.prisatix.help.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情处理器
 */
class ProductInfoHandler extends Handler {

    final ProductInfoActivity productInfoActivity;

    ProductInfoHandler(ProductInfoActivity productInfoActivity) {
        this.productInfoActivity = productInfoActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any message, even one with an unknown code, first dismisses a showing progress dialog.
        if (productInfoActivity.progressDialog != null) {
            productInfoActivity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 1001:
                productInfoActivity.Assign();
                // The first 1001 only binds details and sets isLoaded; from the second one on,
                // gainIndList(0) and loadPromotList also run.
                if (productInfoActivity.isLoaded) {
                    productInfoActivity.gainIndList(0);
                    productInfoActivity.loadPromotList();
                }
                productInfoActivity.isLoaded = true;
                break;
            case 1003:
                // A joinCount of 1 stays on this screen with a toast; any other value opens
                // MainNewActivity with view_pager 3, posts a refresh event and closes the tracked
                // activities.
                if (productInfoActivity.joinCount == 1) {
                    Toast.makeText(productInfoActivity, "加入购物车成功", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(productInfoActivity, MainNewActivity.class);
                    intent.putExtra("view_pager", 3);
                    productInfoActivity.startActivity(intent);
                    EventBus.getDefault().post(new EventBean("刷新购物车"));
                    // 退出所有打开的activity
                    for (Activity activity : AppConfig.activityStack) {
                        if (!activity.isFinishing()) {
                            activity.finish();
                            AppUtils.preEnter(activity);
                        }
                    }
                    if (!productInfoActivity.isFinishing()) {
                        productInfoActivity.finish();
                    }
                    // Each listed activity has already been asked to finish, so the stack is
                    // emptied after the loop.
                    AppConfig.activityStack.clear();
                }
                break;
            case 1004: {
                ArrayList<EIndianaInfo.ElementsEntity> dataLists = new ArrayList<>();
                for (Iterator<EIndianaInfo.ElementsEntity> it = productInfoActivity.indianaItems.iterator(); it.hasNext(); ) {
                    EIndianaInfo.ElementsEntity info = it.next();
                    // Records are keyed by td_id followed by dateBind; a key already in imageList
                    // is skipped, so an item fetched twice is appended once.
                    if (!productInfoActivity.imageList.contains(info.getTd_id() + info.getDateBind())) {
                        productInfoActivity.imageList.add(info.getTd_id() + info.getDateBind());
                        dataLists.add(info);
                    }
                }
                productInfoActivity.indianaList.addAll(dataLists);
                productInfoActivity.indianaAdapter.notifyDataSetChanged();
                break;
            }
            case 1005:
                productInfoActivity.sunList.addAll(productInfoActivity.sunItems);
                productInfoActivity.sunAdapter.notifyDataSetChanged();
                break;
            case 1006:
                productInfoActivity.winList.addAll(productInfoActivity.winItems);
                productInfoActivity.winAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
