/*
 * Builds and posts the app's miscellaneous account requests: sharing, free coins, sign-in, credit
 * exchange and history, feedback, invitations, device lookup and the version check. Every method
 * branches on App.NEW_API. When it is set, values go into a Parameter whose JSON is posted as the
 * single "param" body field, usually with the saved token as "pat"; otherwise the same values go
 * out as separately named form fields. Most Ta values come from the inherited session object, and
 * the readable A label is mostly added only in debug builds. All methods except version hand
 * params and callback to the inherited send; version posts through its own HttpUtils.
 */
package com.prisatix.api;

import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.Parameter;
import com.prisatix.help.AppChannelInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.net.ResourceStrings;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 
 * Description:杂七杂八，其他接口
 */
public class GeneralApi extends BaseApi{

	/**
	 * 
	 * Description: 分享，仅在已登录时请求
	 *
	 */
	public static void shareOut(RequestCallBack<String> callBack) {
		// Without a stored account id nothing is sent and the callback is never invoked, so a
		// logged-out caller gets neither success nor failure.
		if(!TextUtils.isEmpty(UserPrefs.getAccountId())){
			ApiRequestParams params = new ApiRequestParams();
			// In the new format the account id travels inside the JSON and the token as pat; the
			// old format sends only Account_id and no token.
			if(App.NEW_API){
	           	Parameter p=new Parameter();
	           	p.setTa(session.getShareOut());
	           	p.setAccount_id(UserPrefs.getAccountId());
	           	// The A field is added only when App.mDebug is set, so release builds omit it.
	           	if (App.mDebug) {
					p.setA("shareOut");
				}
	           	params.addBodyParameter("param", p.toJson());
	           	params.addBodyParameter("pat", UserPrefs.getToken());
				 
			}else {
				params.addBodyParameter("Account_id", UserPrefs.getAccountId());
			}
			send(ApiUrls.getShareOutUrl(), params, callBack);
		}
	}
	
	
	/**
	 * 
	 * Description: 获取免费金币
	 *
	 */
	public static void freegrabmoney(RequestCallBack<String> callBack){
		// Unlike shareOut there is no login check here: whatever getAccountId returns, even an
		// empty value, is posted.
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getFreeGrabMoney());
           	p.setAccount_id(UserPrefs.getAccountId());
           	if (App.mDebug) {
				p.setA("freegrabmoney");
			}
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
     	send(ApiUrls.getFreeGrabMoneyUrl(),params, callBack);
	}
	
	/**
	 * 
	 * Description:  签到
	 *
	 */
	public static void updateSign(RequestCallBack<String> callBack){
		// Same request shape as freegrabmoney; only the Ta value and the URL differ.
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getUpdateSign());
           	p.setAccount_id(UserPrefs.getAccountId());
           	if (App.mDebug) {
				p.setA("updateSign");
			}
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
     	send(ApiUrls.getUpdateSignUrl(),params, callBack);
	}
	
	/**
	 * 
	 * Description: 通过积分兑换
	 *
	 */
	public static void exchangeCredit(String qMoney,JsonRequestCallback<EAddCar> onCallBack){
		ApiRequestParams params=new ApiRequestParams(); 
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getExchangeCredit());
           	p.setAccount_id(UserPrefs.getAccountId());
           	// The app version is turned into a string and sent in both formats, as lowercase
           	// "version" in the old one, next to the QMoney amount.
           	p.setVersion(String.valueOf(AppUtils.getAppVersion()));
           	p.setQMoney(qMoney);
           	if (App.mDebug) {
				p.setA("exchangecredit");
			}
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
	       	params.addBodyParameter("version", String.valueOf(AppUtils.getAppVersion()));
	       	params.addBodyParameter("QMoney", qMoney);
		}
		send(ApiUrls.getExchangeCreditUrl(), params, onCallBack);
	}
	
	/**
	 * 
	 * Description: 积分流水
	 *
	 */
	public static void getAccountRecords(String inOut,String  page ,String rows,JsonRequestCallback ruleInfoCallBack){
		// page and rows are passed through as strings with no range check, and this request sets
		// no A label even in debug builds.
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getCreditList());
           	p.setPage(page);
           	p.setRows(rows);
           	// setTenZone takes no argument, while the old branch sends TenZone as the literal
           	// "10".
           	p.setTenZone();
           	p.setInOut(inOut);
           	p.setAccount_id(UserPrefs.getAccountId());
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
	       	params.addBodyParameter("Page", page);
	       	params.addBodyParameter("Rows", rows);
	       	params.addBodyParameter("TenZone", "10");
	       	params.addBodyParameter("InOut", inOut);
	       	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
		send(ApiUrls.getCreditListUrl(), params, ruleInfoCallBack);
	}
	
	/**
	 * 
	 * Description: 意见反馈
	 *
	 */
	public static void sendFeedback(String content,JsonRequestCallback<EAddCar> onCallBack){
		ApiRequestParams params=new ApiRequestParams();	
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getFeedback());
           	p.setAccount_id(UserPrefs.getAccountId());
           	// content is forwarded as given; empty or null text is not rejected here.
           	p.setContent(content);
           	if (App.mDebug) {
				// The debug label here is "platFeedback", not the method name.
				p.setA("platFeedback");
			}
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
			params.addBodyParameter("Content", content);
			
		}
		send(ApiUrls.getFeedbackUrl(), params, onCallBack);
	}
	
	/**
	 * 
	 * Description: 签到信息列表
	 *
	 */
	public static void newSignInfoList(JsonRequestCallback callback){
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getNewSignInfoList());
           	p.setAccount_id(UserPrefs.getAccountId());
           	if (App.mDebug) {
				p.setA("newSignInfoList");
			}
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
     	// Same shape as updateSign, with a different Ta and URL; the response type is left to the
     	// untyped callback.
     	send(ApiUrls.getNewSignInfoListUrl(), params, callback);		
		
	}
	
	/**
	 * 
	 * Description: 邀请好友
	 *
	 */
	public static void invisitfriends(JsonRequestCallback jsonRequestCallback){
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getInviteFriends());
           	p.setAccount_id(UserPrefs.getAccountId());
           	if (App.mDebug) {
				p.setA("invisitfriends");
			}
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
		
		// The invite request carries only the account id and token, so the callback decides how to
		// read the reply.
		send(ApiUrls.getInviteFriendsUrl(), params, jsonRequestCallback);
	}
	
	/**
	 * 
	 * Description: 获取邀请好友列表
	 *
	 */
	public static void getPagedData(String page,String rows,JsonRequestCallback jsonRequestCallback ){
		// Pages through the invited-friends list; unlike getAccountRecords it sends no TenZone and
		// no A label.
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	p.setTa(session.getInviteFriendList());
           	p.setPage(page);
           	p.setRows(rows);
           	p.setAccount_id(UserPrefs.getAccountId());
           	 params.addBodyParameter("param", p.toJson());
           	 params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Page", page);
			params.addBodyParameter("Rows", rows);
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
		
		send(ApiUrls.getInviteFriendListUrl(), params, jsonRequestCallback);
	}
	
	/**
	 * 
	 * Description: 查询该设备是否有注册过
	 *
	 */
	public static void deviceExist(RequestCallBack<String> callBack){
		// Needs no login: the new format carries neither account id nor pat and sets A even
		// outside debug builds. The device is identified by the utdid from DeviceReporter, plus
		// the imei in the old format.
		ApiRequestParams params  = new ApiRequestParams();
		if(App.NEW_API){
			Parameter parameter=new Parameter();
			parameter.setA("deviceExist");
			parameter.setTa(session.getDeviceExist());
			// _Type "and" mirrors the old format's type field.
			parameter.set_Type("and");
			parameter.setUtdid(DeviceReporter.getUtdid(App.getContxt()));
			params.addBodyParameter("param", parameter.toJson());
		}else {
			params.addBodyParameter("type", "and");
			params.addBodyParameter("imei", AppChannelInfo.imei);
			params.addBodyParameter("utdid", DeviceReporter.getUtdid(App.getContxt()));
		}
		 
		send(ApiUrls.getDeviceExistUrl(), params, callBack);
	}
	
	/**
	 * 
	 * Description: 版本信息接口
	 */
	public static void version(RequestCallBack<String> callBack){
		// A separate HttpUtils with a 2000 ms timeout is used instead of send, so this request's
		// timeout is set independently of the other calls.
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configTimeout(2000);
		ApiRequestParams params=new ApiRequestParams();
    	if(App.NEW_API){
           	Parameter p=new Parameter();
           	// Unlike the other methods, Ta here comes from ResourceStrings rather than session.
           	p.setTa(ResourceStrings.getInstance().getVersion());          	 
           	if(App.mDebug){
           		p.setA("GainVer");
           	}
           	// The Tdid source differs between formats: UserPrefs.getCode() here,
           	// AppUtils.getShareCode() in the old branch.
           	p.setTdid(UserPrefs.getCode());
           	p.setVersion(String.valueOf(AppUtils.getAppVersion()));
           	params.addBodyParameter("param", p.toJson());
           	params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			 params.addBodyParameter("Tdid", AppUtils.getShareCode());
		     params.addBodyParameter("version", "" + AppUtils.getAppVersion());
		}
     
		// postMethod comes from BaseApi; the raw string response goes straight to callBack.
		httpUtils.send(postMethod, ApiUrls.getVersionUrl(), params, callBack);
	}
	
}
