package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prisatix.TestSupport;
import com.prisatix.eneity.ECar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.prisatix.yiyuanhuopin.com.ShopTaps.buyNow;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.loggedInMain;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.shows;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.started;
import static com.prisatix.yiyuanhuopin.com.ShopTaps.tap;
import static com.prisatix.yiyuanhuopin.com.StartFlow.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying: cart, order and payment, red packets, pay result, recharge. Each test is a new user (100 coins, red packets of 5 and 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every list row the tests tap is laid out
public class BuyJobsTest {

    /** Job: the cart tab lists what the goods list added with its total, checks out with it, and deletes the selection. */
    @Test
    public void cartTab() {
        MainNewActivity main = loggedInMain("13900000001");
        ShopTaps.homeMenu(main, "分类");
        H_GoodsTypeActivity goods = (H_GoodsTypeActivity) follow(main);
        shows(goods, "蓝牙耳机");
        goods.goodsList.getChildAt(0).findViewById(R.id.cartImg).performClick();
        TestSupport.waitUntil(() -> "1".equals(goods.numsText.getText().toString())); // each reply carries the count
        goods.goodsList.getChildAt(1).findViewById(R.id.cartImg).performClick();
        TestSupport.waitUntil(() -> "2".equals(goods.numsText.getText().toString()));
        goods.findViewById(R.id.cartLin).performClick();
        MainNewActivity cart = (MainNewActivity) follow(goods);
        StartFlow.advance(1000);
        shows(cart, "蓝牙耳机");
        assertTrue(StartFlow.texts(cart).contains("共2件商品，总共需要2拼币"));
        View list = cart.findViewById(R.id.cartList); // a cleared quantity counts as 0 for minus and plus
        EditText nums = (EditText) list.findViewById(R.id.numsET);
        nums.setText("");
        list.findViewById(R.id.redBtn).performClick();
        list.findViewById(R.id.plusBtn).performClick();
        assertEquals("1", nums.getText().toString());
        tap(cart, "提交订单");
        Intent order = started(cart);
        assertEquals("2", order.getStringExtra("payMoney"));
        assertEquals(2, ((List<ECar.ElementsBean>) order.getExtras().getSerializable("cInfoList")).size());
        tap(cart, "编辑");
        tap(cart, "删除");
        assertTrue(ShadowToast.showedToast("您还没选择商品哦！"));
        cart.findViewById(R.id.select_ll).performClick();
        tap(cart, "删除");
        TestSupport.waitUntil(() -> cart.fragmentCart.cartItems.isEmpty());
    }

    /** Job: the order shows the balance and that red packets exist; WeChat pay ends unpaid; the balance pays and is deducted; too little balance is refused. */
    @Test
    public void orderAndPay() {
        MainNewActivity main = loggedInMain("13900000002");
        Car_OrderActivity order = buyNow(main, "智能手机 64G", "20");
        shows(order, "有红包可用");
        TestSupport.waitUntil(() -> order.yeNumsText.getText().toString().equals("余额：100抢币"));
        order.findViewById(R.id.submitBtn).performClick(); // WeChat, the default: the billing stand-in answers unpaid
        TestSupport.waitUntil(() -> order.tradeNo != null);
        assertFalse(order.isFinishing());
        order.findViewById(R.id.yeRel).performClick();
        order.findViewById(R.id.submitBtn).performClick();
        follow(order); // the pay result
        TestSupport.waitUntil(order::isFinishing);

        Car_OrderActivity second = buyNow(main, "智能手机 64G", "100");
        TestSupport.waitUntil(() -> second.yeNumsText.getText().toString().equals("余额：80抢币"));
        second.findViewById(R.id.yeRel).performClick();
        second.findViewById(R.id.submitBtn).performClick();
        assertTrue(ShadowToast.showedToast("账号余额不足，请选择其他支付"));
    }

    /** Job: choosing red packets for the order returns their ids and sum; the order shows what is left to pay. */
    @Test
    public void chooseRedPacket() {
        Car_OrderActivity order = buyNow(loggedInMain("13900000003"), "智能手机 64G", "20");
        order.findViewById(R.id.redRel).performClick();
        Intent asked = shadowOf(order).peekNextStartedActivity();
        assertEquals(20, asked.getIntExtra("payMoney", 0));
        MyRedPacketActivity packets = (MyRedPacketActivity) follow(order);
        TestSupport.waitUntil(() -> packets.redPackets.size() == 2);
        ShopTaps.shows(packets, "5");
        tap(packets, "5");
        tap(packets, "2");
        packets.findViewById(R.id.submitBtn).performClick();
        Intent chosen = shadowOf(packets).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(packets).getResultCode());
        assertEquals(7, chosen.getIntExtra("moneys", 0));
        assertEquals(2, chosen.getStringExtra("redpIds").split(",").length);
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, chosen);
        assertEquals("¥ 13", ((TextView) order.findViewById(R.id.paypriceTV)).getText().toString());
    }

    /** Job: after paying, the result lists what was bought with the lucky numbers; its buttons lead home (closing the order screen if still open) and to my records. */
    @Test
    public void payResult() {
        Car_OrderActivity order = buyNow(loggedInMain("13900000004"), "智能手机 64G", "20");
        TestSupport.waitUntil(() -> order.yeNumsText.getText().length() > 0);
        order.findViewById(R.id.yeRel).performClick();
        order.findViewById(R.id.submitBtn).performClick();
        // the result screen opens before the payment's reply (no looper idle), so the order screen is still open
        Car_PayResultActivity result = Robolectric.buildActivity(Car_PayResultActivity.class, started(order)).create().start().resume().get();
        result.findViewById(R.id.homeBtn).performClick();
        assertTrue(order.isFinishing());
        assertEquals(0, started(result).getIntExtra("view_pager", -1));
        TestSupport.waitUntil(() -> order.tradeNo != null);
        StartFlow.advance(600); // the ticks message follows the payment after 500 ms
        TestSupport.waitUntil(() -> result.records != null);
        assertEquals("您成功参与1件奖品共20人次，信息如下：", result.hintText.getText().toString());
        assertEquals(20, result.records.get(0).getLuckyNumber().split(",").length);
        result.findViewById(R.id.recordBtn).performClick();
        assertEquals(Center_FuncOneActivity.class.getName(), started(result).getComponent().getClassName());
    }

    /** Job: recharge shows the balance; an amount is ordered, the billing stand-in answers unpaid and the balance stays. */
    @Test
    public void recharge() {
        MainNewActivity main = loggedInMain("13900000005");
        StartFlow.advance(1000);
        main.findViewById(R.id.tv_recharge).performClick();
        H_RechargeActivity recharge = (H_RechargeActivity) follow(main);
        TestSupport.waitUntil(() -> "拼币：100".equals(recharge.goldView.getText().toString()));
        recharge.findViewById(R.id.btn50).performClick();
        recharge.findViewById(R.id.submitBtn).performClick();
        TestSupport.waitUntil(() -> ShadowToast.showedToast("未支付"));
        assertTrue(recharge.submitButton.isEnabled());
        recharge.goldView.setText("");
        recharge.gainMemInfo();
        TestSupport.waitUntil(() -> "拼币：100".equals(recharge.goldView.getText().toString()));
    }
}
