/*
 * Holds one message template record as read from JSON by objectFromData. It has string fields for
 * the id, name, type and content, an enabled flag, a review status int and two separate forms of
 * key data, along with shared record fields typed as Object. Gson fills fields by exact name, and
 * the getters and setters only store and return; nothing here fills in the template content or
 * checks its keys.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class MessageTempBean implements Serializable {

    /**
     * Fields typed Object receive Gson's generic form of the JSON value; for example, 3 becomes
     * the Double 3.0 and an object becomes a map, so a cast to String or Integer can fail at run
     * time.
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
    private String tempId;
    private String tempName;
    private String tempType;
    private String tempContent;
    /**
     * Gson matches the JSON key "isAble" to this field by its name, even though the getter is
     * isIsAble; an absent or null key leaves it false.
     */
    private boolean isAble;
    private Object sysTag;
    private Object oldId;
    /**
     * tempKeys and tempKeysList are read independently from their own JSON keys. Setting one does
     * not update the other, so they can disagree.
     */
    private String tempKeys;
    /**
     * Stored as the int sent, so 0 means either that the JSON said 0 or that the key was missing.
     */
    private int reviewStatus;
    private Object submitTime;
    private Object auditTime;
    private Object auditBy;
    private Object sysSwitch;
    /**
     * Null if the key is missing. The getter hands back the stored list itself, so changes made
     * through it change this bean.
     */
    private List<String> tempKeysList;

    /**
     * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON or on
     * a value that does not fit its field's type.
     */
    public static MessageTempBean objectFromData(String str) {

        return new Gson().fromJson(str, MessageTempBean.class);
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

    public String getTempType() {
        return tempType;
    }

    public void setTempType(String tempType) {
        this.tempType = tempType;
    }

    public String getTempContent() {
        return tempContent;
    }

    public void setTempContent(String tempContent) {
        this.tempContent = tempContent;
    }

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

    public void setTempKeysList(List<String> tempKeysList) {
        this.tempKeysList = tempKeysList;
    }


    /**
     * Has no fields: Gson reads any JSON object into an empty instance and drops its keys, while a
     * non-object value such as a string makes parsing fail.
     */
    public static class ParamsBean implements Serializable{
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
