/*
 * Holds the data of one member card receipt and turns a JSON string into it with Gson. Gson maps
 * the JSON fields by name onto these fields, including the nested goodsList array, which becomes
 * GoodsList objects. Callers then read the values back through the getters, and the setters
 * overwrite single fields. The only order that matters is to parse or set a field before reading
 * it, since an unset field stays null for objects and 0.0 for amounts.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole receipt, with its GoodsList items, can be passed on as one
 * object, since the nested class is Serializable too.
 */
public class MemAChargeBean implements Serializable {


    /**
     * 会员名
     */
    private String memName;
    /**
     * 联系电话
     */
    private String linkMobile;
    /**
     * 卡号
     */
    private String memCardNo;
    /**
     * 商品列表
     */
    private List<GoodsList> goodsList;
    /**
     * 商店名称
     */
    private String shopName;
    /**
     * 显示的id logo
     */
    private String logoImage;
    /**
     * 充值余额
     */
    private double money;
    /**
     * 会员卡余额
     */
    private double totalNum;
    /**
     *充值时间
     */
    private String createTime;
    /**
     * 充值说明
     */
    private String remark;

    /**
     * No JSON naming policy or annotations are used, so each JSON key must spell the Java field
     * name exactly, case included, or the field stays at its default.
     */
    private String title;
    // 实收
    private double payMoney;
    // 单据类型
    private String receiptsType;
    //折扣金额
    private double volumeMoney;
    //本次消费
    private double consumptionMoney;
    //店铺地址
    private String address;

    /**
     * Kept apart from linkMobile: the two are filled from different JSON keys and never copied
     * into each other.
     */
    private String mobile;

    private String billCode;

    private String levelName;

    // 操作人
    private String operationName;
    //付款方式
    private String payMent;
    /**
     * Stays null when the JSON has no such key, so a caller has to check for null before looping
     * over it.
     */
    private List<String> desksPrint;
    private String shopQR;
    private String footnotes;
    /**
     * Builds a new Gson on each call, so there is no shared parser state. Malformed JSON makes
     * Gson throw JsonSyntaxException, and a null string gives back null instead of a bean.
     */
    public static MemAChargeBean objectFromData(String str) {

        return new Gson().fromJson(str, MemAChargeBean.class);
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    /**
     * Returns the stored list itself, so a change made through it also changes this bean.
     */
    public List<GoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A missing or null JSON value leaves this at 0.0, so a zero here can't be told apart from an
     * absent field.
     */
    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getReceiptsType() {
        return receiptsType;
    }

    public void setReceiptsType(String receiptsType) {
        this.receiptsType = receiptsType;
    }

    public double getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(double volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public double getConsumptionMoney() {
        return consumptionMoney;
    }

    public void setConsumptionMoney(double consumptionMoney) {
        this.consumptionMoney = consumptionMoney;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getDesksPrint() {
        return desksPrint;
    }

    public void setDesksPrint(List<String> desksPrint) {
        this.desksPrint = desksPrint;
    }

    public String getShopQR() {
        return shopQR;
    }

    public void setShopQR(String shopQR) {
        this.shopQR = shopQR;
    }

    public String getFootnotes() {
        return footnotes;
    }

    public void setFootnotes(String footnotes) {
        this.footnotes = footnotes;
    }

    /**
     * Holds one line item of goodsList and is filled by the outer parse or by its own
     * objectFromData.
     */
    public static class GoodsList implements Serializable {

        /**
         * Works like the outer objectFromData but parses a single item object rather than a whole
         * receipt.
         */
        public static GoodsList objectFromData(String str) {

            return new Gson().fromJson(str, GoodsList.class);
        }
        /**
         * Declared as a String while goodsNum is a double, so the subtotal text is kept exactly as
         * it was received.
         */
        private String subtotal;
        private double goodsNum;

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setGoodsNum(double goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getGoodsNum() {
            return goodsNum;
        }
    }
}
