/*
 * Three-String holder for one notice entry: a nickname, a product and a date, each stored and
 * returned as given, with no parsing of the date.
 */
package com.prisatix.eneity;

public class Notice {
	private String HornNickname;
	private String HornProduct;
	private String HornDate;
	public String getHornDate() {
		return HornDate;
	}
	public void setHornDate(String hornDate) {
		HornDate = hornDate;
	}
	public String getHornNickname() {
		return HornNickname;
	}
	public void setHornNickname(String hornNickname) {
		HornNickname = hornNickname;
	}
	public String getHornProduct() {
		return HornProduct;
	}
	public void setHornProduct(String hornProduct) {
		HornProduct = hornProduct;
	}
}
