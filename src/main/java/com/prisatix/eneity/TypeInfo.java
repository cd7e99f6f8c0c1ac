/*
 * Holds one type entry: Type_id, F_id, the Type text and four image URL strings, each behind a
 * plain getter and setter. It is Serializable with a fixed serialVersionUID. The same four image
 * fields appear in ProductInfo, ZeroInfo and ZProInfo.PicUrlEntity, but as separate fields rather
 * than a shared type, so moving image data between these classes means copying field by field.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class TypeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String F_id;
    private String IconImageUrl;
    private String Type;
    private String RawImageUrl;
    private String ThumbImageUrl;
    private String ThumbSizeUrl;
    private String Type_id;

    public String  getType_id() {
        return Type_id;
    }
    public void setType_id(String value) {
        this.Type_id = value;
    }
    public String  getF_id() {
        return F_id;
    }
    public void setF_id(String value) {
        this.F_id = value;
    }
    public String  getType() {
        return Type;
    }
    public void setType(String value) {
        this.Type = value;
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
    public String getThumbSizeUrl() {
        return ThumbSizeUrl;
    }
    public void setThumbSizeUrl(String value) {
        this.ThumbSizeUrl = value;
    }

}
