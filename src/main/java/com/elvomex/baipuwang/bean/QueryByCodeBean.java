/*
 * Read-only booking order found by code: member details, remark, payment name and time, two int
 * status codes and an optional hour count.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A booking order looked up by code (queryByCode).
 */
public class QueryByCodeBean implements Serializable {

    private String memName;
    private String memCardNo;
    private String mobile;
    private String remark;
    private String payTypeName;
    private String billPayTime;
    /**
     * bookingPayStatus and bookingWay are primitive ints, so a missing value reads as 0, not null.
     */
    private int bookingPayStatus;
    private int bookingWay;
    /**
     * An Integer rather than an int, so an order without a value yields null; unboxing it straight
     * into an int throws NullPointerException.
     */
    private Integer billHour;

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getBillPayTime() {
        return billPayTime;
    }

    public int getBookingPayStatus() {
        return bookingPayStatus;
    }

    public int getBookingWay() {
        return bookingWay;
    }

    public Integer getBillHour() {
        return billHour;
    }
}
