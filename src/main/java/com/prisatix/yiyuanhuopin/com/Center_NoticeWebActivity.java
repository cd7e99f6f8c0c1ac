/*
 * Shows a web page in an in-app WebView, choosing its URL and title from the launching intent's
 * "type" extra, and exposes this activity to page scripts under the name "yyhp". onCreate reads
 * the extras and builds the URL, then initData sets the title and loads the page.
 * NoticeWebViewClient records each started page in currentUrl. isTrustedPage checks that URL
 * before a script may read the token or member id, store a token, or open an activity named in
 * JSON. The other script-callable methods open screens, share or close the page. startActivity and
 * finish are overridden so each launch and exit plays a transition, and finish may reopen the main
 * screen.
 */
package com.prisatix.yiyuanhuopin.com;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.WebBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.help.PrefsHelper;
import com.prisatix.help.ShareHelper;
import com.prisatix.help.UserPrefs;
import com.prisatix.api.AccountApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Center_NoticeWebActivity extends SwipeBackActivity {
	private Gson gson;
	public static final String TO_ID = "Toid";
	public static final String AID = "aid";

	private WebView webView;
	private TextView titleTV;
	private View titleLayout;
	private String pageUrl;
	private String pageTitle;
	private String pageType;
	private String articleId;
	/**
	 * When true, links clicked in the page load inside this WebView; only the logistics type sets
	 * it false, so clicks there go nowhere.
	 */
	private boolean loadInPlace = true;
	/**
	 * Volatile because onPageStarted writes it on the UI thread while script-interface methods,
	 * which WebView calls on a background thread, read it.
	 */
	private volatile String currentUrl;
	public static final String LOGISTICS = "logistics";
	public static final String FOUNDINFO = "foundInfo";
	public static final String SIGN = "sign";
	public static final String PRODUCT = "product";
	public static final String COMMON = "common";
	public static final String TYPE = "type";
	public static final String TITLE = "title";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_notice_web);
		gson = new Gson();
		initViews();

		Intent intent = getIntent();
		// A missing or unknown type falls through to the last branch, which builds an announcement
		// URL from the Toid extra.
		pageType = getIntent().getStringExtra(TYPE);
		pageTitle = intent.getStringExtra(TITLE);

		if (FOUNDINFO.equals(pageType)) {
			articleId = intent.getStringExtra(AID);
			System.out.println("aid------------ " + articleId);
			// For aid "12" this gives activityUrl + "?app=and1.64&aid=12&Td_id=" + stored code +
			// "&version=" + app version.
			pageUrl = AppConfig.activityUrl + "?app=and1.64"
					+ "&aid="
					+ articleId
					+ "&Td_id="
					+ PrefsHelper.getString(this, "code")
					+ "&version=" + AppUtils.getAppVersion();

		} else if (LOGISTICS.equals(pageType)) {// 物流信息
			// The logistics URL comes from the "ems" extra, and the title is fixed instead of read
			// from the intent.
			loadInPlace = false;
			String ems = intent.getStringExtra("ems");
			pageTitle = "物流信息";
			pageUrl = ems;

		} else if (SIGN.equals(pageType)) {//签到
			pageUrl = intent.getStringExtra("url");
			pageTitle = "签到";
		}else if (PRODUCT.equals(pageType)) {//商品
			pageUrl = intent.getStringExtra("url");
			pageTitle = intent.getStringExtra("title");
		}else if(COMMON.equals(pageType)){//公共型
			pageUrl = intent.getStringExtra("url");
			// Tests the title extra read above; if it is empty the whole title bar is hidden, so
			// the default label set in initData is never seen.
			if(TextUtils.isEmpty(pageTitle)){
				titleLayout.setVisibility(View.GONE);
				pageTitle = "";
			}else{
				pageTitle = intent.getStringExtra("title");
			}
			
		} else {
			// For Toid "x" the URL is baseUrl + "news/info/announcedetail.aspx?Toid=x".
			pageUrl = AppConfig.baseUrl + "news/info/announcedetail.aspx?"
					+ TO_ID + "=" + intent.getStringExtra(TO_ID);
		}

		initData(pageTitle, pageUrl);
		
		Logger.d("knowAPP  w:"+ getIntent().getStringExtra("whereId"));
		// The task-completion call to AccountApi is made only when the Toid extra equals this
		// fixed id.
		if("e2979f31-2505-46b0-940c-56a0d7ded77e".equals(intent.getStringExtra(TO_ID))){
			knowAPP();
		}
	}

	public void knowAPP() {
		AccountApi.finishTask(null, new NoticeWebCallback(this, EAddCar.class));
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	private void initViews() {
		titleLayout = findViewById(R.id.title_ll);
		findViewById(R.id.returnBtn).setOnClickListener(new NoticeWebBackListener(this));
		titleTV = (TextView) findViewById(R.id.titleTV);
		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new NoticeWebViewClient());
		// Pages that call the yyhp methods need JavaScript and DOM storage; addJavascriptInterface
		// exposes every @JavascriptInterface method of this activity.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.addJavascriptInterface(this, "yyhp");
	}

	public void initData(String title, String url) {
		// A null or empty title falls back to a default label, and an empty URL leaves the WebView
		// blank.
		titleTV.setText(TextUtils.isEmpty(title) ? "活动" : title);
		if (!TextUtils.isEmpty(url)) {
			webView.loadUrl(url);
		}
	}

	class NoticeWebViewClient extends WebViewClient {

		/**
		 * Returning true always cancels the WebView's own navigation; the URL is then loaded again
		 * in the same view only when loadInPlace is set.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (loadInPlace) {
				view.loadUrl(url);
			}
			return true;
		}

		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			currentUrl = url;
		}

		/**
		 * Load errors are ignored, and the page stays as the WebView renders it.
		 */
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

		}

		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	@android.webkit.JavascriptInterface
	public void sdk_page(String sdk_url, String sdk_title) {
		if (inspectUrl(sdk_url)) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("url", sdk_url);
			map.put("title", sdk_title);
			map.put(TYPE, COMMON);
			startActivityWith(Center_NoticeWebActivity.class, map);
		}
	}
	
	/**
	 * Each map entry becomes a string extra, and a null or empty map starts the activity with no
	 * extras.
	 */
	private void startActivityWith(Class clsActivity,Map<String,String> data){
		Intent intent = new Intent(this,clsActivity);
		if(data!=null&&data.size()>0){
			Set<String> keys = data.keySet();
			for (String key : keys) {
				intent.putExtra(key, data.get(key));
			}
		}
		startActivity(intent);
	}

	/**
	 * The returned intent has no target class, so the caller must set one; its keys match those
	 * onCreate reads.
	 */
	public static Intent formatIntentData(String title, String type, String url) {
		Intent intent = new Intent();
		intent.putExtra("title", title);
		intent.putExtra("type", type);
		intent.putExtra("url", url);
		return intent;
	}
	


	// 跳转到商品信息界面
	@android.webkit.JavascriptInterface
	public void clickOnAndroid(String typeID, String whereID) {
		Intent intent = new Intent(this, ProductInfoActivity.class);
		intent.putExtra("whereId", whereID);
		intent.putExtra("p_pt_id", typeID);
		startActivity(intent);
		AppUtils.nextEnter(this);
	}

	// 跳转到H_GoodsTypeActivity商品界面
	@android.webkit.JavascriptInterface
	public void jumpGoodsTypeActivity(String goodsTypeID) {
		Intent intent = new Intent(this, H_GoodsTypeActivity.class);
		intent.putExtra("whereId", "1");
		intent.putExtra("typeId", goodsTypeID);
		startActivity(intent);
		AppUtils.nextEnter(this);
	}

	@android.webkit.JavascriptInterface
	public String Get_token() {
		// Gives an empty string instead of the token when the current page's host fails
		// isTrustedPage.
		return isTrustedPage() ? UserPrefs.getToken() : "";
	}

	@android.webkit.JavascriptInterface
	public void Set_token(String token) {
		if (isTrustedPage()) {
			UserPrefs.setToken(token);
		}
	}

	@android.webkit.JavascriptInterface
	public String GetTdId() {
		return PrefsHelper.getString(this, "code");
	}

	@android.webkit.JavascriptInterface
	public String getMemberId() {
		if (!isTrustedPage()) {
			return "";
		}
		return AppUtils.getEncodedMetaData(this,
				PrefsHelper.getString(this, "memberId"));
	}

	/** The page shown is on the host of the page this screen was opened with, or on the shop's own hosts. */
	private boolean isTrustedPage() {
		// Reads the volatile field once so the null check and the parse see the same value.
		String url = currentUrl;
		String host = url == null ? null : Uri.parse(url).getHost();
		// A null host yields false, either because no page has started yet or because the URL has
		// no host; the comparison ignores case.
		return host != null
				&& (host.equalsIgnoreCase(Uri.parse(pageUrl).getHost())
				|| host.equalsIgnoreCase(Uri.parse(AppConfig.baseUrl).getHost())
				|| host.equalsIgnoreCase(Uri.parse(AppConfig.activityUrl).getHost()));
	}

	@android.webkit.JavascriptInterface
	public void close_back() {
		finish();
	}

	@android.webkit.JavascriptInterface
	public void OnView(String jsonStr) {
		if (!TextUtils.isEmpty(jsonStr) && isTrustedPage()) {
			WebBean webBean = null;
			try {
				// Parse failures are swallowed and leave webBean null, so no activity is started.
				webBean = gson.fromJson(jsonStr, WebBean.class);
			} catch (Exception e) {
			}
			if (webBean != null) {
				if (!TextUtils.isEmpty(webBean.getPackgeName())) {
					Intent intent = new Intent();
					// The bean's package-name field is used as a class name inside this app's
					// package.
					intent.setClassName("com.prisatix.yiyuanhuopin.com",
							webBean.getPackgeName());
					startActivity(intent);
				}
			}
		}
	}

	@android.webkit.JavascriptInterface
	public void openTaoBao(String url, String pwd) {
		// The URL is always opened with ACTION_VIEW. If the app named by the packagename_tobao
		// string resource is installed and pwd is non-empty, pwd is first copied to the clipboard
		// and the intent is pointed at a fixed activity of that app.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (AppUtils.isPackageInstalled(AppUtils.getAppContext().getString(
				R.string.packagename_tobao))) {
			if (!TextUtils.isEmpty(pwd)) {
				// 复制淘口令到剪切板
				AppUtils.copy(pwd);
				intent.setClassName("com.taobao.taobao",
						"com.taobao.tao.homepage.MainActivity3");
			}
		}
		startActivity(intent);
	}

	// 跳转到充值界面
	@android.webkit.JavascriptInterface
	public void clickOnRecharge() {
		Intent intent = new Intent(this, H_RechargeActivity.class);
		startActivity(intent);
		AppUtils.nextEnter(this);
	}

	// 跳转到充值数额界面
	@android.webkit.JavascriptInterface
	public void clickOnRechargeSum(String rechargeSum) {
		// Pages may pass the literal "undefined" when their value is missing; it is mapped to "0".
		if (rechargeSum.equals("undefined")) {
			rechargeSum = "0";
		}
		Intent intent = new Intent(this, H_RechargeActivity.class);
		intent.putExtra("sum", rechargeSum);
		startActivity(intent);
		AppUtils.nextEnter(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes this screen rather than stepping back through the WebView's history.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(Center_NoticeWebActivity.this);
			return true;
		} else
			return super.onKeyDown(keyCode, event);

	}

	// 分享页面
	@android.webkit.JavascriptInterface
	public void showShare() {
		ShareHelper.showShareMenu(1, this, new NoticeShareListener(this));
	}

	@Override
	public void finish() {
		super.finish();
		// MainNewActivity.start is a static flag; when it is set, closing this screen opens the
		// main screen.
		if (MainNewActivity.start) {
			startActivity(new Intent(this, MainNewActivity.class));
		}
		AppUtils.preEnter(Center_NoticeWebActivity.this);
	}

	@Override
	public void startActivity(Intent intent) {
		// Every launch from this screen, including those from script calls, plays the forward
		// transition.
		super.startActivity(intent);
		AppUtils.nextEnter(Center_NoticeWebActivity.this);
	}

	@android.webkit.JavascriptInterface
	public void loginVC() {
		Center_LoginActivity.finish = true;
		startActivityWith(Center_LoginActivity.class,null);
	}

	@android.webkit.JavascriptInterface
	public String GetVersion() {
		return "" + AppUtils.getAppVersion();
	}

	@android.webkit.JavascriptInterface
	public boolean is_login() {
		// Logged in here means the stored member id is non-empty.
		return !TextUtils.isEmpty(PrefsHelper.getMemberId());
	}

	public boolean inspectUrl(String sdk_url) {
		if (TextUtils.isEmpty(sdk_url)) {
			return false;
		}
		// The "http" prefix accepts both http and https URLs.
		return sdk_url.startsWith("http");
	}

	@JavascriptInterface
	public void WeiXinShareOut(String jsonStr) {
		shareTo(0, jsonStr);
	}

	@JavascriptInterface
	public void QzoneShareOut(String jsonStr) {
		shareTo(2, jsonStr);
	}

	@JavascriptInterface
	public void QQShareOut(String jsonStr) {
		shareTo(1, jsonStr);
	}

	@JavascriptInterface
	public void MessageShareOut(String jsonStr) {
		shareTo(3, jsonStr);
	}

	/**
	 * shareType 0 to 3 comes from the four wrappers above, and types 0 and 3 show the same toast.
	 * An empty jsonStr returns without sharing, while the literal "undefined" shares an empty
	 * title, URL and image.
	 */
	private void shareTo(int shareType, String jsonStr) {
		if (TextUtils.isEmpty(jsonStr)) {
			return;
		}
		String title = "";
		String url = "";
		String imgUrl = "";
		switch (shareType) {
		case 0:
			AppUtils.showToast("正在调起微信分享");
			break;
		case 1:
			AppUtils.showToast("正在调起QQ分享");
			break;
		case 2:
			AppUtils.showToast("正在调起QQ空间分享");
			break;
		case 3:
			AppUtils.showToast("正在调起微信分享");
			break;
		}
		if (!"undefined".equals(jsonStr)) {
			WebBean bean = gson.fromJson(jsonStr, WebBean.class);
			title = bean.getTitle();
			url = bean.getUrl();
			imgUrl = bean.getImg();
		}
		ShareHelper.shareToPlatform(shareType, this, title, url, imgUrl,
				new NoticeServicerShareListener(this));

	}
}
