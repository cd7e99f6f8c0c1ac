/*
 * Builds and submits the order for the cart items passed in the launching intent, the product id
 * list and the total price string. onCreate fills the list, then asks the server for the member's
 * balance and the usable red packets, while clicks pick a pay type, 0 for balance and 1 or 2 for
 * the two other rows. Submit joins each item as trolley id, underscore and count, then takes one
 * of two routes. If balance plus the red packet covers the price, or the red packet covers it
 * alone, payOrder opens the result screen and exchanges the red packets. Otherwise payOrderOther
 * submits an order for the other payment route. onActivityResult handles both a payment result and
 * the red packet picker, and onResume clears the progress state unless a payment already
 * succeeded.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.prisatix.adapter.CarPayOrderAdapter;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.ECar;
import com.prisatix.eneity.ERedPacketInfo;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.eneity.PayBean;
import com.prisatix.event.EventUtils;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.help.MyListView;
import com.prisatix.api.AccountApi;
import com.prisatix.api.CartApi;
import com.prisatix.api.RedPacketApi;
import com.prisatix.view.DilatingDot.DilatingDotsProgressBar;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新购物车下单
 * 下单
 */
public class Car_OrderActivity extends SwipeBackActivity implements View.OnClickListener {

    private RelativeLayout returnLayout;
    private RelativeLayout redLayout;
    private RelativeLayout yeLayout;
    private RelativeLayout zfbLayout;
    private RelativeLayout wxLayout;
    private Button submitButton;

    private TextView allPriceText;//全额
    private TextView payPriceText;//应付

    TextView yeNumsText;
    TextView redNameText;
    private ImageView yeImage;
    private ImageView zfbImage;
    private ImageView wxImageView;

    private MyListView orderListView;

    ArrayList<ECar.ElementsBean> cartItems = new ArrayList<>();
    MemberInfo memberInfo = new MemberInfo();//用户余额
    int payType = 2;//默认支付方式
    /**
     * Value of the red packets picked in MyRedPacketActivity, reset to 0 when they exceed the
     * price.
     */
    int redPacketMoney = 0;
    /**
     * Price left after the red packet, sent to exchangeRedPacket as the amount to pay.
     */
    int remainMoney;
    public static final int REDPACTET = 0;
    String payMoney;
    private String productIds = "";
    private String outTradeNo;

    /**
     * Set by trackPaySuccess so that onResume leaves the progress state on after a successful
     * payment.
     */
    private boolean paySuccess;
    private DilatingDotsProgressBar progressBar;
    private View progressLayout;
    public static final String key = "key";//用于判断是否由‘立即抢购’跳转过来；
    /**
     * Static, so the value read in onCreate is shared by every instance and decides in onDestroy
     * whether addCartItem runs.
     */
    public static String orderKeyValue;//获取key值。

    //跳转支付页面后，在onResume中判断是否仍在当前页面，然后更新界面


    String orderParam;
    String tradeInfo;
    ProgressDialog progressDialog;
    String tradeNo;

    Handler handler = new OrderHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_order);
        // The cart items must arrive as a Serializable extra named "cInfoList", and
        // buildProductIds and the adapter both read them.
        cartItems = (ArrayList<ECar.ElementsBean>) getIntent().getExtras().getSerializable("cInfoList");

        payMoney = getIntent().getStringExtra("payMoney");
        orderKeyValue = getIntent().getStringExtra(key);

        // Must run before gainRedpacket, which sends productIds to the server.
        buildProductIds();

        // Registered so that Car_PayResultActivity.finish can find this screen and close it.
        AppConfig.activityStack.add(this);
        init();//控件初始化
        gainMemInfo();//获取账户可用余额
        gainRedpacket();//获取可用红包
        // Marks the default type 2 until the user taps another row.
        updatePayTypeView();
    }

    private void buildProductIds() {
        StringBuilder productIdsBuild = new StringBuilder();
        for (ECar.ElementsBean each : cartItems) {
            // productIds is still empty inside the loop, so each item adds only a comma and its
            // id: ids 5 and 9 give ",5,9".
            productIdsBuild.append(productIds).append(",").append(each.getProduct_id());
        }
        productIds = productIdsBuild.toString();
        // Drops the leading comma, turning ",5,9" into "5,9".
        productIds = productIds.substring(1, productIds.length());
    }

    /**
     * 控件初始化
     */
    public void init() {
        //顶部
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        //组件
        redLayout = (RelativeLayout) findViewById(R.id.redRel);
        yeLayout = (RelativeLayout) findViewById(R.id.yeRel);
        zfbLayout = (RelativeLayout) findViewById(R.id.zfbRel);
        wxLayout = (RelativeLayout) findViewById(R.id.wxRel);
        submitButton = (Button) findViewById(R.id.submitBtn);

        returnLayout.setOnClickListener(this);
        redLayout.setOnClickListener(this);
        yeLayout.setOnClickListener(this);
        zfbLayout.setOnClickListener(this);
        wxLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        allPriceText = (TextView) findViewById(R.id.allPriceTV);
        payPriceText = (TextView) findViewById(R.id.paypriceTV);
        yeNumsText = (TextView) findViewById(R.id.yenumsTV);
        redNameText = (TextView) findViewById(R.id.rednameTV);

        yeImage = (ImageView) findViewById(R.id.yeImg);
        zfbImage = (ImageView) findViewById(R.id.zfbImg);
        wxImageView = (ImageView) findViewById(R.id.wxImg);

        //设置列表
        orderListView = (MyListView) findViewById(R.id.orderList);
        orderAdapter = new CarPayOrderAdapter(this, cartItems);
        orderListView.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();

        // Both labels show the full price until a red packet is picked, and then onActivityResult
        // rewrites the payable one.
        allPriceText.setText(payMoney + "抢币");
        payPriceText.setText("¥ " + payMoney);

        progressBar = (DilatingDotsProgressBar) findViewById(R.id.progress);
        progressLayout = findViewById(R.id.progress_rl);
    }

    public void sendTicksMsg() {
        // Runs TicksSendTask half a second later on the main-thread handler.
        handler.postDelayed(new TicksSendTask(this), 500);
    }

    CarPayOrderAdapter orderAdapter;

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnBtn:
                finish();
                AppUtils.preEnter(this);
                break;
            case R.id.redRel:
                Intent intent = new Intent(this, MyRedPacketActivity.class);
                // payMoney must parse as a whole number, because the picker receives it as an int.
                intent.putExtra("payMoney", Integer.valueOf(payMoney));
                intent.putExtra("Product_ids", productIds);
                startActivityForResult(intent, REDPACTET);
                AppUtils.nextEnter(this);
                break;
            case R.id.yeRel:
                // Balance can be chosen only when the member info holds a non-empty qmoney string,
                // and gainMemInfo fills it in asynchronously.
                if (memberInfo.getQmoney() == null || "".equals(memberInfo.getQmoney())) {
                    Toast.makeText(this, "账户余额不足", Toast.LENGTH_SHORT).show();
                } else {
                    payType = 0;
                    updatePayTypeView();
                }

                break;
            case R.id.zfbRel:
                payType = 1;
                updatePayTypeView();
                break;
            case R.id.wxRel:
                payType = 2;
                updatePayTypeView();
                break;
            case R.id.submitBtn:
                //支付
                String payContent = "";
                for (int i = 0; i < cartItems.size(); i++) {
                    String num = "";
                    String type_id = cartItems.get(i).getNeedType_id();
                    if (!TextUtils.isEmpty(type_id)) {
                        int typeId = Integer.valueOf(type_id);
                        // Each count is the item number times its type id when a type id is set:
                        // type id 2 with number 3 gives "6".
                        int number = Integer.valueOf(cartItems.get(i).getNumber());
                        num = typeId * number + "";
                    } else {
                        num = cartItems.get(i).getNumber();
                    }

                    // One entry per cart item, such as trolley 7 with count 6 giving "7_6", with
                    // entries joined by commas.
                    String tempItem = cartItems.get(i).getTrolley_id() + "_" + num;
                    payContent = payContent + tempItem + ",";
                }

                payContent = payContent.substring(0, payContent.length() - 1);//去掉末尾的逗号
                if (payType == 0) {//余额支付
                    // Balance and red packet together must cover the price: payMoney 10, red
                    // packet 3, balance 8 gives 11, so the order goes ahead with remainMoney 7.
                    int allMoney = memberInfo.getQmoney() == null || "".equals(memberInfo.getQmoney()) ? redPacketMoney : (redPacketMoney + Integer.valueOf(memberInfo.getQmoney()));
                    int onlyPayMoney = Integer.valueOf(payMoney);
                    remainMoney = Integer.valueOf(payMoney) - redPacketMoney;
                    if (allMoney >= onlyPayMoney) {
                        payOrder(payContent);
                    } else {
                        Toast.makeText(this, "账号余额不足，请选择其他支付", Toast.LENGTH_SHORT).show();
                    }
                } else if (payType == 1 || payType == 2){//支付宝或者微信
                    int onlyPayMoney = Integer.valueOf(payMoney);
                    // When the red packet alone covers the price, for example 10 against 12,
                    // payOrder skips the external payment and exchanges the packets directly.
                    if (onlyPayMoney <= redPacketMoney){//若使用红包可抵全部支付，不需要跳转支付宝或微信
                        AppUtils.showToast("使用红包购买");
                        payOrder(payContent);
                    }else {
                        payOrderOther(payContent);
                    }
                }
                break;
        }
    }


    private void updatePayTypeView() {
        // Only the selected type gets the checked drawable, and the other two get the unchecked
        // one.
        yeImage.setBackgroundResource(payType == 0 ? R.drawable.h_rec_radio_2 : R.drawable.h_rec_radio_1);
        zfbImage.setBackgroundResource(payType == 1 ? R.drawable.h_rec_radio_2 : R.drawable.h_rec_radio_1);
        wxImageView.setBackgroundResource(payType == 2 ? R.drawable.h_rec_radio_2 : R.drawable.h_rec_radio_1);
    }

    public void gainRedpacket() {
        // Sends the product id list with "1", and RedPacketCallback receives the answer as
        // ERedPacketInfo.
        AccountApi.updateProductValidity(productIds, "1", new RedPacketCallback(this, ERedPacketInfo.class));
    }

    /**
     * 根据余额选择默认支付方式
     */
    public void ifwhopay() {
        // Chooses type 1 when there is no balance string and balance otherwise, setting the three
        // icons directly rather than through updatePayTypeView.
        if (memberInfo.getQmoney() == null || "".equals(memberInfo.getQmoney())) {
            payType = 1;
            yeImage.setBackgroundResource(R.drawable.h_rec_radio_1);
            zfbImage.setBackgroundResource(R.drawable.h_rec_radio_2);
            wxImageView.setBackgroundResource(R.drawable.h_rec_radio_1);
        } else {
            payType = 0;
            yeImage.setBackgroundResource(R.drawable.h_rec_radio_2);
            zfbImage.setBackgroundResource(R.drawable.h_rec_radio_1);
            wxImageView.setBackgroundResource(R.drawable.h_rec_radio_1);
        }
    }

    public void setProgressBarVis(boolean show) {
        progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        // While the progress bar shows, submit is disabled and turns white, which blocks a second
        // submission until the flag is cleared.
        submitButton.setBackgroundResource(show ? R.color.white : R.drawable.redbtnback);
        submitButton.setEnabled(!show);
        if (show) {
            progressBar.showDots();
        } else {
            progressBar.hideDots();
        }
    }

    /**
     * 支付订单
     *
     * @param payContent
     */
    public void payOrder(final String payContent) {
        Logger.d("payOrder" + payContent);
        // The result screen opens with type 1 before the request is sent, and there it shows a
        // pending-order tip.
        Intent intent = new Intent(this, Car_PayResultActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        AppUtils.nextEnter(this);
        setProgressBarVis(true);
        // Sends the chosen red packet ids, the remaining amount and the item string, and the reply
        // is parsed as PayBean by PayCallback.
        RedPacketApi.exchangeRedPacket(redPacketIds, String.valueOf(remainMoney), payContent, new PayCallback(this, PayBean.class));
    }

    /**
     * Comma-separated ids returned by the red packet picker, cleared to empty when the packets
     * exceed the price.
     */
    String redPacketIds;


    /**
     * 红包不足以抵扣时，走支付宝或微信支付
     *
     * @param payContent
     */
    public void payOrderOther(final String payContent) {
        CoinPayCallback callback = new CoinPayCallback(this);
        // Sends the full payMoney, not the remainder, along with the encoded red packet ids and
        // the encoded item string.
        RedPacketApi.submitRedPacketOrder("2", payMoney, AppUtils.getEncodedShareCode(redPacketIds),
                AppUtils.getEncodedMetaData(this, payContent), callback);
    }

    /**
     * 统计支付成功
     */
    final void trackPaySuccess() {
        paySuccess = true;
        sendTicksMsg();
        HashMap<String, String> map = new HashMap<>();
        map.put("Sum", payMoney);
        map.put("TdId", AppUtils.getShareCode());
        // Reports the amount and share code under event "e00002".
        EventUtils.umengEvent("e00002", map);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including back and return, runs the exit transition and asks the cart to
        // refresh.
        AppUtils.preEnter(this);
        EventUtils.fCarRefresh();
    }

    /**
     * 获取用户信息
     */
    public void gainMemInfo() {
        AccountApi.getDetail(new MemberInfoCallback3(this, MemberInfo.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            setProgressBarVis(false);
            // A returned "resultCode" of success, in any case, counts as a paid order, whatever
            // request produced the intent.
            String payResultCode = data.getExtras().getString("resultCode");
            if (!TextUtils.isEmpty(payResultCode) && payResultCode.equalsIgnoreCase("success")) {
                trackPaySuccess();
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Car_PayResultActivity.class));
                AppUtils.nextEnter(this);
                finish();
            } else if (resultCode == Activity.RESULT_OK && requestCode == REDPACTET) {
                //选择红包回来所走的逻辑
                redPacketIds = data.getStringExtra("redpIds");
                redPacketMoney = data.getIntExtra("moneys", 0);
                // Picker result: payMoney 10 and packets worth 3 leave 7 to pay, while packets
                // worth 12 give -2 and reset the choice.
                remainMoney = Integer.valueOf(payMoney) - redPacketMoney;
                if (remainMoney >= 0) {
                    payPriceText.setText("¥ " + remainMoney);
                    redNameText.setText("¥" + redPacketMoney);
                } else {
                    redNameText.setText("");
                    redPacketMoney = 0;
                    redPacketIds = "";
                    Toast.makeText(this, "红包余额大于支付额，请重新选择红包", Toast.LENGTH_LONG).show();
                }
            } else {
                setProgressBarVis(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a payment screen without success re-enables submit.
        if (!paySuccess) {
            setProgressBarVis(false);//若未支付成功，则隐藏progress并恢复提交按钮；
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 供同包回调调用，发起微信H5支付
     */
    static void requestWxH5Pay(Car_OrderActivity activity, PayBean payBean) {
        // Static entry so that callbacks in this package can start the WeChat H5 payment on a
        // given activity.
        activity.startWxH5Pay(payBean);
    }

    void startWxH5Pay(PayBean payBean) {
        String tokenId = payBean.getToken_id();//微信TokenId
        String status = payBean.getStatus();
        // Payment starts only when the reply carries a token id and its status equals "0".
        if (!TextUtils.isEmpty(tokenId) && !TextUtils.isEmpty(status)
                && status.equalsIgnoreCase("0")) {
            com.switfpass.pay.bean.RequestMsg param = new com.switfpass.pay.bean.RequestMsg();
            param.setMoney(Double.parseDouble("1"));
            param.setTokenId(tokenId);
            param.setOutTradeNo(outTradeNo);
            param.setTradeType(MainApplication.PAY_WX_WAP);
            PayPlugin.unifiedH5Pay(this, param);
        }
    }

    /**
     * 当页面销毁的时候如果是由购买界面进入 则加入到购物车
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when the screen was opened with key value "p" does leaving it call addCartItem with
        // the user's phone.
        if ("p".equals(orderKeyValue)) {
            CartApi.addCartItem(AppConfig.userPhone, null);
        }
    }
}
