/*
 * Builds the two payment requests that spend coins and red packets. Both read the saved city, fall
 * back to a fixed city name when it is empty, and then either pack the fields into a Parameter
 * JSON sent as "param" with the token or send them as separate form fields. submitRedPacketOrder
 * also collects device, carrier and network details from AppChannelInfo, DeviceReporter and
 * NetworkTypes. exchangeRedPacket instead runs the product number and red packet ids through
 * AppUtils.getEncodedShareCode before sending. Ta values here come from ResourceStrings rather
 * than the inherited session.
 */
package com.prisatix.api;

import android.text.TextUtils;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.Parameter;
import com.prisatix.help.AppChannelInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.NetworkTypes;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.net.ResourceStrings;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 
 * Description: 支付接口
 */
public class RedPacketApi extends BaseApi{

	/**
	 * 
	 * Description: 提交支付订单，附带设备信息
	 *
	 */
	public static void submitRedPacketOrder(String typeId,String qmoney,String hongbaoids,String productNumber,RequestCallBack<String> callBack){

 		ApiRequestParams params = new ApiRequestParams();
		// City is read from preferences with an empty default; below, an empty value is replaced
		// by a fixed name, so the field is never blank.
		String strCity = (String)UserPrefs.getValue("city", "");
		// The network type is read once and used by both formats.
		int type =NetworkTypes.getNetworkType(App.getContxt());
		strCity =TextUtils.isEmpty(strCity)?"非洲" : strCity;
		if(App.NEW_API){
			Parameter p=new Parameter();
			p.setTa(ResourceStrings.getInstance().getSwiftPay());
			p.setAccount_id(UserPrefs.getAccountId());
			p.setCity(strCity);
	  		p.setQmoney(qmoney);
			p.setType("android");
			p.setType_id(typeId);
			p.setOsversion(AppChannelInfo.osVersion);
			p.setIp(DeviceReporter.clientIp);
			// Concatenating with "" turns operators and manufacturer into strings, giving "null"
			// if either is unset.
			p.setOperators(""+AppChannelInfo.operators);
			p.setManufacturer(""+AppChannelInfo.manufacturer);
			p.setImei(AppChannelInfo.imei);
			p.setImsi(AppChannelInfo.imsi);
			p.setVersion(String.valueOf(AppUtils.getAppVersion()));
			// hongbaoids and productNumber go out unchanged here, whereas exchangeRedPacket
			// encodes them first.
			p.setHongbaoids(hongbaoids);
			p.setProductNumber(productNumber);
			// 4 表示 WIFI
			p.setNetwork(4==type ? "WIFI" : "GPRS");
			params.addBodyParameter("param", p.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id",UserPrefs.getAccountId());
			params.addBodyParameter("City", strCity);
			params.addBodyParameter("Qmoney",qmoney);
			params.addBodyParameter("Type", "android");
			params.addBodyParameter("Type_id", typeId);
			params.addBodyParameter("Hongbaoids", hongbaoids);
			params.addBodyParameter("ProductNumber", productNumber);
			params.addBodyParameter("osversion", AppChannelInfo.osVersion);
			params.addBodyParameter("ip", DeviceReporter.clientIp);
			params.addBodyParameter("operators", ""+AppChannelInfo.operators);
			params.addBodyParameter("manufacturer",""+AppChannelInfo.manufacturer);
			params.addBodyParameter("imei", AppChannelInfo.imei);
			params.addBodyParameter("imsi", AppChannelInfo.imsi);
			params.addBodyParameter("version", String.valueOf(AppUtils.getAppVersion()));
			// Same mapping as the new format: any type other than 4, including no connection, is
			// reported as GPRS.
			params.addBodyParameter("network", 4==type ? "WIFI" : "GPRS");
		}
		// Both formats post to the same swift-pay URL, and the raw string reply goes to callBack.
		send(ApiUrls.getSwiftPayUrl(), params, callBack);
	}
	
	/**
	 * 
	 * Description: 兑换红包
	 *
	 */
	public static void exchangeRedPacket(String hongbaoids,String qmoney,String productNumber,JsonRequestCallback onCallBack){
		ApiRequestParams params = new ApiRequestParams();
		String city = (String) UserPrefs.getValue("city", "");
        String version=String.valueOf(AppUtils.getAppVersion());
        // Both values are encoded once before the branch, so the two formats send identical
        // encoded strings.
        String  encodeProductNumber=AppUtils.getEncodedShareCode(productNumber);
        String  encodeHongbaoids = AppUtils.getEncodedShareCode(hongbaoids);
        city=TextUtils.isEmpty(city)?"非洲":city;
       	if (App.NEW_API) {
			Parameter p=new Parameter();
			// Uses the pay Ta from ResourceStrings, which differs from the swift-pay Ta used by
			// submitRedPacketOrder.
			p.setTa(ResourceStrings.getInstance().getPay());
			p.setAccount_id(UserPrefs.getAccountId());
			p.setCity(city);
			p.setQmoney(qmoney);
			p.setVersion(version);
			p.setHongbaoids(encodeHongbaoids);
			p.setProductNumber(encodeProductNumber);
			params.addBodyParameter("param", p.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
	     	params.addBodyParameter("version",version);
			params.addBodyParameter("City", city);
			params.addBodyParameter("Qmoney", qmoney);
			params.addBodyParameter("Hongbaoids", encodeHongbaoids);
			params.addBodyParameter("ProductNumber",encodeProductNumber);
		}
		// No device or network details are sent for this exchange, only account, city, amount,
		// version and the encoded ids.
		send(ApiUrls.getPayUrl(), params, onCallBack);
	}
}
