/*
 * Serializable record for one product term: product and term ids, a gain name and date, the
 * product name, and four image URL variants. Each field is a String passed through unchanged by
 * its getter and setter, with no checks or parsing.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class NewestInfo implements Serializable {
	/**
	 * Pinned at 1 rather than derived by Java from the class shape, so adding members does not by
	 * itself change the UID.
	 */
	private static final long serialVersionUID = 1L;
	
	private String Product_id;//产品id
	private String P_Term_id;//期数id
	private String  GainDate;
	private String ProductName;//产品名称
	private String  GainName;
	/**
	 * This URL and the three below are independent; none is derived from another, so each must be
	 * set on its own.
	 */
	private String  RawImageUrl;//原始图片地址
	private String  IconImageUrl;
	private String  ThumbImageUrl;
	private String  ThumbSizeUrl;
	public String getProduct_id() {
		return Product_id;
	}
	public void setProduct_id(String product_id) {
		Product_id = product_id;
	}
	public String getP_Term_id() {
		return P_Term_id;
	}
	public void setP_Term_id(String p_Term_id) {
		P_Term_id = p_Term_id;
	}
	public String getGainDate() {
		return GainDate;
	}
	public void setGainDate(String gainDate) {
		GainDate = gainDate;
	}
	public String getProductName() {
		return ProductName;
	}
	public void setProductName(String productName) {
		ProductName = productName;
	}
	public String getGainName() {
		return GainName;
	}
	public void setGainName(String gainName) {
		GainName = gainName;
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
