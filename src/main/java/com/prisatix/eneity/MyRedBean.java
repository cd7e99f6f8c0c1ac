/*
 * Holds a list result: count, res and msg strings plus a list of nested ElementsBean entries, each
 * with eight String fields for one item. The outer class has the same getCount, getRes and getMsg
 * signatures as IBaseBean but does not implement it, and unlike its sibling beans it is not
 * Serializable. Nothing is validated or converted on the way in or out.
 */
package com.prisatix.eneity;

import java.util.List;

public class MyRedBean {

    /**
     * Kept as a String and set separately from Elements, so it is not computed from the list and
     * need not equal Elements.size().
     */
    private String Count;
    private String res;
    private String msg;
    private List<ElementsBean> Elements;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    public static class ElementsBean {

        private String Red_id;
        /**
         * Money is text; compare it numerically only after parsing, since string order puts "10"
         * before "9".
         */
        private String Money;
        private String Date;
        private String EndDate;
        private String Type;
        /**
         * A String flag, so test it with equals rather than ==.
         */
        private String IsUse;
        private String Type_id;
        private String Remark;

        public String getRed_id() {
            return Red_id;
        }

        public void setRed_id(String Red_id) {
            this.Red_id = Red_id;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getType_id() {
            return Type_id;
        }

        public void setType_id(String Type_id) {
            this.Type_id = Type_id;
        }

        public String getIsUse() {
            return IsUse;
        }

        public void setIsUse(String IsUse) {
            this.IsUse = IsUse;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
