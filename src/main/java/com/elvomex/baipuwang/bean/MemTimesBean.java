/*
 * Holds one count-card top-up: member details, unit price, bought and remaining counts, total,
 * voucher and real money, payment type, source, revoke state, time, operator and remark. Every
 * field is read-only.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One count-card top-up record from memTimes.
 */
public class MemTimesBean implements Serializable {

    private String payId;
    private String billCode;
    private String memName;
    private String memCardNo;
    private String mobile;
    private String levelName;
    /**
     * price, qty and totalMoney are separate values as received, and nothing checks that
     * totalMoney equals price times qty. For example, 20.0 at 5 times shows 100.0 only if that is
     * what was sent.
     */
    private double price;
    private int qty;
    /**
     * remainQty is what is left of qty. It is stored rather than computed, so it stays fixed for
     * the life of one instance.
     */
    private int remainQty;
    private double totalMoney;
    private double volumeMoney;
    /**
     * volumeMoney and realMoney are both stored values; realMoney is not recomputed as totalMoney
     * minus volumeMoney.
     */
    private double realMoney;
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

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public int getRemainQty() {
        return remainQty;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getVolumeMoney() {
        return volumeMoney;
    }

    public double getRealMoney() {
        return realMoney;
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
