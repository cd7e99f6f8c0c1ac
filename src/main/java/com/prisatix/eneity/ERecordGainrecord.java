/*
 * Holds a list response of ElementsBean records, each with account, gain, product, term, image,
 * City, ems, IsShown and Account_ip strings plus one long value, mMillis. The outer class supplies
 * count, result and message for IBaseBean and always returns null from getPat. Accessors store and
 * return values unchanged. Only mMillis is a primitive, so it reads 0 rather than null when never
 * set. Both classes implement Serializable without a declared serialVersionUID.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * changing fields makes earlier serialized instances unreadable.
 */
public class ERecordGainrecord implements IBaseBean, Serializable {

    private String Count;
    private String res;
    private String msg;
    /**
     * Held by reference. Serializing the bean needs the List object itself to be serializable, as
     * well as its elements.
     */
    private List<ElementsBean> Elements;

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
     * There is no pat field, so this always returns null.
     */
    @Override
    public String getPat() {
        return null;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns this same list, not a copy, or null before setElements is called.
     */
    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    /**
     * Element type for Elements. Every field except mMillis is a String taken as given, and
     * nothing here parses dates, counts or numbers.
     */
    public static class ElementsBean implements Serializable {

        private String Account_id;// 用户ID
        private String Accountname;// 用户帐户
        private String Gain_id;// 获得用户id
        private String GainNickname;// 获得证明昵称
        private String GainImgurl;// 获得证明头像
        /**
         * GainJoinNumber and GainLuckyNumber are text even when numeric, so parse them before
         * comparing or summing.
         */
        private String GainJoinNumber;// 获得证明参与次数
        private String GainLuckyNumber;// 获得证明幸运号
        private String GainDate;// 获得日期
        /**
         * Product_id and P_Term_id are stored separately from Gain_id, and nothing here links or
         * validates them.
         */
        private String Product_id;// 商品ID
        private String P_Term_id;// 商品期ID
        private String ProductName;// 商品标题
        private String NeedNumber;// 总共云购次数
        private String TermNumber;// 商品期数
        private String RawImageUrl;// 图片路径
        private String IconImageUrl;
        private String ThumbImageUrl;
        private String ThumbSizeUrl;
        /**
         * A primitive long, so it defaults to 0 and is written with the object during
         * serialization. Its accessors are named getMillis and setMillis, without the m prefix.
         */
        private long mMillis;
        private String ems;//物流单号

        /**
         * City, IsShown and Account_ip are declared after ems, so toString prints them last to
         * match declaration order.
         */
        private String City;
        /**
         * IsShown is a String, not a boolean, so callers must compare its text themselves.
         */
        private String IsShown;
        private String Account_ip;//获得IP

        /**
         * Prints all 22 fields in declaration order. String fields are quoted, so null shows as
         * 'null', while mMillis prints bare, for example mMillis=0 when unset.
         */
        @Override
        public String toString() {
            return "ElementsBean{" +
                    "Account_id='" + Account_id + '\'' +
                    ", Accountname='" + Accountname + '\'' +
                    ", Gain_id='" + Gain_id + '\'' +
                    ", GainNickname='" + GainNickname + '\'' +
                    ", GainImgurl='" + GainImgurl + '\'' +
                    ", GainJoinNumber='" + GainJoinNumber + '\'' +
                    ", GainLuckyNumber='" + GainLuckyNumber + '\'' +
                    ", GainDate='" + GainDate + '\'' +
                    ", Product_id='" + Product_id + '\'' +
                    ", P_Term_id='" + P_Term_id + '\'' +
                    ", ProductName='" + ProductName + '\'' +
                    ", NeedNumber='" + NeedNumber + '\'' +
                    ", TermNumber='" + TermNumber + '\'' +
                    ", RawImageUrl='" + RawImageUrl + '\'' +
                    ", IconImageUrl='" + IconImageUrl + '\'' +
                    ", ThumbImageUrl='" + ThumbImageUrl + '\'' +
                    ", ThumbSizeUrl='" + ThumbSizeUrl + '\'' +
                    ", mMillis=" + mMillis +
                    ", ems='" + ems + '\'' +
                    ", City='" + City + '\'' +
                    ", IsShown='" + IsShown + '\'' +
                    ", Account_ip='" + Account_ip + '\'' +
                    '}';
        }

        /**
         * Reads mMillis and returns 0 when setMillis has never been called, which callers cannot
         * tell apart from a real zero.
         */
        public long getMillis() {
            return mMillis;
        }

        public String getIsShown() {
            return IsShown;
        }

        /**
         * The parameter isShown differs from the field IsShown only by case, so the unqualified
         * assignment targets the field.
         */
        public void setIsShown(String isShown) {
            IsShown = isShown;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getAccount_ip() {
            return Account_ip;
        }

        public void setAccount_ip(String account_ip) {
            Account_ip = account_ip;
        }

        public String getEms() {
            return ems;
        }

        public void setEms(String ems) {
            this.ems = ems;
        }

        /**
         * Getters return stored values unchanged, and no default replaces a null.
         */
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

        public String getGain_id() {
            return Gain_id;
        }

        public void setGain_id(String Gain_id) {
            this.Gain_id = Gain_id;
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

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getNeedNumber() {
            return NeedNumber;
        }

        public void setNeedNumber(String NeedNumber) {
            this.NeedNumber = NeedNumber;
        }

        public String getTermNumber() {
            return TermNumber;
        }

        public void setTermNumber(String TermNumber) {
            this.TermNumber = TermNumber;
        }

        public String getRawImageUrl() {
            return RawImageUrl;
        }

        public void setRawImageUrl(String RawImageUrl) {
            this.RawImageUrl = RawImageUrl;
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

        /**
         * The only way to set mMillis; it accepts any long, including negatives, without checking.
         */
        public void setMillis(long mMillis) {
            this.mMillis = mMillis;
        }
    }
}
