/*
 * Holds a list of records with the envelope values IBaseBean exposes: res, msg and Count are
 * stored through setters, and getPat returns null. Each ElementsBean row keeps its details as
 * strings and flattens one picture's four image URLs into its own fields. It also adds three time
 * holders: a long array, a Date and a millisecond count, filled only by their setters. No method
 * derives one value from another, so if times, date and millis must agree, whoever sets them has
 * to keep them in step.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EWinningInfo implements IBaseBean,Serializable{

    private String res;
    private String msg;
    /**
     * Count is a String; callers parse it themselves, and nothing ties it to Elements.size().
     */
    private String Count;
    private List<ElementsBean> Elements;//中奖纪录

    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    @Override
    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    @Override
    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * No pat field exists here, so this returns null for every instance.
     */
    @Override
    public String getPat() {
        return null;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Has a fixed serialVersionUID of 1, so a stored row still deserializes after fields are
     * added, as long as the UID stays unchanged. The enclosing class declares no UID and gets one
     * computed from its structure.
     */
    public static class ElementsBean implements Serializable{
        private static final long serialVersionUID = 1L;

        private String Account_id;
        private String Accountname;
        private String GainNickname;
        private String GainImgurl;
        private String GainJoinNumber;
        private String GainLuckyNumber;
        private String GainDate;
        private String Account_ip;
        private String City;
        private String Product_id;
        /**
         * P_Term_id and TermNumber are separate strings, and nothing here links them.
         */
        private String P_Term_id;
        private String ProductName;//奖品名称
        private String TermNumber;//期号
        private String ProductType;
        private String NeedNumber;
        private String PicUrlCount;
        /**
         * These four image URL fields mirror ImageInfo and ESunInfo's PicUrlBean, but a row holds
         * a single set directly instead of a list.
         */
        private String IconImageUrl;
        private String ThumbImageUrl;
        private String ThumbSizeUrl;
        private String RawImageUrl;
        private String NeedType_id;
        private String Gain_id;//奖情id
        /**
         * IsShown is text, not a boolean, so callers compare its value as a string and must allow
         * for null.
         */
        private String IsShown;
        /**
         * times, date and millis are never filled from other fields. A fresh row has times null,
         * date null and millis 0 until their setters run.
         */
        private long[] times;
        private Date date;
        //定义毫秒数
        private long millis;

        public String getEms() {
            return ems;
        }

        public void setEms(String ems) {
            this.ems = ems;
        }

        private String ems;

        public String getAccount_id() {
            return Account_id;
        }

        public void setAccount_id(String Account_id) {
            this.Account_id = Account_id;
        }

        public String getAccountname() {
            return Accountname;
        }

        public void setAccountname(String Accountname) {
            this.Accountname = Accountname;
        }

        public String getGainNickname() {
            return GainNickname;
        }

        public void setGainNickname(String GainNickname) {
            this.GainNickname = GainNickname;
        }

        public String getGainImgurl() {
            return GainImgurl;
        }

        public void setGainImgurl(String GainImgurl) {
            this.GainImgurl = GainImgurl;
        }

        public String getGainJoinNumber() {
            return GainJoinNumber;
        }

        public void setGainJoinNumber(String GainJoinNumber) {
            this.GainJoinNumber = GainJoinNumber;
        }

        public String getGainLuckyNumber() {
            return GainLuckyNumber;
        }

        public void setGainLuckyNumber(String GainLuckyNumber) {
            this.GainLuckyNumber = GainLuckyNumber;
        }

        public String getGainDate() {
            return GainDate;
        }

        public void setGainDate(String GainDate) {
            this.GainDate = GainDate;
        }

        public String getAccount_ip() {
            return Account_ip;
        }

        public void setAccount_ip(String Account_ip) {
            this.Account_ip = Account_ip;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getProduct_id() {
            return Product_id;
        }

        public void setProduct_id(String Product_id) {
            this.Product_id = Product_id;
        }

        public String getP_Term_id() {
            return P_Term_id;
        }

        public void setP_Term_id(String P_Term_id) {
            this.P_Term_id = P_Term_id;
        }
        public String getTermNumber() {
            return TermNumber;
        }

        /**
         * The parameter is named Number but sets TermNumber; this row has no separate Number
         * field.
         */
        public void setTermNumber(String Number) {
            this.TermNumber = Number;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductType() {
            return ProductType;
        }

        public void setProductType(String ProductType) {
            this.ProductType = ProductType;
        }

        public String getNeedNumber() {
            return NeedNumber;
        }

        public void setNeedNumber(String NeedNumber) {
            this.NeedNumber = NeedNumber;
        }

        public String getPicUrlCount() {
            return PicUrlCount;
        }

        public void setPicUrlCount(String PicUrlCount) {
            this.PicUrlCount = PicUrlCount;
        }

        public String getIconImageUrl() {
            return IconImageUrl;
        }

        public void setIconImageUrl(String IconImageUrl) {
            this.IconImageUrl = IconImageUrl;
        }

        public String getThumbImageUrl() {
            return ThumbImageUrl;
        }

        public void setThumbImageUrl(String ThumbImageUrl) {
            this.ThumbImageUrl = ThumbImageUrl;
        }

        public String getThumbSizeUrl() {
            return ThumbSizeUrl;
        }

        public void setThumbSizeUrl(String ThumbSizeUrl) {
            this.ThumbSizeUrl = ThumbSizeUrl;
        }

        public String getRawImageUrl() {
            return RawImageUrl;
        }

        public void setRawImageUrl(String RawImageUrl) {
            this.RawImageUrl = RawImageUrl;
        }

        public String getNeedType_id() {
            return NeedType_id;
        }

        public void setNeedType_id(String needType_id) {
            NeedType_id = needType_id;
        }

        public String getGain_id() {
            return Gain_id;
        }

        public void setGain_id(String gain_id) {
            Gain_id = gain_id;
        }

        public String getIsShown() {
            return IsShown;
        }

        public void setIsShown(String isShown) {
            IsShown = isShown;
        }

        /**
         * Returns the stored array itself, not a copy, so writing into the result changes this
         * row's times.
         */
        public long[] getTimes() {
            return times;
        }

        /**
         * Keeps the caller's array reference, so later writes to that array by the caller show up
         * in this row.
         */
        public void setTimes(long[] times) {
            this.times = times;
        }

        /**
         * Returns the same mutable Date object that was set, so calling setTime on the result
         * changes this row.
         */
        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        /**
         * millis is independent of date. For example, setMillis(1000) leaves getDate() returning
         * whatever Date was set before, or null.
         */
        public void setMillis(long millis) {
            this.millis = millis;
        }

        public long getMillis(){
            return millis;
        }


    }
}
