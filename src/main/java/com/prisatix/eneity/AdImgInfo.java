/*
 * Serializable holder for one advertisement image record: ids, a Toid, a Sort value and four URL
 * variants of the same image, all kept as Strings, with a toString that prints every field.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class AdImgInfo implements Serializable{
	
	/**
	 * Fixed UID, so Java serialization accepts versions of this class with added or removed
	 * fields, leaving missing ones null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field names keep their capitalized spelling; with Gson's default settings JSON keys bind to
	 * field names exactly, so renaming a field changes its key.
	 */
	private String Adver_id;
	private String Type_id;
	private String Toid;
	/**
	 * Held as text, so any numeric ordering must parse it first.
	 */
	private String Sort;
	private String RawImageUrl;
	private String IconImageUrl;
	private String ThumbImageUrl;
	private String ThumbSizeUrl;
	@Override
	public String toString() {
		return "AdImgInfo{" +
				"Adver_id='" + Adver_id + '\'' +
				", Type_id='" + Type_id + '\'' +
				", Toid='" + Toid + '\'' +
				", Sort='" + Sort + '\'' +
				", RawImageUrl='" + RawImageUrl + '\'' +
				", IconImageUrl='" + IconImageUrl + '\'' +
				", ThumbImageUrl='" + ThumbImageUrl + '\'' +
				", ThumbSizeUrl='" + ThumbSizeUrl + '\'' +
				'}';
	}

	public String getAdver_id() {
		return Adver_id;
	}
	public void setAdver_id(String adver_id) {
		Adver_id = adver_id;
	}
	public String getType_id() {
		return Type_id;
	}
	public void setType_id(String type_id) {
		Type_id = type_id;
	}
	public String getToid() {
		return Toid;
	}
	public void setToid(String toid) {
		Toid = toid;
	}
	public String getSort() {
		return Sort;
	}
	public void setSort(String sort) {
		Sort = sort;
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
