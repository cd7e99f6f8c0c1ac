/*
 * Serializable address record with an id, a name and phone, province and city each as id plus
 * name, a detail line, a default flag, a type and a QQ field, all Strings.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class AddrInfo implements Serializable{
	
	/**
	 * Fixed UID, so Java serialization accepts versions of this class with added or removed
	 * fields, filling missing ones with null.
	 */
	private static final long serialVersionUID = 1L;
	private String Address_id;
	private String Name;
	private String Phone;
	private String Province_id;
	private String Province;
	private String City_id;
	private String City;
	private String Detail;
	/**
	 * A String, not a boolean, so the flag must be compared as text rather than tested directly.
	 */
	private String IsDefault;
	/**
	 * Lower-case unlike the other fields; with Gson's default naming it binds only to a lower-case
	 * key.
	 */
	private String type;
	private String QQ;

	public String getQQ() {
		return QQ;
	}

	/**
	 * The parameter shadows the field, so this. is required here.
	 */
	public void setQQ(String QQ) {
		this.QQ = QQ;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAddress_id() {
		return Address_id;
	}
	public void setAddress_id(String address_id) {
		Address_id = address_id;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getPhone() {
		return Phone;
	}
	public void setPhone(String phone) {
		Phone = phone;
	}
	public String getProvince_id() {
		return Province_id;
	}
	public void setProvince_id(String province_id) {
		Province_id = province_id;
	}
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public String getCity_id() {
		return City_id;
	}
	public void setCity_id(String city_id) {
		City_id = city_id;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getDetail() {
		return Detail;
	}
	public void setDetail(String detail) {
		Detail = detail;
	}
	public String getIsDefault() {
		return IsDefault;
	}
	public void setIsDefault(String isDefault) {
		IsDefault = isDefault;
	}
}
