/*
 * Holds one commission record that objectFromData parses from JSON with Gson, and a nested
 * ParamsBean for the params object. Gson fills the fields by their names, not through the setters,
 * so a JSON key must match a field name exactly. The getters and setters each read or replace one
 * field and share no other state. Most fields are typed Object, so their runtime type follows the
 * JSON value: by default a string arrives as String, a number as Double, an object as a Map and
 * null as null.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization of the bean succeeds only if every value in its
 * Object fields is itself serializable.
 */
public class CommissionTjBean implements Serializable {

    /**
     * operationId : null
     * operationName : null
     * merchantId : null
     * shopId : null
     * shopName : null
     * createTime : null
     * updateTime : null
     * remark : null
     * deleted : null
     * params : {}
     * commissionId : null
     * commissionRuleType : null
     * commissionRuleRegular : null
     * orderCode : null
     * discountMoney : 0.0
     * commissionOperationId : null
     * commissionOperationName :
     * commissionMoney : 0.0
     * roleId : null
     * roleName :
     * status : null
     * goodsClassId : null
     * goodsClassName : null
     * goodsId : null
     * goodsName : null
     * goodsPrice : null
     * memId : null
     * memName : null
     * levelId : null
     * levelName : null
     * lastLoginIp : null
     * lastLoginTime : null
     * cstartTime : null
     * cendTime : null
     */

    private Object operationId;
    /**
     * Besides params, only discountMoney, commissionOperationName, commissionMoney and roleName
     * have fixed types. Every other field takes whatever Gson produced for its key.
     */
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private Object remark;
    private Object deleted;
    /**
     * A JSON {} gives a ParamsBean with no state, and any keys inside params are dropped because
     * ParamsBean declares no fields. An absent or null params leaves this field null.
     */
    private ParamsBean params;
    private Object commissionId;
    private Object commissionRuleType;
    private Object commissionRuleRegular;
    private Object orderCode;
    /**
     * A primitive double, so an absent key leaves it at 0.0, and a missing discount can't be told
     * apart from a real 0.0.
     */
    private double discountMoney;
    private Object commissionOperationId;
    /**
     * Typed String, so Gson accepts a JSON string here and also turns a JSON number into its text.
     * A JSON object or array at this key makes parsing throw instead.
     */
    private String commissionOperationName;
    /**
     * Gson reads both a JSON number and a quoted number here, so 12.5 and "12.5" both give 12.5.
     * An absent key leaves it at 0.0, the same as discountMoney.
     */
    private double commissionMoney;
    private Object roleId;
    private String roleName;
    private Object status;
    private Object goodsClassId;
    private Object goodsClassName;
    private Object goodsId;
    private Object goodsName;
    /**
     * Holds a price but is untyped: a JSON 9.9 arrives as the Double 9.9 and a JSON "9.9" as the
     * String "9.9". Check the type before doing arithmetic with it.
     */
    private Object goodsPrice;
    private Object memId;
    private Object memName;
    private Object levelId;
    private Object levelName;
    private Object lastLoginIp;
    private Object lastLoginTime;
    /**
     * Like the other time fields, it stays in whatever form the JSON used; nothing here parses it
     * into a date or time.
     */
    private Object cstartTime;
    private Object cendTime;

    /**
     * Builds a new Gson on each call and maps the whole JSON text onto a fresh bean. A null
     * argument returns null, and malformed JSON throws JsonSyntaxException rather than returning a
     * partly filled bean.
     */
    public static CommissionTjBean objectFromData(String str) {

        return new Gson().fromJson(str, CommissionTjBean.class);
    }

    /**
     * Returns the stored value as is; after parsing it may be a String, a Double or a Map, so cast
     * it only after an instanceof check.
     */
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

    /**
     * Returns null when the JSON had no params key or a null there; otherwise an empty ParamsBean.
     */
    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public Object getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(Object commissionId) {
        this.commissionId = commissionId;
    }

    public Object getCommissionRuleType() {
        return commissionRuleType;
    }

    public void setCommissionRuleType(Object commissionRuleType) {
        this.commissionRuleType = commissionRuleType;
    }

    public Object getCommissionRuleRegular() {
        return commissionRuleRegular;
    }

    public void setCommissionRuleRegular(Object commissionRuleRegular) {
        this.commissionRuleRegular = commissionRuleRegular;
    }

    public Object getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(Object orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns 0.0 both for an explicit zero and for a missing key.
     */
    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Object getCommissionOperationId() {
        return commissionOperationId;
    }

    public void setCommissionOperationId(Object commissionOperationId) {
        this.commissionOperationId = commissionOperationId;
    }

    public String getCommissionOperationName() {
        return commissionOperationName;
    }

    public void setCommissionOperationName(String commissionOperationName) {
        this.commissionOperationName = commissionOperationName;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    /**
     * Stores the value unchecked; negative amounts and NaN are kept as given.
     */
    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public Object getRoleId() {
        return roleId;
    }

    public void setRoleId(Object roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(Object goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public Object getGoodsClassName() {
        return goodsClassName;
    }

    public void setGoodsClassName(Object goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    public Object getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(Object goodsName) {
        this.goodsName = goodsName;
    }

    public Object getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Object goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Object getMemId() {
        return memId;
    }

    public void setMemId(Object memId) {
        this.memId = memId;
    }

    public Object getMemName() {
        return memName;
    }

    public void setMemName(Object memName) {
        this.memName = memName;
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

    public Object getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(Object lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public Object getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Object lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Object getCstartTime() {
        return cstartTime;
    }

    public void setCstartTime(Object cstartTime) {
        this.cstartTime = cstartTime;
    }

    public Object getCendTime() {
        return cendTime;
    }

    public void setCendTime(Object cendTime) {
        this.cendTime = cendTime;
    }

    /**
     * Empty holder for the params object. Its own objectFromData parses with a new Gson in the
     * same way as the outer factory, so any JSON object yields an instance with nothing in it.
     */
    public static class ParamsBean implements Serializable {
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
