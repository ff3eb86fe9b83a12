/*
 * Holds the values of one delay print record, filled from a JSON string by objectFromData and then
 * read or changed through getters and setters that only store and return, with no checks or
 * derived values. Gson matches each JSON key to the field of the same name, so a key spelled
 * differently is ignored and its field keeps its default: null for strings, false for delay, 0.0
 * for payMoney.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class MemberDelayPrintBean implements Serializable{

    private String linkMobile;
    private String memName;
    private String shopName;
    private String billCode;
    private String operationName;
    private String payMent;
    private String title;
    /**
     * Read from the JSON key "delay" and exposed through isDelay; an absent or null key leaves it
     * false.
     */
    private boolean delay;
    private String passDate;
    /**
     * Kept as a double, so an amount such as 12.5 arrives as 12.5, but a missing or null key reads
     * as 0.0, which cannot be told apart from a real zero.
     */
    private double payMoney;
    private String receiptsType;
    /**
     * Times are kept as the raw strings from the JSON; nothing here parses or checks their format.
     */
    private String createTime;
    private String delayTime;
    private String shopQR;
    private String footnotes;
    
    /**
     * Returns null for a null or empty string, and Gson throws JsonSyntaxException when the text
     * is not valid JSON or a value cannot fit its field's type.
     */
    public static MemberDelayPrintBean objectFromData(String str) {

        return new Gson().fromJson(str, MemberDelayPrintBean.class);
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

    public String getPassDate() {
        return passDate;
    }

    public void setPassDate(String passDate) {
        this.passDate = passDate;
    }

    public boolean isDelay() {
        return delay;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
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

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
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
