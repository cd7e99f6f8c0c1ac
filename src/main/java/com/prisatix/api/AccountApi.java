/*
 * Builds and sends account, login, SMS-code, task and profile requests as static calls. Each call
 * fills one ApiRequestParams and hands it to the inherited send with an endpoint from ApiUrls.
 * App.NEW_API picks the body shape. When it is set, values go into a Parameter whose JSON is
 * posted as the single "param" field, with a ta value from session or ResourceStrings naming the
 * operation. Otherwise the same values go out as separate form fields with their own capitalised
 * names. Logged-in calls read the account id and token from UserPrefs when they run, so those
 * values must already be stored. Several short methods only forward to a shared request.
 */
package com.prisatix.api;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ETaskInfo;
import com.prisatix.eneity.Parameter;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.Logger;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.net.ResourceStrings;
import com.prisatix.yiyuanhuopin.com.base.App;

import java.io.File;

/**
 * Calls that log in or handle SMS codes send no pat. They are bindPhoneAndPassword,
 * thirdPartyLogin, verifyPhoneCode, resetPassword, bindPhoneThird and registerWithPassword. The other
 * calls send the stored token next to the account id.
 */
public class AccountApi extends BaseApi {
	/* 获取用户详情 */
	public static void getDetail(RequestCallBack<String> callback) {
		// The body differs by mode. The JSON path puts account_id inside param and adds pat beside
		// it. The old path sends Account_id alone and no token at all.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			// The A label is filled only when App.mDebug is set, so other builds send param
			// without it.
			if (App.mDebug)
				parameter.setA("获取信息");
        	parameter.setTa(session.getMemberDetail());
        	parameter.setAccount_id(UserPrefs.getAccountId());
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
        }
		send(ApiUrls.getMemberDetailUrl(), params, callback);
	}
	
	/* 手机号登录，index 为 0 时与其他情况使用不同接口 */
	public static void bindPhoneAndPassword(int index,String phone, String password, String code, RequestCallBack<String> callback) {
		ApiRequestParams params = new ApiRequestParams();
		// Phone, password and code pass through AppUtils.getEncodedShareCode before the branch.
		// Both body formats therefore carry the same transformed values, never the raw input.
		String phones =  AppUtils.getEncodedShareCode(phone);
		String passwords =AppUtils.getEncodedShareCode(password);
		String codes =AppUtils.getEncodedShareCode(code);
		// The client id is read once from UserPrefs at call time and used in both branches.
		String cid =UserPrefs.getCid();
		
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			// An index of 0 picks the member-login operation here and getBindPhoneOwnerUrl in the
			// send below. Any other value, such as 1 or -1, picks the SMS-code login and
			// getBindPhoneOtherUrl. The ta value and the URL must stay in step.
			if(index == 0)
				parameter.setTa(ResourceStrings.getInstance().getMemberLogin());
			else
				parameter.setTa(ResourceStrings.getInstance().getLoginWithSmsCode());
				
        	// The device id is the static DeviceReporter.imei as it stands when this runs. The old
        	// format sends no device id and adds ClientType "android" instead.
        	parameter.setDev(DeviceReporter.imei);
        	parameter.setBind_phone(phones);
        	parameter.setLoginpwd(passwords);
        	parameter.setClient_id(cid);
        	parameter.setCode(codes);
            params.addBodyParameter("param", parameter.toJson());
        } else {
        	params.addBodyParameter("Bind_phone", phones);
        	params.addBodyParameter("Loginpwd", passwords);
        	params.addBodyParameter("code", codes);
        	params.addBodyParameter("Client_id", cid);
        	params.addBodyParameter("ClientType", "android");
        }
		send(index == 0 ? ApiUrls.getBindPhoneOwnerUrl() : ApiUrls.getBindPhoneOtherUrl(), params, callback);
	}

	/* 第三方登陆 */
	public static void thirdPartyLogin(String thirdId, String uid, String thirdType, String headUrl, String nickname, RequestCallBack<String> callback) {
		ApiRequestParams params = new ApiRequestParams();
		String cid =UserPrefs.getCid();
		// Only the third-party id and the uid are encoded. headUrl, nickname and thirdType are
		// sent exactly as given.
		String third =AppUtils.getEncodedShareCode(thirdId);
		String ids =AppUtils.getEncodedShareCode(uid);
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	// This ta value comes from the ResourceStrings singleton rather than from session, as
        	// it does for login in bindPhoneAndPassword.
        	parameter.setTa(ResourceStrings.getInstance().getThirdNoPhoneLogin());
        	parameter.setDev(DeviceReporter.imei);
        	parameter.setThird_id(third);
        	parameter.setUID(ids);
        	parameter.setPhoneUrl(headUrl);
        	parameter.setNickname(nickname);
        	parameter.setClient_id(cid);
        	parameter.setThirdType_id(thirdType);
            params.addBodyParameter("param", parameter.toJson());
        } else {
        	params.addBodyParameter("Third_id", third);
        	params.addBodyParameter("UID", ids);
        	params.addBodyParameter("ThirdType_id", thirdType);
        	params.addBodyParameter("phoneUrl", headUrl);
        	params.addBodyParameter("Nickname", nickname);
        	params.addBodyParameter("Client_id", cid);
        	params.addBodyParameter("ClientType", "android");
        }
		send(ApiUrls.getThirdPartyLoginUrl(), params, callback);
	}
	
	/* 退出当前登录 */
	public static void logout(RequestCallBack<String> callback) {
		// This has the same body as getDetail, differing only in ta value and URL. The call itself
		// does not clear the account id or token held in UserPrefs.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			parameter.setTa(session.getLogout());
        	parameter.setAccount_id(UserPrefs.getAccountId());
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
        }
		send(ApiUrls.getLogoutUrl(), params, callback);
	}
	
	/* 验证手机号和验证码  */
	public static void verifyPhoneCode(String mobile, String code, RequestCallBack<String> callback) {
		// verifySmsCode, checkCode and bindPhone all forward here unchanged, so a change to this
		// body changes all three flows. The request carries nothing that says which flow called
		// it.
		String phones =AppUtils.getEncodedShareCode(mobile);
		String codes = AppUtils.getEncodedShareCode(code);
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getCheckSmsCode());
        	parameter.setBind_phone(phones);
        	parameter.setCode(codes);
            params.addBodyParameter("param", parameter.toJson());
        } else {
        	params.addBodyParameter("Bind_phone", phones);
        	params.addBodyParameter("code", codes);
        }
		send(ApiUrls.getVerifyPhoneCodeUrl(), params, callback);
	}
	
	/* 重置密码  */
	public static void resetPassword(String bindPhone,String password, String code, JsonRequestCallback callback) {
		// Unlike login, the JSON mode sets the value through setPassword and the old mode uses a
		// lower-case "password" field. registerWithPassword uses the same naming.
		String phones =  AppUtils.getEncodedShareCode(bindPhone);
		String passwords = AppUtils.getEncodedShareCode(password);
		String codes =AppUtils.getEncodedShareCode(code);
		
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getSeekPwd());
        	parameter.setBind_phone(phones);
        	parameter.setCode(codes);
        	parameter.setPassword(passwords);
            params.addBodyParameter("param", parameter.toJson());
        } else {
        	params.addBodyParameter("Bind_phone", phones);
        	params.addBodyParameter("password", passwords);
            params.addBodyParameter("code", codes);
        }
		send(ApiUrls.getResetPasswordUrl(), params, callback);
	}
	
	/* 获取短信验证码  */
	public static void bindPhoneThird(String bindPhone, String isThird, RequestCallBack<String> callback) {
		// This requests an SMS code. sendSmsCode and sendCode forward here unchanged, so register
		// and password-recovery requests are identical. isThird is passed through without
		// encoding.
		String phones =AppUtils.getEncodedShareCode(bindPhone);
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getGetSmsCode());
        	parameter.setBind_phone(phones);
        	parameter.setIsThird(isThird);
            params.addBodyParameter("param", parameter.toJson());
        } else {
        	params.addBodyParameter("Bind_phone", phones);
        	params.addBodyParameter("IsThird", isThird);
        }
		send(ApiUrls.getBindPhoneThirdUrl(), params, callback);
	}
	
	/* 获取短信验证码 (注册) */
	public static void sendSmsCode(String bindPhone, String isThird, RequestCallBack<String> callback) {
		bindPhoneThird(bindPhone, isThird, callback);
	}

	/* 获取短信验证码 (找回密码) */
	public static void sendCode(String bindPhone, String isThird, RequestCallBack<String> callback) {
		bindPhoneThird(bindPhone, isThird, callback);
	}

	/* 验证短信验证码 (注册) */
	public static void verifySmsCode(String mobile, String code, RequestCallBack<String> callback) {
		verifyPhoneCode(mobile, code, callback);
	}

	/* 验证短信验证码 (找回密码) */
	public static void checkCode(String mobile, String code, RequestCallBack<String> callback) {
		verifyPhoneCode(mobile, code, callback);
	}

	/* 验证要绑定的手机号和验证码 */
	public static void bindPhone(String mobile, String code, RequestCallBack<String> callback) {
		verifyPhoneCode(mobile, code, callback);
	}

	/* 提交手机号、密码和客户端 ID  */
	public static void registerWithPassword(String bindPhone, String password, JsonRequestCallback callback) {
		// Only phone, password and client id are sent. No SMS code is part of this request, and
		// the old mode adds no ClientType field.
		String phones = AppUtils.getEncodedShareCode(bindPhone);
		String passwords = AppUtils.getEncodedShareCode(password);
		String cid =UserPrefs.getCid();
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getMemberAdd());
        	parameter.setBind_phone(phones);
        	parameter.setPassword(passwords);
        	parameter.setClient_id(cid);
            params.addBodyParameter("param", parameter.toJson());
        } else {
        	params.addBodyParameter("Bind_phone", phones);
        	params.addBodyParameter("password", passwords);
        	params.addBodyParameter("Client_id", cid);
        }
		send(ApiUrls.getRegisterUrl(), params, callback);
	}
	
	/* 领取任务奖励  */
	public static void gaintaskaward(RequestCallBack<String> callback) {
		// Only the account identity is sent, with no task id. In the old mode that is Account_id
		// alone.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getGainTaskAward());
        	parameter.setAccount_id(UserPrefs.getAccountId());
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
        }
		send(ApiUrls.getGainTaskAwardUrl(), params, callback);
	}
	
	/* 任务列表  */
	public static void tasklist(JsonRequestCallback<ETaskInfo> callback) {
		// This is the same account-only body as gaintaskaward. It differs just in the ta value,
		// the URL and the ETaskInfo-typed callback.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getTaskList());
        	parameter.setAccount_id(UserPrefs.getAccountId());
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
        }
		send(ApiUrls.getTaskListUrl(), params, callback);
	}
	
	/* 修改商品的有效状态  */
	public static void updateProductValidity(String id, String isValid, JsonRequestCallback callback) {
		// id goes into Product_ids and isValid into IsValid, both unencoded and as given. In JSON
		// mode they sit next to the account id and the request also carries pat.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getHongbaoList());
        	parameter.setAccount_id(UserPrefs.getAccountId());
        	parameter.setIsValid(isValid);
        	parameter.setProduct_ids(id);
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
            params.addBodyParameter("IsValid", isValid);
        	params.addBodyParameter("Product_ids", id);
        }
		send(ApiUrls.getUpdateProductValidityUrl(), params, callback);
	}
	
	/* 修改个人信息  */
	public static void editUserInfo(String nickname, String phone, String qq, String references, File avatar, JsonRequestCallback callback) {
		// The text fields follow the usual two-mode split. The avatar is added after the branch,
		// so it travels as a separate file part in both modes.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getMemberEdit());
        	parameter.setAccount_id(UserPrefs.getAccountId());
        	parameter.setNickname(nickname);
        	parameter.setPhone(phone);
        	parameter.setQQ(qq);
        	parameter.setReferences(references);
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
            params.addBodyParameter("Nickname", nickname);
            params.addBodyParameter("Phone", phone);
            params.addBodyParameter("QQ", qq);
            params.addBodyParameter("references", references);
        }
		// A null avatar sends only the text fields and logs nothing.
		if (avatar != null) {
			// The file is attached with the content type "image/jpg" whatever its real format. Its
			// absolute path is also logged and sent as the EEEEE text field.
			params.addBodyParameter("Head_url", avatar, "image/jpg");
			Logger.d("edit -- " + avatar.getAbsolutePath());
			params.addBodyParameter("EEEEE", avatar.getAbsolutePath());
		}
		send(ApiUrls.getEditUserInfoUrl(), params, callback);
	}
	
	/* 提交任务  */
	public static void finishTask(String taskID, RequestCallBack<String> callback) {
		// taskID goes into the body unencoded. The JSON ta value comes from session.getStartTask,
		// while the URL comes from getFinishTaskUrl.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
        	parameter.setTa(session.getStartTask());
        	parameter.setAccount_id(UserPrefs.getAccountId());
        	parameter.setTaskID(taskID);
            params.addBodyParameter("param", parameter.toJson());
            params.addBodyParameter("pat", UserPrefs.getToken());
        } else {
        	params.addBodyParameter("Account_id", UserPrefs.getAccountId());
        	params.addBodyParameter("taskID", taskID);
        }
		send(ApiUrls.getFinishTaskUrl(), params, callback);
	}
}
