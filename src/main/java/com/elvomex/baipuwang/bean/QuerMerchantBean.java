package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * The merchant from queryMerchant: lcswStatus 10 means scan pay is enabled.
 */
public class QuerMerchantBean implements Serializable {

    private long lcswStatus;
    private int smsNum;

    public long getLcswStatus() {
        return lcswStatus;
    }

    public int getSmsNum() {
        return smsNum;
    }
}
