/*
 * Holds one member's profile and counters as strings, together with the list of menu rows that
 * F_CenterAdapter displays. As an IBaseBean it returns res, Count and pat from its fields, while
 * getMsg returns null because the class keeps no message. Each ElementsBean row carries the icon,
 * name, remarks, menu_id and redpoint the adapter reads, plus href and own_out, which the adapter
 * does not use. Every value is stored exactly as set; none is parsed or derived from another.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

/**
 * 个人信息
 */
public class MemberInfo implements IBaseBean, Serializable {
    private String Account_id;
    private String Accountname;
    private String Nickname;
    private String QQ;
    private String Phone;
    private String Head_url;
    private String Td_picurl;
    private String Td_id;
    /**
     * Credit, Qmoney and the count fields are text, so a caller doing arithmetic must parse them
     * and handle null or non-numeric values.
     */
    private String Credit;
    private String Qmoney;
    private String Count;
    /**
     * The adapter does not read HongBaoCount; its special badge for menu_id "3" depends on that
     * row's redpoint instead.
     */
    private String HongBaoCount;

    private String NewsCount;
    private String gainCount;
    private String goodsCount;
    private String feedbackCount;
    private String swift_pay;
    private String iosSign;

    private String myCenterImg;

    public String getMyCenterImg() {
        return myCenterImg;
    }

    public void setMyCenterImg(String myCenterImg) {
        this.myCenterImg = myCenterImg;
    }

    public String getReferences() {
        return references;
    }

    public void setReferences(String references) {
        this.references = references;
    }

    private String references;
    private String res;
    /**
     * pat has a setter here and is returned by getPat, unlike ESunInfo and EWinningInfo, where
     * getPat returns null.
     */
    private String pat;

    public void setPat(String pat) {
        this.pat = pat;
    }

    public String getAccount_id() {
        return Account_id;
    }

    public void setAccount_id(String account_id) {
        Account_id = account_id;
    }

    public String getAccountname() {
        return Accountname;
    }

    public void setAccountname(String accountname) {
        Accountname = accountname;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getHead_url() {
        return Head_url;
    }

    public void setHead_url(String head_url) {
        Head_url = head_url;
    }

    public String getTd_picurl() {
        return Td_picurl;
    }

    public void setTd_picurl(String td_picurl) {
        Td_picurl = td_picurl;
    }

    public String getTd_id() {
        return Td_id;
    }

    public void setTd_id(String td_id) {
        Td_id = td_id;
    }

    public String getCredit() {
        return Credit;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public String getQmoney() {
        return Qmoney;
    }

    public void setQmoney(String Qmoney) {
        this.Qmoney = Qmoney;
    }

    public String getHongBaoCount() {
        return HongBaoCount;
    }

    public void setHongBaoCount(String HongBaoCount) {
        this.HongBaoCount = HongBaoCount;
    }

    public String getNewsCount() {
        return NewsCount;
    }

    public void setNewsCount(String NewsCount) {
        this.NewsCount = NewsCount;
    }

    public String getGainCount() {
        return gainCount;
    }

    public void setGainCount(String gainCount) {
        this.gainCount = gainCount;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(String feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public String getSwift_pay() {
        return swift_pay;
    }

    public void setSwift_pay(String swift_pay) {
        this.swift_pay = swift_pay;
    }

    public String getIosSign() {
        return iosSign;
    }

    public void setIosSign(String iosSign) {
        this.iosSign = iosSign;
    }

    @Override
    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    @Override
    public String getRes() {
        return res;
    }

    /**
     * There is no msg field, so this returns null for every member. Code reading msg through
     * IBaseBean must accept null.
     */
    @Override
    public String getMsg() {
        return null;
    }
    @Override
    public String getPat() {
        return pat;
    }

    public void setRes(String res) {
        this.res = res;
    }


    //个人中心item
    private List<ElementsBean> Elements;

    /**
     * Null until setElements runs. The stored reference is the caller's own list, and
     * F_CenterAdapter takes a List of these rows to display.
     */
    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> Elements) {
        this.Elements = Elements;
    }

    /**
     * One menu row, made Serializable so it can be serialized along with the Serializable
     * MemberInfo that holds it.
     */
    public static class ElementsBean implements Serializable {
        /**
         * href is only stored and returned here; the adapter's showData never reads it.
         */
        private String href;
        private String icon;//个人中心item图片
        private String name;//item名称
        private String remarks;
        /**
         * F_CenterAdapter reads menu_id as a 1-based number in text form. When icon is empty, it
         * picks the local drawable at menu_id minus one, and it chooses the fixed-text badge only
         * for "3".
         */
        private String menu_id;//item组id
        /**
         * An empty or "0" redpoint hides both of the adapter's badges. Any other text is shown as
         * the badge count, unless menu_id is "3".
         */
        private String redpoint;
        /**
         * own_out is only stored and returned; nothing in the adapter reads it.
         */
        private String own_out;

        public String getOwn_out() {
            return own_out;
        }

        public void setOwn_out(String own_out) {
            this.own_out = own_out;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getMenu_id() {
            return menu_id;
        }

        public void setMenu_id(String menu_id) {
            this.menu_id = menu_id;
        }

        public String getRedpoint() {
            return redpoint;
        }

        public void setRedpoint(String redpoint) {
            this.redpoint = redpoint;
        }
    }
}
