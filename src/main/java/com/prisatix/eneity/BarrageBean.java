package com.prisatix.eneity;

/**
 * Reply of the barrage (recent joins) request. res "0" means no barrage.
 */
public class BarrageBean {
    private String res;
    private String msg;

    public String getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }
}
