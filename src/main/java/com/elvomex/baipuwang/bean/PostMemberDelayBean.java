/*
 * Holds a member delay request. It names the target members through memId and the memIds and
 * memCardIds lists, a delay type and value, a payment type and amounts, the shop, and the print
 * and send flags. It is filled through setters or parsed from JSON by objectFromData with a new
 * Gson, which matches keys to field names. Both the single memId and the lists can be set at once,
 * and nothing here decides which one applies or keeps them in step. Int fields default to 0 and
 * the others to null when they are not supplied.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostMemberDelayBean implements Serializable {

    private int da;
    private String memId;
    /**
     * An int here, whereas PostConsumeBean keeps payAccount as a String. A JSON value that is not
     * an integer, such as "abc" or 1.5, makes Gson parsing fail.
     */
    private int payAccount;
    private String payTypeId;//支付方式id
    private String payTypeName;//支付方式名称
    private String shopId;
    private String shopName;
    /**
     * Defaults to 0 when it is not set.
     */
    private int printFlag;//是否打印小票
    private String remark;//备注
    /**
     * Defaults to 0 when it is not set.
     */
    private int sendFlag;//推送回调
    /**
     * An int defaulting to 0; this class attaches no meaning to its values.
     */
    private int operType;
    private String orderSource;
    /**
     * The delay amount is text while delayType is an int, so pairing the two, for example type 1
     * with value "30", is left to the code that reads them.
     */
    private String delayValue;
    /**
     * totalBuy and passMoney are text, so they pass through without conversion or a format check.
     */
    private String totalBuy;
    private String passMoney;//支付金额
    private int delayType;
    /**
     * Null until it is set. Gson builds a list of strings when the key is present, and it fails if
     * the array holds objects.
     */
    private List<String> memIds;
    private List<String> memCardIds;

    /**
     * Parses the full request, including both string lists; it returns null for a null or empty
     * input.
     */
    public static PostMemberDelayBean objectFromData(String str) {

        return new Gson().fromJson(str, PostMemberDelayBean.class);
    }

    public int getDelayType() {
        return delayType;
    }

    public void setDelayType(int delayType) {
        this.delayType = delayType;
    }

    public String getDelayValue() {
        return delayValue;
    }

    public void setDelayValue(String delayValue) {
        this.delayValue = delayValue;
    }

    public String getPassMoney() {
        return passMoney;
    }

    public void setPassMoney(String passMoney) {
        this.passMoney = passMoney;
    }

    public String getTotalBuy() {
        return totalBuy;
    }

    public void setTotalBuy(String totalBuy) {
        this.totalBuy = totalBuy;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getDa() {
        return da;
    }

    public void setDa(int da) {
        this.da = da;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public int getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(int payAccount) {
        this.payAccount = payAccount;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public int getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(int printFlag) {
        this.printFlag = printFlag;
    }

    public List<String> getMemCardIds() {
        return memCardIds;
    }

    public void setMemCardIds(List<String> memCardIds) {
        this.memCardIds = memCardIds;
    }

    public List<String> getMemIds() {
        return memIds;
    }

    public void setMemIds(List<String> memIds) {
        this.memIds = memIds;
    }
}
