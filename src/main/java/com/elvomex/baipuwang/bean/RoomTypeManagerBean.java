/*
 * Holds one desk type parsed from JSON by Gson. It has the same fields as RoomTypeListBean plus
 * two more, postion and check, that are kept beside the parsed data. objectFromData fills fields
 * by name, the accessors read and replace them, and provideText returns the desk type name. Being
 * Serializable lets a filled instance, with both extra fields, go through Java serialization.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * No serialVersionUID is declared. Changing any field, including the two extra ones, changes the
 * computed value and stops older serialized copies from loading.
 */
public class RoomTypeManagerBean implements Serializable, TextProvider {

    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private Object remark;
    private Object deleted;
    private ParamsBean params;
    private String deskTypeId;
    private String deskTypeName;
    private int deskTypeSort;
    private int deskNum;
    /**
     * billingRulesId and billingRulesName are untyped, so JSON numbers come back as Double and
     * strings as String. Callers must check the runtime type before casting.
     */
    private Object billingRulesId;
    private Object billingRulesName;
    private double bookingMoney;
    /**
     * Business hours are stored as the raw JSON strings, unparsed and unchecked.
     */
    private String businessBegin;
    private String businessEnd;
    private int timeInterval;
    /**
     * deskLists and deskTypePricingList hold Gson's generic shape: a JSON array of objects becomes
     * a List of Maps, not typed desk or pricing objects.
     */
    private Object deskLists;
    private Object deskTypePricingList;

    /**
     * Gson fills this field only if the JSON has a key spelled postion. Otherwise it stays 0 after
     * parsing until setPostion is called.
     */
    private int postion;
    /**
     * Starts false after parsing unless the JSON has a check key. setCheck stores the new value
     * with no link to any other field.
     */
    private boolean check;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Gives null for null or empty input and throws JsonSyntaxException on malformed text. Unknown
     * keys are skipped, and each call builds its own Gson.
     */
    public static RoomTypeManagerBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomTypeManagerBean.class);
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
     * Reads deskTypeName on each call, so the text follows setDeskTypeName and is null when the
     * JSON carried no name.
     */
    @Override
    public String provideText() {
        return deskTypeName;
    }

    /**
     * Without fields, this nested type drops all keys of the params object. It shares only its
     * name with the other beans' nested ParamsBean.
     */
    public static class ParamsBean implements Serializable{


        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }


    }
}
