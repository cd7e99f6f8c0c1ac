/*
 * Builds and posts shopping-cart requests: checking the cart version, fetching cart contents, and
 * adding a product with or without an extra f value. Each method fills an ApiRequestParams in one
 * of two formats chosen by App.NEW_API. The new format packs the fields and an action code from
 * the shared session strings into a Parameter serialized as "param", plus the stored token as
 * "pat". The legacy format posts each field as its own capitalized body parameter. The request
 * then goes to BaseApi.send with the matching URL.
 */
package com.prisatix.api;

import com.prisatix.eneity.Parameter;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 购物车
 */
public class CartApi extends BaseApi {

    /**
     * 购物车版本检测
     *
     * @param trolleyId 购物车ID 加密
     * @param myCallBack
     */
    public static void checkCartVersion(String trolleyId, JsonRequestCallback myCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        // The cart ID is encoded here for both formats, so callers pass the raw ID.
        String encodeId =AppUtils.getEncodedShareCode(trolleyId);

        // The version is turned into text so both formats can carry it as a string field.
        String version = String.valueOf(AppUtils.getAppVersion());


        if (App.NEW_API) {
            Parameter ePara = new Parameter();


            ePara.setTa(session.getShopDelete());     //Act

            ePara.setTrolley_id(encodeId);
            ePara.setVersion(version);

            p.addBodyParameter("param", ePara.toJson());
            // The token travels beside param as its own body field, not inside the JSON.
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("Trolley_id", encodeId);
            p.addBodyParameter("version", version);
        }

        send(ApiUrls.cartVersionUrl(), p, myCallBack);
    }

    /**
     * 获取购物信息
     */
    public static void gainCartInfos(JsonRequestCallback myCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();
            // The a field carries the method name only when App.mDebug is set; otherwise it stays
            // unset.
            if (App.mDebug)
                ePara.setA("gainCartInfos");

            ePara.setTa(session.getShopList());
            ePara.setAccount_id(UserPrefs.getAccountId());

            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("Account_id", UserPrefs.getAccountId());
        }

        send(ApiUrls.cartInfosUrl(), p, myCallBack);
    }

    public static void addCartItem(String productId, JsonRequestCallback myCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            ePara.setTa(session.getShopAdd());     //Act

            ePara.setAccount_id(UserPrefs.getAccountId());
            ePara.setProduct_id(productId);

            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            // The legacy format sends no token; the account ID comes from UserPrefs, not from the
            // caller.
            p.addBodyParameter("Account_id", UserPrefs.getAccountId());
            p.addBodyParameter("Product_id", productId);
        }

        send(ApiUrls.addCartUrl(), p, myCallBack);
    }

    /**
     * 加入购物车, 附带参数 f
     */
    public static void addCartItemWithF(String f, String productId, JsonRequestCallback myCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            ePara.setTa(session.getShopAdd());     //Act

            ePara.setAccount_id(UserPrefs.getAccountId());
            ePara.setProduct_id(productId);
            // This is the only difference from addCartItem: f is added to the same add request and
            // URL.
            ePara.setF(f);

            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("Account_id", UserPrefs.getAccountId());
            p.addBodyParameter("Product_id", productId);
            p.addBodyParameter("f", f);
        }

        send(ApiUrls.addCartUrl(), p, myCallBack);
    }
}
