/*
 * Holds one cart response: the status strings Count, res, msg and pat, which it exposes through
 * IBaseBean, two payment flags, the cart items as a list of ElementsBean, and a second list of
 * LikeElementsBean with its own likeCount. Every value is kept as text. Each accessor is a plain
 * get or set with no parsing, defaults or checks, so callers convert numbers and flags themselves.
 * The class and both nested beans implement Serializable, so a whole instance with its lists can
 * go through Java serialization, provided the list objects themselves are serializable.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车中商品对象
 */
public class ECar implements IBaseBean,Serializable {
	/**
	 * Stored as text like every other field here, and returned by the IBaseBean getCount override,
	 * so code holding any IBaseBean sees this value. A caller that needs a number must parse it,
	 * and parsing fails on null if the field was never set.
	 */
	private String Count;//总条数
	private String res;//是否成功返回
	private String msg;//提示信息
	private String swift_pay;//是否支持快捷支付
	private String ipay_pay;//是否支持爱贝支付
	private String pat;
	/**
	 * Together with getCount, getRes and getMsg, this overrides IBaseBean. Callers can therefore
	 * read status from any bean through the interface without knowing it is an ECar.
	 */
	@Override
	public String getPat() {
		return pat;
	}
	public void setPat(String pat) {
		this.pat = pat;
	}
	@Override
	public String getCount() {
		return Count;
	}
	public void setCount(String count) {
		Count = count;
	}
	@Override
	public String getRes() {
		return res;
	}
	public void setRes(String res) {
		this.res = res;
	}
	@Override
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getSwift_pay() {
		return swift_pay;
	}
	public void setSwift_pay(String swift_pay) {
		this.swift_pay = swift_pay;
	}
	public String getIpay_pay() {
		return ipay_pay;
	}
	public void setIpay_pay(String ipay_pay) {
		this.ipay_pay = ipay_pay;
	}
	/**
	 * The list reference is stored and returned as given, not copied, so changes made through
	 * getElements alter this object. It stays null until setElements is called.
	 */
	private List<ElementsBean> Elements; //购物车中的商品
	private String likeCount;
	/**
	 * Kept apart from Elements and paired with likeCount, which is set on its own. Nothing here
	 * keeps likeCount equal to this list's size.
	 */
	private List<LikeElementsBean> likeElements;
	/**
	 * Each instance is one entry of Elements. It implements Serializable so that serializing an
	 * ECar also serializes the items in its list.
	 */
	public static class ElementsBean implements Serializable{
		private String Trolley_id;//购物车商品条标识
		private String Product_id;//商品标识
	 	private String NeedType_id;//商品所属分类标识
	 	private String Number;//购买数量
	 	private String ProductName;//商品名称
	 	private String NeedNumber;//总共需要人次
	 	private String P_Term_id;//商品期数标识
	 	private String Remainder;//剩余人次
	 	private String RawImageUrl;//图片原图路径
	 	private String IconImageUrl;//图片小图图标路径
	 	private String ThumbImageUrl;//原图缩略图路径
	 	private String ThumbSizeUrl;//自定义尺寸图路径
		public String getTrolley_id() {
			return Trolley_id;
		}
		public void setTrolley_id(String trolley_id) {
			Trolley_id = trolley_id;
		}
		public String getProduct_id() {
			return Product_id;
		}
		public void setProduct_id(String product_id) {
			Product_id = product_id;
		}
		public String getNeedType_id() {
			return NeedType_id;
		}
		public void setNeedType_id(String needType_id) {
			NeedType_id = needType_id;
		}
		public String getNumber() {
			return Number;
		}
		public void setNumber(String number) {
			Number = number;
		}
		public String getProductName() {
			return ProductName;
		}
		public void setProductName(String productName) {
			ProductName = productName;
		}
		public String getNeedNumber() {
			return NeedNumber;
		}
		public void setNeedNumber(String needNumber) {
			NeedNumber = needNumber;
		}
		public String getP_Term_id() {
			return P_Term_id;
		}
		public void setP_Term_id(String p_Term_id) {
			P_Term_id = p_Term_id;
		}
		public String getRemainder() {
			return Remainder;
		}
		public void setRemainder(String remainder) {
			Remainder = remainder;
		}
		public String getRawImageUrl() {
			return RawImageUrl;
		}
		public void setRawImageUrl(String rawImageUrl) {
			RawImageUrl = rawImageUrl;
		}
		public String getIconImageUrl() {
			return IconImageUrl;
		}
		public void setIconImageUrl(String iconImageUrl) {
			IconImageUrl = iconImageUrl;
		}
		public String getThumbImageUrl() {
			return ThumbImageUrl;
		}
		public void setThumbImageUrl(String thumbImageUrl) {
			ThumbImageUrl = thumbImageUrl;
		}
		public String getThumbSizeUrl() {
			return ThumbSizeUrl;
		}
		public void setThumbSizeUrl(String thumbSizeUrl) {
			ThumbSizeUrl = thumbSizeUrl;
		}
	} 
	public List<ElementsBean> getElements() {
		return Elements;
	}
	public void setElements(List<ElementsBean> elements) {
		Elements = elements;
	}
	public String getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}
	public List<LikeElementsBean> getLikeElements() {
		return likeElements;
	}
	public void setLikeElements(List<LikeElementsBean> likeElements) {
		this.likeElements = likeElements;
	}
	/**
	 * Serializable for the same reason as ElementsBean, since instances sit in likeElements.
	 */
	public static class LikeElementsBean implements Serializable{
		@Override
		public String toString() {
			return "LikeElementsBean{" +
					"likeProductName='" + likeProductName + '\'' +
					", likeIconImageUrl='" + likeIconImageUrl + '\'' +
					", likeNeedType_id='" + likeNeedType_id + '\'' +
					", likeProduct_id='" + likeProduct_id + '\'' +
					", likeJoinRate='" + likeJoinRate + '\'' +
					'}';
		}

		private String likeProductName;
		private String likeIconImageUrl;
		private String likeNeedType_id;
		private String likeProduct_id;
		private String likeJoinRate;

		public String getLikeProductName() {
			return likeProductName;
		}

		public void setLikeProductName(String likeProductName) {
			this.likeProductName = likeProductName;
		}

		public String getLikeIconImageUrl() {
			return likeIconImageUrl;
		}

		public void setLikeIconImageUrl(String likeIconImageUrl) {
			this.likeIconImageUrl = likeIconImageUrl;
		}

		public String getLikeNeedType_id() {
			return likeNeedType_id;
		}

		public void setLikeNeedType_id(String likeNeedType_id) {
			this.likeNeedType_id = likeNeedType_id;
		}

		public String getLikeProduct_id() {
			return likeProduct_id;
		}

		public void setLikeProduct_id(String likeProduct_id) {
			this.likeProduct_id = likeProduct_id;
		}

		public String getLikeJoinRate() {
			return likeJoinRate;
		}

		public void setLikeJoinRate(String likeJoinRate) {
			this.likeJoinRate = likeJoinRate;
		}
	}
}
