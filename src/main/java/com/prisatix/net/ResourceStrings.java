/*
 * Holds the app's named request strings on one shared instance, created in the static block at the
 * end of the class. Each getter loads a string resource through loadString. loadString reads the
 * resource via App.getContxt() and passes it through AppUtils.getEncodedShareCode, and the getter
 * caches the encoded result in its own field. getVersion instead encodes the literal text
 * "version". A field is loaded only while it is null or empty, so later calls return the cached
 * value. Nothing is synchronized, so two threads reaching the same getter first may each load and
 * assign it.
 */
package com.prisatix.net;

import android.text.TextUtils;

import com.prisatix.help.AppUtils;
import com.prisatix.help.Logger;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 获取资源文件定义的字符串常量
 */
public class ResourceStrings {

    /**
     * Assigned only in the static block, so getInstance hands the same object to every caller once
     * the class is initialized.
     */
    private final static ResourceStrings instance;

    /**
     * Private, so the static block is the only place an instance is made.
     */
    private ResourceStrings() {
    }

    public static ResourceStrings getInstance() {
        return instance;
    }

    /**
     * Cache for getVersion; like every field below, it starts null and holds the encoded value
     * after its getter first runs.
     */
    private String version;


    /**
     * Each of these package-private fields caches one getter's encoded string, and each getter is
     * the field name prefixed with get, which is why getSmsCode yields getGetSmsCode,
     * getJoinRecordByAt yields getGetJoinRecordByAt and getGainResultByGainId yields
     * getGetGainResultByGainId.
     */
    String memberLogin;
    String checkSmsCode;
    String getSmsCode;

    String loginWithSmsCode;
    String logout;
    String seekPwd;
    String startTask;
    String thirdNoPhoneLogin;
    String memberDetail;
    String hongbaoList;
    String taskList;

    String addressAdd;
    String addressEdit;
    String addressDelete;
    String addressList;

    /*选择区域*/
    String areaSelect;
    /*member member*/
    String memberAdd;
    String memberEdit;
    String gainTaskAward;


    //公共
    String announceList;
    String newsList;
    String serviceDetail;
    String exchangeCredit;

    String saveDidMsg;
    String saveNewDidMsg;
    String shareOut;
    String updateSign;
    String creditList;
    String freeGrabMoney;
    String inviteFriendList;
    String inviteFriends;
    String newSignInfoList;
    String saveDeviceMsg;
    String deviceExist;
    /*支付*/
    String pay;
    String swiftPay;
    String feedback;
    /*产品*/
    String deliver;
    String productSearch;
    String calculateDetail;
    String productDetail;
    String typeList;
    String productIndex;
    String gainDetail;
    /*获奖记录*/
    String addShow;
    String addShowZan;
    String getJoinRecordByAt;
    String joinRecord;
    String joinTanmuRecord;
    String lastJoinRecord;
    String showRecord;
    String gainRecord;
    String getGainResultByGainId;

    /*购物车*/
    String shopDelete;
    String shopAdd;
    String shopList;

    // 读取资源字符串并编码
    private static String loadString(int resID) {
        // App.getContxt() must already hold the application context before the first getter call;
        // the raw resource text is logged, and only the encoded form goes back to the calling
        // getter to be cached.
        String value = App.getContxt().getString(resID);
        Logger.d(value);
        return AppUtils.getEncodedShareCode(value);
    }

    public String getVersion() {
        if (TextUtils.isEmpty(version)) {
            // Unlike the other getters, no resource is read: the cached value is the encoding of
            // the literal word "version".
            version = AppUtils.getEncodedShareCode("version");
        }
        return version;
    }


    public String getAddressAdd() {
        // Every getter follows this check. The first call finds the field null, loads address_add
        // and stores the result, and later calls skip straight to the return. If the encoded
        // result were ever empty, it would be loaded again on every call.
        if (TextUtils.isEmpty(addressAdd)) {
            addressAdd = loadString(R.string.address_add);
        }
        return addressAdd;
    }


    public String getMemberLogin() {
        if (TextUtils.isEmpty(memberLogin)) {
            memberLogin = loadString(R.string.member_login);
        }
        return memberLogin;
    }

    public String getCheckSmsCode() {
        // The field is checkSmsCode but the resource is member_checkSMSCode, and the same case
        // difference holds for getSmsCode and member_GetSMSCode below, so a search by one spelling
        // will not find the other.
        if (TextUtils.isEmpty(checkSmsCode)) {
            checkSmsCode = loadString(R.string.member_checkSMSCode);
        }
        return checkSmsCode;
    }

    public String getGetSmsCode() {
        if (TextUtils.isEmpty(getSmsCode)) {
            getSmsCode = loadString(R.string.member_GetSMSCode);
        }
        return getSmsCode;
    }


    public String getAddressEdit() {
        if (TextUtils.isEmpty(addressEdit)) {
            addressEdit = loadString(R.string.address_edit);
        }
        return addressEdit;
    }

    public String getAddressDelete() {
        if (TextUtils.isEmpty(addressDelete)) {
            addressDelete = loadString(R.string.address_delete);
        }
        return addressDelete;
    }


    public String getAddressList() {
        if (TextUtils.isEmpty(addressList)) {
            addressList = loadString(R.string.address_list);
        }
        return addressList;
    }


    public String getAreaSelect() {
        if (TextUtils.isEmpty(areaSelect)) {
            // The field and getter say areaSelect, while the resource is area_areaselect.
            areaSelect = loadString(R.string.area_areaselect);
        }
        return areaSelect;

    }

    public String getMemberAdd() {
        if (TextUtils.isEmpty(memberAdd)) {
            memberAdd = loadString(R.string.member_add);
        }
        return memberAdd;
    }

    public String getMemberEdit() {
        if (TextUtils.isEmpty(memberEdit)) {
            memberEdit = loadString(R.string.member_edit);
        }
        return memberEdit;
    }


    public String getGainTaskAward() {
        if (TextUtils.isEmpty(gainTaskAward)) {
            // Read from member_gaintaskaward; the field sits with memberAdd and memberEdit rather
            // than with the login fields above it.
            gainTaskAward = loadString(R.string.member_gaintaskaward);
        }
        return gainTaskAward;
    }


    public String getLoginWithSmsCode() {
        if (TextUtils.isEmpty(loginWithSmsCode)) {
            loginWithSmsCode = loadString(R.string.member_loginWithSMSCode);
        }
        return loginWithSmsCode;
    }


    public String getLogout() {
        if (TextUtils.isEmpty(logout)) {
            logout = loadString(R.string.member_logout);
        }
        return logout;
    }

    public String getSeekPwd() {
        if (TextUtils.isEmpty(seekPwd)) {
            seekPwd = loadString(R.string.member_seekpwd);
        }
        return seekPwd;
    }

    public String getStartTask() {
        if (TextUtils.isEmpty(startTask)) {
            startTask = loadString(R.string.member_starttask);
        }
        return startTask;
    }


    public String getThirdNoPhoneLogin() {
        if (TextUtils.isEmpty(thirdNoPhoneLogin)) {
            thirdNoPhoneLogin = loadString(R.string.member_thirdNoPhoneLogin);
        }
        return thirdNoPhoneLogin;
    }

    /*Member 部分*/
    public String getMemberDetail() {
        if (TextUtils.isEmpty(memberDetail)) {
            memberDetail = loadString(R.string.member_detail);
        }
        return memberDetail;
    }

    public String getHongbaoList() {
        if (TextUtils.isEmpty(hongbaoList)) {
            hongbaoList = loadString(R.string.member_hongbaolist);
        }
        return hongbaoList;
    }

    public String getTaskList() {
        if (TextUtils.isEmpty(taskList)) {
            taskList = loadString(R.string.member_tasklist);
        }
        return taskList;
    }


    /*notify 部分*/
    public String getAnnounceList() {
        // The news_ resources back getAnnounceList, getNewsList and getServiceDetail.
        if (TextUtils.isEmpty(announceList)) {
            announceList = loadString(R.string.news_announcelist);
        }
        return announceList;
    }


    public String getNewsList() {
        if (TextUtils.isEmpty(newsList)) {
            newsList = loadString(R.string.news_list);
        }
        return newsList;
    }


    public String getServiceDetail() {
        if (TextUtils.isEmpty(serviceDetail)) {
            serviceDetail = loadString(R.string.news_servicedetail);
        }
        return serviceDetail;
    }


    /**
     * other 部分
     */
    public String getExchangeCredit() {
        if (TextUtils.isEmpty(exchangeCredit)) {
            // The other_ resources back the getters from here through getDeviceExist; their ids
            // use their own casing, such as other_saveDidMesg for saveDidMsg.
            exchangeCredit = loadString(R.string.other_exchangecredit);
        }
        return exchangeCredit;
    }


    public String getSaveDidMsg() {
        if (TextUtils.isEmpty(saveDidMsg)) {
            saveDidMsg = loadString(R.string.other_saveDidMesg);
        }
        return saveDidMsg;
    }


    public String getSaveNewDidMsg() {
        if (TextUtils.isEmpty(saveNewDidMsg)) {
            saveNewDidMsg = loadString(R.string.other_savenewDidMesg);
        }
        return saveNewDidMsg;
    }


    public String getShareOut() {
        if (TextUtils.isEmpty(shareOut)) {
            shareOut = loadString(R.string.other_shareOut);
        }
        return shareOut;
    }


    public String getUpdateSign() {
        if (TextUtils.isEmpty(updateSign)) {
            updateSign = loadString(R.string.other_updatesign);
        }
        return updateSign;
    }


    public String getCreditList() {
        if (TextUtils.isEmpty(creditList)) {
            creditList = loadString(R.string.other_creditlist);
        }
        return creditList;
    }


    public String getFreeGrabMoney() {
        if (TextUtils.isEmpty(freeGrabMoney)) {
            freeGrabMoney = loadString(R.string.other_freegrabmoney);
        }
        return freeGrabMoney;
    }


    public String getInviteFriendList() {
        if (TextUtils.isEmpty(inviteFriendList)) {
            // The resource id is other_invisitfriendlist while the field and getter say
            // inviteFriendList; the same holds for other_invisitfriends and inviteFriends below.
            inviteFriendList = loadString(R.string.other_invisitfriendlist);
        }
        return inviteFriendList;
    }


    public String getInviteFriends() {
        if (TextUtils.isEmpty(inviteFriends)) {
            inviteFriends = loadString(R.string.other_invisitfriends);
        }
        return inviteFriends;
    }


    public String getNewSignInfoList() {
        if (TextUtils.isEmpty(newSignInfoList)) {
            newSignInfoList = loadString(R.string.other_newSignInfoList);
        }
        return newSignInfoList;
    }


    public String getSaveDeviceMsg() {
        if (TextUtils.isEmpty(saveDeviceMsg)) {
            saveDeviceMsg = loadString(R.string.other_saveDeviceMsg);
        }
        return saveDeviceMsg;
    }


    public String getDeviceExist() {
        if (TextUtils.isEmpty(deviceExist)) {
            deviceExist = loadString(R.string.other_deviceExist);
        }
        return deviceExist;
    }

    /*支付*/
    public String getPay() {
        // The pay_ resources back getPay, getSwiftPay and getFeedback, so feedback is read from
        // pay_feedback.
        if (TextUtils.isEmpty(pay)) {
            pay = loadString(R.string.pay_pay);
        }
        return pay;
    }


    public String getSwiftPay() {
        if (TextUtils.isEmpty(swiftPay)) {
            swiftPay = loadString(R.string.pay_swiftpay);
        }
        return swiftPay;
    }


    public String getFeedback() {
        if (TextUtils.isEmpty(feedback)) {
            feedback = loadString(R.string.pay_feedback);
        }
        return feedback;
    }


    /*产品*/
    public String getDeliver() {
        // The product_ resources back getDeliver through getGainDetail.
        if (TextUtils.isEmpty(deliver)) {
            deliver = loadString(R.string.product_deliver);
        }
        return deliver;
    }


    public String getProductSearch() {
        if (TextUtils.isEmpty(productSearch)) {
            productSearch = loadString(R.string.product_search);
        }
        return productSearch;
    }


    public String getCalculateDetail() {
        if (TextUtils.isEmpty(calculateDetail)) {
            calculateDetail = loadString(R.string.product_calculatedetail);
        }
        return calculateDetail;
    }


    public String getProductDetail() {
        if (TextUtils.isEmpty(productDetail)) {
            productDetail = loadString(R.string.product_detail);
        }
        return productDetail;
    }


    public String getTypeList() {
        if (TextUtils.isEmpty(typeList)) {
            typeList = loadString(R.string.product_typelist);
        }
        return typeList;
    }


    public String getProductIndex() {
        if (TextUtils.isEmpty(productIndex)) {
            productIndex = loadString(R.string.product_index);
        }
        return productIndex;
    }


    public String getGainDetail() {
        if (TextUtils.isEmpty(gainDetail)) {
            gainDetail = loadString(R.string.product_gaindetail);
        }
        return gainDetail;
    }





    /*获奖记录*/
    public String getAddShow() {
        if (TextUtils.isEmpty(addShow)) {
            // The record_ resources back the award-record getters from here through
            // getGetGainResultByGainId.
            addShow = loadString(R.string.record_addshow);
        }
        return addShow;
    }



    public String getAddShowZan() {
        if (TextUtils.isEmpty(addShowZan)) {
            addShowZan = loadString(R.string.record_addShowZan);
        }
        return addShowZan;
    }



    public String getGetJoinRecordByAt() {
        if (TextUtils.isEmpty(getJoinRecordByAt)) {
            // The resource ends in upper-case AT (record_getJoinRecordByAT) while the field ends
            // in At.
            getJoinRecordByAt = loadString(R.string.record_getJoinRecordByAT);
        }
        return getJoinRecordByAt;
    }


    public String getJoinRecord() {
        if (TextUtils.isEmpty(joinRecord)) {
            joinRecord = loadString(R.string.record_joinrecord);
        }
        return joinRecord;
    }


    public String getJoinTanmuRecord() {
        if (TextUtils.isEmpty(joinTanmuRecord)) {
            joinTanmuRecord = loadString(R.string.record_jointanmurecord);
        }
        return joinTanmuRecord;

    }


    public String getLastJoinRecord() {
        if (TextUtils.isEmpty(lastJoinRecord)) {
            lastJoinRecord = loadString(R.string.record_lastJoinRecord);
        }
        return lastJoinRecord;
    }


    public String getShowRecord() {
        if (TextUtils.isEmpty(showRecord)) {
            showRecord = loadString(R.string.record_showrecord);
        }
        return showRecord;

    }


    public String getGainRecord() {
        if (TextUtils.isEmpty(gainRecord)) {
            gainRecord = loadString(R.string.record_gainrecord);
        }
        return gainRecord;
    }


    public String getGetGainResultByGainId() {
        if (TextUtils.isEmpty(getGainResultByGainId)) {
            getGainResultByGainId = loadString(R.string.record_getGainResultByGainId);
        }
        return getGainResultByGainId;

    }


    public String getShopDelete() {
        // The cart getters read the shoptrolley_ resources, though their fields start with shop.
        if (TextUtils.isEmpty(shopDelete)) {
            shopDelete = loadString(R.string.shoptrolley_delete);
        }
        return shopDelete;
    }


    public String getShopAdd() {
        if (TextUtils.isEmpty(shopAdd)) {
            shopAdd = loadString(R.string.shoptrolley_add);
        }
        return shopAdd;
    }


    public String getShopList() {
        // Last cached getter; a new string needs a field, a getter with the same null-or-empty
        // check, and a matching string resource.
        if (TextUtils.isEmpty(shopList)) {
            shopList = loadString(R.string.shoptrolley_list);
        }
        return shopList;

    }

    static {
        // Runs once when the class is initialized and is the only assignment of instance, so
        // getInstance returns this object from then on.
        instance = new ResourceStrings();
    }
}
