/*
 * Holds a list of RewardInfo entries in addition to whatever EAddCar carries, and adds no other
 * state or logic.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

public class ERewardInfo extends EAddCar implements Serializable {


    private List<RewardInfo> Elements;

    public List<RewardInfo> getElements() {
        return Elements;
    }

    public void setElements(List<RewardInfo> Elements) {
        this.Elements = Elements;
    }

}
