/*
 * Holds the reply of the found-activities list. The fields have no setters, so they can only be
 * filled by name from outside, as a JSON mapper does; that is why Count and Elements keep the
 * reply's capitals.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * Reply of the found-activities list: {"res":"1","Count":n,"Elements":[{title, aid, introduction, imgUrl, type}]}.
 */
public class FoundInfo {
    private String res;
    private int Count;
    /**
     * Stays null when the reply has no Elements key.
     */
    private List<ElementsBean> Elements;

    public String getRes() {
        return res;
    }

    public int getCount() {
        return Count;
    }

    public List<ElementsBean> getElements() {
        return Elements;
    }

    /**
     * One activity of the list; aid and type stay strings, as the reply gives them.
     */
    public static class ElementsBean {
        private String title;
        private String aid;
        private String introduction;
        private String imgUrl;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getAid() {
            return aid;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getType() {
            return type;
        }
    }
}
