/*
 * Serializable holder for one message record; its six String fields are stored and returned
 * exactly as given, with no checks, so null stays null and Date is never parsed.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class MessageInfo implements Serializable {
	/**
	 * Pinned at 1, so Java serialization does not derive a UID from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String	New_id;
	private String Title;
	private String Receiver_id;
	private String Type;
	private String Content;
	private String Date;
	public String getNew_id() {
		return New_id;
	}
	public void setNew_id(String new_id) {
		New_id = new_id;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getReceiver_id() {
		return Receiver_id;
	}
	public void setReceiver_id(String receiver_id) {
		Receiver_id = receiver_id;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	 
}
