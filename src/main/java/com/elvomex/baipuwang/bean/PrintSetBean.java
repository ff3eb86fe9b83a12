/*
 * Holds one print-settings record decoded from JSON by Gson, with the header, footer and
 * item-header sections kept as nested objects. Each class's static objectFromData builds a new
 * Gson and copies each JSON key into the field of the same name, so renaming a field changes the
 * key it is read from. Getters and setters play no part in parsing. The nested types are static
 * and implement Serializable, so a filled instance can go through Java serialization as long as
 * its Object-typed fields hold serializable values.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Uses the same key names as PrintSetNewBean, but here headerPrint, footerPrint and itemsHeader
 * must be JSON objects and userPrivacy is read as text. A string under headerPrint makes parsing
 * fail instead of being stored.
 */
public class PrintSetBean implements Serializable {

    private String merchantId;
    /**
     * Fields typed Object take whatever JSON type arrives. Gson's default untyped handling turns
     * strings into String, objects into maps, arrays into lists and numbers into Double, so a
     * shopId of 12 comes back as 12.0. Callers must check the runtime type before casting.
     */
    private Object shopId;
    private Object shopName;
    private Object printTemplateId;
    private HeaderPrintBean headerPrint;
    private FooterPrintBean footerPrint;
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
     * printLogo and printQR are primitives. A missing key or a JSON null leaves 0, a quoted "1" is
     * still read as 1, and a fractional value such as 1.5 makes the whole parse throw.
     */
    private int printLogo;
    private int printQR;
    private ItemsHeaderBean itemsHeader;
    /**
     * Must be a JSON object when present. ParamsBean declares no fields, so every key inside it is
     * dropped and the result is an empty instance.
     */
    private ParamsBean params;
    /**
     * A JSON number is accepted here and kept as its text, so 1 becomes "1"; in PrintSetNewBean
     * the same key is read as an int.
     */
    private String userPrivacy;

    /**
     * Malformed JSON, or a value whose JSON type cannot fit its field (for example a string where
     * headerPrint expects an object), throws JsonSyntaxException rather than returning a partial
     * object.
     */
    public static PrintSetBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintSetBean.class);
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

    public HeaderPrintBean getHeaderPrint() {
        return headerPrint;
    }

    public void setHeaderPrint(HeaderPrintBean headerPrint) {
        this.headerPrint = headerPrint;
    }

    public FooterPrintBean getFooterPrint() {
        return footerPrint;
    }

    public void setFooterPrint(FooterPrintBean footerPrint) {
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

    public ItemsHeaderBean getItemsHeader() {
        return itemsHeader;
    }

    public void setItemsHeader(ItemsHeaderBean itemsHeader) {
        this.itemsHeader = itemsHeader;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getUserPrivacy() {
        return userPrivacy;
    }

    public void setUserPrivacy(String userPrivacy) {
        this.userPrivacy = userPrivacy;
    }

    /**
     * Filled from the object under headerPrint. Every field is a String, so numeric or boolean
     * values arrive as their text, while an object or array under any of these keys fails the
     * parse.
     */
    public static class HeaderPrintBean implements Serializable {

        private String shopName;
        private String title;
        private String receiptType;
        private String footnotes;
        private String content;
        private String footnoteContent;

        /**
         * Parses a header object given on its own. Keys absent from the JSON leave the matching
         * fields null, so callers printing these values need null checks.
         */
        public static HeaderPrintBean objectFromData(String str) {

            return new Gson().fromJson(str, HeaderPrintBean.class);
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
        }

        public String getFootnotes() {
            return footnotes;
        }

        public void setFootnotes(String footnotes) {
            this.footnotes = footnotes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFootnoteContent() {
            return footnoteContent;
        }

        public void setFootnoteContent(String footnoteContent) {
            this.footnoteContent = footnoteContent;
        }
    }

    /**
     * Filled from the object under footerPrint. Its createTime is a String, unlike the
     * Object-typed createTime on the outer class, so a numeric value 5 here is stored as "5"
     * rather than 5.0.
     */
    public static class FooterPrintBean implements Serializable {

        private String linkMobile;
        private String createTime;
        private String operationName;
        private String address;
        private String remark;

        /**
         * Parses a footer object given on its own; the same type rules apply as when it is nested.
         */
        public static FooterPrintBean objectFromData(String str) {

            return new Gson().fromJson(str, FooterPrintBean.class);
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Filled from the object under itemsHeader. memBalance and memPoint are Strings, so a JSON
     * number such as 12.5 is kept as the text "12.5", and any arithmetic on them needs explicit
     * parsing first.
     */
    public static class ItemsHeaderBean implements Serializable {

        private String memCard;
        private String memName;
        private String memLevel;
        private String mobile;
        private String memBalance;
        private String memPoint;
        private String billCode;

        public static ItemsHeaderBean objectFromData(String str) {

            return new Gson().fromJson(str, ItemsHeaderBean.class);
        }

        public String getBillCode() {
            return billCode;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public String getMemCard() {
            return memCard;
        }

        public void setMemCard(String memCard) {
            this.memCard = memCard;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemLevel() {
            return memLevel;
        }

        public void setMemLevel(String memLevel) {
            this.memLevel = memLevel;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMemBalance() {
            return memBalance;
        }

        public void setMemBalance(String memBalance) {
            this.memBalance = memBalance;
        }

        public String getMemPoint() {
            return memPoint;
        }

        public void setMemPoint(String memPoint) {
            this.memPoint = memPoint;
        }
    }

    /**
     * Has no fields, so objectFromData on any JSON object returns an empty instance. In effect it
     * only checks that the input is a JSON object.
     */
    public static class ParamsBean implements Serializable {
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
