/*
 * Holds a list of purchase entries, each an account number, lucky number and product name,
 * alongside Count, res, msg and pat. getCount and getPat implement IBaseBean. Count is text stored
 * apart from the list, so nothing here keeps it equal to getElements().size().
 */
package com.prisatix.eneity;

import java.util.List;

public class PurchaseSuccessRecord implements IBaseBean {

    private String Count;
    private String res;
    private String msg;
    private String pat;
    public void setPat(String pat) {
        this.pat = pat;
    }

    @Override
    public String getCount() {
        return Count;
    }

    public void setCount(String value) {
        this.Count = value;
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

    @Override
    public String getPat() {
        return pat;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * setElements stores the caller's list reference, so later changes to that list show through
     * getElements. A null list stays null, so callers must check before iterating.
     */
    private List<ElementsBean> Elements;

    public List<ElementsBean> getElements() {
        return Elements;
    }

    public void setElements(List<ElementsBean> elements) {
        Elements = elements;
    }

    /**
     * Static, so an entry can be built with new PurchaseSuccessRecord.ElementsBean() without an
     * enclosing record.
     */
    public static class ElementsBean {

        private String AccountNumber;
        private String LuckyNumber;
        private String productName;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public void setAccountNumber(String value) {
            this.AccountNumber = value;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getLuckyNumber() {
            return LuckyNumber;
        }

        public void setLuckyNumber(String value) {
            this.LuckyNumber = value;
        }


    }
}
