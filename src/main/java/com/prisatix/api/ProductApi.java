/*
 * Builds product requests: category list, home page, search, detail, rule info, term detail, order
 * address and receipt confirmation. As in the other API classes, App.NEW_API chooses between one
 * JSON "param" field built from a Parameter and separate named form fields, and send posts the
 * result to the URL from ApiUrls. The browsing calls carry no token; only the two order calls add
 * "pat", and both reuse the same deliver Ta and URL.
 */
package com.prisatix.api;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ERuleInfo;
import com.prisatix.eneity.Parameter;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ApiUrls;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 
 * Description: 商品相关接口
 */
public class ProductApi extends BaseApi{
	
	/**
	 * 
	 * Description: 获取商品类型列表
	 *
	 */
	public static void getProductTypeList(final JsonRequestCallback onCallBack){
		ApiRequestParams params = new ApiRequestParams();		
		// There is no old-format branch, so with NEW_API off an empty params object is posted.
		if (App.NEW_API) {
			Parameter p=new Parameter();
			p.setTa(session.getTypeList());
			params.addBodyParameter("param", p.toJson());
			
		}
		send(ApiUrls.getTypeListUrl(),params, onCallBack);
	}
	
	/**
	 * 
	 * Description: 获取首页数据
	 *
	 */
	public static void getProductIndex(RequestCallBack<String> callBack){
		ApiRequestParams params = new ApiRequestParams();
		if(App.NEW_API){
			Parameter p=new Parameter();
			p.setTa(session.getProductIndex());
			// The old branch sends TenZone as the literal "10" instead of calling setTenZone.
			p.setTenZone();
			params.addBodyParameter("param", p.toJson());
		}else {
			params.addBodyParameter("TenZone", "10");
		}
		send(ApiUrls.getProductIndexUrl(), params , callBack);	 
	}
	
	/**
	 * 
	 * Description: 商品搜索列表
	 *
	 */
	public static void searchProducts(String status, String productName,
            String typeId, String page, String size,RequestCallBack<String> callBack){
		ApiRequestParams params = new ApiRequestParams();
		if(App.NEW_API){
			Parameter p=new Parameter();
			p.setTa(session.getProductSearch());
			if(App.mDebug){
				// The debug label is "getProductSearch", not the method name.
				p.setA("getProductSearch");
			}
			p.setStatus(status);
			p.setType_id(typeId);
			p.setTenZone();
			p.setPage(page);
			// The size argument fills the Rows field in both formats; empty status, name or type
			// strings are forwarded unchanged.
			p.setRows(size);	
			p.setProductName(productName);
			params.addBodyParameter("param", p.toJson());
		}else {
			params.addBodyParameter("Status", status);
			params.addBodyParameter("Page", page);
			params.addBodyParameter("Rows", size);
			params.addBodyParameter("TenZone", "10");
			params.addBodyParameter("ProductName", productName);
			params.addBodyParameter("Type_id", typeId);
		}
		send(ApiUrls.getProductSearchUrl(), params , callBack);
	}

	
	/**
	 * 
	 * Description: 商品详情接口，istyle 为 "0" 时按期号查询，否则按商品 id 查询
	 *
	 */
	public static void getProductDetail( String istyle, String productId,RequestCallBack<String> callBack){
		 // Only the exact string "0" selects the term lookup. null, "1" or any other value falls
		 // through to the product-id lookup; for example istyle "0" with id "123" sends
		 // P_Term_id=123, while istyle "1" sends Product_id=123.
		 boolean isTyle = "0".equals(istyle) ? true : false;
		 ApiRequestParams params = new ApiRequestParams();
		 if (App.NEW_API) {
			Parameter p=new Parameter();
			 p.setTa(session.getProductDetail());
			 if (isTyle) {
				 // In this case productId holds a term id, despite its name.
				 p.setP_Term_id(productId);
			} else {
				p.setProduct_id(productId);
			}
			 params.addBodyParameter("param", p.toJson());
		 }else {
			 if (isTyle) {
				 params.addBodyParameter("P_Term_id", productId);
				} else {
					params.addBodyParameter("Product_id", productId);
				}
		}
		
 	    send(ApiUrls.getProductDetailUrl(), params , callBack);	
	}
	
	
	/**
	 * 
	 * Description: 获取规则信息
	 *
	 */
	public static void getProductRule(String productId,JsonRequestCallback<ERuleInfo> onCallBack){
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter p=new Parameter();
			p.setTa(session.getCalculateDetail());
			p.setAccount_id(UserPrefs.getAccountId());
			// Rule info is keyed by term id: productId is sent as P_Term_id, with the account id
			// but without a token.
			p.setP_Term_id(productId);
			params.addBodyParameter("param", p.toJson());
		}else {
			params.addBodyParameter("Account_id", UserPrefs.getAccountId());
			params.addBodyParameter("P_Term_id", productId);
		}
		send(ApiUrls.getCalculateDetailUrl(), params , onCallBack);
	}
	
	/**
	 * 
	 * Description: 获得详情
	 *
	 */
	public static void getTermInfo(String p_termId,JsonRequestCallback callBack){
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter p=new Parameter();
			p.setTa(session.getGainDetail());
			p.setP_Term_id(p_termId);
			params.addBodyParameter("param", p.toJson());
		}else {
			params.addBodyParameter("P_Term_id", p_termId);
		}
		// Only the term id is sent, so this works without login.
		send(ApiUrls.getGainDetailUrl(), params , callBack);
	}
	
	/**
	 * 
	 * Description: 设置订单的收货地址
	 *
	 */
	public static void setOrderAddress(String orderId,String addressId,JsonRequestCallback<EAddCar> onCallBack){
		ApiRequestParams params = new ApiRequestParams();	
		if (App.NEW_API) {
			Parameter p=new Parameter();
			// The same Ta and URL serve confirmOrder; here an Address_id is added alongside the
			// order id.
			p.setTa(session.getDeliver());
			p.setOrder_id(orderId);
			p.setAddress_id(addressId);
			params.addBodyParameter("param", p.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Order_id", orderId);
	    	params.addBodyParameter("Address_id", addressId);
		}
		send(ApiUrls.getDeliverUrl(), params , onCallBack);
	}
	
	/**
	 * 
	 * Description: 确认收货
	 *
	 */
	public static void confirmOrder(String orderNo,JsonRequestCallback callback){
		// Sends the order number as Order_id with no address, using the same deliver Ta and URL as
		// setOrderAddress.
		ApiRequestParams params = new ApiRequestParams();
		if (App.NEW_API) {
			Parameter p=new Parameter();
			p.setTa(session.getDeliver());
			p.setOrder_id(orderNo);
			params.addBodyParameter("param", p.toJson());
			params.addBodyParameter("pat", UserPrefs.getToken());
		}else {
			params.addBodyParameter("Order_id", orderNo);
		}
		send(ApiUrls.getDeliverUrl(), params, callback);
	}
}
