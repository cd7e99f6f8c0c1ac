/*
 * Gathers device identifiers into a stat query string and then reports them two ways. One is a raw
 * GET ping to the stat URL on a background thread. The other is a device-message request to the
 * app's own server, which first looks up the public IPv4 address when none is cached. All state is
 * held in static fields, so init must run before any call that uses appContext or httpUtils.
 * startCollect fills deviceName, imei, macAddress, androidId and utdid, which later sends read.
 * sendDeviceMsgDNA posts a delayed Handler message that triggers the separate device-ID report in
 * DnaMessageHandler.
 */
package com.prisatix.help;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ta.utdid2.device.UTDevice;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.Parameter;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.ResourceStrings;
import com.prisatix.yiyuanhuopin.com.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 上报设备信息
public class DeviceReporter {
	public static String clientIp;// 用户的外网IPv4
	public static Handler handler;
	/**
	 * Set when a report carries TDID "0"; while true, DnaMessageHandler repeats its second
	 * device-ID post, and SaveResponseCallback clears it once the server answers res "1".
	 */
	static boolean needResend = false;
	/**
	 * Filled by getDeviceId from the "_dna" preferences; stays empty when nothing is stored there.
	 */
	private static String deviceId;// 缓存的设备ID
	public static String androidId;
	public static String deviceName;
	public static String imei;
	public static String macAddress;
	/**
	 * Stays null when neither the UTDID SDK nor the stored XML yields a value.
	 */
	static String utdid;
	public static String reportUrl;
	public static HttpUtils httpUtils;
	static Context appContext;
	private static StringBuilder statBuilder;
	/**
	 * Full stat URL; StatPingThread reads it, so startStat assigns it before starting the thread.
	 */
	public static String statUrl;
	private static int sentCount = 0;//计数
	private static final Pattern utdidPattern;
	static {
		// A no-argument Handler binds to the Looper of the thread that first loads this class.
		handler = new DnaMessageHandler();
		// Captures the text after `UTDID">` up to the next `<`, i.e. the element content in the
		// stored XML.
		utdidPattern = Pattern.compile("UTDID\">([^<]+)");
	}

	/**
	 * Must run before any other method here: it supplies appContext and the single HttpUtils that
	 * every send shares.
	 */
	public static void init(Context context) {
		appContext = context;
		httpUtils = new HttpUtils();
	}
	
	/**
	 * Reads "device_id" from the private prefs file named package name plus "_dna" and caches it
	 * in the static field. Returns "" when nothing is stored, so callers treat empty as absent.
	 * Only the prefs read takes the lock; a non-empty cached value returns without locking.
	 */
	public static String getDeviceId() {
		if (TextUtils.isEmpty(deviceId)) {
			synchronized (DeviceReporter.class) {
				SharedPreferences prefs = appContext.getSharedPreferences(appContext.getPackageName()+"_dna",Context.MODE_PRIVATE);
				if (null == prefs) {
					return "";
				}
				deviceId = prefs.getString("device_id", "");
				if (deviceId != "") {
					return deviceId;
				}
				deviceId = prefs.getString("device_id", "");
			}
		}
		return deviceId;
	}
	/**
	 * 下载文件到指定路径
	 * 
	 * @param sourceUrl
	 *            源地址
	 * @param targetUrl
	 *            目标路径
	 */
	public static void downloadFile(String sourceUrl, String targetUrl) {
		// Downloads only when getNetworkType reports 4; for any other value the call does nothing
		// and no callback is given.
		if (4 == NetworkTypes.getNetworkType(DeviceReporter.appContext)) {
			httpUtils.download(sourceUrl, targetUrl, true, false, null);
		}
	}

	private static void startStat(String url) {
        statUrl = url;
		// Strips the stat base by its length, leaving only the query, e.g. base followed by
		// "ak=K&device_name=M" yields "ak=K&device_name=M". The base must match the one
		// collectDeviceInfo used, since both read the same system property.
		String params=statUrl.substring(System.getProperty("shop.statUrl", "http://ar.umeng.com/stat.htm?").length());
        StringBuilder newUrl = new StringBuilder();
		// reportUrl becomes saveDeviceMsgUrl + "?channel_name=<channel>&" + those parameters; the
		// legacy path in httpSendDeviceMsg appends Td_id, ip and version to it.
		newUrl.append(AppConfig.saveDeviceMsgUrl).append("?channel_name=" + AppUtils.getMetaData(AppUtils.getAppContext(), "UMENG_CHANNEL") + "&").append(params);
		reportUrl = newUrl.toString();
		// A TDID stored under "code" in the "Info" prefs triggers an immediate report; without
		// one, no device message is sent from here.
		String tdId = PrefsHelper.getString(appContext, "code");
        if (!TextUtils.isEmpty(tdId)) { // 已有TDID数据，直接发送
			sendDeviceMsg(tdId);
		}
        if (!TextUtils.isEmpty(statUrl)) {
            // The ping runs on its own thread because HttpURLConnection blocks the caller.
            new StatPingThread().start();
        }
    }
	/**
	 * 上报设备信息，未知外网IP时先查询IP
	 * @param tdId TDID
	 */
	public static void sendDeviceMsg(String tdId) {
		System.out.println("NetUtil  sendDeviceMsg ------"+tdId+" :"+reportUrl+"  ip:"+clientIp);
		// A TDID of "0" sets needResend so the next device-ID message also sends the second post.
		if ("0".equals(tdId)) {
			needResend = true;
		}
		// Nothing is sent until startStat has built reportUrl. With no cached IP, the lookup runs
		// first and IpLookupCallback calls httpSendDeviceMsg once it parses the address; a failed
		// lookup sends nothing.
		if (!TextUtils.isEmpty(reportUrl)) {
			if (TextUtils.isEmpty(clientIp)) {
				httpUtils.send(HttpRequest.HttpMethod.GET, System.getProperty("shop.ipLookupUrl", "http://pv.sohu.com/cityjson?ie=utf-8"), new IpLookupCallback(tdId));
			} else {
				httpSendDeviceMsg(tdId);
			}
		}
		
	}
	/**
	 * 设备信息提交
	 * @param td_id TDID
	 */
	public static void httpSendDeviceMsg(String td_id) {
		// App.NEW_API chooses between a JSON "param" body POSTed to deviceMsgUrl and a GET with
		// the fields appended to reportUrl.
		if (App.NEW_API) {
			RequestParams params = new RequestParams();
			try {
				Parameter p = new Parameter();
				if (App.mDebug)
					p.setA("saveDeviceMsg");
				p.setTa(ResourceStrings.getInstance().getSaveDeviceMsg());
				p.setChannel_name(AppUtils.getMetaData(AppUtils.getAppContext(), "UMENG_CHANNEL"));
				p.setTd_id(td_id);
				p.setIp(clientIp);
				p.setVersion(String.valueOf(AppUtils.getAppVersion()));
				p.setDevice_name(deviceName);
				p.setImei(imei);
				p.setMac(macAddress);
				p.setAndroid_id(DeviceReporter.androidId);
				p.setUtdid(utdid);
				params.addBodyParameter("param", p.toJson());
			} catch (Exception e) {
				e.printStackTrace();
			}
			Logger.debug("httpSendDeviceMsg  "+ clientIp);
			postRequest(false, ApiUrls.deviceMsgUrl, params);
		} else {
			String version = AppUtils.getAppVersion() + "";
			StringBuilder builder = new StringBuilder();
			builder.append("&Td_id=").append(td_id).append("&ip=")
					.append(clientIp).append("&version=" + version);
			String url = reportUrl + builder.toString(); // 拼成最终url

			// 发送统计
			httpUtils.send(HttpRequest.HttpMethod.GET, url, null);
			Logger.debug("httpSendDeviceMsg  "+ clientIp);
		}
	}

	/**
	 * 收集设备信息
	 * 
	 * @param context
	 *            应用上下文
	 * @param appKey
	 *            Umeng AppKey
	 */
	private static void collectDeviceInfo(Context context, String appKey) throws UnsupportedEncodingException {
		System.out.println("NetUtil 100 : new Thread");
		try {
			// Rebuilt on every call, so repeated collection never stacks parameters.
			statBuilder = new StringBuilder();
			statBuilder.append(System.getProperty("shop.statUrl", "http://ar.umeng.com/stat.htm?"));
			if (!TextUtils.isEmpty(appKey)) {
				statBuilder.append("ak=").append(appKey);
			}
			// deviceName is stored already URL-encoded, and later senders read it in that form.
			deviceName = URLEncoder.encode(Build.MODEL, "UTF-8");
			if (!TextUtils.isEmpty(deviceName)) {
				statBuilder.append("&device_name=").append(deviceName);
			}
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			PackageManager pm = context.getPackageManager();
			// A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, imei
			// keeps its previous value, which is null before the first successful read.
			boolean canReadPhoneState = pm.checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName()) == 0;
			if(canReadPhoneState) { // 检查权限后，获取设备信息（IMEI、MAC地址等）
				imei = telephonyManager.getDeviceId();
				if (!TextUtils.isEmpty(imei)) {
					statBuilder.append("&imei=").append(URLEncoder.encode(imei, "UTF-8"));
				}
			}
			
			boolean isNetworkStateEnabled = pm.checkPermission("android.permission.ACCESS_WIFI_STATE", context.getPackageName()) == 0;
			if (isNetworkStateEnabled) {
				WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				macAddress = wm.getConnectionInfo().getMacAddress();
				if (!TextUtils.isEmpty(macAddress)) {
					statBuilder.append("&mac=").append(URLEncoder.encode(macAddress, "UTF-8"));
				}
			}
			
			androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// The null check comes before encoding because URLEncoder.encode throws on null.
			if (androidId != null) {
				androidId = URLEncoder.encode(androidId, "UTF-8");
			}
			if (!TextUtils.isEmpty(androidId)) {
				statBuilder.append("&android_id=").append(androidId);
			}
			
			utdid = getUtdid(context);
			System.out.println("UUUUUUUUUUUUUUU ------------- "+utdid);
			// Reporting starts only when a UTDID is found; otherwise nothing is sent, though the
			// collected fields stay in the static fields.
			if (!TextUtils.isEmpty(utdid)) {
				statBuilder.append("&utdid=").append(URLEncoder.encode(utdid, "UTF-8"));
				String tmpUrl=statBuilder.toString();
				startStat(tmpUrl); // 开始上报
				System.out.println("NetUtil 100 :" + tmpUrl);
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();

		}
	}
	
	/**
	 * 获取UTDID，失败时从外部存储的配置文件读取
	 * 
	 * @param context
	 *            应用上下文
	 * @return UTDID或null
	 */
	public static String getUtdid(Context context) {
			// Any exception from the SDK falls back to the stored XML; a value the SDK returns
			// normally, even null, is returned unchanged.
			String utdid;
			try {
				utdid = UTDevice.getUtdid(context);
			} catch (Exception e) {
				utdid = loadUtdidFromFile(context);
			}
			return utdid;
	}

	/**
	 * Returns null when there is no path, the file is missing, or reading or matching fails.
	 */
	private static String loadUtdidFromFile(Context context) {
		String utdid = null;
		File utdidFile = getUtdidFile(context);
		if (utdidFile != null && utdidFile.exists()) {
			try {
				FileInputStream is = new FileInputStream(utdidFile);
				try {
					utdid = matchUtdid(readStream(is));
				} finally {
					closeStream(is);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return utdid;
	}

	/**
	 * Returns the first match or null, e.g. `<string name="UTDID">abc</string>` yields "abc".
	 */
	private static String matchUtdid(String xml) {
		String utdid = null;
		if (xml != null) {
			Matcher matcher = utdidPattern.matcher(xml);
			if (matcher.find()) {
				String reversedID = matcher.group(1);
				utdid = reversedID;
			}
		}
		return utdid;
	}

	/**
	 * Builds <external storage>/.UTSystemConfig/Global/Alvin2.xml only when the
	 * WRITE_EXTERNAL_STORAGE check is not granted and storage is mounted; in every other case it
	 * returns null.
	 */
	private static File getUtdidFile(Context context) {
		PackageManager pm = context.getPackageManager();
		boolean canWriteExternal = pm.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", context.getPackageName()) == 0;
		if (!canWriteExternal) {
			String externalStorageState = Environment.getExternalStorageState();
			if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
				File fd = Environment.getExternalStorageDirectory();
				try {
					return new File(fd.getCanonicalPath(), ".UTSystemConfig/Global/Alvin2.xml");
				} catch (Exception e) {
					return null;
				}
			}
		}
		return null;
	}

	private static String readStream(InputStream in) throws IOException {
		// Decodes with the platform default charset.
		InputStreamReader reader = new InputStreamReader(in);
		char[] buf = new char[1024];
		StringWriter out = new StringWriter();
		int count;
		// Copies in 1024-char chunks until read returns -1 at end of stream.
		while ((count = reader.read(buf)) != -1) {
			out.write(buf, 0, count);
		}
		return out.toString();
	}

	private static void closeStream(InputStream in) {
		try {
			if (in != null) {
				in.close();
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * 发送post请求
	 * @param isNeedCallBack 是否需要回调（成功后重置oneOp标记）
	 * @param urlStr 请求url
	 * @param params post参数
	 */
	public static void postRequest(boolean isNeedCallBack, String urlStr, RequestParams params) {
		RequestCallBack<String> callBack = null;
		// With a callback, a reply whose "res" is "1" resets oneOp and clears needResend; without
		// one, the reply is ignored.
		if (isNeedCallBack) {
			callBack = new SaveResponseCallback();
		}
		httpUtils.send(HttpRequest.HttpMethod.POST, urlStr, params, callBack);
	}
	/**
	 * 开启数据收集
	 * @param context 应用上下文
	 * @param appKey Umeng AppKey
	 */
	public static void startCollect(Context context, String appKey) {
		// Collection runs on the calling thread, while the sends it triggers are asynchronous.
		try {
			collectDeviceInfo(context, appKey);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 延时发送设备ID数据
	 * @param delay 延时毫秒
	 */
	public static void sendDeviceMsgDNA(long delay) {
		System.out.println("数盟 ----------sendDeviceMsgDNA:"+delay);
		// Message code 1111 is the one DnaMessageHandler acts on; it runs on the handler's thread
		// after delay milliseconds.
		DeviceReporter.handler.sendEmptyMessageDelayed(1111, delay);
	}
	
}
