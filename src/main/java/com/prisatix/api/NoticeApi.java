/*
 * Fetches announcements, per-account messages and a service detail, building bodies in the same
 * two formats as the other request classes. Announcements and messages both post to getNoticeUrl.
 * Only the ta value and the body fields tell those two requests apart.
 */
package com.prisatix.api;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.Parameter;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.base.App;

public class NoticeApi extends BaseApi {
	/* 获取公告列表 */
	public static void getAnnouncementList(String page, String rows, JsonRequestCallback callback) {
		// No account id or token is sent, so this list is requested the same way whether or not
		// anyone is logged in.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			parameter.setTa(session.getAnnounceList());
			if (App.mDebug)
				parameter.setA("announcelist");
			parameter.setPage(page);
			parameter.setRows(rows);
			params.addBodyParameter("param", parameter.toJson());
		}else{
			params.addBodyParameter("Page", page);
			params.addBodyParameter("Rows", rows);
		}
		send(ApiUrls.getNoticeUrl(), params, callback);
	}

	/* 获取消息列表 */
	public static void getMessageList(String typeId, String page, String rows, RequestCallBack<String> callback) {
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("list");
			// Messages are tied to an account. JSON mode sends the id with pat, while the old mode
			// sends Account_id alone.
			parameter.setAccount_id(UserPrefs.getAccountId());
			parameter.setType_id(typeId);
			parameter.setPage(page);
			parameter.setRows(rows);
			parameter.setTa(session.getNewsList());
			params.addBodyParameter("param", parameter.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		} else {
			params.addBodyParameter("Type_id", typeId);
			params.addBodyParameter("Page", page);
			params.addBodyParameter("Rows", rows);
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
		send(ApiUrls.getNoticeUrl(), params, callback);
	}
	
	/* 客服详情 */
	public static void getServiceDetail(String toId, RequestCallBack<String> callback) {
		// toId is sent as Toid, with no account id or token in either mode.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("servicedetail");
			parameter.setToid(toId);
			parameter.setTa(session.getServiceDetail());
			params.addBodyParameter("param", parameter.toJson());
		} else {
			params.addBodyParameter("Toid", toId);
		}
		send(ApiUrls.getServiceDetailUrl(), params, callback);
	}
}
