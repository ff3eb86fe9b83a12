/*
 * Records one change to a member's balance or points, together with the member's card, mobile and
 * level, the change amount, the value after it, a description, the time, the operator and a
 * remark.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One balance or points change from memBalanceChangeOrder (pointType 1 balance, 2 points).
 */
public class MemBalanceChangeBean implements Serializable {

    private String billCode;
    private String memName;
    private String memCardNo;
    private String mobile;
    private String levelName;
    /**
     * pointType decides what the two money fields measure: with pointType 2, changeMoney and
     * endMoney are points rather than currency.
     */
    private int pointType;
    private double changeMoney;
    /**
     * endMoney is the resulting value as received, and nothing here checks it against changeMoney.
     */
    private double endMoney;
    private String changeInfo;
    private String createTime;
    private String operationName;
    private String remark;

    public String getBillCode() {
        return billCode;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getPointType() {
        return pointType;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public double getEndMoney() {
        return endMoney;
    }

    public String getChangeInfo() {
        return changeInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRemark() {
        return remark;
    }
}
