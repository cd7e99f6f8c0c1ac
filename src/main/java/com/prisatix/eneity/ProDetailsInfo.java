/*
 * Detail record for one product term, used through IBaseBean and Java serialization. Of the
 * IBaseBean methods only getRes returns stored data; getCount, getMsg and getPat return null on
 * every call. The rest is String getter and setter pairs for product, term, gain and join values,
 * plus a list of picture URL sets held in the nested PicUrlEntity. No field is parsed or checked.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

public class ProDetailsInfo implements IBaseBean, Serializable {
	/**
	 * Pinned at 1 for the outer class only; PicUrlEntity declares none, so Java derives its UID
	 * from that class's shape.
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public String getCount() {
		return null;
	}

	@Override
	public String getRes() {
		return res;
	}

	/**
	 * Always null; there is no msg field, so a message value cannot be held by this type.
	 */
	@Override
	public String getMsg() {
		return null;
	}

	@Override
	public String getPat() {
		return null;
	}

	private String res;

	/**
	 * The only way to set res; getRes returns exactly what was passed, including null.
	 */
	public void setRes(String ss) {
		res = ss;
	}

	private String hongbaoshareUrl;
	/**
	 * One declaration for many String fields, all null until their setters run; each has its own
	 * getter and setter further down.
	 */
	private String Gaintd_id, ProductName, Gain_P_Term_id, TermNumber, NeedNumber, Product_id, IsCurrentPeriod, Account_id,
			Accountname, GainNickname, GainImgurl, GainJoinNumber, GainLuckyNumber, GainDate, Account_ip, City, Remainder,
			P_Term_id, JoinRate, ProductDetail, JoinNumber, Gain_NeedNumber;
	private String NeedType_id;
	public String getNeedType_id() {
		return NeedType_id;
	}

	public void setNeedType_id(String needType_id) {
		NeedType_id = needType_id;
	}

	private String calculatedetail;
	private String otherUserCenterImg;

	public String getCalculatedetail() {
		return calculatedetail;
	}

	public void setCalculatedetail(String calculatedetail) {
		this.calculatedetail = calculatedetail;
	}

	public String getOtherUserCenterImg() {
		return otherUserCenterImg;
	}

	public void setOtherUserCenterImg(String otherUserCenterImg) {
		this.otherUserCenterImg = otherUserCenterImg;
	}

	public String getGaintd_id() {
		return Gaintd_id;
	}

	public void setGaintd_id(String gaintd_id) {
		Gaintd_id = gaintd_id;
	}

	public List<PicUrlEntity> getPicUrl() {
		return PicUrl;
	}

	public void setPicUrl(List<PicUrlEntity> PicUrl) {
		this.PicUrl = PicUrl;
	}

	public String getPicUrlCount() {
		return PicUrlCount;
	}

	public void setPicUrlCount(String PicUrlCount) {
		this.PicUrlCount = PicUrlCount;
	}

	/**
	 * Set independently of PicUrl, so it is not computed from the list and may not equal
	 * PicUrl.size(); the list's size is the count of entries actually held.
	 */
	private String PicUrlCount;
	/**
	 * Both a null list and an empty list are possible; getPicUrl returns whichever was set, the
	 * same reference without copying.
	 */
	private List<PicUrlEntity> PicUrl;

	public String getProductName() {
		return ProductName;
	}

	public String getIntroduction() {
		return Introduction;
	}

	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}

	private String Introduction;

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getTermNumber() {
		return TermNumber;
	}

	public void setTermNumber(String termNumber) {
		TermNumber = termNumber;
	}

	public String getNeedNumber() {
		return NeedNumber;
	}

	public void setNeedNumber(String needNumber) {
		NeedNumber = needNumber;
	}

	public String getProduct_id() {
		return Product_id;
	}

	public void setProduct_id(String product_id) {
		Product_id = product_id;
	}

	/**
	 * IsCurrentPeriod is text, so a flag check must compare strings with equals.
	 */
	public String getIsCurrentPeriod() {
		return IsCurrentPeriod;
	}

	public void setIsCurrentPeriod(String isCurrentPeriod) {
		IsCurrentPeriod = isCurrentPeriod;
	}

	public String getAccount_id() {
		return Account_id;
	}

	public void setAccount_id(String account_id) {
		Account_id = account_id;
	}

	public String getAccountname() {
		return Accountname;
	}

	public void setAccountname(String accountname) {
		Accountname = accountname;
	}

	public String getGainNickname() {
		return GainNickname;
	}

	public void setGainNickname(String gainNickname) {
		GainNickname = gainNickname;
	}

	public String getGainImgurl() {
		return GainImgurl;
	}

	public void setGainImgurl(String gainImgurl) {
		GainImgurl = gainImgurl;
	}

	public String getGainJoinNumber() {
		return GainJoinNumber;
	}

	public void setGainJoinNumber(String gainJoinNumber) {
		GainJoinNumber = gainJoinNumber;
	}

	public String getGainLuckyNumber() {
		return GainLuckyNumber;
	}

	public void setGainLuckyNumber(String gainLuckyNumber) {
		GainLuckyNumber = gainLuckyNumber;
	}

	public String getGainDate() {
		return GainDate;
	}

	public void setGainDate(String gainDate) {
		GainDate = gainDate;
	}

	public String getAccount_ip() {
		return Account_ip;
	}

	public void setAccount_ip(String account_ip) {
		Account_ip = account_ip;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	/**
	 * Remainder and the NeedNumber and JoinNumber fields are separate Strings; none is recomputed
	 * from the others when one is set.
	 */
	public String getRemainder() {
		return Remainder;
	}

	public void setRemainder(String remainder) {
		Remainder = remainder;
	}

	public String getP_Term_id() {
		return P_Term_id;
	}

	public void setP_Term_id(String p_Term_id) {
		P_Term_id = p_Term_id;
	}

	/**
	 * Kept as text; arithmetic on it needs parsing first.
	 */
	public String getJoinRate() {
		return JoinRate;
	}

	public void setJoinRate(String joinRate) {
		JoinRate = joinRate;
	}

	public String getProductDetail() {
		return ProductDetail;
	}

	public void setProductDetail(String productDetail) {
		ProductDetail = productDetail;
	}

	/**
	 * Gain_P_Term_id and Gain_NeedNumber are distinct from P_Term_id and NeedNumber; setting one
	 * pair leaves the other unchanged.
	 */
	public String getGain_P_Term_id() {
		return Gain_P_Term_id;
	}

	public void setGain_P_Term_id(String gain_P_Term_id) {
		Gain_P_Term_id = gain_P_Term_id;
	}

	public String getJoinNumber() {
		return JoinNumber;
	}

	public void setJoinNumber(String joinNumber) {
		JoinNumber = joinNumber;
	}

	public String getGain_NeedNumber() {
		return Gain_NeedNumber;
	}

	public void setGain_NeedNumber(String gain_NeedNumber) {
		Gain_NeedNumber = gain_NeedNumber;
	}

	/**
	 * hongbaoshareUrl is read and written as given; nothing builds or checks it.
	 */
	public String getHongbaoshareUrl() {
		return hongbaoshareUrl;
	}

	public void setHongbaoshareUrl(String hongbaoshareUrl) {
		this.hongbaoshareUrl = hongbaoshareUrl;
	}

	/**
	 * Four independent URL strings for one picture; Serializable so that PicUrl can be serialized
	 * with the outer object.
	 */
	public static class PicUrlEntity implements Serializable {

		private String RawImageUrl, IconImageUrl, ThumbImageUrl, ThumbSizeUrl;

		public void setRawImageUrl(String rawImageUrl) {
			RawImageUrl = rawImageUrl;
		}

		public void setIconImageUrl(String iconImageUrl) {
			IconImageUrl = iconImageUrl;
		}

		public void setThumbImageUrl(String thumbImageUrl) {
			ThumbImageUrl = thumbImageUrl;
		}

		public void setThumbSizeUrl(String thumbSizeUrl) {
			ThumbSizeUrl = thumbSizeUrl;
		}

		public String getRawImageUrl() {
			return RawImageUrl;
		}

		public String getIconImageUrl() {
			return IconImageUrl;
		}

		public String getThumbImageUrl() {
			return ThumbImageUrl;
		}

		public String getThumbSizeUrl() {
			return ThumbSizeUrl;
		}
	}

}
