/*
 * Response record implementing IBaseBean with Count, res, msg and pat strings and two id fields,
 * plus getIntCount, which turns Count into an int with 0 as the fallback.
 */
package com.prisatix.eneity;

import android.text.TextUtils;

public class EAddCar implements IBaseBean{
	/**
	 * Protected so subclasses such as EAddrInfo reuse these shared response fields directly.
	 */
	protected String Count;
	protected String res;
	protected String msg;
	protected String pat;
	private String new_trolley_id;
	private String t_product_id;

	@Override
	public String toString() {
		return "EAddCar{" +
				"Count='" + Count + '\'' +
				", res='" + res + '\'' +
				", msg='" + msg + '\'' +
				", pat='" + pat + '\'' +
				", new_trolley_id='" + new_trolley_id + '\'' +
				", t_product_id='" + t_product_id + '\'' +
				'}';
	}

	public String getNew_trolley_id() {
		return new_trolley_id;
	}

	public void setNew_trolley_id(String new_trolley_id) {
		this.new_trolley_id = new_trolley_id;
	}

	public String getT_product_id() {
		return t_product_id;
	}

	public void setT_product_id(String t_product_id) {
		this.t_product_id = t_product_id;
	}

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
	
	/**
	 * Null or empty Count gives 0; text Integer.valueOf rejects, such as " 5", "abc" or
	 * "3000000000", prints a stack trace and also gives 0; "12" gives 12.
	 */
	public int getIntCount(){
		try {
			return !TextUtils.isEmpty(Count) ? Integer.valueOf(Count) : 0;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
