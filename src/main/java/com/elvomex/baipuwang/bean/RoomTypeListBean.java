/*
 * Holds one desk type read from JSON. objectFromData passes the text to Gson, which fills the
 * private fields by name, and the accessors read or replace them afterwards. The object also acts
 * as a TextProvider that supplies its desk type name. It is Serializable, so a parsed instance can
 * be passed on through Java serialization.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * provideText reads deskTypeName on every call, so a later setDeskTypeName changes the supplied
 * text with no other step.
 */
public class RoomTypeListBean implements Serializable, TextProvider {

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
     * This ParamsBean is the one nested below and is a distinct type from
     * RoomRulePageBean.ParamsBean. It keeps no keys either.
     */
    private ParamsBean params;
    private String deskTypeId;
    private String deskTypeName;
    private int deskTypeSort;
    private int deskNum;
    /**
     * In the rule bean this id is a String, but here it is Object. A JSON number id therefore
     * arrives as a Double such as 3.0, and a string id as a String.
     */
    private Object billingRulesId;
    private Object billingRulesName;
    /**
     * A missing or JSON-null bookingMoney leaves 0.0, the same value as a real zero amount.
     */
    private double bookingMoney;
    /**
     * Opening and closing times are kept as raw strings with no parsing or check. Any format the
     * JSON carries is stored unchanged, and a missing key gives null.
     */
    private String businessBegin;
    private String businessEnd;
    /**
     * This is 0 when the key is missing or null in the JSON.
     */
    private int timeInterval;
    private Object deskLists;
    private Object deskTypePricingList;


    /**
     * Returns null for null or empty input, throws JsonSyntaxException on malformed JSON and
     * ignores unknown keys. A fresh Gson is made on each call.
     */
    public static RoomTypeListBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomTypeListBean.class);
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

    public String getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(String deskTypeId) {
        this.deskTypeId = deskTypeId;
    }

    public String getDeskTypeName() {
        return deskTypeName;
    }

    public void setDeskTypeName(String deskTypeName) {
        this.deskTypeName = deskTypeName;
    }

    public int getDeskTypeSort() {
        return deskTypeSort;
    }

    public void setDeskTypeSort(int deskTypeSort) {
        this.deskTypeSort = deskTypeSort;
    }

    public int getDeskNum() {
        return deskNum;
    }

    public void setDeskNum(int deskNum) {
        this.deskNum = deskNum;
    }

    public Object getBillingRulesId() {
        return billingRulesId;
    }

    public void setBillingRulesId(Object billingRulesId) {
        this.billingRulesId = billingRulesId;
    }

    public Object getBillingRulesName() {
        return billingRulesName;
    }

    public void setBillingRulesName(Object billingRulesName) {
        this.billingRulesName = billingRulesName;
    }

    public double getBookingMoney() {
        return bookingMoney;
    }

    public void setBookingMoney(double bookingMoney) {
        this.bookingMoney = bookingMoney;
    }

    public String getBusinessBegin() {
        return businessBegin;
    }

    public void setBusinessBegin(String businessBegin) {
        this.businessBegin = businessBegin;
    }

    public String getBusinessEnd() {
        return businessEnd;
    }

    public void setBusinessEnd(String businessEnd) {
        this.businessEnd = businessEnd;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public Object getDeskLists() {
        return deskLists;
    }

    public void setDeskLists(Object deskLists) {
        this.deskLists = deskLists;
    }

    public Object getDeskTypePricingList() {
        return deskTypePricingList;
    }

    public void setDeskTypePricingList(Object deskTypePricingList) {
        this.deskTypePricingList = deskTypePricingList;
    }

    /**
     * Returns null when the JSON had no deskTypeName, so any caller showing this text must handle
     * null.
     */
    @Override
    public String provideText() {
        return deskTypeName;
    }


    /**
     * Has no fields, so parsing discards every key of params and keeps only whether the object was
     * present.
     */
    public static class ParamsBean implements Serializable{


        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }


    }
}
