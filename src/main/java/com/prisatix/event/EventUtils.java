/*
 * Wraps each event name in an EventBean and posts it on the default EventBus, where every
 * registered subscriber receives it and tells events apart by comparing getMsg() with these
 * constants. umengEvent sends a named event and its key-value data to Umeng analytics under the
 * application context.
 */
package com.prisatix.event;

import com.prisatix.help.AppUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Posts the app's EventBus messages (EventBean.msg names the event), and Umeng custom events.
 */
public class EventUtils {
    /**
     * Subscribers match on these exact strings, so changing one changes which handlers respond.
     */
    public static final String CART_REFRESH = "刷新购物车";
    public static final String CART_COUNT_PRICE = "购物车计算总价";
    public static final String CART_COMPLETE = "购物车编辑完成";
    public static final String HOME_SCROLL_TOP = "首页回到顶部";
    public static final String SHOW_RED_DIALOG = "显示红包";
    public static final String SEND_TICKS = "发送ticks";

    /**
     * text is null for every event except SEND_TICKS, the only one that carries a value.
     */
    private static void post(String msg, String text) {
        EventBus.getDefault().post(new EventBean(msg, text));
    }

    public static void fCarRefresh() {
        post(CART_REFRESH, null);
    }

    public static void fCarCountPrice() {
        post(CART_COUNT_PRICE, null);
    }

    public static void fCarComplete() {
        post(CART_COMPLETE, null);
    }

    public static void fHomeScrollTop() {
        post(HOME_SCROLL_TOP, null);
    }

    public static void showRedDialog() {
        post(SHOW_RED_DIALOG, null);
    }

    /** The trade ticks of a payment, for the pay-result screen to load its records. */
    public static void sendTicksMsg(String ticks) {
        post(SEND_TICKS, ticks);
    }

    public static void umengEvent(String eventId, Map<String, String> data) {
        MobclickAgent.onEvent(AppUtils.getAppContext(), eventId, data);
    }
}
