/*
 * Adds to EAddCar a list of MessageInfo elements, stored and returned by reference, and marks the
 * class Serializable.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>文件描述：消息含图片bean<p>
 */
public class EMessageInfo extends EAddCar implements Serializable  {
	private List<MessageInfo> Elements;

	public List<MessageInfo> getElements() {
		return Elements;
	}

	public void setElements(List<MessageInfo> elements) {
		Elements = elements;
	}

}
