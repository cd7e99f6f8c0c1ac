/*
 * Extends EAddCar's response fields with an Elements list of AddrInfo entries and marks the
 * subclass Serializable.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

public class EAddrInfo extends EAddCar implements Serializable{
	
	private List<AddrInfo> Elements;
	
	public List<AddrInfo> getElements() {
		return Elements;
	}
	public void setElements(List<AddrInfo> elements) {
		Elements = elements;
	}
}
