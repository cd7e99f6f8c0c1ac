package com.prisatix.eneity;

/**
 * JSON a web page hands to the app's JavaScript bridge: a screen to open, or what to share.
 */
public class WebBean {
    private String packgeName;
    private String title;
    private String url;
    private String img;

    public String getPackgeName() {
        return packgeName;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
