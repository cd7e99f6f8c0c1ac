/*
 * Holds one response envelope as plain strings: a count, a result and a message read through the
 * IBaseBean getters, plus a list of ElementsEntity records. Each record is a flat set of string
 * fields with a getter and setter apiece. Values are only stored and returned, and nothing is
 * parsed, checked or derived, so a numeric-looking field such as Count stays text and a null that
 * is set stays null. getPat has no backing field and always returns null. The outer class and
 * ElementsEntity both implement Serializable, so an instance can be written out whole when its
 * list is serializable.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

public class EIndianaInfo implements IBaseBean, Serializable{
	/**
	 * Fixed version id for the outer class; changing it makes EIndianaInfo data serialized earlier
	 * fail to read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a String, not a number; callers must parse it themselves and handle null or
	 * non-numeric text.
	 */
	private String Count;
	private String res;
	private String msg;
	/**
	 * The capitalised name is kept as written. The list is stored by reference, and serializing
	 * this bean only succeeds if the List object itself is serializable.
	 */
	private List<ElementsEntity> Elements;

	public void setCount(String Count) {
		this.Count = Count;
	}

	public void setRes(String res) {
		this.res = res;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show through getElements.
	 */
	public void setElements(List<ElementsEntity> Elements) {
		this.Elements = Elements;
	}

	@Override
	public String getCount() {
		return Count;
	}

	@Override
	public String getRes() {
		return res;
	}

	@Override
	public String getMsg() {
		return msg;
	}

	/**
	 * There is no pat field here, so this always returns null, and callers reading pat through
	 * IBaseBean get nothing from this type.
	 */
	@Override
	public String getPat() {
		return null;
	}

	/**
	 * Returns the stored list itself, not a copy, and returns null until setElements is called.
	 */
	public List<ElementsEntity> getElements() {
		return Elements;
	}

	/**
	 * One record in the Elements list. It implements Serializable but declares no
	 * serialVersionUID, so the JVM computes one from the class shape, and adding, removing or
	 * retyping a field breaks reading older serialized data.
	 */
	public static class ElementsEntity implements Serializable{
		private String Product_id;
		private String P_Term_id;
		private String TermNumber;
		private String ProductName;
		private String NeedNumber;
		private String Remainder;
		private String PicUrlCount;
		private String Nickname;
		private String Imgurl;
		private String Account_ip;
		private String Account_id;
		private String City;
		private String JoinNumber;
		private String LuckyNumberCollection;
		private String DateBind;
		private String IsGain;
		private String Gain_id;
		private String GainNickname;
		private String GainImgurl;
		private String GainLuckyNumber;
		private String GainJoinNumber;
		private String GainDate;
		private String RawImageUrl;
		private String IconImageUrl;
		private String ThumbImageUrl;
		private String ThumbSizeUrl;
		private String GainAccount_id;
		private String Gaintd_id;
		private String Td_id;

		/**
		 * Lists all 29 fields in declaration order as name='value' pairs. A null field prints as
		 * 'null' inside the quotes, and a new field appears only if it is added here by hand.
		 */
		@Override
		public String toString() {
			return "ElementsEntity{" +
					"Product_id='" + Product_id + '\'' +
					", P_Term_id='" + P_Term_id + '\'' +
					", TermNumber='" + TermNumber + '\'' +
					", ProductName='" + ProductName + '\'' +
					", NeedNumber='" + NeedNumber + '\'' +
					", Remainder='" + Remainder + '\'' +
					", PicUrlCount='" + PicUrlCount + '\'' +
					", Nickname='" + Nickname + '\'' +
					", Imgurl='" + Imgurl + '\'' +
					", Account_ip='" + Account_ip + '\'' +
					", Account_id='" + Account_id + '\'' +
					", City='" + City + '\'' +
					", JoinNumber='" + JoinNumber + '\'' +
					", LuckyNumberCollection='" + LuckyNumberCollection + '\'' +
					", DateBind='" + DateBind + '\'' +
					", IsGain='" + IsGain + '\'' +
					", Gain_id='" + Gain_id + '\'' +
					", GainNickname='" + GainNickname + '\'' +
					", GainImgurl='" + GainImgurl + '\'' +
					", GainLuckyNumber='" + GainLuckyNumber + '\'' +
					", GainJoinNumber='" + GainJoinNumber + '\'' +
					", GainDate='" + GainDate + '\'' +
					", RawImageUrl='" + RawImageUrl + '\'' +
					", IconImageUrl='" + IconImageUrl + '\'' +
					", ThumbImageUrl='" + ThumbImageUrl + '\'' +
					", ThumbSizeUrl='" + ThumbSizeUrl + '\'' +
					", GainAccount_id='" + GainAccount_id + '\'' +
					", Gaintd_id='" + Gaintd_id + '\'' +
					", Td_id='" + Td_id + '\'' +
					'}';
		}

		/**
		 * These Td_id accessors and the Gaintd_id, RawImageUrl, IconImageUrl, ThumbImageUrl,
		 * ThumbSizeUrl and GainAccount_id setters assign to the field without this. That works
		 * only because the capitalised field name differs from the lower-case parameter; renaming
		 * the parameter to match would turn the line into a self-assignment.
		 */
		public String getTd_id() {
			return Td_id;
		}

		public void setTd_id(String td_id) {
			Td_id = td_id;
		}

		public String getGaintd_id() {
			return Gaintd_id;
		}

		public void setGaintd_id(String gaintd_id) {
			Gaintd_id = gaintd_id;
		}

		/**
		 * Setters store the argument as given, including null or empty text; none of them trims,
		 * validates or converts.
		 */
		public void setProduct_id(String Product_id) {
			this.Product_id = Product_id;
		}

		public void setP_Term_id(String P_Term_id) {
			this.P_Term_id = P_Term_id;
		}

		public void setTermNumber(String TermNumber) {
			this.TermNumber = TermNumber;
		}

		public void setProductName(String ProductName) {
			this.ProductName = ProductName;
		}

		public void setNeedNumber(String NeedNumber) {
			this.NeedNumber = NeedNumber;
		}

		public void setRemainder(String Remainder) {
			this.Remainder = Remainder;
		}

		public void setPicUrlCount(String PicUrlCount) {
			this.PicUrlCount = PicUrlCount;
		}

		public void setNickname(String Nickname) {
			this.Nickname = Nickname;
		}

		public void setImgurl(String Imgurl) {
			this.Imgurl = Imgurl;
		}

		public void setAccount_ip(String Account_ip) {
			this.Account_ip = Account_ip;
		}

		public void setAccount_id(String Account_id) {
			this.Account_id = Account_id;
		}

		/**
		 * Getters return the stored reference unchanged, and an unset field returns null.
		 */
		public String getAccount_id() {
			return Account_id;
		}


		public void setCity(String City) {
			this.City = City;
		}

		public void setJoinNumber(String JoinNumber) {
			this.JoinNumber = JoinNumber;
		}

		public void setLuckyNumberCollection(String LuckyNumberCollection) {
			this.LuckyNumberCollection = LuckyNumberCollection;
		}

		public void setDateBind(String DateBind) {
			this.DateBind = DateBind;
		}

		public void setIsGain(String IsGain) {
			this.IsGain = IsGain;
		}

		public void setGain_id(String Gain_id) {
			this.Gain_id = Gain_id;
		}

		public void setGainNickname(String GainNickname) {
			this.GainNickname = GainNickname;
		}

		public void setGainImgurl(String GainImgurl) {
			this.GainImgurl = GainImgurl;
		}

		public void setGainLuckyNumber(String GainLuckyNumber) {
			this.GainLuckyNumber = GainLuckyNumber;
		}

		public void setGainJoinNumber(String GainJoinNumber) {
			this.GainJoinNumber = GainJoinNumber;
		}

		public void setGainDate(String GainDate) {
			this.GainDate = GainDate;
		}

		public String getProduct_id() {
			return Product_id;
		}

		public String getP_Term_id() {
			return P_Term_id;
		}

		public String getTermNumber() {
			return TermNumber;
		}

		public String getProductName() {
			return ProductName;
		}

		public String getNeedNumber() {
			return NeedNumber;
		}

		public String getRemainder() {
			return Remainder;
		}

		public String getPicUrlCount() {
			return PicUrlCount;
		}

		public String getNickname() {
			return Nickname;
		}

		public String getImgurl() {
			return Imgurl;
		}

		public String getAccount_ip() {
			return Account_ip;
		}

		public String getCity() {
			return City;
		}

		public String getJoinNumber() {
			return JoinNumber;
		}

		public String getLuckyNumberCollection() {
			return LuckyNumberCollection;
		}

		public String getDateBind() {
			return DateBind;
		}

		public String getIsGain() {
			return IsGain;
		}

		public String getGain_id() {
			return Gain_id;
		}

		public String getGainNickname() {
			return GainNickname;
		}

		public String getGainImgurl() {
			return GainImgurl;
		}

		public String getGainLuckyNumber() {
			return GainLuckyNumber;
		}

		public String getGainJoinNumber() {
			return GainJoinNumber;
		}

		public String getGainDate() {
			return GainDate;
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

		/**
		 * GainAccount_id is stored separately from Account_id, and nothing here keeps the two
		 * consistent.
		 */
		public String getGainAccount_id() {
			return GainAccount_id;
		}

		public void setGainAccount_id(String gainAccount_id) {
			GainAccount_id = gainAccount_id;
		}
	}
}
