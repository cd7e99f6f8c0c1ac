package com.prisatix.eneity;

import java.util.List;

/**
 * Reply of the found-activities list: {"res":"1","count":n,"elements":[{title, aid, introduction, imgUrl, type}]}.
 */
public class FoundInfo {
    private String res;
    private int count;
    private List<ElementsBean> elements;

    public String getRes() {
        return res;
    }

    public int getCount() {
        return count;
    }

    public List<ElementsBean> getElements() {
        return elements;
    }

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
