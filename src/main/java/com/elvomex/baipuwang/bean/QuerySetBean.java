/*
 * Holds one shop's print settings, parsed from JSON by Gson through the static objectFromData
 * factory, with a plain getter and setter for each field. Gson matches JSON keys to field names
 * exactly, so renaming a field means that key is no longer read, and JSON keys with no matching
 * field are dropped. A field missing from the JSON keeps its Java default: null for the String
 * fields, false for the boolean switches and 0 for the int copy counts. The setters do no
 * checking, so any value is stored as given, including null or a negative count.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written whole by Java serialization; every field is a
 * String, boolean or int, and all of these serialize with no extra handling.
 */
public class QuerySetBean implements Serializable{

    /**
     * operationId : 管理员id
     * operationName : 管理员名称
     * merchantId : 商户id
     * shopId : 门店id
     * shopName : 门店名称
     * createTime : 创建时间
     * updateTime : 更新时间
     * remark : 备注
     * deleted : 是否删除
     * printTemplateId : 打印设置id
     * headerPrint : 是否打印商家信息
     * itemsHeader : 商品项表头
     * footerPrint : 是否打印底部文本
     * footerContent : 底部文本
     * logoImage : logo图片
     * printLogo : 是否打印logo
     * printQR : 是否打印二维码
     * userPrivacy : 是否隐藏用户隐私信息
     * placeOrderPrint : 是否开启下单打印
     * placeOrderCode : 是否打印二维码
     * placeOrderPrintNum : 下单打印份数
     * ticketOrderPrint : 是否开启点单打印
     * ticketOrderCode : 是否打印二维码
     * ticketOrderPrintNum : 点单打印份数
     * payOrderPrint : 是否开启出单打印
     * payOrderPrintNum : 出单打印份数
     * timesOrderPrint : 是否开启计时打印
     * timesOrderPrintNum : 计时打印份数
     * goodsOrderPrint : 商品单是否开启打印
     * goodsOrderPrintNum : 商品单打印份数
     * remarkContent : 打印交班单备注
     * isPrint : 桌号是否开启打印
     * memCcPrintNum : 会员充值打印份数
     * memDelayPrintNum : 会员展期打印份数
     * shopQR : STRING 公众号二维码
     * qrcode : STRING 支付二维码
     */

    private String operationId;
    private String operationName;
    private String merchantId;
    private String shopId;
    private String shopName;
    private String createTime;
    private String updateTime;
    private String remark;
    /**
     * This and the other yes/no settings typed String take whatever JSON value arrives as text, so
     * callers must compare the text themselves; for example, a JSON true is stored as the string
     * "true" and a JSON 1 as "1".
     */
    private String deleted;
    private String printTemplateId;
    private String headerPrint;
    private String itemsHeader;
    private String footerPrint;
    private String footerContent;
    private String logoImage;
    private String printLogo;
    private String printQR;
    private String userPrivacy;
    /**
     * Gson reads JSON true or false directly. A quoted value is parsed without regard to case, so
     * "TRUE" gives true and any other text gives false. A JSON number in this slot makes parsing
     * throw. A JSON null or a missing key leaves false.
     */
    private boolean placeOrderPrint;
    private boolean placeOrderCode;
    /**
     * A quoted number such as "2" is accepted as 2. A fractional value such as 2.5 makes parsing
     * throw, and a null or missing key leaves 0, the same as a real zero.
     */
    private int placeOrderPrintNum;
    private boolean ticketOrderPrint;
    private boolean ticketOrderCode;
    private int ticketOrderPrintNum;
    private boolean payOrderPrint;
    private int payOrderPrintNum;
    private boolean timesOrderPrint;
    private int timesOrderPrintNum;
    private boolean goodsOrderPrint;
    private int goodsOrderPrintNum;
    private String remarkContent;
    /**
     * Held as an int, unlike the boolean switches above, so a JSON true or false here makes
     * parsing throw instead of being converted; numbers are stored unchanged.
     */
    private int isPrint;
    private int memCcPrintNum;
    /**
     * Read like the other copy counts: an int taken straight from the JSON, left at 0 when the key
     * is absent.
     */
    private int memCreatePrintNum;
    private int memDelayPrintNum;
    private String shopQR;
    private String qrcode;

    /**
     * Creates a new Gson on each call and parses str into a fresh instance. A null or empty str
     * returns null rather than an object, so callers must null-check the result. Text that is not
     * valid JSON, or that puts a value of the wrong kind into a primitive field, throws
     * JsonSyntaxException.
     */
    public static QuerySetBean objectFromData(String str) {

        return new Gson().fromJson(str, QuerySetBean.class);
    }

    /**
     * Every accessor below only stores or returns the field, with no copying or validation. A
     * change made through one reference is seen by every other holder of the same instance,
     * including one that has just been serialized from it.
     */
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setPrintTemplateId(String printTemplateId) {
        this.printTemplateId = printTemplateId;
    }

    public String getPrintTemplateId() {
        return printTemplateId;
    }

    public void setHeaderPrint(String headerPrint) {
        this.headerPrint = headerPrint;
    }

    public String getHeaderPrint() {
        return headerPrint;
    }

    public void setItemsHeader(String itemsHeader) {
        this.itemsHeader = itemsHeader;
    }

    public String getItemsHeader() {
        return itemsHeader;
    }

    public void setFooterPrint(String footerPrint) {
        this.footerPrint = footerPrint;
    }

    public String getFooterPrint() {
        return footerPrint;
    }

    public void setFooterContent(String footerContent) {
        this.footerContent = footerContent;
    }

    public String getFooterContent() {
        return footerContent;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setPrintLogo(String printLogo) {
        this.printLogo = printLogo;
    }

    public String getPrintLogo() {
        return printLogo;
    }

    public void setPrintQR(String printQR) {
        this.printQR = printQR;
    }

    public String getPrintQR() {
        return printQR;
    }

    public void setUserPrivacy(String userPrivacy) {
        this.userPrivacy = userPrivacy;
    }

    public String getUserPrivacy() {
        return userPrivacy;
    }

    public void setPlaceOrderPrint(boolean placeOrderPrint) {
        this.placeOrderPrint = placeOrderPrint;
    }

    public boolean getPlaceOrderPrint() {
        return placeOrderPrint;
    }

    public void setPlaceOrderCode(boolean placeOrderCode) {
        this.placeOrderCode = placeOrderCode;
    }

    public boolean getPlaceOrderCode() {
        return placeOrderCode;
    }

    public void setPlaceOrderPrintNum(int placeOrderPrintNum) {
        this.placeOrderPrintNum = placeOrderPrintNum;
    }

    public int getPlaceOrderPrintNum() {
        return placeOrderPrintNum;
    }

    public void setTicketOrderPrint(boolean ticketOrderPrint) {
        this.ticketOrderPrint = ticketOrderPrint;
    }

    public boolean getTicketOrderPrint() {
        return ticketOrderPrint;
    }

    public void setTicketOrderCode(boolean ticketOrderCode) {
        this.ticketOrderCode = ticketOrderCode;
    }

    public boolean getTicketOrderCode() {
        return ticketOrderCode;
    }

    public void setTicketOrderPrintNum(int ticketOrderPrintNum) {
        this.ticketOrderPrintNum = ticketOrderPrintNum;
    }

    public int getTicketOrderPrintNum() {
        return ticketOrderPrintNum;
    }

    public void setPayOrderPrint(boolean payOrderPrint) {
        this.payOrderPrint = payOrderPrint;
    }

    public boolean getPayOrderPrint() {
        return payOrderPrint;
    }

    public void setPayOrderPrintNum(int payOrderPrintNum) {
        this.payOrderPrintNum = payOrderPrintNum;
    }

    public int getPayOrderPrintNum() {
        return payOrderPrintNum;
    }

    public void setTimesOrderPrint(boolean timesOrderPrint) {
        this.timesOrderPrint = timesOrderPrint;
    }

    public boolean getTimesOrderPrint() {
        return timesOrderPrint;
    }

    public void setTimesOrderPrintNum(int timesOrderPrintNum) {
        this.timesOrderPrintNum = timesOrderPrintNum;
    }

    public int getTimesOrderPrintNum() {
        return timesOrderPrintNum;
    }

    public void setGoodsOrderPrint(boolean goodsOrderPrint) {
        this.goodsOrderPrint = goodsOrderPrint;
    }

    public boolean getGoodsOrderPrint() {
        return goodsOrderPrint;
    }

    public void setGoodsOrderPrintNum(int goodsOrderPrintNum) {
        this.goodsOrderPrintNum = goodsOrderPrintNum;
    }

    public int getGoodsOrderPrintNum() {
        return goodsOrderPrintNum;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setIsPrint(int isPrint) {
        this.isPrint = isPrint;
    }

    public int getIsPrint() {
        return isPrint;
    }

    public void setMemCcPrintNum(int memCcPrintNum) {
        this.memCcPrintNum = memCcPrintNum;
    }

    public int getMemCcPrintNum() {
        return memCcPrintNum;
    }

    public void setMemCreatePrintNum(int memCreatePrintNum) {
        this.memCreatePrintNum = memCreatePrintNum;
    }

    public int getMemCreatePrintNum() {
        return memCreatePrintNum;
    }

    public void setMemDelayPrintNum(int memDelayPrintNum) {
        this.memDelayPrintNum = memDelayPrintNum;
    }

    public int getMemDelayPrintNum() {
        return memDelayPrintNum;
    }

    public void setShopQR(String shopQR) {
        this.shopQR = shopQR;
    }

    public String getShopQR() {
        return shopQR;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcode() {
        return qrcode;
    }
}
