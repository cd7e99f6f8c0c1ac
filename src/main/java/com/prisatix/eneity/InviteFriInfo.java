/*
 * Adds credit strings and friend strings to whatever EAddCar carries; every accessor only stores
 * or returns its field.
 */
package com.prisatix.eneity;

import java.io.Serializable;

/**
 * 邀请好友,这里也主要是积分
 */
public class InviteFriInfo extends EAddCar implements Serializable {

    /**
     * Has a fixed serialVersionUID, so serialized instances stay compatible when fields are added,
     * as long as it is left at 1.
     */
    private static final long serialVersionUID = 1L;
    /**
     * CreditAll is set on its own; nothing sums CreditOne, CreditTwo and CreditThree. With "10",
     * "5" and "2" set, getCreditAll still returns whatever was stored, or null.
     */
    private String CreditAll;
    private String CreditOne;
    private String CreditTwo;
    private String CreditThree;
    /**
     * FriendOne to FriendThree match CreditOne to CreditThree only by suffix; the class itself
     * does not link them.
     */
    private String FriendOne;
    private String FriendTwo;
    private String FriendThree;

    public String getCreditAll() {
        return CreditAll;
    }

    public void setCreditAll(String CreditAll) {
        this.CreditAll = CreditAll;
    }

    public String getCreditOne() {
        return CreditOne;
    }

    public void setCreditOne(String CreditOne) {
        this.CreditOne = CreditOne;
    }

    public String getCreditTwo() {
        return CreditTwo;
    }

    public void setCreditTwo(String CreditTwo) {
        this.CreditTwo = CreditTwo;
    }

    public String getCreditThree() {
        return CreditThree;
    }

    public void setCreditThree(String CreditThree) {
        this.CreditThree = CreditThree;
    }

    public String getFriendOne() {
        return FriendOne;
    }

    public void setFriendOne(String FriendOne) {
        this.FriendOne = FriendOne;
    }

    public String getFriendTwo() {
        return FriendTwo;
    }

    public void setFriendTwo(String FriendTwo) {
        this.FriendTwo = FriendTwo;
    }

    public String getFriendThree() {
        return FriendThree;
    }

    public void setFriendThree(String FriendThree) {
        this.FriendThree = FriendThree;
    }
}
