/*
 * Sends requests to list, save and delete shipping addresses and to look up regions, using the
 * same two body formats as the account calls. With App.NEW_API set, values go into a Parameter
 * posted as JSON under "param", usually with the stored token as "pat"; otherwise they go out as
 * flat form fields. editAddress and addAddress post to the same save URL. They differ in the id
 * they send: editAddress sends Address_id for an existing entry, addAddress sends Account_id for a
 * new one. Every call except getAreaList attaches pat in JSON mode.
 */
package com.prisatix.api;

import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.EAddrInfo;
import com.prisatix.eneity.Parameter;
import com.prisatix.eneity.ProCityInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.base.App;

public class AddressApi extends BaseApi {
	/* 获取收货地址列表 */
	public static void getAddressList(String page, String rows, JsonRequestCallback<EAddrInfo> callback) {
		// page and rows are strings passed through untouched. For example, page "1" and rows "10"
		// become Page=1 and Rows=10 in the old mode.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("list");
			parameter.setAccount_id(UserPrefs.getAccountId());
			parameter.setPage(page);
			parameter.setRows(rows);
			parameter.setTa(session.getAddressList());
			params.addBodyParameter("param", parameter.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		} else {
			params.addBodyParameter("Page", page);
			params.addBodyParameter("Rows", rows);
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
		}
		send(ApiUrls.getAddressListUrl(), params, callback);
	}

	/* 编辑收货地址 */
	public static void editAddress(String addressId, String isDefault, String name, String phone, String provinceId, String cityId, String qq, String type, String detail,
			JsonRequestCallback callback) {
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("edit");
			// No account id is sent in either mode. The entry is identified by addressId alone.
			parameter.setAddress_id(addressId);
			parameter.setIsDefault(isDefault);
			// The version is AppUtils.getAppVersion turned into text by String.valueOf. Edit, add
			// and delete all send it.
			parameter.setVersion(String.valueOf(AppUtils.getAppVersion()));
			parameter.setName(name);
			parameter.setPhone(phone);
			parameter.setProvince_id(provinceId);
			parameter.setCity_id(cityId);
			parameter.setQQ(qq);
			// The type goes through set_Type in JSON mode and as lower-case "type" in the old
			// mode, like the lower-case name and version fields.
			parameter.set_Type(type);
			parameter.setDetail(detail);
			parameter.setTa(session.getAddressEdit());
			params.addBodyParameter("param", parameter.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		} else {
			params.addBodyParameter("Address_id", addressId);
			params.addBodyParameter("IsDefault", isDefault);
			params.addBodyParameter("version", String.valueOf(AppUtils.getAppVersion()));
			params.addBodyParameter("name", name);
			params.addBodyParameter("Phone", phone);
			params.addBodyParameter("Province_id", provinceId);
			params.addBodyParameter("City_id", cityId);
			params.addBodyParameter("QQ", qq);
			params.addBodyParameter("type", type);
			params.addBodyParameter("Detail", detail);
		}
		send(ApiUrls.getAddressSaveUrl(), params, callback);
	}

	/* 新增收货地址 */
	public static void addAddress(String isDefault, String name, String phone, String provinceId, String cityId, String qq, String type, String detail, JsonRequestCallback callback) {
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("add");
			parameter.setAccount_id(UserPrefs.getAccountId());
			parameter.setIsDefault(isDefault);
			parameter.setVersion(String.valueOf(AppUtils.getAppVersion()));
			parameter.setName(name);
			parameter.setPhone(phone);
			parameter.setProvince_id(provinceId);
			parameter.setCity_id(cityId);
			parameter.setQQ(qq);
			parameter.set_Type(type);
			parameter.setDetail(detail);
			parameter.setTa(session.getAddressAdd());
			params.addBodyParameter("param", parameter.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		} else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
			params.addBodyParameter("IsDefault", isDefault);
			params.addBodyParameter("version", String.valueOf(AppUtils.getAppVersion()));
			params.addBodyParameter("name", name);
			params.addBodyParameter("Phone", phone);
			params.addBodyParameter("Province_id", provinceId);
			params.addBodyParameter("City_id", cityId);
			params.addBodyParameter("QQ", qq);
			params.addBodyParameter("type", type);
			params.addBodyParameter("Detail", detail);
		}
		send(ApiUrls.getAddressSaveUrl(), params, callback);
	}

	/* 删除收货地址 */
	public static void deleteAddress(String addressId, JsonRequestCallback<EAddCar> callback) {
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("delete");
			// Deletion is identified by the address id plus version, with no account id in either
			// mode.
			parameter.setAddress_id(addressId);
			parameter.setVersion(String.valueOf(AppUtils.getAppVersion()));
			parameter.setTa(session.getAddressDelete());
			params.addBodyParameter("param", parameter.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		} else {
			params.addBodyParameter("Address_id", addressId);
			params.addBodyParameter("version", String.valueOf(AppUtils.getAppVersion()));
		}
		send(ApiUrls.getAddressDeleteUrl(), params, callback);
	}

	/* 获取地区列表 */
	public static void getAreaList(String areaFid, JsonRequestCallback<ProCityInfo> callback) {
		// Region lookups send no account id or token in either mode. areaFid is sent as Area_fid
		// unchanged.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter parameter = new Parameter();
			if (App.mDebug)
				parameter.setA("areaselect");
			parameter.setArea_fid(areaFid);
			parameter.setTa(session.getAreaSelect());
			params.addBodyParameter("param", parameter.toJson());
		} else {
			params.addBodyParameter("Area_fid", areaFid);
		}
		send(ApiUrls.getAreaSelectUrl(), params, callback);
	}
}
