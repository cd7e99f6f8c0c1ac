/*
 * Holds a category list response: count, result, message and pat strings for IBaseBean, plus an
 * Elements list of ElementsBean entries. Each entry holds Type_id, F_id, Type and four image URL
 * strings. Unlike several sibling beans, pat has a real field here. Accessors store and return
 * values unchanged. Both classes override toString, and the outer one nests each element's output
 * through the list's own toString.
 */
package com.prisatix.eneity;

import java.util.List;

/**
 * 
 * <p>文件描述：商品分类类型<p>
 */
public class EProductTypeList implements IBaseBean {
    private String Count;
    private String res;
    private String msg;
    private String pat;
    private List<ElementsBean> Elements;

    /**
     * Calls Elements.toString() directly, so Elements must be set to a non-null list first;
     * otherwise this throws NullPointerException. pat is not included in the output.
     */
    @Override
    public String toString() {
        return "EProductTypeList{" +
                "Count='" + Count + '\'' +
                ", res='" + res + '\'' +
                ", msg='" + msg + '\'' +
                ", Elements=" + Elements.toString() +
                '}';
    }

    @Override
    public String getPat() {
        return pat;
    }

    public void setPat(String pat) {
        this.pat = pat;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ElementsBean> getElements() {
        return Elements;
    }

    /**
     * Stores the caller's list reference; passing null here makes the outer toString throw.
     */
    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    /**
     * Not Serializable. Instances appear in the outer toString through this class's own toString.
     */
    public static class ElementsBean {
        private String Type_id;// 该分类ID
        private String F_id;//父分类ID
        private String Type;// 　分类名称
        private String RawImageUrl;// 　原始图片
        private String IconImageUrl;// 图标图片
        private String ThumbImageUrl;// 缩略图
        private String ThumbSizeUrl;// 自定义尺寸图

        /**
         * Prints the seven fields in declaration order, with null shown as 'null' in quotes; a new
         * field must be added here to appear.
         */
        @Override
        public String toString() {
            return "ElementsBean{" +
                    "Type_id='" + Type_id + '\'' +
                    ", F_id='" + F_id + '\'' +
                    ", Type='" + Type + '\'' +
                    ", RawImageUrl='" + RawImageUrl + '\'' +
                    ", IconImageUrl='" + IconImageUrl + '\'' +
                    ", ThumbImageUrl='" + ThumbImageUrl + '\'' +
                    ", ThumbSizeUrl='" + ThumbSizeUrl + '\'' +
                    '}';
        }

        public String getType_id() {
            return Type_id;
        }

        public void setType_id(String Type_id) {
            this.Type_id = Type_id;
        }

        public String getF_id() {
            return F_id;
        }

        public void setF_id(String F_id) {
            this.F_id = F_id;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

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
