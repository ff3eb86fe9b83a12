/*
 * Holds the values for a member receipt: objectFromData turns a JSON string into an instance with
 * Gson, and callers read the fields back through the getters. Gson fills fields by exact name and
 * bypasses the setters, so keys missing from the JSON leave strings null, the three amounts 0.0
 * and createCard false. No method computes or checks one amount against another; money, payMoney
 * and privilegeMoney are stored just as sent.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class PrintMemBean implements Serializable {


    /**
     * title : 余额充值小票
     * address :
     * billCode : 6335646342342
     * memCardNo : 66666666
     * memName :
     * payMent : 现金,支付宝
     * money : 10000.0
     * payMoney : 10000.0
     * privilegeMoney : 200.0
     * createTime : 2018-11-15 11:22:33
     * operationName :
     * shopName :
     * logoImage :
     * receiptsType : 现金
     */

    private String title;
    private String address;
    private String billCode;
    private String memCardNo;
    private String memName;
    /**
     * Stored as one string; when several methods arrive joined in one value, as in the sample
     * above, nothing here splits them.
     */
    private String payMent;
    /**
     * Amounts are binary doubles, so decimals such as 0.1 are not exact; adding 0.1 and 0.2 gives
     * 0.30000000000000004, which shows if totals are summed before printing.
     */
    private double money;
    private double payMoney;
    private double privilegeMoney;
    /**
     * Kept as the text received; no parsing or time-zone handling happens in this class.
     */
    private String createTime;
    private String operationName;
    private String shopName;
    private String logoImage;
    private String receiptsType;
    /**
     * Primitive boolean read through isCreateCard; an absent or null key reads as false.
     */
    private boolean createCard;
    private String footnotes;
    private String shopQR;
    private String mobile;
    private String linkMobile;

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

    /**
     * Declared below its accessors; placement matters to neither Java nor Gson, which still fills
     * it from the levelName key.
     */
    private String levelName;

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


    public String getReceiptsType() {
        return receiptsType;
    }

    public void setReceiptsType(String receiptsType) {
        this.receiptsType = receiptsType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isCreateCard() {
        return createCard;
    }

    public void setCreateCard(boolean createCard) {
        this.createCard = createCard;
    }

    /**
     * Uses a new Gson on each call; a null string returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static PrintMemBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintMemBean.class);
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
