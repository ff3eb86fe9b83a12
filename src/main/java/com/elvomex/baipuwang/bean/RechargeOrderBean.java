/*
 * Holds one recharge order record decoded from JSON. objectFromData builds an instance with Gson,
 * which fills the private fields by matching each JSON key to a field name of the same spelling.
 * The getters and setters only read and write those fields, with no checks and no derived values.
 * Fields typed Object receive whatever Gson builds for the JSON value, so callers must check the
 * type before casting it.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class RechargeOrderBean implements Serializable {

    /**
     * Filled only from a key spelled exactly "visiable". It stays false when that key is absent or
     * null, because Gson leaves a primitive at its default in both cases.
     */
    private boolean visiable;
    /**
     * For an Object field, Gson builds the value by its JSON type: a string gives a String, and
     * any number gives a Double, so 12 becomes 12.0. A boolean gives a Boolean, an object gives a
     * map, and an array gives a list.
     */
    private Object payId;
    private Object billCode;
    private Object levelId;
    private Object levelName;
    private Object memId;
    private String memCardNo;
    private String memName;
    private String mobile;
    /**
     * Amounts are held as binary doubles, so 19.9 in the JSON is stored as the nearest double.
     * They read 0.0 when the key is missing.
     */
    private double money;
    private Object point;
    private double payMoney;
    private double realMoney;
    private String payTypeName;
    private double privilegeMoney;
    /**
     * Gson reads this as an int. A JSON 5.0 is accepted as 5, but 5.5 makes parsing fail with an
     * exception.
     */
    private int privilegePoint;
    private Object privilegeName;
    private Object privilegeInfo;
    private Object revokeState;
    /**
     * Filled only from a key spelled exactly "revokeMaserId", as declared.
     */
    private Object revokeMaserId;
    private Object revokeMasterName;
    private Object revokeTime;
    private Object revokeRemark;
    private Object staffId;
    private Object staffName;
    private Object operationId;
    private String operationName;
    private Object merchantId;
    private Object shopId;
    private String shopName;
    /**
     * The time text is kept exactly as the JSON gives it. Nothing here parses or checks its
     * format.
     */
    private String createTime;
    private Object updateTime;
    private String remark;
    private Object deleted;
    /**
     * A JSON array here arrives as a list of map entries, not as typed objects, so each element
     * must be read by key.
     */
    private Object roomOrderBillIncomes;
    private Object printFlag;
    private Object sendFlag;
    private Object outTradeNo;
    private Object token;
    /**
     * This field and cstartTime are Object, so their value may be a String, a number or null,
     * depending on the JSON.
     */
    private Object cendTime;
    private Object cstartTime;

    /**
     * A new Gson is built on each call. Keys with no matching field are ignored, and fields whose
     * key is missing keep their defaults. A null or empty string returns null instead of an
     * object, and malformed JSON throws JsonSyntaxException.
     */
    public static RechargeOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, RechargeOrderBean.class);
    }

    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

    public Object getPayId() {
        return payId;
    }

    public void setPayId(Object payId) {
        this.payId = payId;
    }

    public Object getBillCode() {
        return billCode;
    }

    public void setBillCode(Object billCode) {
        this.billCode = billCode;
    }

    public Object getLevelId() {
        return levelId;
    }

    public void setLevelId(Object levelId) {
        this.levelId = levelId;
    }

    public Object getLevelName() {
        return levelName;
    }

    public void setLevelName(Object levelName) {
        this.levelName = levelName;
    }

    public Object getMemId() {
        return memId;
    }

    public void setMemId(Object memId) {
        this.memId = memId;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Returns whatever Gson stored. A numeric point comes back as a Double, so a cast to Integer
     * would fail.
     */
    public Object getPoint() {
        return point;
    }

    public void setPoint(Object point) {
        this.point = point;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public double getPrivilegeMoney() {
        return privilegeMoney;
    }

    public void setPrivilegeMoney(double privilegeMoney) {
        this.privilegeMoney = privilegeMoney;
    }

    /**
     * Unlike point, this is a plain int, so a missing key reads as 0 rather than null.
     */
    public int getPrivilegePoint() {
        return privilegePoint;
    }

    public void setPrivilegePoint(int privilegePoint) {
        this.privilegePoint = privilegePoint;
    }

    public Object getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(Object privilegeName) {
        this.privilegeName = privilegeName;
    }

    public Object getPrivilegeInfo() {
        return privilegeInfo;
    }

    public void setPrivilegeInfo(Object privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    public Object getRevokeState() {
        return revokeState;
    }

    public void setRevokeState(Object revokeState) {
        this.revokeState = revokeState;
    }

    /**
     * The getter and setter keep the field's spelling, so bean tools that derive property names
     * see "revokeMaserId".
     */
    public Object getRevokeMaserId() {
        return revokeMaserId;
    }

    public void setRevokeMaserId(Object revokeMaserId) {
        this.revokeMaserId = revokeMaserId;
    }

    public Object getRevokeMasterName() {
        return revokeMasterName;
    }

    public void setRevokeMasterName(Object revokeMasterName) {
        this.revokeMasterName = revokeMasterName;
    }

    public Object getRevokeTime() {
        return revokeTime;
    }

    public void setRevokeTime(Object revokeTime) {
        this.revokeTime = revokeTime;
    }

    public Object getRevokeRemark() {
        return revokeRemark;
    }

    public void setRevokeRemark(Object revokeRemark) {
        this.revokeRemark = revokeRemark;
    }

    public Object getStaffId() {
        return staffId;
    }

    public void setStaffId(Object staffId) {
        this.staffId = staffId;
    }

    public Object getStaffName() {
        return staffName;
    }

    public void setStaffName(Object staffName) {
        this.staffName = staffName;
    }

    public Object getOperationId() {
        return operationId;
    }

    public void setOperationId(Object operationId) {
        this.operationId = operationId;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
    }

    /**
     * Returns the raw Gson structure, or null when the key was absent. No copy is made, so changes
     * by the caller affect this record.
     */
    public Object getRoomOrderBillIncomes() {
        return roomOrderBillIncomes;
    }

    public void setRoomOrderBillIncomes(Object roomOrderBillIncomes) {
        this.roomOrderBillIncomes = roomOrderBillIncomes;
    }

    public Object getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(Object printFlag) {
        this.printFlag = printFlag;
    }

    public Object getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(Object sendFlag) {
        this.sendFlag = sendFlag;
    }

    public Object getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(Object outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * Returns the stored Object unchanged. Callers check its type before formatting it as a time.
     */
    public Object getCendTime() {
        return cendTime;
    }

    public void setCendTime(Object cendTime) {
        this.cendTime = cendTime;
    }

    public Object getCstartTime() {
        return cstartTime;
    }

    public void setCstartTime(Object cstartTime) {
        this.cstartTime = cstartTime;
    }
}
