/*
 * Static settings and shared session state: service URLs derived from one base address, shared
 * Gson, JsonParser and BitmapUtils instances, login and paging fields, and registries of open
 * activities and countdown views.
 */
package com.prisatix.app;

import android.app.Activity;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lidroid.xutils.BitmapUtils;
import com.prisatix.countdown.BaseTimeTextView;
import com.prisatix.help.AppUtils;

import java.util.ArrayList;

public class AppConfig {

	/**
	 * Read from the shop.baseUrl system property; the URLs below are concatenated once at class
	 * load, so reassigning baseUrl later leaves them unchanged.
	 */
	public static String baseUrl = System.getProperty("shop.baseUrl", "http://www.shop.example/json/");
	/**
	 * The app version is read once, during class initialization, and stays fixed in this string.
	 */
	public final static String versionUrl = baseUrl + "version.ashx?version="+ AppUtils.getAppVersion();
	public final static String checkSmsCodeUrl = baseUrl + "member/action/CHECKSMSCODE.ashx";
	/**
	 * 提交设备信息
	 */
	public final static String saveDeviceMsgUrl = baseUrl + "other/info/saveDeviceMsg.ashx";
	/**
	 * 快捷支付
	 */
	public static String swiftPayUrl = baseUrl + "pay/action/swiftpay.ashx";

	/**
	 * 活动页面
	 */
	public static String activityUrl = System.getProperty("shop.activityUrl", "http://www.activity.example:8080/app/a/appactivity/appActivity/getActivitiyById");

	public static Gson gson = new Gson();
	public static BitmapUtils bitmapUtils = new BitmapUtils(AppUtils.getAppContext());
	public static JsonParser jsonParser = new JsonParser();
	public static String userId;
	public static String userPhone;
	public static String sessionId = "";
	public static String downloadDir = "shenxianapp/download/";
	public static ArrayList<Activity> activityStack = new ArrayList<Activity>();
	public static boolean loggedIn = false;
	public static boolean needRefresh = false;
	public static String savedAddress = "";//记录用户位置
	public static String savedPhone = "";//记录用户电话

	public static float density = 0.0f;

	public static int pageIndex = 0;
	public static int pageSize = 0;
	public static int pageCount = 0;


	//倒计时控制
	public static ArrayList<BaseTimeTextView> countdownViews = new ArrayList();


	/**
	 * With registered activities, finishes each one still alive (isDestroyed exists from API 17;
	 * older versions check isFinishing), then calls AppUtils.preEnter(act); act itself is finished
	 * only if it is registered. With an empty registry, just finishes act.
	 */
	public static void finishAct(Activity act){
		if (AppConfig.activityStack.size() > 0) {
			for (Activity activity : AppConfig.activityStack) {
				if (Build.VERSION.SDK_INT >= 17) {
					if (!activity.isDestroyed()) {
						activity.finish();
					}
				} else {
					if (!activity.isFinishing()) {
						activity.finish();
					}
				}
			}
			AppUtils.preEnter(act);
		} else {
			act.finish();
		}
	}
}
