/*
 * Read-only commission record with its time, operation, rule type and regularity, amount, and the
 * role, member, level and goods it concerns. The only setter is for the client-side header flag.
 * The list decides that flag per row and does not take it from the server.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One staff commission record from getCommissionList.
 */
public class CommissionBean implements Serializable {

    private String createTime;
    private String commissionOperationName;
    /**
     * Rule type and regular are raw int codes. Nothing here turns them into text, and a missing
     * key reads as 0.
     */
    private int commissionRuleType;
    private int commissionRuleRegular;
    private double commissionMoney;
    private String roleName;
    private String memName;
    private String levelName;
    private String goodsClassName;
    private String goodsName;
    /**
     * Client-side: whether the row's date header is shown.
     */
    private boolean visiable;

    public String getCreateTime() {
        return createTime;
    }

    public String getCommissionOperationName() {
        return commissionOperationName;
    }

    public int getCommissionRuleType() {
        return commissionRuleType;
    }

    public int getCommissionRuleRegular() {
        return commissionRuleRegular;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getMemName() {
        return memName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }
}
