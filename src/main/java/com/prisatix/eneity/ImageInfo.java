/*
 * Holds the four URL variants of one image (raw, icon, thumb and thumb-size) as plain strings,
 * stored and returned as given with no checks.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    /**
     * A fixed serialVersionUID of 1 keeps stored instances readable after fields are added,
     * provided the value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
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
