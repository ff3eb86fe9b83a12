/*
 * Read-only coupon record: amounts, limits, validity times, issue counts and status, all exposed
 * through getters alone. An instance comes filled from a reply and is handed between screens as
 * Serializable, so every field type must stay serializable.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A coupon with its issue rules, passed to the auto-send and send screens.
 */
public class YhqDetailBean implements Serializable {

    private String couponsId;
    /**
     * couponsType, usingRange, issue, conditions, memBehavior and status are raw integer codes;
     * nothing in this class maps them to meanings.
     */
    private int couponsType;
    private double money;
    private double subtractMoney;
    private int usingRange;
    /**
     * effectiveTime, beginTime, endTime and the create and update times stay as the received
     * strings; nothing here parses or compares them.
     */
    private String effectiveTime;
    private int issue;
    private int conditions;
    private int memBehavior;
    private double fullMoney;
    private String beginTime;
    private String endTime;
    /**
     * num and totalNum are separate counts; neither getter derives one from the other.
     */
    private int num;
    private int totalNum;
    private int status;
    private String createTime;
    private String updateTime;

    public String getCouponsId() {
        return couponsId;
    }

    public int getCouponsType() {
        return couponsType;
    }

    public double getMoney() {
        return money;
    }

    public double getSubtractMoney() {
        return subtractMoney;
    }

    public int getUsingRange() {
        return usingRange;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public int getIssue() {
        return issue;
    }

    public int getConditions() {
        return conditions;
    }

    public int getMemBehavior() {
        return memBehavior;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getNum() {
        return num;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
