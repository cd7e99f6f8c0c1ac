/*
 * Bottom dialog for choosing how many units of a product to buy and adding them to the cart. The
 * constructor derives unitCount and the cap maxCount from the product. setAmount, adjustAmount and
 * AmountTextWatcher all write count and totalMoney, clamped to maxCount. Submitting disables the
 * button and asks the host ProductInfoActivity to send the request. AddCarCallback then stores
 * trolleyId and calls goToOrder, which hands count, totalMoney and trolleyId to the order screen.
 */
package com.prisatix.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ECar;
import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.Car_OrderActivity;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;

public class PurchaseDialog extends Dialog implements View.OnClickListener {

    private TextView returnBtn;
    private TextView redBtn;
    EditText amountEdit;
    private TextView plusBtn;
    TextView sumText;
    TextView submitBtn;
    ArrayList<TextView> quickButtons = new ArrayList<>();

    private ProductInfoActivity activity;


    /**
     * Money per unit, parsed from the product's needType id; it stays 0 if that text is not a
     * number.
     */
    int unitCount;
    /**
     * Highest allowed count.
     */
    int maxCount;

    int count;
    String trolleyId;
    int totalMoney;

    private ProDetailsInfo product;

    public PurchaseDialog(Context context, ProDetailsInfo product) {
        super(context);
        // submitAddCar and goToOrder both use the activity, so any other host is rejected here at
        // construction.
        if (!(context instanceof ProductInfoActivity)) {
            throw new RuntimeException("传人的Context必须是ProductInfoActivity");
        }
        activity = (ProductInfoActivity) context;
        unitCount = 0;
        try {
            unitCount = Integer.valueOf(product.getNeedType_id());
        } catch (Exception ignored) {
        }
        maxCount = 0;
        try {
            // Integer division: a remainder of 105 with unitCount 10 gives 10. If unitCount is 0
            // the division throws and maxCount stays 0.
            maxCount = Integer.valueOf(product.getRemainder()) / unitCount;
        } catch (Exception ignored) {
        }
        this.product = product;
        initViews();
    }

    private void initViews() {
        Window window = getWindow();
        // Window features must be requested before setContentView adds content.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_purchase);
        returnBtn = (TextView) findViewById(R.id.returnBtn);
        redBtn = (TextView) findViewById(R.id.redBtn);
        amountEdit = (EditText) findViewById(R.id.numsET);
        plusBtn = (TextView) findViewById(R.id.plusBtn);
        sumText = (TextView) findViewById(R.id.tv_sum);
        submitBtn = (TextView) findViewById(R.id.submitBtn);
        quickButtons.add((TextView) findViewById(R.id.btn1));
        quickButtons.add((TextView) findViewById(R.id.btn5));
        quickButtons.add((TextView) findViewById(R.id.btn20));
        quickButtons.add((TextView) findViewById(R.id.btn50));
        quickButtons.add((TextView) findViewById(R.id.btn100));
        // Runs before bindListeners, so the watcher is not attached yet and setAmount itself sets
        // count and totalMoney. Example: with maxCount 6 the field shows 6 and totalMoney is 6 ×
        // unitCount.
        setAmount("10");

        bindListeners();
    }

    void setAmount(String amount) {
        if (maxCount < Integer.valueOf(amount)) {
            amount = "" + maxCount;
        }
        amountEdit.setText("" + amount);
        totalMoney = Integer.valueOf(amount) * unitCount;
        count = Integer.valueOf(amount);
        sumText.setText(totalMoney + "元");
    }

    private void bindListeners() {
        returnBtn.setOnClickListener(this);
        redBtn.setOnClickListener(this);
        amountEdit.setOnClickListener(this);
        plusBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        for (TextView text : quickButtons) {
            text.setOnClickListener(new AmountClickListener(this));
        }
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
    }

    private void adjustAmount(boolean add) {
        String amount = amountEdit.getText().toString().trim();
        // An empty field or "0" counts as 1 before the step, so minus gives 0 and plus gives 2.
        Integer value = Integer.valueOf(TextUtils.isEmpty(amount) || "0".equals(amount) ? "1" : amount);
        if (add) {
            value++;
        } else {
            value--;
        }
        if (value < 0) value = 1;
        // Capped at maxCount; with maxCount 0 the field always ends at 0.
        if (value > maxCount) value = maxCount;
        count = value;
        totalMoney = value * unitCount;
        // sumText is not set here; the text change fires AmountTextWatcher, which refreshes count,
        // totalMoney and the label.
        amountEdit.setText("" + value);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBtn:
                submitAddCar();
                break;
            case R.id.redBtn:
                adjustAmount(false);
                break;
            case R.id.plusBtn:
                adjustAmount(true);
                break;
            case R.id.returnBtn:
                dismiss();
                break;
        }
    }

    //提交入购物车
    private void submitAddCar() {
        // Stays disabled until AddCarCallback reports success, so the button cannot be tapped
        // again while the request is pending.
        submitBtn.setEnabled(false);
        activity.submitJoin(new AddCarCallback(this, EAddCar.class));
    }
    final void goToOrder() {
        // The order screen receives a one-element list describing this purchase under "cInfoList",
        // with count as its number and the trolley id returned by the server.
        ArrayList<ECar.ElementsBean> cInfoList = new ArrayList<>();
        Intent intent = new Intent(activity, Car_OrderActivity.class);
        intent.putExtra("key", "p");
        intent.putExtra("payMoney", "" + (totalMoney));

        Bundle b = new Bundle();
        ECar.ElementsBean bean = new ECar.ElementsBean();
        bean.setProductName(product.getProductName() + "");// 名字
        bean.setNumber(count + "");// 支付人次
        bean.setNeedType_id(product.getNeedType_id());
        bean.setTrolley_id(trolleyId);
        cInfoList.add(bean);
        b.putSerializable("cInfoList", cInfoList);
        intent.putExtras(b);
        activity.startActivity(intent);
        AppUtils.nextEnter(activity);
        dismiss();
    }
}
