/*
 * Read-only goods order row with a single writable field, visiable, which can be set but has no
 * getter in this class.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One goods order from getSpxfOrderList.
 */
public class SpxfOrderBean implements Serializable {

    private String billId;
    private String createTime;
    private String memName;
    private String memCardNo;
    /**
     * A primitive double, so a missing amount reads as 0.0.
     */
    private double discountMoney;
    private String payTypeName;
    /**
     * Client-side: whether the row's date header is shown.
     */
    private boolean visiable;

    public String getBillId() {
        return billId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    /**
     * Only writes the flag; nothing here reads it back, and a new row starts with false.
     */
    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }
}
