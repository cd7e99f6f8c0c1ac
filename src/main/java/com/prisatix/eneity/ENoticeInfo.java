/*
 * Holds a list response of notice records: count, result and message strings for IBaseBean, plus
 * an Elements list of ElementsBean entries. Each entry has string fields for ids, text, image URLs
 * and a date. All accessors store and return values unchanged, and getPat always returns null.
 * Both classes implement Serializable without a declared serialVersionUID.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>文件描述：公告bean
 */
public class ENoticeInfo implements IBaseBean, Serializable{
	private String Count;
	private String res;
	private String msg;
	/**
	 * Stored by reference; the getter returns this same list, or null if it was never set.
	 */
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
	 * There is no pat field, so this is always null.
	 */
	@Override
	public String getPat() {
		return null;
	}


	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<ElementsBean> getElements() {
		return Elements;
	}

	public void setElements(List<ElementsBean> Elements) {
		this.Elements = Elements;
	}

	/**
	 * Without an explicit serialVersionUID the JVM derives one from the fields, so changing them
	 * breaks reading data serialized earlier.
	 */
	public static class ElementsBean implements Serializable {
		private String Announcement_id;// 公告id
		private String Title;// 公告标题
		private String Content;// 公告内容
		private String RawImageUrl;
		private String IconImageUrl;
		private String ThumbImageUrl;
		private String ThumbSizeUrl;
		private String Toid;// 推广帐号
		/**
		 * Date is kept as raw text, and no format is parsed or checked here.
		 */
		private String Date;// 公告日期

		public String getAnnouncement_id() {
			return Announcement_id;
		}

		public void setAnnouncement_id(String Announcement_id) {
			this.Announcement_id = Announcement_id;
		}

		public String getTitle() {
			return Title;
		}

		public void setTitle(String Title) {
			this.Title = Title;
		}

		public String getContent() {
			return Content;
		}

		public void setContent(String Content) {
			this.Content = Content;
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

		public String getToid() {
			return Toid;
		}

		public void setToid(String Toid) {
			this.Toid = Toid;
		}

		public String getDate() {
			return Date;
		}

		public void setDate(String Date) {
			this.Date = Date;
		}
	}
}
