/*
 * Builds and posts requests for win records, win details, participation records, show posts,
 * likes, scrolling comment records and new show posts with images. Each method branches on
 * App.NEW_API. The new format packs the fields and an action code from the shared session strings
 * into a Parameter serialized as the "param" body field. The legacy format posts each field as its
 * own capitalized body parameter. Only some methods also attach the stored token as "pat", and
 * every request ends in BaseApi.send with the method's URL and the caller's callback.
 */
package com.prisatix.api;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.Parameter;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.net.ResourceStrings;
import com.prisatix.yiyuanhuopin.com.base.App;

import java.io.File;
import java.util.List;

/**
 * 晒单接口 中奖记录和晒单
 */
public class ShowApi extends BaseApi {
    /**
     * /Service.ashx?Page={page}&TenZone=10&Account_id={AID}&IsDisplay=1&Rows={20}
     * /Api/Get_Gain_Product/Gain.ashx?Page=1&Account_id=xx&Product_id=xx&TenZone=10&IsDisplay=1
     * page 页码
     * rows 每页显示行数
     * tenZone 默认10
     * isDisplay 默认1
     * type 0:用户获取所有中奖记录、 1:商品获取中奖记录
     * id   获取id 用户ID、或商品ID
     */
    public static void getGainRecord(int type, String id, String page, String rows, RequestCallBack<String> requestCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();
            ePara.setTa(session.getGainRecord());     //Act

            // Type 0 selects by account; any other value selects by product, so type 1 and type 5
            // both put id into Product_id.
            if (type == 0) {            //center 用户获取所有中奖记录
                ePara.setAccount_id(id);
            } else {                  //商品获取中奖记录
                ePara.setProduct_id(id);
            }

            if (App.mDebug)
                ePara.setA("getGainrecord");

            ePara.setPage(page);
            ePara.setRows(rows);
            // The no-argument setters fill TenZone and IsDisplay inside Parameter; the legacy
            // branch below sends the literal values "10" and "1" itself.
            ePara.setTenZone();
            ePara.setIsDisplay();
            // No pat token is attached to this request in either format.
            p.addBodyParameter("param", ePara.toJson());
        } else {
            p.addBodyParameter("Page", page);         //    当前页码
            p.addBodyParameter("Rows", rows);
            if (type == 0) {
                p.addBodyParameter("Account_id", id);         //    用户ID
            } else {
                p.addBodyParameter("Product_id", id);         //    商品ID
            }
            p.addBodyParameter("TenZone", "10");
            p.addBodyParameter("IsDisplay", "1");
        }

        send(ApiUrls.gainRecordUrl(), p, requestCallBack);
    }


    /*
    * 获取获奖的结果
    * */
    public static void getGainDetail(String gain_id, RequestCallBack<String> requestCallBack) {
        ApiRequestParams p = new ApiRequestParams();
        if (App.NEW_API) {
            Parameter ePara = new Parameter();
            // Only the win ID is sent, with no token or account.
            ePara.setTa(session.getGetGainResultByGainId());

            ePara.setGain_id(gain_id);

            p.addBodyParameter("param", ePara.toJson());
        } else {
            p.addBodyParameter("Gain_id", gain_id);    //获奖ID
        }
        // gainDetailUrl is read as a field here, while the other URLs come from method calls.
        send(ApiUrls.gainDetailUrl, p, requestCallBack);
    }


    /**
     * /Service.ashx?Page=1&Rows=10&Account_id=xx&Status=0&TenZone=10
     * 获取用户参与记录 或 趋势分析
     *
     * @param type   0:按用户ID获取 其他:按期数ID获取
     * @param status 参与记录状态
     */
    public static void getJoinRecords(int type, String status, String id, String page, String rows, RequestCallBack<String> requestCallBack) {
        ApiRequestParams p = new ApiRequestParams();
        if (App.NEW_API) {
            Parameter ePara = new Parameter();
            ePara.setTa(session.getJoinRecord());

            ePara.setPage(page);
            ePara.setRows(rows);
            ePara.setTenZone();
            // Status is forwarded as given in both formats.
            ePara.setStatus(status);

            // Type 0 fills Account_id; any other type fills P_Term_id with the same id, which is
            // the term-ID case.
            if (0 == type) {
                ePara.setAccount_id(id);
            } else {
                ePara.setP_Term_id(id);
            }

            p.addBodyParameter("param", ePara.toJson());
        } else {
            p.addBodyParameter("Page", page);
            p.addBodyParameter("Rows", rows);
            p.addBodyParameter("TenZone", "10");
            p.addBodyParameter("Status", status);

            if (0 == type) {
                p.addBodyParameter("Account_id", id);
            } else {
                p.addBodyParameter("P_Term_id", id);
            }
        }

        send(ApiUrls.joinRecordUrl(), p, requestCallBack);
    }


    /**
     * 获取某一期的参与信息
     *
     * @param productTermId 参与的期数ID
     * @param needNumber    需要得到的参与人参与次数的个数
     */
    public static void getJoinRecordByTerm(String productTermId, String needNumber, RequestCallBack<String> requestCallBack) {
        ApiRequestParams p = new ApiRequestParams();
        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            if (App.mDebug)
                ePara.setA("getJoinRecordByAT");

            ePara.setTa(session.getGetJoinRecordByAt());

            ePara.setP_Term_id(productTermId);        //期ID
            ePara.setNeedNumber(needNumber);

            // ClientType is cleared and Client_type is set to "and", the same value the legacy
            // branch sends as Client_type.
            ePara.setClientType(null);
            ePara.setClient_type("and");

            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("P_Term_id", productTermId);        //期ID
            p.addBodyParameter("NeedNumber", needNumber);
            p.addBodyParameter("Client_type", "and");
        }

        // Term records go to their own URL, not to joinRecordUrl.
        send(ApiUrls.joinRecordByTermUrl(), p, requestCallBack);

    }


    /**
     * 获取用户晒单记录
     * 用户ID、商品ID得到用户/商品 晒单记录
     *
     * @param type       0:用户获取晒单 1:商品获取晒单 2:趋势分析获取 精选晒单
     * @param account_id 用户ID
     * @param product_id 商品ID
     */
    public static void getOwnRecords(int type, String account_id, String product_id, String page, String rows, RequestCallBack<String> requestCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            ePara.setTa(session.getShowRecord());     //Act

            ePara.setPage(page);
            ePara.setRows(rows);
            ePara.setTenZone();
            // The stored user code is sent as ownTd_id on every call, whichever type is chosen.
            ePara.setOwnTd_id(UserPrefs.getCode());

            // Type 0 sends only account_id, 1 only product_id, and 2 neither but NeedType_id "2".
            // Any other type, say 3, sends the page settings and ownTd_id with no filter field.
            if (0 == type) {            //用户获取晒单
                ePara.setAccount_id(account_id);
            } else if (1 == type) {     //商品获取晒单
                ePara.setProduct_id(product_id);
            } else if (2 == type) {       //精选晒单
                ePara.setNeedType_id("2");
            }

            p.addBodyParameter("param", ePara.toJson());
        } else {
            p.addBodyParameter("Page", page);    //当前页码
            p.addBodyParameter("Rows", rows);
            p.addBodyParameter("TenZone", "10");
            p.addBodyParameter("ownTd_id", UserPrefs.getCode());
            if (0 == type) {            //用户获取晒单
                p.addBodyParameter("Account_id", account_id);
            } else if (1 == type) {     //商品获取晒单
                p.addBodyParameter("Product_id", product_id);
            } else if (2 == type) {       //精选晒单
                p.addBodyParameter("NeedType_id", "2");
            }
        }

        // The type changes only the filter field; all types post to the same URL.
        send(ApiUrls.showRecordUrl(), p, requestCallBack);

    }

    /**
     * 获取最新参与记录
     */
    public static void getLastJoinRecord(String ticks, JsonRequestCallback requestCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            if (App.mDebug)
                ePara.setA("lastJoinRecord");

            ePara.setTa(session.getLastJoinRecord());     //Act
            // ticks goes out unchanged as a string in both formats.
            ePara.setTicks(ticks);
            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("ticks", ticks);
        }
        send(ApiUrls.lastJoinRecordUrl(), p, requestCallBack);

    }

    /**
     * 添加晒单点赞
     */
    public static void addShowZan(String show_id, JsonRequestCallback tCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            if (App.mDebug)
                ePara.setA("addShowZan");

            // The liking account comes from UserPrefs, not from the caller, so the current user is
            // recorded as liking show_id.
            ePara.setAccount_id(UserPrefs.getAccountId());
            ePara.setTa(session.getAddShowZan());     //Act
            ePara.setShow_id(show_id);
            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("Show_id", show_id);
            p.addBodyParameter("Account_id", UserPrefs.getAccountId());

        }

        send(ApiUrls.addShowZanUrl(), p, tCallBack);

    }

    /**
     * 获取弹幕记录
     *
     * @param callBack
     */
    public static void jointanmurecord(JsonRequestCallback callBack) {
        ApiRequestParams p = new ApiRequestParams();


        // Only the new format adds a body field; with App.NEW_API off, the request is posted with
        // empty parameters.
        if (App.NEW_API) {
            Parameter ePara = new Parameter();
            // The action code is read straight from ResourceStrings.getInstance(), the same call
            // that session was built from.
            ePara.setTa(ResourceStrings.getInstance().getJoinTanmuRecord());     //Act
            if (App.mDebug)
                ePara.setA("jointanmurecord");

            p.addBodyParameter("param", ePara.toJson());
        }
        send(ApiUrls.joinTanmuRecordUrl(), p, callBack);

    }


    /**
     * 添加晒单
     *
     * @param gain_id    获奖纪录ID
     * @param title      标题
     * @param content    内容
     * @param paths      图片路径
     * @param myCallBack
     */
    public static void addShow(String gain_id, String title, String content, List<String> paths, JsonRequestCallback<EAddCar> myCallBack) {
        ApiRequestParams p = new ApiRequestParams();

        if (App.NEW_API) {
            Parameter ePara = new Parameter();

            ePara.setTa(ResourceStrings.getInstance().getAddShow());     //Act

            if (App.mDebug)
                ePara.setA("addshow");

            // The author account comes from UserPrefs rather than from a parameter.
            ePara.setAccount_id(UserPrefs.getAccountId());
            ePara.setGain_id(gain_id);               //获奖纪录ID
            ePara.setTitle(title);                        //标题
            ePara.setContent(content);               //内容

            p.addBodyParameter("param", ePara.toJson());
            p.addBodyParameter("pat", UserPrefs.getToken());
        } else {
            p.addBodyParameter("Gain_id", gain_id);
            p.addBodyParameter("Title", title);
            p.addBodyParameter("Content", content);
            p.addBodyParameter("Account_id", UserPrefs.getAccountId());
        }

        // 上传图片,jpg格式, 从PicUrl1开始编号
        if (paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                String filePath = paths.get(i);
                File f1 = new File(filePath);
                // Each file is sent with the image/jpg content type, and the field index is i + 1
                // so numbering starts at 1.
                p.addBodyParameter("PicUrl" + (i + 1), f1, "image/jpg");
            }
        }

        send(ApiUrls.addShowUrl(), p, myCallBack);

    }
}
