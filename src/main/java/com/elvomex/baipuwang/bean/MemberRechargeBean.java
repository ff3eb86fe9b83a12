/*
 * Holds the fields of one member recharge record, loaded from a JSON string through objectFromData
 * and then read or changed through getters and setters that only store and return. No field is
 * computed from another: money, privilegeMoney and payMoney are three separate values as sent, and
 * nothing here checks that they add up.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class MemberRechargeBean implements Serializable {

    private String remark;
    private String address;
    /**
     * The card number and both phone fields are plain strings, so leading zeros in them survive as
     * long as the JSON sends them quoted.
     */
    private String memCardNo;
    private String linkMobile;
    private String memName;
    /**
     * Doubles such as this one default to 0.0 when the key is missing or JSON null, since Gson
     * leaves a primitive field untouched on null.
     */
    private double privilegeMoney;
    private String mobile;
    private String shopName;
    private String billCode;
    private String levelName;
    private String operationName;
    private String payMent;
    private String title;
    /**
     * An amount like 100.1 is held in binary floating point, so sums of such values can differ
     * slightly from their decimal totals; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double payMoney;
    /**
     * The logo and shopQR strings are stored exactly as received; nothing here loads or decodes
     * them.
     */
    private String logoImage;
    private double money;
    /**
     * Set from the JSON key "recharge" and exposed through isRecharge; it is false when the key is
     * absent.
     */
    private boolean recharge;
    private String receiptsType;
    private String createTime;
    private String shopQR;
    private String footnotes;

    /**
     * Gson builds the bean through its no-argument constructor and sets fields by name. It returns
     * null for null or empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static MemberRechargeBean objectFromData(String str) {

        return new Gson().fromJson(str, MemberRechargeBean.class);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public double getPrivilegeMoney() {
        return privilegeMoney;
    }

    public void setPrivilegeMoney(double privilegeMoney) {
        this.privilegeMoney = privilegeMoney;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    public String getReceiptsType() {
        return receiptsType;
    }

    public void setReceiptsType(String receiptsType) {
        this.receiptsType = receiptsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTIme) {
        this.createTime = createTIme;
    }

    public String getShopQR() {
        return shopQR;
    }

    public void setShopQR(String shopQR) {
        this.shopQR = shopQR;
    }

    public String getFootnotes() {
        return footnotes;
    }

    public void setFootnotes(String footnotes) {
        this.footnotes = footnotes;
    }
}
