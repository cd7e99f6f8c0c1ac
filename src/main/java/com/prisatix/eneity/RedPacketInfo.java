/*
 * Stores one red-packet record: ids, type, dates, remark, info, the IsAllow and IsUse flags as
 * text, and Money as an int. It is Serializable with a fixed serialVersionUID. The flags are not
 * converted to booleans, so their meaning rests on the exact strings callers compare them against,
 * using equals rather than ==.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String Date;
    private String EndDate;
    private String IsAllow;
    private String IsUse;
    /**
     * Money is the only primitive field, so it starts at 0 rather than null, and an unset amount
     * cannot be told apart from an explicit 0. setMoney accepts any int, negatives included, up to
     * 2147483647.
     */
    private int Money;
    private String Red_id;
    private String Remark;
    private String Type;
    private String Type_id;
    private String info;

    public String  getIsAllow() {
        return IsAllow;
    }
    public void setIsAllow(String value) {
        this.IsAllow = value;
    }
    public String  getInfo() {
        return info;
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public String  getType_id() {
        return Type_id;
    }
    public void setType_id(String value) {
        this.Type_id = value;
    }
    public String  getRed_id() {
        return Red_id;
    }
    public void setRed_id(String value) {
        this.Red_id = value;
    }
    public String  getDate() {
        return Date;
    }
    public void setDate(String value) {
        this.Date = value;
    }
    public String  getEndDate() {
        return EndDate;
    }
    public void setEndDate(String value) {
        this.EndDate = value;
    }
    public String  getType() {
        return Type;
    }
    public void setType(String value) {
        this.Type = value;
    }
    public String getIsUse() {
        return IsUse;
    }
    public void setIsUse(String value) {
        this.IsUse = value;
    }
    public String  getRemark() {
        return Remark;
    }
    public void setRemark(String value) {
        this.Remark = value;
    }
    public int  getMoney() {
        return Money;
    }
    public void setMoney(int value) {
        this.Money = value;
    }

}
