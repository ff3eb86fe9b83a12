/*
 * Holds one card-opening record: the bill code, member details, card type, card and payment
 * descriptions, money amounts, order source, time, operator and remark. Every field is read-only.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One card-opening record from memOrder. cardInfo and payInfo are HTML.
 */
public class MemOrderBean implements Serializable {

    private String payId;
    private String billCode;
    private String memName;
    private String memCardNo;
    private String mobile;
    private String levelName;
    private String cardType;
    /**
     * cardInfo and payInfo hold markup, so showing them as plain text would show the tags; they
     * need HTML rendering.
     */
    private String cardInfo;
    /**
     * money and payMoney are stored separately, and the class does not derive one from the other.
     */
    private double money;
    private double payMoney;
    private String payInfo;
    /**
     * orderSource is the numeric source and orderSourceStr its label. They sit side by side with
     * nothing linking them.
     */
    private int orderSource;
    private String orderSourceStr;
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

    public String getCardType() {
        return cardType;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public double getMoney() {
        return money;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceStr() {
        return orderSourceStr;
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
