/*
 * Holds one credit-change entry: id, changed value, phone and nickname, all as strings behind
 * plain accessors. It is Serializable with a fixed serialVersionUID.
 */
package com.prisatix.eneity;

import java.io.Serializable;

public class RewardInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The value is text, so adding changes needs parsing first; "5" + "3" as strings gives "53",
     * not 8.
     */
    private String ChangeValue;
    private String Credit_id;
    private String Nickname;
    private String Phone;

    public String getCredit_id() {
        return Credit_id;
    }
    public void setCredit_id(String value) {
        this.Credit_id = value;
    }
    public String  getChangeValue() {
        return ChangeValue;
    }
    public void setChangeValue(String value) {
        this.ChangeValue = value;
    }
    public String  getPhone() {
        return Phone;
    }
    public void setPhone(String value) {
        this.Phone = value;
    }
    public String  getNickname() {
        return Nickname;
    }
    public void setNickname(String value) {
        this.Nickname = value;
    }

}
