/*
 * Lets a logged-in member choose a recharge amount and submit an order that ends in an H5 pay
 * screen. The amount comes from one of five preset buttons or from a typed sum, and it lives in
 * the amount field. Each preset click rewrites that field and restyles all six choices so only one
 * is highlighted; on submit, a non-empty typed value replaces it. payOrderOther disables the
 * submit button and sends the order, and handleTokenResponse parses a JSON reply with token_id and
 * status before calling PayPlugin.unifiedH5Pay. onActivityResult then reads the plugin's
 * resultCode, and member details are fetched on create and again after a successful payment.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.bean.RequestMsg;
import com.switfpass.pay.activity.PayPlugin;
import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.api.AccountApi;
import com.prisatix.api.RedPacketApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so onClick dispatches on the view id for every registered view.
 */
public class H_RechargeActivity extends SwipeBackActivity implements View.OnClickListener{

	private RelativeLayout returnLayout;
	private RelativeLayout alipayLayout;
	private RelativeLayout wechatLayout;
	private EditText inputEdit;
	private Button amount20Button;
	private Button amount50Button;
	private Button amount100Button;
	private Button amount200Button;
	private Button amount500Button;
	Button submitButton;
	private ImageView alipayIcon;
	private ImageView wechatIcon;
	CircularImage headImage;
	TextView nickNameView;
    TextView goldView;
    /**
     * Intent extra key for a preset amount string; when it is present and not "0", onCreate
     * highlights the input box and fills it with that value.
     */
    public static final String SUM = "sum";
    /**
     * Defaults to "20", so submitting without touching any choice still sends an amount; preset
     * clicks overwrite it and a typed value replaces it on submit.
     */
    String amount="20";
    int payType = 1;//0支付宝    1微信
    /**
     * A fresh nonce is stored here on each submit and later set as the out-trade number of the pay
     * request.
     */
    private String orderNo;
	@Override protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.h_recharge);
		// Must run before the SUM handling below, because highLightInput and setText use the views
		// bound here.
		init();
		String sum = getIntent().getStringExtra(SUM);
		if (!TextUtils.isEmpty(sum) && !"0".equals(sum)) {
			highLightInput();
			inputEdit.setText(sum);
		}
		// If no one is logged in, this opens the login screen and finishes this activity.
		gainMemInfo();
	}

	/**
	 * Binds the views and registers this activity as the listener for the three rows, the five
	 * presets, the submit button and the input box.
	 */
	public void init(){
	    headImage = (CircularImage)findViewById(R.id.headImg);
		alipayIcon = (ImageView)findViewById(R.id.zfb_img);
		wechatIcon = (ImageView)findViewById(R.id.wx_img);
		nickNameView = (TextView)findViewById(R.id.nickTV);
	    goldView = (TextView)findViewById(R.id.goldTV);
		returnLayout = (RelativeLayout)findViewById(R.id.returnBtn);
		alipayLayout = (RelativeLayout)findViewById(R.id.zfbRel);
		wechatLayout = (RelativeLayout)findViewById(R.id.wxRel);
		
		returnLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		wechatLayout.setOnClickListener(this);
		
		amount20Button = (Button)findViewById(R.id.btn20);
		amount50Button = (Button)findViewById(R.id.btn50);
		amount100Button = (Button)findViewById(R.id.btn100);
		amount200Button = (Button)findViewById(R.id.btn200);
		amount500Button = (Button)findViewById(R.id.btn500);
		submitButton = (Button)findViewById(R.id.submitBtn);
		
		amount20Button.setOnClickListener(this);
		amount50Button.setOnClickListener(this);
		amount100Button.setOnClickListener(this);
		amount200Button.setOnClickListener(this);
		amount500Button.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		
		inputEdit = (EditText)findViewById(R.id.inputET);
		// A tap on the input only restyles it through highLightInput; its text is read only when
		// submit is pressed.
		inputEdit.setOnClickListener(this);
	}

	//返回键
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen and calls AppUtils.preEnter, the same path as the return row;
		// other keys go to the superclass.
		boolean flag = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){//返回
			this.finish();
			AppUtils.preEnter(this);
			flag = true;
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	
	//点击事件
	@Override public void onClick(View view) {
		switch (view.getId()) {
		case R.id.zfbRel:
			// The selected pay row shows the h_rec_radio_2 icon and the other row shows
			// h_rec_radio_1.
			alipayIcon.setBackgroundResource(R.drawable.h_rec_radio_2);
			wechatIcon.setBackgroundResource(R.drawable.h_rec_radio_1);
			payType = 0;
			break;
		case R.id.wxRel:
			alipayIcon.setBackgroundResource(R.drawable.h_rec_radio_1);
			wechatIcon.setBackgroundResource(R.drawable.h_rec_radio_2);
			payType = 1;
			break;
		// Each preset case gives its own button c_btn_l with white text and resets the other four
		// buttons and the input box to h_recharge_btn with lightblack text.
		case R.id.btn20:
			amount20Button.setBackgroundResource(R.drawable.c_btn_l);
			amount20Button.setTextColor(getResources().getColor(R.color.white));
			
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount100Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount100Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount200Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount200Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount500Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount500Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			inputEdit.setBackgroundResource(R.drawable.h_recharge_btn);
			inputEdit.setTextColor(getResources().getColor(R.color.lightblack));
			// Clearing the box matters: on submit, typed text overrides amount. For example,
			// typing 30 and then tapping 20 empties the box, so submit sends "20".
			inputEdit.setText("");
			amount="20";
			break;
		case R.id.btn50:
			amount20Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount20Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount50Button.setBackgroundResource(R.drawable.c_btn_l);
			amount50Button.setTextColor(getResources().getColor(R.color.white));
			
			amount100Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount100Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount200Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount200Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount500Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount500Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			inputEdit.setBackgroundResource(R.drawable.h_recharge_btn);
			inputEdit.setTextColor(getResources().getColor(R.color.lightblack));
			inputEdit.setText("");
			amount="50";
			break;
		case R.id.btn100:
			amount20Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount20Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount100Button.setBackgroundResource(R.drawable.c_btn_l);
			amount100Button.setTextColor(getResources().getColor(R.color.white));
			
			amount200Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount200Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount500Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount500Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			inputEdit.setBackgroundResource(R.drawable.h_recharge_btn);
			inputEdit.setTextColor(getResources().getColor(R.color.lightblack));
			inputEdit.setText("");
			amount="100";
			break;
		case R.id.btn200:
			amount20Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount20Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount100Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount100Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount200Button.setBackgroundResource(R.drawable.c_btn_l);
			amount200Button.setTextColor(getResources().getColor(R.color.white));
			
			amount500Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount500Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			inputEdit.setBackgroundResource(R.drawable.h_recharge_btn);
			inputEdit.setTextColor(getResources().getColor(R.color.lightblack));
			inputEdit.setText("");
			amount="200";
			break;
		case R.id.btn500:
			amount20Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount20Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount100Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount100Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount200Button.setBackgroundResource(R.drawable.h_recharge_btn);
			amount200Button.setTextColor(getResources().getColor(R.color.lightblack));
			
			amount500Button.setBackgroundResource(R.drawable.c_btn_l);
			amount500Button.setTextColor(getResources().getColor(R.color.white));
			
			inputEdit.setBackgroundResource(R.drawable.h_recharge_btn);
			inputEdit.setTextColor(getResources().getColor(R.color.lightblack));
			inputEdit.setText("");
			amount="500";
			break;
		case R.id.submitBtn:
        	// The trimmed input wins if non-empty: "  30 " becomes "30" and replaces any preset.
        	// Otherwise the last preset amount is used.
        	String sf = inputEdit.getText().toString().trim();
        	if (sf != null && !"".equals(sf)) {
        		amount = sf;
				payOrderOther();
			} else {
				// Reached only when the box is empty; the toast appears only if amount is also
				// empty or null.
				if(!"".equals(amount) && amount != null)
                payOrderOther();
                else
                	Toast.makeText(this, "请选择或填写充值金额", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.returnBtn:
			this.finish();
			AppUtils.preEnter(this);
			break;
		case R.id.inputET:
			highLightInput();
			break;
		default:
			break;
		}
	}

	/**
	 * Clears all preset highlights and highlights the input box, including its hint colour. amount
	 * is left unchanged, so if the box stays empty the last preset is still submitted.
	 */
	private void highLightInput() {
		amount20Button.setBackgroundResource(R.drawable.h_recharge_btn);
		amount20Button.setTextColor(getResources().getColor(R.color.lightblack));
		
		amount50Button.setBackgroundResource(R.drawable.h_recharge_btn);
		amount50Button.setTextColor(getResources().getColor(R.color.lightblack));
		
		amount100Button.setBackgroundResource(R.drawable.h_recharge_btn);
		amount100Button.setTextColor(getResources().getColor(R.color.lightblack));
		
		amount200Button.setBackgroundResource(R.drawable.h_recharge_btn);
		amount200Button.setTextColor(getResources().getColor(R.color.lightblack));
		
		amount500Button.setBackgroundResource(R.drawable.h_recharge_btn);
		amount500Button.setTextColor(getResources().getColor(R.color.lightblack));
		
		inputEdit.setBackgroundResource(R.drawable.c_btn_l);
		inputEdit.setTextColor(getResources().getColor(R.color.white));
		inputEdit.setHintTextColor(getResources().getColor(R.color.white));
	}
	
	/**
	 * Not logged in: opens Center_LoginActivity, sets its static finish flag and closes this
	 * screen. Logged in: requests account details with MemberInfoCallback2.
	 */
	public void gainMemInfo(){
        if (!mIsLogin) {//未登录
            startActivity(new Intent(this, Center_LoginActivity.class));
            Center_LoginActivity.finish = true;
            this.finish();
        } else {
            AccountApi.getDetail(new MemberInfoCallback2(this, MemberInfo.class));
        }
    }

    /** 微信充值 */
    public void payOrderOther() {

    	// A new nonce is generated on each submit, so a retry gets a different order number.
    	orderNo = AppUtils.randomNonce();//获取订单号
		
		// Blocks repeat submits; the failure paths in handleTokenResponse and any non-null result
		// in onActivityResult enable it again.
		submitButton.setEnabled(false);
		// Sends the current amount string as given to RedPacketApi.submitRedPacketOrder, together
		// with a callback bound to this activity.
		RedPacketApi.submitRedPacketOrder("1", amount, null, null, new RechargeRequestCallback(this));
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    	// Only a non-null result intent is handled. Its resultCode extra is compared with
    	// "success" ignoring case.
    	if(intent!=null){
    		submitButton.setEnabled(true);
			String retCode = intent.getExtras().getString("resultCode");
			if(!TextUtils.isEmpty(retCode) && retCode.equalsIgnoreCase("success")){
				//支付成功
				Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
				inputEdit.setText("");
				// Fetches member details again after a successful payment, so the displayed info
				// reflects the recharge.
				gainMemInfo();
			}else{
				//支付失败
				Toast.makeText(this, "未支付", Toast.LENGTH_LONG).show();
			}
			super.onActivityResult(requestCode, resultCode, intent);
    	}
	}
    
    /**
     * Expects a JSON text. An empty input shows a busy toast, and a JSON parse failure shows a
     * bad-parameters toast; both enable submit again.
     */
    void handleTokenResponse(String tokenId){
    	if(TextUtils.isEmpty(tokenId)){
    		submitButton.setEnabled(true);
    		AppUtils.showToast("服务器繁忙");
    		return;
    	}
    	
    	try{
    		JSONObject object = new JSONObject(tokenId);
        	// getString throws JSONException when a key is missing, so a reply without token_id or
        	// status goes to the catch block.
        	String tokenStr = object.getString("token_id");
        	String status = object.getString("status");
        	
        	// Pays only when token_id and status are both non-empty and status equals "0".
        	// Otherwise submit is enabled again with no message.
        	if(TextUtils.isEmpty(tokenStr) || TextUtils.isEmpty(status) || !status.equalsIgnoreCase("0")){
        		submitButton.setEnabled(true);
        		return;
        	}
        	
        	RequestMsg payParams = new RequestMsg();
        	payParams.setMoney(Double.parseDouble("1"));
        	payParams.setTokenId(tokenStr);
        	// Uses the orderNo stored by the latest payOrderOther call.
        	payParams.setOutTradeNo(orderNo);
        	
        	// Sets the trade type to MainApplication.PAY_WX_WAP and then opens the pay flow
        	// through PayPlugin.unifiedH5Pay with this activity.
        	payParams.setTradeType(MainApplication.PAY_WX_WAP);
        	PayPlugin.unifiedH5Pay(this, payParams);
    	}catch(JSONException e){
    		submitButton.setEnabled(true);
    		AppUtils.showToast("参数不正确");
        	e.printStackTrace();
    	}
    }
}
