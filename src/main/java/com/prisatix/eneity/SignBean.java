/*
 * Holds the result of a sign-in: signNumber, signAll, Credit, Count, res, msg and pat, plus a list
 * of ElementsBean entries, each a point and a date. getCount and getPat match the IBaseBean
 * methods, though they carry no @Override. Count is stored apart from the list, so it need not
 * equal getElements().size().
 */
package com.prisatix.eneity;

import java.util.List;

public class SignBean implements IBaseBean {

    private String signNumber;
    private String res;
    private String signAll;
    /**
     * Package-private, so classes in this package can set pat without setPat.
     */
    String pat;

    public void setPat(String pat) {
        this.pat = pat;
    }

    public String getMsg() {
        return msg;
    }

    public String getPat() {
        return pat;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getCredit() {
        return Credit;
    }

    public void setCredit(String value) {
        this.Credit = value;
    }

    public String getSignAll() {
        return signAll;
    }

    public void setSignAll(String signAll) {
        this.signAll = signAll;
    }

    /**
     * These fields are declared after the accessors that use them, which Java allows, because
     * methods can refer to fields declared anywhere in the class body.
     */
    private String Credit;
    private String Count;
    /**
     * setElements keeps the caller's list reference, and null stays null.
     */
    private List<ElementsBean> Elements;

    public String getCount() {
        return Count;
    }

    public void setCount(String value) {
        this.Count = value;
    }

    public String getSignNumber() {
        return signNumber;
    }

    public void setSignNumber(String signNumber) {
        this.signNumber = signNumber;
    }

    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> elements) {
        Elements = elements;
    }

    public static class ElementsBean {

        private String point;
        private String date;

        /**
         * String concatenation prints null fields as the word null; for example, point "10" with
         * no date gives ElementsBean{point='10', date='null'}.
         */
        @Override
        public String toString() {
            return "ElementsBean{" +
                    "point='" + point + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
