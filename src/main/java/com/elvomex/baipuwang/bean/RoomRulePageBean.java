/*
 * Holds one billing rule read from JSON. objectFromData hands the text to Gson, which fills the
 * private fields by name, and the getters and setters then read or replace one field each. Fields
 * typed Object accept any JSON shape, while the int and double fields need numeric values. The
 * class is Serializable, so a filled instance can also pass through Java serialization.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and previously serialized instances then fail to read back.
 */
public class RoomRulePageBean implements Serializable{

    /**
     * Every Object field gets Gson's generic mapping: a JSON string stays a String, any number
     * becomes a Double, true or false becomes a Boolean, an object becomes a Map and an array
     * becomes a List. For example, a topMoney of 5 reads back as 5.0.
     */
    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private Object remark;
    private Object deleted;
    /**
     * Filled from the JSON params object, so it is non-null when that key holds an object, and
     * null when the key is absent or JSON null.
     */
    private ParamsBean params;
    /**
     * Gson binds by exact field name because no SerializedName annotation is used, so renaming
     * this or any field changes which JSON key it reads.
     */
    private String billingRulesId;
    private String billingRulesName;
    /**
     * Primitive fields keep their default 0 when the key is missing or JSON null, so a rule type
     * of 0 cannot be told apart from an absent one.
     */
    private int billingRulesType;
    private Object topMoney;
    private int freeMinutes;
    /**
     * Prices are double, so a JSON value such as 0.1 is stored as the nearest binary fraction, not
     * an exact decimal.
     */
    private double unitPrice;
    private double memPrice;
    private int unitTime;
    private Object timeRangeList;
    private Object timeRangeStart;
    private Object timeRangeMoney;
    private int outType;
    private Object outFreeMinutes;
    private Object outPayMinutes;
    /**
     * outTime1 to outTime3 are three separate int fields rather than an array, so each binds to
     * its own JSON key and defaults to 0 on its own.
     */
    private int outTime1;
    private int outTime2;
    private int outTime3;
    private Object outTimeMoney;
    private Object isDiscount;
    private Object isPoint;
    private Object isMinMoney;
    private Object pricingId;


    /**
     * Parses one JSON object. Gson returns null for null or empty input and throws
     * JsonSyntaxException for malformed text. Keys with no matching field are ignored, and a new
     * Gson is built on each call.
     */
    public static RoomRulePageBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomRulePageBean.class);
    }


    public Object getOperationId() {
        return operationId;
    }

    public void setOperationId(Object operationId) {
        this.operationId = operationId;
    }

    public Object getOperationName() {
        return operationName;
    }

    public void setOperationName(Object operationName) {
        this.operationName = operationName;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public Object getShopName() {
        return shopName;
    }

    public void setShopName(Object shopName) {
        this.shopName = shopName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getBillingRulesId() {
        return billingRulesId;
    }

    public void setBillingRulesId(String billingRulesId) {
        this.billingRulesId = billingRulesId;
    }

    public String getBillingRulesName() {
        return billingRulesName;
    }

    public void setBillingRulesName(String billingRulesName) {
        this.billingRulesName = billingRulesName;
    }

    public int getBillingRulesType() {
        return billingRulesType;
    }

    public void setBillingRulesType(int billingRulesType) {
        this.billingRulesType = billingRulesType;
    }

    public Object getTopMoney() {
        return topMoney;
    }

    public void setTopMoney(Object topMoney) {
        this.topMoney = topMoney;
    }

    public int getFreeMinutes() {
        return freeMinutes;
    }

    public void setFreeMinutes(int freeMinutes) {
        this.freeMinutes = freeMinutes;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getMemPrice() {
        return memPrice;
    }

    public void setMemPrice(double memPrice) {
        this.memPrice = memPrice;
    }

    public int getUnitTime() {
        return unitTime;
    }

    public void setUnitTime(int unitTime) {
        this.unitTime = unitTime;
    }

    public Object getTimeRangeList() {
        return timeRangeList;
    }

    public void setTimeRangeList(Object timeRangeList) {
        this.timeRangeList = timeRangeList;
    }

    public Object getTimeRangeStart() {
        return timeRangeStart;
    }

    public void setTimeRangeStart(Object timeRangeStart) {
        this.timeRangeStart = timeRangeStart;
    }

    public Object getTimeRangeMoney() {
        return timeRangeMoney;
    }

    public void setTimeRangeMoney(Object timeRangeMoney) {
        this.timeRangeMoney = timeRangeMoney;
    }

    public int getOutType() {
        return outType;
    }

    public void setOutType(int outType) {
        this.outType = outType;
    }

    public Object getOutFreeMinutes() {
        return outFreeMinutes;
    }

    public void setOutFreeMinutes(Object outFreeMinutes) {
        this.outFreeMinutes = outFreeMinutes;
    }

    public Object getOutPayMinutes() {
        return outPayMinutes;
    }

    public void setOutPayMinutes(Object outPayMinutes) {
        this.outPayMinutes = outPayMinutes;
    }

    public int getOutTime1() {
        return outTime1;
    }

    public void setOutTime1(int outTime1) {
        this.outTime1 = outTime1;
    }

    public int getOutTime2() {
        return outTime2;
    }

    public void setOutTime2(int outTime2) {
        this.outTime2 = outTime2;
    }

    public int getOutTime3() {
        return outTime3;
    }

    public void setOutTime3(int outTime3) {
        this.outTime3 = outTime3;
    }

    public Object getOutTimeMoney() {
        return outTimeMoney;
    }

    public void setOutTimeMoney(Object outTimeMoney) {
        this.outTimeMoney = outTimeMoney;
    }

    public Object getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(Object isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Object getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(Object isPoint) {
        this.isPoint = isPoint;
    }

    public Object getIsMinMoney() {
        return isMinMoney;
    }

    public void setIsMinMoney(Object isMinMoney) {
        this.isMinMoney = isMinMoney;
    }

    public Object getPricingId() {
        return pricingId;
    }

    public void setPricingId(Object pricingId) {
        this.pricingId = pricingId;
    }


    /**
     * Has no fields, so every key inside the JSON "params" object is dropped on parse. Like the
     * outer class it is Serializable, so a rule whose params is non-null can be Java-serialized.
     */
    public static class ParamsBean implements Serializable {


        /**
         * Any JSON object parses to an empty instance, since there are no fields to fill, and null
         * input yields null.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }


    }
}
