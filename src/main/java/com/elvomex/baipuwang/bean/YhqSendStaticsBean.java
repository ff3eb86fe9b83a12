package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * Reply of queryCouponsStatics: coupons sent, expired and used.
 */
public class YhqSendStaticsBean implements Serializable {

    private int total;
    private int expired;
    private int used;

    public int getTotal() {
        return total;
    }

    public int getExpired() {
        return expired;
    }

    public int getUsed() {
        return used;
    }
}
