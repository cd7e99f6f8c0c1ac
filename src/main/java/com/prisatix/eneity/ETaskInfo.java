/*
 * Implements IBaseBean with settable msg, Count, pat and res strings plus a TaskInfo list. Unlike
 * ESunInfo and EWinningInfo, its getPat returns the stored pat rather than null.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * 任务or成就
 *
 */
public class ETaskInfo implements IBaseBean {
    /**
     * These fields are package-private, so classes in this package can read or write them
     * directly, bypassing the setters.
     */
    String msg,Count,pat,res;
    public List<TaskInfo> getElements() {
        return Elements;
    }

    public void setElements(List<TaskInfo> elements) {
        Elements = elements;
    }

    private List<TaskInfo> Elements;
    public void setMsg(String msg) {
        this.msg = msg;
    }
    @Override
    public String getCount() {
        return Count;
    }
    public void setCount(String count) {
        Count = count;
    }
    @Override
    public String getPat() {
        return pat;
    }
    public void setPat(String pat) {
        this.pat = pat;
    }
    @Override
    public String getRes() {
        return res;
    }
    @Override
    public String getMsg() {
        return msg;
    }
    public void setRes(String res) {
        this.res = res;
    }
}
