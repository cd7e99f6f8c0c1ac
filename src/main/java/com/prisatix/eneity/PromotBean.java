/*
 * Carries the result of a join request: a join count, lucky numbers and a message, plus res, msg
 * and pat. getCount and getPat implement IBaseBean. getCount returns null whatever joinCount
 * holds, so the count set through setJoinCount can only be read back with getJoinCount.
 */
package com.prisatix.eneity;

public class PromotBean implements IBaseBean{

    private String joinCount;
    private String LuckyNumbers;
    private String joinMsg;

    public void setPat(String pat) {
        this.pat = pat;
    }

    /**
     * Package-private, so other classes in this package can assign pat directly without going
     * through setPat.
     */
    String pat;


    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public String getLuckyNumbers() {
        return LuckyNumbers;
    }

    public void setLuckyNumbers(String value) {
        this.LuckyNumbers = value;
    }

    public String getJoinMsg() {
        return joinMsg;
    }

    public void setJoinMsg(String joinMsg) {
        this.joinMsg = joinMsg;
    }


    @Override
    public String getCount() {
        return null;
    }

    private String res;
    private String msg;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String getPat() {
        return pat;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
