/*
 * Read-only recharge record: bill code, member, card and level, four money amounts, pay type,
 * source and revoke codes, time, operator and remark. With getters only, the object is filled by
 * deserialization and then displayed or passed on as Serializable.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One recharge record from memCharge.
 */
public class memChargeBean implements Serializable {

    private String payId;
    private String billCode;
    private String memName;
    private String memCardNo;
    private String mobile;
    private String levelName;
    /**
     * money, payMoney, realMoney and privilegeMoney are four separate doubles with no check that
     * they add up; binary doubles round, e.g. 0.1 + 0.2 gives 0.30000000000000004, so sums need
     * rounding before display.
     */
    private double money;
    private double payMoney;
    private double realMoney;
    private double privilegeMoney;
    private String payTypeName;
    private int orderSource;
    private int revokeState;
    private String createTime;
    private String operationName;
    private String remark;

    public String getPayId() {
        return payId;
    }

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

    public double getMoney() {
        return money;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public double getPrivilegeMoney() {
        return privilegeMoney;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public int getRevokeState() {
        return revokeState;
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
