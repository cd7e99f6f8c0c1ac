/*
 * Holds one product term: ids, term number, NeedNumber and RealNumber, end time, join and gain
 * flags, winner details, account IP and city, plus a list of PicUrlEntity image sets with a
 * separate PicUrlCount. Every scalar is a string behind a plain accessor. PicUrlCount is stored
 * apart from the list, so nothing here keeps it equal to getPicUrl().size().
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as is PicUrlEntity, so an instance serializes whether its PicUrl list holds
 * entries or is null.
 */
public class ZProInfo implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances of the outer class readable after compatible
     * changes.
     */
    private static final long serialVersionUID = 1L;
    private String Account_ip;
    private String City;
    private String Endtime;
    private String GainDate;
    private String GainImgurl;
    private String GainJoinNumber;
    private String GainLuckyNumber;
    private String GainNickname;
    /**
     * IsGain and IsJoin are text flags, so callers test them with equals against the expected
     * strings.
     */
    private String IsGain;
    private String IsJoin;
    private String NeedNumber;
    private String P_Term_id;
    /**
     * setPicUrl stores the caller's reference, so later edits to that list show here. Serializing
     * also requires the concrete List to be Serializable; for example, an ArrayList.subList view
     * is not, and writing it throws NotSerializableException.
     */
    private List<PicUrlEntity> PicUrl;
    private String PicUrlCount;
    private String ProductName;
    private String Product_id;
    /**
     * RealNumber and NeedNumber are text, so any arithmetic needs parsing first:
     * Integer.parseInt("100") - Integer.parseInt("37") gives 63, while null or non-numeric text
     * throws NumberFormatException.
     */
    private String RealNumber;
    private String TermNumber;

    public List<PicUrlEntity> getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(List<PicUrlEntity> picUrl) {
        PicUrl = picUrl;
    }

    public String getP_Term_id() {
        return P_Term_id;
    }
    public void setP_Term_id(String value) {
        this.P_Term_id = value;
    }
    public String getPicUrlCount() {
        return PicUrlCount;
    }
    public void setPicUrlCount(String value) {
        this.PicUrlCount = value;
    }
    public String getProductName() {
        return ProductName;
    }
    public void setProductName(String value) {
        this.ProductName = value;
    }
    public String getTermNumber() {
        return TermNumber;
    }
    public void setTermNumber(String value) {
        this.TermNumber = value;
    }
    public String getNeedNumber() {
        return NeedNumber;
    }
    public void setNeedNumber(String value) {
        this.NeedNumber = value;
    }
    public String  getProduct_id() {
        return Product_id;
    }
    public void setProduct_id(String value) {
        this.Product_id = value;
    }
    public String getRealNumber() {
        return RealNumber;
    }
    public void setRealNumber(String value) {
        this.RealNumber = value;
    }
    public String  getEndtime() {
        return Endtime;
    }
    public void setEndtime(String value) {
        this.Endtime = value;
    }
    public String getIsJoin() {
        return IsJoin;
    }
    public void setIsJoin(String value) {
        this.IsJoin = value;
    }
    public String getIsGain() {
        return IsGain;
    }
    public void setIsGain(String value) {
        this.IsGain = value;
    }
    public String getGainNickname() {
        return GainNickname;
    }
    public void setGainNickname(String value) {
        this.GainNickname = value;
    }
    public String getGainImgurl() {
        return GainImgurl;
    }
    public void setGainImgurl(String value) {
        this.GainImgurl = value;
    }
    public String  getGainJoinNumber() {
        return GainJoinNumber;
    }
    public void setGainJoinNumber(String value) {
        this.GainJoinNumber = value;
    }
    public String getGainLuckyNumber() {
        return GainLuckyNumber;
    }
    public void setGainLuckyNumber(String value) {
        this.GainLuckyNumber = value;
    }
    public String  getGainDate() {
        return GainDate;
    }
    public void setGainDate(String value) {
        this.GainDate = value;
    }
    public String  getAccount_ip() {
        return Account_ip;
    }

    public void setAccount_ip(String value) {
        this.Account_ip = value;
    }
    public String  getCity() {
        return City;
    }
    public void setCity(String value) {
        this.City = value;
    }

    /**
     * No serialVersionUID is declared here, so the JVM computes one from the class structure.
     * Adding or changing members alters that id, and entries serialized before the change then
     * fail to read with InvalidClassException.
     */
    public static class PicUrlEntity implements Serializable {
        private String RawImageUrl;
        private String IconImageUrl;
        private String ThumbImageUrl;
        private String ThumbSizeUrl;

        public void setRawImageUrl(String value) {
            this.RawImageUrl =value;
        }
        public void setIconImageUrl(String value) {
            this.IconImageUrl =value;
        }
        public void setThumbImageUrl(String value) {
            this.ThumbImageUrl =value;
        }
        public void setThumbSizeUrl(String value) {
            this.ThumbSizeUrl =value;
        }
        public String  getRawImageUrl() {
            return RawImageUrl;
        }
        public String  getIconImageUrl() {
            return IconImageUrl;
        }
        public String  getThumbImageUrl() {
            return ThumbImageUrl;
        }
        public String  getThumbSizeUrl() {
            return ThumbSizeUrl;
        }
    }

}
