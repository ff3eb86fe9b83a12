/*
 * Holds one message template record parsed from JSON by objectFromData. The record has template
 * text with ${name} placeholders, the placeholder names both as a comma-separated string and as a
 * list, an enable flag, a review status and untyped common fields. Gson fills the fields by name,
 * and the accessors only read or replace single fields. tempKeys and tempKeysList are set
 * separately, so a caller who changes the keys must update both.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CustomSmsTempBean implements Serializable {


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
     * tempId : 230ad1b7af404329aa5db4b5cd2752f4
     * tempName : 4
     * tempType : 4
     * tempContent : 请${accountName}于${startTime}充值首次赠送1.00元
     * isAble : true
     * sysTag : null
     * oldId : null
     * tempKeys : accountName,startTime
     * reviewStatus : 1
     * submitTime : null
     * auditTime : null
     * auditBy : null
     * sysSwitch : null
     * tempKeysList : ["accountName","startTime"]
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
    private ParamsBean params;
    /**
     * Text id from the JSON; the bean neither generates nor validates it.
     */
    private String tempId;
    private String tempName;
    /**
     * A primitive int, so a missing key leaves 0, and a quoted number such as "4" is also read as
     * 4.
     */
    private int tempType;
    /**
     * Template text in which each ${key} is a placeholder. In the sample, tempKeys lists
     * accountName,startTime, the same names that appear inside ${...}.
     */
    private String tempContent;
    /**
     * The field is named isAble, so its accessors are isIsAble and setIsAble, while the JSON key
     * Gson reads is "isAble". A missing key leaves it false.
     */
    private boolean isAble;
    private Object sysTag;
    private Object oldId;
    /**
     * Comma-separated placeholder names; nothing here splits it into tempKeysList or compares it
     * with the placeholders in tempContent.
     */
    private String tempKeys;
    /**
     * A primitive int, so a missing key gives 0, a value separate from the sample's 1.
     */
    private int reviewStatus;
    private Object submitTime;
    private Object auditTime;
    private Object auditBy;
    private Object sysSwitch;
    /**
     * In the sample, splitting tempKeys "accountName,startTime" on commas gives the two entries
     * ["accountName","startTime"]. Nothing in the bean keeps the two in step.
     */
    private List<String> tempKeysList;

    /**
     * Creates a new Gson on each call; a null argument returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static CustomSmsTempBean objectFromData(String str) {

        return new Gson().fromJson(str, CustomSmsTempBean.class);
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

    public String getTempId() {
        return tempId;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public String getTempContent() {
        return tempContent;
    }

    public void setTempContent(String tempContent) {
        this.tempContent = tempContent;
    }

    /**
     * Named from the field isAble, so JavaBeans tools see the property as isAble, not able.
     */
    public boolean isIsAble() {
        return isAble;
    }

    public void setIsAble(boolean isAble) {
        this.isAble = isAble;
    }

    public Object getSysTag() {
        return sysTag;
    }

    public void setSysTag(Object sysTag) {
        this.sysTag = sysTag;
    }

    public Object getOldId() {
        return oldId;
    }

    public void setOldId(Object oldId) {
        this.oldId = oldId;
    }

    public String getTempKeys() {
        return tempKeys;
    }

    public void setTempKeys(String tempKeys) {
        this.tempKeys = tempKeys;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Object getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Object submitTime) {
        this.submitTime = submitTime;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public Object getAuditBy() {
        return auditBy;
    }

    public void setAuditBy(Object auditBy) {
        this.auditBy = auditBy;
    }

    public Object getSysSwitch() {
        return sysSwitch;
    }

    public void setSysSwitch(Object sysSwitch) {
        this.sysSwitch = sysSwitch;
    }

    public List<String> getTempKeysList() {
        return tempKeysList;
    }

    /**
     * Stores the given reference as is; tempKeys is left unchanged.
     */
    public void setTempKeysList(List<String> tempKeysList) {
        this.tempKeysList = tempKeysList;
    }

    /**
     * Has no fields and, like its counterpart in CommissionTjBean, is Serializable, so
     * Java-serializing this bean with a non-null params works.
     */
    public static class ParamsBean implements Serializable {
        /**
         * Parses with a new Gson in the same way as the outer factory; keys in the input are
         * ignored because there are no fields to fill.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
