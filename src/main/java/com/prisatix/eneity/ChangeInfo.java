/*
 * Serializable record of one balance change: its id, currency type, amount, resulting balance,
 * increase-or-decrease status and date, all as Strings with the codes noted beside each field.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class ChangeInfo implements Serializable{
	
	/**
	 * Fixed UID lets Java serialization read versions of this class with different fields.
	 */
	private static final long serialVersionUID = 1L;

	private String Credit_id;//记录id(int)
	private String Type;//货币类型：1、Q币；2、元；
	/**
	 * No rounding or formatting happens in this class; the stored String is returned unchanged.
	 */
	private String ChangeValue;//变化值(Q币保留整数；币值保留小数点后2位)
	private String QMoneyValue;//变化后余额(保留小数点后2位)
	private String Status;//1表示增加；2表示减少
	private String Date;//年月日

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getCredit_id() {
		return Credit_id;
	}

	public void setCredit_id(String credit_id) {
		Credit_id = credit_id;
	}

	public String getChangeValue() {
		return ChangeValue;
	}
	public void setChangeValue(String changeValue) {
		ChangeValue = changeValue;
	}
	public String getQMoneyValue() {
		return QMoneyValue;
	}
	public void setQMoneyValue(String qMoneyValue) {
		QMoneyValue = qMoneyValue;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	
}
