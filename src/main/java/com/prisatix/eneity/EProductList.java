/*
 * Holds a product list response: count, result and message strings for IBaseBean and an Elements
 * list of ElementsBean items. Each item is a flat set of string fields for ids, term, quantities,
 * rate, date and image URLs. Accessors store and return values unchanged, and getPat has no
 * backing field and always returns null. Neither class implements Serializable or overrides
 * toString, so printing an item gives only the default class name and hash.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * 
 * <p>文件描述：商品列表bean<p>
 */
public class EProductList implements IBaseBean{
	private String Count;
	private String res;
	private String msg;
	private List<ElementsBean> Elements;

	@Override
	public String getCount() {
		return Count;
	}

	public void setCount(String Count) {
		this.Count = Count;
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

	/**
	 * Always null, since this response type carries no pat.
	 */
	@Override
	public String getPat() {
		return null;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Returns the stored list itself, so edits by the caller change this bean. It is null until
	 * setElements runs.
	 */
	public List<ElementsBean> getElements() {
		return Elements;
	}

	public void setElements(List<ElementsBean> Elements) {
		this.Elements = Elements;
	}

	public static class ElementsBean {
		private String Product_id;// 商品ID
		private String P_Term_id;// 期ID
		private String TermNumber;// 期数
		private String ProductName;// 商品名称
		private String NeedType_id;
		private String ProductType;// 所属分类
		/**
		 * NeedNumber, JoinNumber and Remainder are independent strings. Nothing here derives one
		 * from another or keeps them consistent, and callers must parse them before any
		 * arithmetic.
		 */
		private String NeedNumber;// 所需
		private String JoinNumber;// 已购
		private String Remainder;// 剩余
		/**
		 * JoinRate is stored as the given text, and no scale or format is computed or enforced
		 * here.
		 */
		private String JoinRate;// 已购比率
		private String Date;// 揭晓日期
		/**
		 * The four image URL fields are held side by side, and none falls back to another when
		 * null.
		 */
		private String RawImageUrl;// 图片地址
		private String IconImageUrl;
		private String ThumbImageUrl;
		private String ThumbSizeUrl;

		public String getProduct_id() {
			return Product_id;
		}

		public void setProduct_id(String Product_id) {
			this.Product_id = Product_id;
		}

		public String getP_Term_id() {
			return P_Term_id;
		}

		public void setP_Term_id(String P_Term_id) {
			this.P_Term_id = P_Term_id;
		}

		public String getTermNumber() {
			return TermNumber;
		}

		public void setTermNumber(String TermNumber) {
			this.TermNumber = TermNumber;
		}

		public String getProductName() {
			return ProductName;
		}

		public void setProductName(String ProductName) {
			this.ProductName = ProductName;
		}

		public String getNeedType_id() {
			return NeedType_id;
		}

		public void setNeedType_id(String NeedType_id) {
			this.NeedType_id = NeedType_id;
		}

		public String getProductType() {
			return ProductType;
		}

		public void setProductType(String ProductType) {
			this.ProductType = ProductType;
		}

		public String getNeedNumber() {
			return NeedNumber;
		}

		public void setNeedNumber(String NeedNumber) {
			this.NeedNumber = NeedNumber;
		}

		public String getJoinNumber() {
			return JoinNumber;
		}

		public void setJoinNumber(String JoinNumber) {
			this.JoinNumber = JoinNumber;
		}

		public String getRemainder() {
			return Remainder;
		}

		public void setRemainder(String Remainder) {
			this.Remainder = Remainder;
		}

		public String getJoinRate() {
			return JoinRate;
		}

		public void setJoinRate(String JoinRate) {
			this.JoinRate = JoinRate;
		}

		public String getDate() {
			return Date;
		}

		public void setDate(String Date) {
			this.Date = Date;
		}

		public String getRawImageUrl() {
			return RawImageUrl;
		}

		public void setRawImageUrl(String RawImageUrl) {
			this.RawImageUrl = RawImageUrl;
		}

		public String getIconImageUrl() {
			return IconImageUrl;
		}

		public void setIconImageUrl(String IconImageUrl) {
			this.IconImageUrl = IconImageUrl;
		}

		public String getThumbImageUrl() {
			return ThumbImageUrl;
		}

		public void setThumbImageUrl(String ThumbImageUrl) {
			this.ThumbImageUrl = ThumbImageUrl;
		}

		public String getThumbSizeUrl() {
			return ThumbSizeUrl;
		}

		public void setThumbSizeUrl(String ThumbSizeUrl) {
			this.ThumbSizeUrl = ThumbSizeUrl;
		}
	}
}
