/*
 * Response shape for a shopping-cart listing: a count, result code, message and swift_pay value,
 * plus a list of ElementsBean rows, each holding product and term ids, number fields and four
 * image URL variants. Everything is a String, and the class is not Serializable.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * 购物车商品
 */
public class CarBean {
    

    /**
     * Kept as text; callers parse it themselves, and nothing here checks it against the size of
     * Elements.
     */
    private String Count;
    private String res;
    private String msg;
    private String swift_pay;
    /**
     * Stays null until set or filled by a parser, so callers should null-check before iterating.
     */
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

    public String getSwift_pay() {
        return swift_pay;
    }

    public void setSwift_pay(String swift_pay) {
        this.swift_pay = swift_pay;
    }

    /**
     * Returns the stored list itself, so changes by the caller affect this object.
     */
    public List<ElementsBean> getElements() {
        return Elements;
    }


    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    /**
     * Static nested, so it can be created without a CarBean instance; Gson, for example, can build
     * it directly when reading the Elements array.
     */
    public static class ElementsBean {

        private String Trolley_id;
        private String Product_id;
        private String NeedType_id;
        /**
         * Number, NeedNumber and Remainder are all Strings; any arithmetic between them needs
         * parsing and a guard against null or non-numeric text.
         */
        private String Number;
        private String ProductName;
        private String NeedNumber;
        private String P_Term_id;
        private String Remainder;
        /**
         * Same four URL fields, named identically, as AdImgInfo and Demo's PicUrlEntity.
         */
        private String RawImageUrl;
        private String IconImageUrl;
        private String ThumbImageUrl;
        private String ThumbSizeUrl;

        public String getTrolley_id() {
            return Trolley_id;
        }

        /**
         * Setter parameters reuse the field names, hence the explicit this. on each assignment.
         */
        public void setTrolley_id(String Trolley_id) {
            this.Trolley_id = Trolley_id;
        }

        public String getProduct_id() {
            return Product_id;
        }

        public void setProduct_id(String Product_id) {
            this.Product_id = Product_id;
        }

        public String getNeedType_id() {
            return NeedType_id;
        }

        public void setNeedType_id(String NeedType_id) {
            this.NeedType_id = NeedType_id;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String Number) {
            this.Number = Number;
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

        public String getP_Term_id() {
            return P_Term_id;
        }

        public void setP_Term_id(String P_Term_id) {
            this.P_Term_id = P_Term_id;
        }

        public String getRemainder() {
            return Remainder;
        }

        public void setRemainder(String Remainder) {
            this.Remainder = Remainder;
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
    }
}
