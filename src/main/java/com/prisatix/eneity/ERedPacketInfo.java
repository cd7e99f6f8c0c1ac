/*
 * Adds to EAddCar a list of RedPacketInfo elements, stored and returned by reference, and marks
 * the class Serializable.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>文件描述：红包数据bean<p>
 */
public class ERedPacketInfo extends EAddCar implements Serializable {
	private List<RedPacketInfo> Elements;

	public List<RedPacketInfo> getElements() {
		return Elements;
	}

	public void setElements(List<RedPacketInfo> elements) {
		Elements = elements;
	}

}
