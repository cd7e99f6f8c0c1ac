package com.prisatix.event;

/**
 * An EventBus message: what happened (msg) and an optional value (text).
 */
public class EventBean {
    private final String msg;
    private final String text;

    public EventBean(String msg) {
        this(msg, null);
    }

    public EventBean(String msg, String text) {
        this.msg = msg;
        this.text = text;
    }

    public String getMsg() {
        return msg;
    }

    public String getText() {
        return text;
    }
}
