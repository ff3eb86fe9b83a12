/*
 * Holds one billing rule parsed from JSON by Gson and supplies its name through TextProvider, so a
 * rule can be passed wherever that interface is expected. The accessors only read and write
 * fields; provideText is the one method that does more than that. Object fields hold whatever
 * Gson's default mapping gives (String, Double, Boolean, a map, a list or null), while int fields
 * fall back to 0 when a key is missing or null.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * Field names double as JSON keys under new Gson(), so renaming a field stops it being filled
 * without any error.
 */
public class RoomRuleBean implements Serializable, TextProvider {

    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private Object remark;

    /**
     * This nested type is Serializable, like the outer class, so a rule with params set can go
     * into a Bundle as a Serializable.
     */
    private ParamsBean params;
    private String billingRulesId;
    private String billingRulesName;
    /**
     * This is an int here, though RoomDeskBean keeps billingRulesType as Object. A JSON 2 reads as
     * 2 here and as Double 2.0 there.
     */
    private int billingRulesType;
    private Object topMoney;
    /**
     * An absent or null value gives 0, the same as an explicit zero. A fractional value such as
     * 1.5 makes the whole parse throw.
     */
    private int freeMinutes;
    private Object unitPrice;
    private Object memPrice;
    private Object unitTime;
    /**
     * Because the field is a String, a JSON array or object under this key makes parsing throw,
     * while a number is kept as text. The contents are not parsed any further in this class.
     */
    private String timeRangeList;
    private Object timeRangeStart;
    private Object timeRangeMoney;
    private int outType;
    private Object outFreeMinutes;
    private Object outPayMinutes;
    /**
     * The three outTime fields are independent ints, and each is 0 when absent. Nothing here
     * orders them or checks them against each other.
     */
    private int outTime1;
    private int outTime2;
    private int outTime3;
    private Object outTimeMoney;
    private Object isDiscount;
    private Object isPoint;
    private Object isMinMoney;
    private Object deleted;

    /**
     * This is read from key pricingId like every other field and stays null when that key is
     * absent.
     */
    private String pricingId;

    /**
     * A new Gson is built on each call. Null input returns null, malformed JSON throws
     * JsonSyntaxException, and unknown keys are skipped.
     */
    public static RoomRuleBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomRuleBean.class);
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

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Object getMemPrice() {
        return memPrice;
    }

    public void setMemPrice(Object memPrice) {
        this.memPrice = memPrice;
    }

    public Object getUnitTime() {
        return unitTime;
    }

    public void setUnitTime(Object unitTime) {
        this.unitTime = unitTime;
    }

    public String getTimeRangeList() {
        return timeRangeList;
    }

    public void setTimeRangeList(String timeRangeList) {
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

    @Override
    public String provideText() {
        return billingRulesName;
    }

    /**
     * No fields, so any "params" content is dropped on parse. It is Serializable so the outer rule
     * can be serialized when this field is non-null.
     */
    public static class ParamsBean implements Serializable {
        /**
         * This parses a params fragment on its own, and the resulting object holds no data.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }

    /**
     * The getter returns null unless the parsed JSON or a setter supplied a value.
     */
    public String getPricingId() {
        return pricingId;
    }

    public void setPricingId(String pricingId) {
        this.pricingId = pricingId;
    }
}
