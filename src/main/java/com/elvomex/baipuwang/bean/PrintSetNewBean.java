/*
 * Decodes the same print-settings keys as PrintSetBean with Gson, but keeps headerPrint,
 * footerPrint and itemsHeader as plain strings and userPrivacy as an int. objectFromData copies
 * each key into the field of the same name. A payload carrying those sections as JSON objects
 * therefore fails here and fits PrintSetBean instead.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class PrintSetNewBean implements Serializable {

    private String merchantId;
    /**
     * Untyped fields receive Gson's natural Java type for the JSON value, so a printTemplateId of
     * 3 is returned as the Double 3.0, and an object arrives as a map.
     */
    private Object shopId;
    private Object shopName;
    private Object printTemplateId;
    /**
     * Must be a JSON string or number. A JSON object under this key throws JsonSyntaxException. A
     * string holding header JSON can then be decoded with
     * PrintSetBean.HeaderPrintBean.objectFromData, and footerPrint and itemsHeader follow the same
     * pattern.
     */
    private String headerPrint;
    private String footerPrint;
    private String qrcode;
    private String logoImage;
    private Object operationId;
    private Object operationName;
    private Object remark;
    private Object footerContent;
    private Object createTime;
    private Object updateTime;
    private Object deleted;
    /**
     * Primitive flags default to 0 when the key is missing or null, and a fractional value such as
     * 0.5 fails the parse.
     */
    private int printLogo;
    private int printQR;
    private String itemsHeader;
    private ParamsBean params;
    /**
     * Read as an int, so a missing key leaves 0 and a quoted "1" becomes 1. Non-numeric text such
     * as "yes" makes the whole parse throw.
     */
    private int userPrivacy;

    public static PrintSetNewBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintSetNewBean.class);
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

    public String getFooterPrint() {
        return footerPrint;
    }

    public void setFooterPrint(String footerPrint) {
        this.footerPrint = footerPrint;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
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

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getFooterContent() {
        return footerContent;
    }

    public void setFooterContent(Object footerContent) {
        this.footerContent = footerContent;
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

    public Object getDeleted() {
        return deleted;
    }

    public void setDeleted(Object deleted) {
        this.deleted = deleted;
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

    public String getItemsHeader() {
        return itemsHeader;
    }

    public void setItemsHeader(String itemsHeader) {
        this.itemsHeader = itemsHeader;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getUserPrivacy() {
        return userPrivacy;
    }

    public void setUserPrivacy(int userPrivacy) {
        this.userPrivacy = userPrivacy;
    }

    /**
     * A separate type from PrintSetBean.ParamsBean with the same empty shape. The two are not
     * assignable to each other, although both ignore every key inside params.
     */
    public static class ParamsBean implements Serializable {
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
