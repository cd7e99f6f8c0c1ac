/*
 * Response shape for a product-term listing: Count, res and msg strings plus a list of
 * ElementsEntity rows. Each row carries product and term ids, name and number fields, a nickname,
 * image URL, IP, city and join number, a Gain-prefixed group of matching details with an IsGain
 * flag, and a PicUrl list of PicUrlEntity image URL sets. All values are Strings and none of the
 * three classes is Serializable.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * Setters come before getters; there is no logic beyond field access, so parsing or validation of
 * any value is left to callers.
 */
public class Demo {

    /**
     * Count, res and msg repeat the names used in CarBean and EAddCar.
     */
    private String Count;
    private String res;
    private String msg;

    /**
     * Null until set, so if parsed input lacks the array callers get null rather than an empty
     * list.
     */
    private List<ElementsEntity> Elements;

    public void setCount(String Count) {
        this.Count = Count;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setElements(List<ElementsEntity> Elements) {
        this.Elements = Elements;
    }

    public String getCount() {
        return Count;
    }

    public String getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<ElementsEntity> getElements() {
        return Elements;
    }

    /**
     * Static nested so it can be created without a Demo instance, which lets reflection-based
     * parsers such as Gson build rows directly.
     */
    public static class ElementsEntity {
        private String Product_id;
        private String P_Term_id;
        private String TermNumber;
        private String ProductName;
        private String NeedNumber;
        private String Remainder;
        /**
         * A separate String, not derived from PicUrl; nothing here keeps the two consistent, so
         * rely on the list size when iterating.
         */
        private String PicUrlCount;
        private String Nickname;
        private String Imgurl;
        private String Account_ip;
        private String City;
        private String JoinNumber;
        /**
         * One String holding the whole collection; any splitting into individual numbers is up to
         * callers.
         */
        private String LuckyNumberCollection;
        private String DateBind;
        private String IsGain;
        /**
         * From here the Gain-prefixed fields parallel Nickname, Imgurl, JoinNumber and the number
         * collection, forming a second group beside the first; IsGain above is a String flag, not
         * a boolean.
         */
        private String Gain_id;
        private String GainNickname;
        private String GainImgurl;
        private String GainLuckyNumber;
        private String GainJoinNumber;
        /**
         * Like DateBind, an unparsed String, so date comparisons need parsing first.
         */
        private String GainDate;

        /**
         * Null until set; getPicUrl returns this reference directly.
         */
        private List<PicUrlEntity> PicUrl;

        /**
         * Setter parameters reuse field names, so each assignment needs this.
         */
        public void setProduct_id(String Product_id) {
            this.Product_id = Product_id;
        }

        public void setP_Term_id(String P_Term_id) {
            this.P_Term_id = P_Term_id;
        }

        public void setTermNumber(String TermNumber) {
            this.TermNumber = TermNumber;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public void setNeedNumber(String NeedNumber) {
            this.NeedNumber = NeedNumber;
        }

        public void setRemainder(String Remainder) {
            this.Remainder = Remainder;
        }

        public void setPicUrlCount(String PicUrlCount) {
            this.PicUrlCount = PicUrlCount;
        }

        public void setNickname(String Nickname) {
            this.Nickname = Nickname;
        }

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public void setAccount_ip(String Account_ip) {
            this.Account_ip = Account_ip;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setJoinNumber(String JoinNumber) {
            this.JoinNumber = JoinNumber;
        }

        public void setLuckyNumberCollection(String LuckyNumberCollection) {
            this.LuckyNumberCollection = LuckyNumberCollection;
        }

        public void setDateBind(String DateBind) {
            this.DateBind = DateBind;
        }

        /**
         * Stored as given; callers must compare the exact text value, since no boolean conversion
         * happens.
         */
        public void setIsGain(String IsGain) {
            this.IsGain = IsGain;
        }

        public void setGain_id(String Gain_id) {
            this.Gain_id = Gain_id;
        }

        public void setGainNickname(String GainNickname) {
            this.GainNickname = GainNickname;
        }

        public void setGainImgurl(String GainImgurl) {
            this.GainImgurl = GainImgurl;
        }

        public void setGainLuckyNumber(String GainLuckyNumber) {
            this.GainLuckyNumber = GainLuckyNumber;
        }

        public void setGainJoinNumber(String GainJoinNumber) {
            this.GainJoinNumber = GainJoinNumber;
        }

        public void setGainDate(String GainDate) {
            this.GainDate = GainDate;
        }

        /**
         * Stores the caller's list reference without copying, so later edits to that list show
         * here.
         */
        public void setPicUrl(List<PicUrlEntity> PicUrl) {
            this.PicUrl = PicUrl;
        }

        public String getProduct_id() {
            return Product_id;
        }

        public String getP_Term_id() {
            return P_Term_id;
        }

        public String getTermNumber() {
            return TermNumber;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getNeedNumber() {
            return NeedNumber;
        }

        public String getRemainder() {
            return Remainder;
        }

        public String getPicUrlCount() {
            return PicUrlCount;
        }

        public String getNickname() {
            return Nickname;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public String getAccount_ip() {
            return Account_ip;
        }

        public String getCity() {
            return City;
        }

        public String getJoinNumber() {
            return JoinNumber;
        }

        public String getLuckyNumberCollection() {
            return LuckyNumberCollection;
        }

        public String getDateBind() {
            return DateBind;
        }

        public String getIsGain() {
            return IsGain;
        }

        public String getGain_id() {
            return Gain_id;
        }

        public String getGainNickname() {
            return GainNickname;
        }

        public String getGainImgurl() {
            return GainImgurl;
        }

        public String getGainLuckyNumber() {
            return GainLuckyNumber;
        }

        public String getGainJoinNumber() {
            return GainJoinNumber;
        }

        public String getGainDate() {
            return GainDate;
        }

        /**
         * Returns the live list; callers iterating it must handle null when no pictures were set.
         */
        public List<PicUrlEntity> getPicUrl() {
            return PicUrl;
        }

        /**
         * Four URL variants of one picture, the same field set as AdImgInfo and
         * CarBean.ElementsBean; static nested so it needs no enclosing row instance.
         */
        public static class PicUrlEntity {
            private String RawImageUrl;
            private String IconImageUrl;
            private String ThumbImageUrl;
            private String ThumbSizeUrl;

            public void setRawImageUrl(String RawImageUrl) {
                this.RawImageUrl = RawImageUrl;
            }

            public void setIconImageUrl(String IconImageUrl) {
                this.IconImageUrl = IconImageUrl;
            }

            public void setThumbImageUrl(String ThumbImageUrl) {
                this.ThumbImageUrl = ThumbImageUrl;
            }

            public void setThumbSizeUrl(String ThumbSizeUrl) {
                this.ThumbSizeUrl = ThumbSizeUrl;
            }

            /**
             * Getters return the strings exactly as set, possibly null.
             */
            public String getRawImageUrl() {
                return RawImageUrl;
            }

            public String getIconImageUrl() {
                return IconImageUrl;
            }

            public String getThumbImageUrl() {
                return ThumbImageUrl;
            }

            public String getThumbSizeUrl() {
                return ThumbSizeUrl;
            }
        }
    }
}
