/*
 * Carries a list of entries together with the envelope values IBaseBean reads: msg, res and Count
 * come from setters, while getPat returns null. Each entry is an ElementsBean of plain string
 * fields plus a PicUrl list of PicUrlBean image records. A caller reads the envelope first, then
 * walks Elements and each entry's PicUrl. No method parses, validates or derives anything; every
 * getter returns what its setter stored, or null if it was never set.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 晒单
 *
 */
public class ESunInfo implements IBaseBean{
    private String msg;
    /**
     * There is no pat field or setter, so this returns null for every instance. Code reading pat
     * through IBaseBean has to accept null.
     */
    @Override
    public String getPat() {
        return null;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String res;
    /**
     * Count is a String, and nothing ties it to the size of Elements, so a caller needing a number
     * must parse it and handle null or non-numeric text.
     */
    private String Count;

    /**
     * Null until setElements runs. The setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getElements.
     */
    private List<ElementsBean> Elements;

    @Override
    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    @Override
    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Serializable on its own, unlike the enclosing class, so a single entry can be serialized
     * without the envelope. Its PicUrlBean items are Serializable too, though whether the PicUrl
     * list serializes depends on the List implementation stored there.
     */
    public static class ElementsBean implements Serializable {
        private String NeedNumber;
        private String NeedType_id;
        private String ProductName;
        private String TermNumber;
        /**
         * ZanCount and addZan are independent strings; no method here updates one from the other.
         */
        private String ZanCount;
        private String addZan;
        private String ptermId;


        public String getAddZan() {
            return addZan;
        }

        public void setAddZan(String addZan) {
            this.addZan = addZan;
        }

        /**
         * These accessors use fields declared further down in the second field block. Java lets a
         * method use a field declared later, so the order has no effect.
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

        public String getShow_id() {
            return Show_id;
        }

        public void setShow_id(String Show_id) {
            this.Show_id = Show_id;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getShowDate() {
            return ShowDate;
        }

        public void setShowDate(String ShowDate) {
            this.ShowDate = ShowDate;
        }

        public String getPtermId() {
            return ptermId;
        }

        public void setPtermId(String ptermId) {
            this.ptermId = ptermId;
        }

        /**
         * Second block of entry fields. Together with the first block, it makes up every string an
         * entry holds, all null until set.
         */
        private String Account_id;
        private String Accountname;
        private String GainNickname;
        private String GainImgurl;
        private String Show_id;
        private String KeyWord;
        private String Content;
        private String ShowDate;
        private String Product_id;
        private String GainJoinNumber;
        private String GainLuckyNumber;
        private String GainDate;
        private String account_ip;
        /**
         * PicUrlCount is never checked against PicUrl. For example, an entry can report "3" while
         * PicUrl holds one item or is null.
         */
        private String PicUrlCount;

        /**
         * Null until setPicUrl runs, so a caller looping over images needs a null check first.
         */
        private List<PicUrlBean> PicUrl;

        public String getProduct_id() {
            return Product_id;
        }

        public void setProduct_id(String Product_id) {
            this.Product_id = Product_id;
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
            return account_ip;
        }

        public void setAccount_ip(String account_ip) {
            this.account_ip = account_ip;
        }

        public String getPicUrlCount() {
            return PicUrlCount;
        }

        public void setPicUrlCount(String PicUrlCount) {
            this.PicUrlCount = PicUrlCount;
        }

        public String getNeedNumber() {
            return NeedNumber;
        }

        public void setNeedNumber(String NeedNumber) {
            this.NeedNumber = NeedNumber;
        }

        public String getNeedType_id() {
            return NeedType_id;
        }

        public void setNeedType_id(String NeedType_id) {
            this.NeedType_id = NeedType_id;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getTermNumber() {
            return TermNumber;
        }

        public void setTermNumber(String TermNumber) {
            this.TermNumber = TermNumber;
        }

        public String getZanCount() {
            return ZanCount;
        }

        public void setZanCount(String ZanCount) {
            this.ZanCount = ZanCount;
        }

        public List<PicUrlBean> getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(List<PicUrlBean> PicUrl) {
            this.PicUrl = PicUrl;
        }


        /**
         * Four URL variants of one picture, each stored as given. ImageInfo and EWinningInfo rows
         * carry the same four fields, but no conversion between these types exists here.
         */
        public static class PicUrlBean implements Serializable {
            private String RawImageUrl;
            private String IconImageUrl;
            private String ThumbImageUrl;
            private String ThumbSizeUrl;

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
}
