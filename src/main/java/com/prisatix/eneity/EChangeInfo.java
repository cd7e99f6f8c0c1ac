/*
 * Extends EAddCar with an Elements list of ChangeInfo entries, which is stored and returned by
 * reference without copying.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * 购物车每个商品信息的返回结果
 */
public class EChangeInfo extends EAddCar{
	private List<ChangeInfo> Elements;

	public List<ChangeInfo> getElements() {
		return Elements;
	}

	public void setElements(List<ChangeInfo> elements) {
		Elements = elements;
	}
}
