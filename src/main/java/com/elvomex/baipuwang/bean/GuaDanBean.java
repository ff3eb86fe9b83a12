/*
 * A read-only summary of one pending order: its bill id and code, the member's id, name and card
 * number, and when the bill was opened.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One pending (挂单) order from getGuadanList.
 */
public class GuaDanBean implements Serializable {

    private String billId;
    private String billCode;
    private String memId;
    private String memName;
    private String memCardNo;
    /**
     * The open time is kept as text, so sorting or date arithmetic needs parsing first.
     */
    private String billOpenTime;

    public String getBillId() {
        return billId;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getMemId() {
        return memId;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getBillOpenTime() {
        return billOpenTime;
    }
}
