/*
 * Holds startup values as strings: ts, nowticks, ver_and, durl_and, ver_ios, ad_url, ad_picname,
 * and_updateText, and_3photo and res, each behind a plain getter and setter. Every field starts
 * null, and its getter returns null until it is set. Unlike most entities in this package, it
 * implements neither Serializable nor IBaseBean, so it cannot be passed where either type is
 * required.
 */
package com.prisatix.eneity;

public class StartVerInfo {
	private String ts;
	private String nowticks;
	private String ver_and;
	private String durl_and;
	private String ver_ios;
	private String ad_url;
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	public String getNowticks() {
		return nowticks;
	}
	public void setNowticks(String nowticks) {
		this.nowticks = nowticks;
	}
	public String getVer_and() {
		return ver_and;
	}
	public void setVer_and(String ver_and) {
		this.ver_and = ver_and;
	}
	public String getDurl_and() {
		return durl_and;
	}
	public void setDurl_and(String durl_and) {
		this.durl_and = durl_and;
	}
	public String getVer_ios() {
		return ver_ios;
	}
	public void setVer_ios(String ver_ios) {
		this.ver_ios = ver_ios;
	}
	public String getAd_url() {
		return ad_url;
	}
	public void setAd_url(String ad_url) {
		this.ad_url = ad_url;
	}
	public String getAd_picname() {
		return ad_picname;
	}
	public void setAd_picname(String ad_picname) {
		this.ad_picname = ad_picname;
	}
	public String getAnd_updateText() {
		return and_updateText;
	}
	public void setAnd_updateText(String and_updateText) {
		this.and_updateText = and_updateText;
	}
	public String getRes() {
		return res;
	}

	public void setRes(String res) {
		this.res = res;
	}

	/**
	 * Declared after their accessors, which Java permits; the order has no effect on behaviour.
	 */
	private String res;
	private String ad_picname;
	private String and_updateText;
	private String and_3photo;

	public String getAnd_3photo() {
		return and_3photo;
	}

	public void setAnd_3photo(String and_3photo) {
		this.and_3photo = and_3photo;
	}

}
