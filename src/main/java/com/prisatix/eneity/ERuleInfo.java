/*
 * Extends EAddCar with two count strings, NeedNumber and AllNumber, and a list of ElementsBean
 * entries, each holding a date, a number and a nickname. Every field is stored and returned
 * exactly as set, with no parsing or checks.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 规则
 */
public class ERuleInfo extends EAddCar implements Serializable {


    /**
     * Both counts are text, and nothing here parses or compares them, so a caller needing numbers
     * must convert them and handle null.
     */
    private String NeedNumber;
    private String AllNumber;

    private List<ElementsBean> Elements;

    public String getNeedNumber() {
        return NeedNumber;
    }

    public void setNeedNumber(String NeedNumber) {
        this.NeedNumber = NeedNumber;
    }

    public String getAllNumber() {
        return AllNumber;
    }

    public void setAllNumber(String AllNumber) {
        this.AllNumber = AllNumber;
    }

    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    /**
     * One Elements entry. Date, Number and Nickname stay plain strings; no date or number parsing
     * happens here.
     */
    public static class ElementsBean {
        private String Date;
        private String Number;
        private String Nickname;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
        }

        public String getNickname() {
            return Nickname;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }
    }
}
