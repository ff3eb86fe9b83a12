/*
 * Holds print settings decoded from JSON by objectFromData, which runs Gson over the string and
 * fills fields by exact name. Fields typed Object take whatever JSON form arrives, so a caller
 * must check the runtime type: with default Gson that is null, String, Boolean, Double for
 * numbers, a Map for objects or a List for arrays. The three int fields read an absent key as 0.
 * ParamsBean declares no fields, so the params object is accepted but its contents are dropped.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

public class PrintInfoBean {

    /**
     * operationId : null
     * operationName : null
     * merchantId : 000000
     * shopId : null
     * shopName : null
     * createTime : null
     * updateTime : null
     * remark : null
     * deleted : null
     * params : {}
     * printTemplateId : null
     * headerPrint : --------打 印 头-------
     * itemsHeader : --名称-----单价---数量---金额--
     * footerPrint : --------打 印 尾-------
     * footerContent : null
     * logoImage : null
     * printLogo : 0
     * printQR : 0
     * userPrivacy : 0
     * qrcode : null
     */

    private Object operationId;
    private Object operationName;
    /**
     * Typed String, so a JSON number under this key is taken as its text form, while a JSON object
     * or array here makes parsing throw.
     */
    private String merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private Object remark;
    private Object deleted;
    /**
     * Non-null whenever the JSON has a params object, even an empty one; null when the key is
     * missing or null.
     */
    private ParamsBean params;
    private Object printTemplateId;
    private String headerPrint;
    private String itemsHeader;
    private String footerPrint;
    private Object footerContent;
    private String logoImage;
    /**
     * Read as whole numbers: a fractional value such as 1.5 makes Gson throw rather than truncate,
     * and a missing key leaves 0.
     */
    private int printLogo;
    private int printQR;
    private int userPrivacy;
    private String qrcode;

    /**
     * Creates a new Gson on every call; a null string returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static PrintInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintInfoBean.class);
    }

    /**
     * Returns the raw decoded value; with default Gson a numeric id comes back as Double, so 12 is
     * seen as 12.0 and must be converted before it is used as text or as an integer.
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

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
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

    public Object getPrintTemplateId() {
        return printTemplateId;
    }

    public void setPrintTemplateId(Object printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public String getHeaderPrint() {
        return headerPrint;
    }

    public void setHeaderPrint(String headerPrint) {
        this.headerPrint = headerPrint;
    }

    public String getItemsHeader() {
        return itemsHeader;
    }

    public void setItemsHeader(String itemsHeader) {
        this.itemsHeader = itemsHeader;
    }

    public String getFooterPrint() {
        return footerPrint;
    }

    public void setFooterPrint(String footerPrint) {
        this.footerPrint = footerPrint;
    }

    public Object getFooterContent() {
        return footerContent;
    }

    public void setFooterContent(Object footerContent) {
        this.footerContent = footerContent;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public int getPrintLogo() {
        return printLogo;
    }

    public void setPrintLogo(int printLogo) {
        this.printLogo = printLogo;
    }

    public int getPrintQR() {
        return printQR;
    }

    public void setPrintQR(int printQR) {
        this.printQR = printQR;
    }

    public int getUserPrivacy() {
        return userPrivacy;
    }

    public void setUserPrivacy(int userPrivacy) {
        this.userPrivacy = userPrivacy;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * No fields, so Gson skips every key inside params; its objectFromData likewise returns an
     * empty instance for any JSON object, or null for a null string.
     */
    public static class ParamsBean {
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
