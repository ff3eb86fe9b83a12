/*
 * Holds flat values parsed from JSON by objectFromData: shop and member text, a bill code, three
 * amounts as doubles, and one boolean flag. Gson fills the fields by name, so a JSON key must
 * match a field name exactly. A key missing from the JSON leaves its String field null, its double
 * at 0.0 and the flag false. The getters and setters only read or replace one field each and share
 * no other state.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Every field is a String, a double or a boolean, so Java serialization of the bean works whatever
 * values it holds.
 */
public class CreateMemberBean implements Serializable {

    /**
     * memCardNo : null
     * linkMobile : null
     * privilegeMoney : 0.0
     * billCode : 22122900207020425537
     * levelName : 普通会员
     * remark : 会员转让
     * title : 会员转让凭证
     * payMoney : 0.0
     */

    private String address;
    private String memCardNo;
    private String linkMobile;
    private String memName;
    /**
     * A missing key leaves 0.0, which matches the sample's explicit 0.0, so absence and zero look
     * the same.
     */
    private double privilegeMoney;
    private String mobile;
    private String shopName;
    private String billCode;
    private String levelName;
    private String operationName;
    private String remark;
    private String title;
    private double payMoney;
    private String logoImage;
    /**
     * A primitive double, so Gson accepts a JSON number or a quoted number here; a JSON null or a
     * missing key leaves 0.0.
     */
    private double money;
    private String receiptsType;
    private String createTime;
    /**
     * The getter is isCreateCard, but Gson matches the JSON key createCard by field name. An
     * absent key leaves false.
     */
    private boolean createCard;
    private String shopQR;
    private String footnotes;

    /**
     * Creates a new Gson on each call; a null argument returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static CreateMemberBean objectFromData(String str) {

        return new Gson().fromJson(str, CreateMemberBean.class);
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Returns false both when the JSON said false and when it had no createCard key.
     */
    public boolean isCreateCard() {
        return createCard;
    }

    public void setCreateCard(boolean createCard) {
        this.createCard = createCard;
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
