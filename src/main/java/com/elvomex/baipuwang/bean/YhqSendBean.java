/*
 * Read-only record of one coupon given to a member: log id, member name and mobile, the issue and
 * range codes, status, and its update and use times. Only getters exist, so every value is exactly
 * what the reply held.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One coupon sent to a member, from queryCouponsSendList.
 */
public class YhqSendBean implements Serializable {

    private String couponsLogId;
    private String memName;
    private String mobile;
    private int issue;
    private int usingRange;
    private int status;
    private String updateTime;
    private String useTime;

    public String getCouponsLogId() {
        return couponsLogId;
    }

    public String getMemName() {
        return memName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIssue() {
        return issue;
    }

    public int getUsingRange() {
        return usingRange;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUseTime() {
        return useTime;
    }
}
