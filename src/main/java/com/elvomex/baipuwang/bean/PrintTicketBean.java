/*
 * Carries the data for one printed ticket: bill, member, shop and payment fields, the goods bought
 * and a list of QR entries, all decoded from JSON by Gson. objectFromData copies each key into the
 * field of the same name, so the payload must use field names such as qRCode and payMent. Accessor
 * names such as getqRCode do not affect parsing. Amounts and counts are doubles, so sums can show
 * binary rounding error, for example 0.1 + 0.2 giving 0.30000000000000004, and need rounding
 * before display.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PrintTicketBean implements Serializable{

    private String billCode;
    private String memCardNo;
    private String linkMobile;
    private String memName;
    private String title;
    private String receiptsType;
    private String shopName;
    /**
     * Missing monetary keys leave 0.0. Quoted numbers such as "12.50" are still accepted and read
     * as 12.5.
     */
    private double volumeMoney;
    private double consumptionMoney;
    private double payMoney;
    private String address;
    private String mobile;
    private String levelName;
    private String operationName;
    private String payMent;
    private double money;
    /**
     * totalNum is a double, so a count of 3 arrives as 3.0 and prints as "3.0" unless it is
     * formatted first.
     */
    private double totalNum;
    private String createTime;
    private String shopQR;
    private String footnotes;
    private String logoImage;
    /**
     * Has no initializer, so the list stays null when the key is absent. Code iterating over it
     * must check for null first.
     */
    private List<GoodsList> goodsList;
    /**
     * Each element must be a JSON string or number; numbers are kept as their text, and a nested
     * object fails the parse.
     */
    private List<String> desksPrint;
    /**
     * Read from the JSON key "qRCode". Its elements use the nested QRCode class, which also has a
     * field named qRCode.
     */
    private List<QRCode> qRCode;

    /**
     * Malformed JSON, or a value whose type cannot fit its field (such as a string where goodsList
     * expects an array), throws JsonSyntaxException.
     */
    public static PrintTicketBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintTicketBean.class);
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public List<QRCode> getqRCode() {
        return qRCode;
    }

    public void setqRCode(List<QRCode> qRCode) {
        this.qRCode = qRCode;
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
     * One entry of goodsList. Each numeric value is read as a double, and absent keys leave 0.0 or
     * null.
     */
    public static class GoodsList implements Serializable{

        private String goodsName;
        /**
         * A double, so fractional quantities such as 0.5 are kept, and a whole count of 2 reads
         * back as 2.0.
         */
        private double goodsNum;
        private double discountPrice;
        private double subtotal;

        public static GoodsList objectFromData(String str) {

            return new Gson().fromJson(str, GoodsList.class);
        }

        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(double goodsNum) {
            this.goodsNum = goodsNum;
        }
    }

    /**
     * One QR entry. Gson fills qRCode and qRCodeStr from keys with exactly those field names,
     * while the accessors capitalize them as QRCode and QRCodeStr.
     */
    public static class QRCode implements Serializable{

        private String qRCode;
        private String qRCodeStr;

        /**
         * Stored as a double, so an integer id of 42 reads back as 42.0. Ids above 2^53 lose
         * precision, for example 9007199254740993 becomes 9007199254740992.
         */
        private double ticketsReportId;

        public static QRCode objectFromData(String str) {

            return new Gson().fromJson(str, QRCode.class);
        }

        public void setQRCodeStr(String qRCodeStr) {
            this.qRCodeStr = qRCodeStr;
        }

        public String getQRCodeStr() {
            return qRCodeStr;
        }

        public void setTicketsReportId(double ticketsReportId) {
            this.ticketsReportId = ticketsReportId;
        }

        public double getTicketsReportId() {
            return ticketsReportId;
        }

        public void setQRCode(String qRCode) {
            this.qRCode = qRCode;
        }

        public String getQRCode() {
            return qRCode;
        }
    }
}
