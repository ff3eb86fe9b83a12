/*
 * Read-only coupon values plus one settable client flag, choose, which is the only field that can
 * change after the object is filled.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A coupon a member holds, from queryMemCoupons.
 */
public class SelYhqBean implements Serializable {

    private String couponsLogId;
    /**
     * couponsType and usingRange are int codes with no meaning defined here; money and
     * subtractMoney are separate doubles, and nothing here relates them.
     */
    private int couponsType;
    private double money;
    private double subtractMoney;
    private int usingRange;
    private String expirationTime;
    /**
     * Client-side: the coupon is chosen.
     */
    private boolean choose;

    public String getCouponsLogId() {
        return couponsLogId;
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

    public String getExpirationTime() {
        return expirationTime;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
