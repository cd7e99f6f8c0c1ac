/*
 * Holds a set of text values, such as credit totals and counts, together with the res, msg and pat
 * status strings. It exposes the status through the IBaseBean getters at the end of the class. The
 * class has no count of its own, so getCount always answers null, and callers using the interface
 * must allow for that.
 */
package com.prisatix.eneity;

import java.io.Serializable;

/**
 * 签到的对象
 */
public class EGrabMoneyInfo implements IBaseBean,Serializable{
	/**
	 * Pinned to 1L so that serialized instances stay readable after compatible changes such as
	 * added fields. Without it, the runtime would derive a value from the class shape, and any
	 * field change would reject older data.
	 */
	private static final long serialVersionUID = 1L;
	private String Credit ;
	private String Qmoney ;
	private String CreditInToday ;
	private String CreditInAll;
	private String GainNumber ;
	private String ContinuousSignNumber ;
	private String res ;
	private String msg;
	private String pat;
	 
	
	public void setPat(String pat) {
		this.pat = pat;
	}

	
	public void setRes(String res) {
		this.res = res;
	}
 
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getCredit() {
		return Credit;
	}
	public void setCredit(String credit) {
		Credit = credit;
	}
	public String getQmoney() {
		return Qmoney;
	}
	public void setQmoney(String qmoney) {
		Qmoney = qmoney;
	}
	public String getCreditInToday() {
		return CreditInToday;
	}
	public void setCreditInToday(String creditInToday) {
		CreditInToday = creditInToday;
	}
	public String getCreditInAll() {
		return CreditInAll;
	}
	public void setCreditInAll(String creditInAll) {
		CreditInAll = creditInAll;
	}
	public String getGainNumber() {
		return GainNumber;
	}
	public void setGainNumber(String gainNumber) {
		GainNumber = gainNumber;
	}
	public String getContinuousSignNumber() {
		return ContinuousSignNumber;
	}
	public void setContinuousSignNumber(String continuousSignNumber) {
		ContinuousSignNumber = continuousSignNumber;
	}
	@Override
	public String getCount() {
 		return null;
	}
	@Override
	public String getRes() {
 		return res;
	}
	@Override
	public String getMsg() {
 		return msg;
	}
	@Override
	public String getPat() {
 		return pat;
	}
	 
	 

}
