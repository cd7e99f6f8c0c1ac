/*
 * Holds one product entry's values as plain strings, each read and written through its own getter
 * and setter with no checks, conversion or derived values. Implementing Serializable with a fixed
 * serialVersionUID lets instances be written and read back by Java serialization, and every field
 * is a String, so the whole object serializes. Setters store exactly the reference given, so a
 * null is kept and returned as-is. Counts such as JoinNumber or NeedNumber are not parsed here, so
 * callers must convert them before doing arithmetic.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    /**
     * A fixed id keeps earlier serialized instances readable after compatible changes to the
     * class; changing this value makes them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Java serialization matches fields by name, so renaming any field here leaves it null when an
     * instance serialized under the old name is read back.
     */
    private String Date;
    private String IconImageUrl;
    private	String JoinNumber;
    private	String JoinRate;
    /**
     * Numeric values are kept as text, so comparing NeedNumber with JoinNumber needs parsing
     * first; as strings "10".compareTo("9") is negative, the opposite of the numeric order.
     */
    private	String NeedNumber;
    private	String NeedType_id;
    private	String P_Term_id;
    private String	ProductName;
    private String	ProductType;
    private	String Product_id;
    private	String RawImageUrl;
    private String	Remainder;
    private String TermNumber;
    private String	ThumbImageUrl;
    private String	ThumbSizeUrl;

    public String  getNeedType_id() {
        return NeedType_id;
    }
    public void setNeedType_id(String value) {
        this.NeedType_id = value;
    }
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
    public String getProductName() {
        return ProductName;
    }
    public void setProductName(String value) {
        this.ProductName = value;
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
    public String getTermNumber() {
        return TermNumber;
    }
    public void setTermNumber(String value) {
        this.TermNumber = value;
    }
    public String  getProductType() {
        return ProductType;
    }
    public void setProductType(String value) {
        this.ProductType = value;
    }
    public String  getJoinNumber() {
        return JoinNumber;
    }
    public void setJoinNumber(String value) {
        this.JoinNumber = value;
    }
    public String  getRemainder() {
        return Remainder;
    }
    public void setRemainder(String value) {
        this.Remainder = value;
    }
    public String  getJoinRate() {
        return JoinRate;
    }
    public void setJoinRate(String value) {
        this.JoinRate = value;
    }
    public String  getDate() {
        return Date;
    }
    public void setDate(String value) {
        this.Date = value;
    }
    public String  getNeedNumber() {
        return NeedNumber;
    }
    public void setNeedNumber(String value) {
        this.NeedNumber = value;
    }

}
