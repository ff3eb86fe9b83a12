/*
 * One coupon as read from the server, with getters only.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One coupon from getCoupons.
 */
public class CouponsBean implements Serializable {

    private String couponsId;
    /**
     * couponsType, status and usingRange are raw int codes that have no meaning here. Absent keys
     * read as 0.
     */
    private int couponsType;
    /**
     * money and subtractMoney are both doubles and default to 0.0 when the reply lacks them.
     */
    private double money;
    private double subtractMoney;
    private int status;
    private String effectiveTime;
    private int usingRange;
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

    public int getStatus() {
        return status;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public int getUsingRange() {
        return usingRange;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
