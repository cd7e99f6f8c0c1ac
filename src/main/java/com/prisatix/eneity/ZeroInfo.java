/*
 * Holds one product term: ids, term number, NeedNumber and RealNumber, end time and four image
 * URLs, all as strings behind plain accessors. It is Serializable with a fixed serialVersionUID.
 * Unlike ZProInfo, it stores exactly one image set as direct fields instead of a list, and it has
 * no join, gain or winner fields.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class ZeroInfo implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable after compatible changes; renaming a
     * field still leaves it null when older data is read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Endtime is unparsed text, so comparing it with the current time needs parsing in whatever
     * format the value was produced in.
     */
    private String Endtime;
    private String IconImageUrl;
    private String NeedNumber;
    private String P_Term_id;
    private String ProductName;
    private String Product_id;
    private String RawImageUrl;
    /**
     * Both counts are strings; for example, "5".compareTo("20") is positive, so parse them with
     * Integer.parseInt before comparing, and expect NumberFormatException on null or non-numeric
     * text.
     */
    private String RealNumber;
    private String TermNumber;
    private String ThumbImageUrl;
    private String ThumbSizeUrl;

    public String getProduct_id() {
        return Product_id;
    }
    public void setProduct_id(String value) {
        this.Product_id = value;
    }
    public String getP_Term_id() {
        return P_Term_id;
    }
    public void setP_Term_id(String value) {
        this.P_Term_id = value;
    }
    public String  getTermNumber() {
        return TermNumber;
    }
    public void setTermNumber(String value) {
        this.TermNumber = value;
    }
    public String getProductName() {
        return ProductName;
    }
    public void setProductName(String value) {
        this.ProductName = value;
    }
    public String getNeedNumber() {
        return NeedNumber;
    }
    public void setNeedNumber(String value) {
        this.NeedNumber = value;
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
    public String  getRawImageUrl() {
        return RawImageUrl;
    }
    public void setRawImageUrl(String value) {
        this.RawImageUrl = value;
    }
    public String  getIconImageUrl() {
        return IconImageUrl;
    }
    public void setIconImageUrl(String value) {
        this.IconImageUrl = value;
    }
    public String  getThumbImageUrl() {
        return ThumbImageUrl;
    }
    public void setThumbImageUrl(String value) {
        this.ThumbImageUrl = value;
    }
    public String  getThumbSizeUrl() {
        return ThumbSizeUrl;
    }
    public void setThumbSizeUrl(String value) {
        this.ThumbSizeUrl = value;
    }

}
