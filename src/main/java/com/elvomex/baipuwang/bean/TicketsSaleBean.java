/*
 * Holds the data for a ticket sale receipt, filled from JSON by objectFromData through a default
 * Gson that maps keys to field names. It groups header text (shop, operator, bill code,
 * footnotes), whole-number totals, a list of goods lines, and a list of QR code entries.
 * desksPrint stays untyped. The accessors store and return values and references unchanged.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 门票开单
 */
public class TicketsSaleBean implements Serializable {

    /**
     * The JSON key is "qRCode", the field name, even though the accessors are named getQRCode and
     * setQRCode. Gson goes by the field, not the getter.
     */
    private List<QRCodeBean> qRCode;
    private String title;
    private String shopName;
    private String createTime;
    private String operationName;
    private String linkMobile;
    private String billCode;
    private String footnotes;
    private String payMent;
    private String receiptsType;
    private String memName;
    /**
     * Absent keys leave these ints at 0, which looks the same as a real zero.
     */
    private int totalNum;
    private int billHour;
    /**
     * Unlike the String volumeMoney in TicketsCalcBean, these amounts are ints. The JSON must give
     * whole numbers here, because a value such as 12.5 makes fromJson throw.
     */
    private int volumeMoney;
    private int consumptionMoney;
    private int payMoney;
    private List<GoodsListBean> goodsList;
    /**
     * Elements have no declared type, so Gson builds them as generic values: JSON objects become
     * maps, and numbers become Double.
     */
    private List<?> desksPrint;

    /**
     * Uses a new default Gson per call. Malformed JSON throws JsonSyntaxException, and a null
     * argument gives back null.
     */
    public static TicketsSaleBean objectFromData(String str) {
        return new Gson().fromJson(str, TicketsSaleBean.class);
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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getBillHour() {
        return billHour;
    }

    public void setBillHour(int billHour) {
        this.billHour = billHour;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public String getReceiptsType() {
        return receiptsType;
    }

    public void setReceiptsType(String receiptsType) {
        this.receiptsType = receiptsType;
    }

    public int getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(int volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public int getConsumptionMoney() {
        return consumptionMoney;
    }

    public void setConsumptionMoney(int consumptionMoney) {
        this.consumptionMoney = consumptionMoney;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFootnotes() {
        return footnotes;
    }

    public void setFootnotes(String footnotes) {
        this.footnotes = footnotes;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<?> getDesksPrint() {
        return desksPrint;
    }

    public void setDesksPrint(List<?> desksPrint) {
        this.desksPrint = desksPrint;
    }

    public List<QRCodeBean> getQRCode() {
        return qRCode;
    }

    public void setQRCode(List<QRCodeBean> qRCode) {
        this.qRCode = qRCode;
    }

    /**
     * Like the outer bean, this nested type is Serializable, so a TicketsSaleBean that holds a
     * non-empty qRCode list can be serialized.
     */
    public static class QRCodeBean implements Serializable {

        /**
         * The code text for one entry. It shares its name with the outer list, but inside this
         * class the key "qRCode" holds a string, not a list.
         */
        private String qRCode;
        /**
         * A long, so report ids above the int range still parse.
         */
        private long ticketsReportId;

        public static QRCodeBean objectFromData(String str) {
            return new Gson().fromJson(str, QRCodeBean.class);
        }


        public long getTicketsReportId() {
            return ticketsReportId;
        }

        public void setTicketsReportId(long ticketsReportId) {
            this.ticketsReportId = ticketsReportId;
        }

        public String getQRCode() {
            return qRCode;
        }

        public void setQRCode(String qRCode) {
            this.qRCode = qRCode;
        }
    }

    /**
     * Also Serializable, so a non-empty goodsList does not stop the outer bean from being
     * serialized.
     */
    public static class GoodsListBean implements Serializable {

        private String goodsName;
        private int goodsNum;
        private double discountPrice;
        /**
         * Stored as given, not computed from goodsNum and discountPrice in this class, so it can
         * differ from their product.
         */
        private double subtotal;

        public static GoodsListBean objectFromData(String str) {
            return new Gson().fromJson(str, GoodsListBean.class);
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

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }
    }
}
