/*
 * Collects, as static methods, the server addresses that the app's requests go to, grouped by
 * area: member, address, area, shoptrolley, product, record, news, pay and other. Most getters
 * join AppConfig.baseUrl with a fixed path. getVerifyPhoneCodeUrl, getSwiftPayUrl and
 * getVersionUrl instead return an AppConfig field unchanged, and the deviceMsgUrl field copies
 * one. Nothing here holds state beyond the two static fields, so the getters can be called in any
 * order. If baseUrl is null, Java's string concatenation makes the built results begin with
 * "null".
 */
package com.prisatix.net;

import com.prisatix.app.AppConfig;

/**
 * 接口地址: AppConfig.baseUrl + "<area>/<info|action>/<name>.ashx", area and name as in the action key (ta)
 * the address is paired with; info reads, action changes. The getters read AppConfig.baseUrl at each call; the two
 * fields, which their callers read as fields, are built once when the class loads, as AppConfig's final URLs are.
 */
public class ApiUrls {

    /** record_getGainResultByGainId */
    public static String gainDetailUrl = AppConfig.baseUrl + "record/info/getGainResultByGainId.ashx";
    /** other_saveDeviceMsg */
    public static String deviceMsgUrl = AppConfig.saveDeviceMsgUrl;

    public static String getMemberDetailUrl() {
        return AppConfig.baseUrl + "member/info/detail.ashx";
    }
    /**
     * Builds the member login action address, member/action/login.ashx, not a separate bind
     * handler; getBindPhoneOtherUrl and getThirdPartyLoginUrl point at the two other login
     * handlers.
     */
    public static String getBindPhoneOwnerUrl() {
        return AppConfig.baseUrl + "member/action/login.ashx";
    }
    public static String getBindPhoneOtherUrl() {
        return AppConfig.baseUrl + "member/action/loginWithSMSCode.ashx";
    }
    public static String getThirdPartyLoginUrl() {
        return AppConfig.baseUrl + "member/action/thirdNoPhoneLogin.ashx";
    }
    public static String getLogoutUrl() {
        return AppConfig.baseUrl + "member/action/logout.ashx";
    }
    /**
     * Not built from baseUrl here: it returns AppConfig.checkSmsCodeUrl as that field stands at
     * the call, so it follows baseUrl only as far as that field does.
     */
    public static String getVerifyPhoneCodeUrl() {
        return AppConfig.checkSmsCodeUrl;
    }
    public static String getResetPasswordUrl() {
        return AppConfig.baseUrl + "member/action/seekpwd.ashx";
    }
    /**
     * Builds the SMS code handler address, member/action/GetSMSCode.ashx.
     */
    public static String getBindPhoneThirdUrl() {
        return AppConfig.baseUrl + "member/action/GetSMSCode.ashx";
    }
    public static String getRegisterUrl() {
        return AppConfig.baseUrl + "member/action/add.ashx";
    }
    public static String getGainTaskAwardUrl() {
        return AppConfig.baseUrl + "member/action/gaintaskaward.ashx";
    }
    public static String getTaskListUrl() {
        return AppConfig.baseUrl + "member/info/tasklist.ashx";
    }
    /**
     * Builds the read of member/info/hongbaolist.ashx; the method name speaks of product validity,
     * but the path is that list.
     */
    public static String getUpdateProductValidityUrl() {
        return AppConfig.baseUrl + "member/info/hongbaolist.ashx";
    }
    public static String getEditUserInfoUrl() {
        return AppConfig.baseUrl + "member/action/edit.ashx";
    }
    /**
     * Points at member/action/starttask.ashx; getGainTaskAwardUrl and getTaskListUrl are the other
     * two task handlers.
     */
    public static String getFinishTaskUrl() {
        return AppConfig.baseUrl + "member/action/starttask.ashx";
    }

    public static String getAddressListUrl() {
        return AppConfig.baseUrl + "address/info/list.ashx";
    }
    public static String getAddressSaveUrl() {
        return AppConfig.baseUrl + "address/action/save.ashx";
    }
    public static String getAddressDeleteUrl() {
        return AppConfig.baseUrl + "address/action/delete.ashx";
    }
    public static String getAreaSelectUrl() {
        return AppConfig.baseUrl + "area/info/areaselect.ashx";
    }

    /**
     * Returns the cart delete action, shoptrolley/action/delete.ashx, so a request to it changes
     * the cart rather than reading a version.
     */
    public static String cartVersionUrl() {
        return AppConfig.baseUrl + "shoptrolley/action/delete.ashx";
    }
    public static String cartInfosUrl() {
        return AppConfig.baseUrl + "shoptrolley/info/list.ashx";
    }
    public static String addCartUrl() {
        return AppConfig.baseUrl + "shoptrolley/action/add.ashx";
    }

    public static String getTypeListUrl() {
        return AppConfig.baseUrl + "product/info/typelist.ashx";
    }
    public static String getProductIndexUrl() {
        return AppConfig.baseUrl + "product/info/index.ashx";
    }
    public static String getProductSearchUrl() {
        return AppConfig.baseUrl + "product/info/search.ashx";
    }
    public static String getProductDetailUrl() {
        return AppConfig.baseUrl + "product/info/detail.ashx";
    }
    public static String getCalculateDetailUrl() {
        return AppConfig.baseUrl + "product/info/calculatedetail.ashx";
    }
    /**
     * Shares a word with the static field gainDetailUrl but points at a different handler. This
     * one is product/info/gaindetail.ashx, while the field is
     * record/info/getGainResultByGainId.ashx, so the two are not interchangeable.
     */
    public static String getGainDetailUrl() {
        return AppConfig.baseUrl + "product/info/gaindetail.ashx";
    }
    public static String getDeliverUrl() {
        return AppConfig.baseUrl + "product/action/deliver.ashx";
    }

    public static String gainRecordUrl() {
        return AppConfig.baseUrl + "record/info/gainrecord.ashx";
    }
    public static String joinRecordUrl() {
        return AppConfig.baseUrl + "record/info/joinrecord.ashx";
    }
    public static String joinRecordByTermUrl() {
        return AppConfig.baseUrl + "record/info/getJoinRecordByAT.ashx";
    }
    public static String showRecordUrl() {
        return AppConfig.baseUrl + "record/info/showrecord.ashx";
    }
    public static String lastJoinRecordUrl() {
        return AppConfig.baseUrl + "record/info/lastJoinRecord.ashx";
    }
    public static String addShowZanUrl() {
        return AppConfig.baseUrl + "record/action/addShowZan.ashx";
    }
    public static String joinTanmuRecordUrl() {
        return AppConfig.baseUrl + "record/info/jointanmurecord.ashx";
    }
    public static String addShowUrl() {
        return AppConfig.baseUrl + "record/action/addshow.ashx";
    }

    public static String getNoticeUrl() {
        return AppConfig.baseUrl + "news/info/list.ashx";
    }
    public static String getServiceDetailUrl() {
        return AppConfig.baseUrl + "news/info/servicedetail.ashx";
    }

    /**
     * Returns AppConfig.swiftPayUrl unchanged, while getPayUrl builds pay/action/pay.ashx from
     * baseUrl; the two lead to different handlers.
     */
    public static String getSwiftPayUrl() {
        return AppConfig.swiftPayUrl;
    }
    public static String getPayUrl() {
        return AppConfig.baseUrl + "pay/action/pay.ashx";
    }
    public static String getFeedbackUrl() {
        return AppConfig.baseUrl + "pay/action/feedback.ashx";
    }

    public static String getShareOutUrl() {
        return AppConfig.baseUrl + "other/action/shareOut.ashx";
    }
    public static String getFreeGrabMoneyUrl() {
        return AppConfig.baseUrl + "other/action/freegrabmoney.ashx";
    }
    public static String getUpdateSignUrl() {
        return AppConfig.baseUrl + "other/action/updatesign.ashx";
    }
    public static String getExchangeCreditUrl() {
        return AppConfig.baseUrl + "other/action/exchangecredit.ashx";
    }
    public static String getCreditListUrl() {
        return AppConfig.baseUrl + "other/info/creditlist.ashx";
    }
    public static String getNewSignInfoListUrl() {
        return AppConfig.baseUrl + "other/info/newSignInfoList.ashx";
    }
    public static String getInviteFriendsUrl() {
        return AppConfig.baseUrl + "other/info/invisitfriends.ashx";
    }
    public static String getInviteFriendListUrl() {
        return AppConfig.baseUrl + "other/info/invisitfriendlist.ashx";
    }
    public static String getDeviceExistUrl() {
        return AppConfig.baseUrl + "other/info/deviceExist.ashx";
    }
    /**
     * Returns AppConfig.versionUrl unchanged rather than a path under baseUrl.
     */
    public static String getVersionUrl() {
        return AppConfig.versionUrl;
    }
    /**
     * saveDidMsgUrl and newSaveDidMsgUrl name two handlers, saveDidMesg and savenewDidMesg, and
     * both differ from the deviceMsgUrl field, which is AppConfig.saveDeviceMsgUrl.
     */
    public static String saveDidMsgUrl() {
        return AppConfig.baseUrl + "other/action/saveDidMesg.ashx";
    }
    public static String newSaveDidMsgUrl() {
        return AppConfig.baseUrl + "other/action/savenewDidMesg.ashx";
    }
}
