/*
 * Holds one desk record decoded from JSON with Gson. objectFromData builds an instance from a JSON
 * string, the getters and setters read and write each field unchanged, and provideText hands
 * deskName to the wheel-picker TextProvider contract. Fields typed Object take whatever shape the
 * JSON carries: a number arrives as a Double, a string as a String and a nested object as a Gson
 * map. The nested ParamsBean declares no fields, so anything under the params key is dropped
 * during decoding. Both classes are Serializable, so a whole record, params included, can pass
 * through Java serialization.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

public class DeskBean implements Serializable, TextProvider {
    /**
     * An Object field is null when its key is missing or JSON null. When the key is present, Gson
     * picks the runtime type from the JSON, so an operationId of 12 reads back as the Double 12.0
     * rather than an Integer, and callers must check the type or convert it before casting.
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
     * Decoded into the field-less ParamsBean, so this is non-null only when the JSON has a params
     * key holding an object, and even then it carries no data.
     */
    private ParamsBean params;
    /**
     * This and the other String fields stay null when their key is absent. Gson also accepts a
     * JSON number for a String field and stores the number's text.
     */
    private String deskId;
    private Object deskNO;
    private String deskName;
    private String deskTypeId;
    private String deskTypeName;
    /**
     * The three int fields default to 0 when their keys are absent, so a deskStatus of 0 looks the
     * same as a missing one. A fractional JSON value such as 2.5 makes decoding fail instead of
     * being truncated.
     */
    private int deskNum;
    private int deskStatus;
    private int deskSort;
    private Object deskMinMoney;
    private String deviceCode;
    private String deviceMac;
    /**
     * Defaults to false when absent, which is the same value as an explicit false.
     */
    private boolean lightStatus;
    private Object wxQrCode;
    private Object commodityMoney;
    private Object billHour;
    private Object billingRulesType;
    private Object billId;
    private Object billStatus;
    private Object billOpenTime;
    private Object prefix;
    private Object mark;
    private Object num;
    private Object billStopTimeBg;
    private Object billStopHour;
    private Object billingRulesId;
    private Object status;
    private Object useBooking;
    private Object roomBooking;
    private Object mergeBill;
    private Object token;


    /**
     * Each call builds a new Gson with default settings. Malformed JSON throws
     * JsonSyntaxException, a null string yields null, and keys with no matching field are ignored.
     */
    public static DeskBean objectFromData(String str) {

        return new Gson().fromJson(str, DeskBean.class);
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

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    /**
     * Unlike deskId and deskName, which are typed String, deskNO is Object, so a numeric desk
     * number comes back as a Double such as 3.0.
     */
    public Object getDeskNO() {
        return deskNO;
    }

    public void setDeskNO(Object deskNO) {
        this.deskNO = deskNO;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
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

    public int getDeskNum() {
        return deskNum;
    }

    public void setDeskNum(int deskNum) {
        this.deskNum = deskNum;
    }

    public int getDeskStatus() {
        return deskStatus;
    }

    public void setDeskStatus(int deskStatus) {
        this.deskStatus = deskStatus;
    }

    public int getDeskSort() {
        return deskSort;
    }

    public void setDeskSort(int deskSort) {
        this.deskSort = deskSort;
    }

    /**
     * Money values typed Object, like this one and commodityMoney, come back as Double when sent
     * as numbers (15.5 stays 15.5) but as String when sent quoted, so callers must handle both.
     */
    public Object getDeskMinMoney() {
        return deskMinMoney;
    }

    public void setDeskMinMoney(Object deskMinMoney) {
        this.deskMinMoney = deskMinMoney;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public boolean isLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(boolean lightStatus) {
        this.lightStatus = lightStatus;
    }

    public Object getWxQrCode() {
        return wxQrCode;
    }

    public void setWxQrCode(Object wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public Object getCommodityMoney() {
        return commodityMoney;
    }

    public void setCommodityMoney(Object commodityMoney) {
        this.commodityMoney = commodityMoney;
    }

    public Object getBillHour() {
        return billHour;
    }

    public void setBillHour(Object billHour) {
        this.billHour = billHour;
    }

    public Object getBillingRulesType() {
        return billingRulesType;
    }

    public void setBillingRulesType(Object billingRulesType) {
        this.billingRulesType = billingRulesType;
    }

    public Object getBillId() {
        return billId;
    }

    public void setBillId(Object billId) {
        this.billId = billId;
    }

    public Object getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Object billStatus) {
        this.billStatus = billStatus;
    }

    public Object getBillOpenTime() {
        return billOpenTime;
    }

    public void setBillOpenTime(Object billOpenTime) {
        this.billOpenTime = billOpenTime;
    }

    public Object getPrefix() {
        return prefix;
    }

    public void setPrefix(Object prefix) {
        this.prefix = prefix;
    }

    public Object getMark() {
        return mark;
    }

    public void setMark(Object mark) {
        this.mark = mark;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public Object getBillStopTimeBg() {
        return billStopTimeBg;
    }

    public void setBillStopTimeBg(Object billStopTimeBg) {
        this.billStopTimeBg = billStopTimeBg;
    }

    public Object getBillStopHour() {
        return billStopHour;
    }

    public void setBillStopHour(Object billStopHour) {
        this.billStopHour = billStopHour;
    }

    public Object getBillingRulesId() {
        return billingRulesId;
    }

    public void setBillingRulesId(Object billingRulesId) {
        this.billingRulesId = billingRulesId;
    }

    /**
     * This Object field is separate from the int deskStatus. The two are decoded from different
     * keys, and nothing here keeps them in step.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getUseBooking() {
        return useBooking;
    }

    public void setUseBooking(Object useBooking) {
        this.useBooking = useBooking;
    }

    public Object getRoomBooking() {
        return roomBooking;
    }

    public void setRoomBooking(Object roomBooking) {
        this.roomBooking = roomBooking;
    }

    public Object getMergeBill() {
        return mergeBill;
    }

    public void setMergeBill(Object mergeBill) {
        this.mergeBill = mergeBill;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * Returns deskName as it stands, so a desk decoded without a deskName key supplies null text.
     * A later setDeskName changes what the next call returns.
     */
    @Override
    public String provideText() {
        return deskName;
    }

    /**
     * Has no fields, so Gson builds an empty instance for any JSON object and discards its
     * contents. Being Serializable keeps DeskBean serializable, since a non-serializable field
     * value would make writing a DeskBean throw NotSerializableException.
     */
    public static class ParamsBean implements Serializable {

        /**
         * Parses the string on its own, outside any DeskBean, and the result holds no data because
         * the class declares no fields.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
