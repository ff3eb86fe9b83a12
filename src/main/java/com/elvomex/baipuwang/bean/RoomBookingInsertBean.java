/*
 * Gson-mapped data for one room booking, including a nested grid of desk entries. objectFromData
 * on each class parses a JSON string by matching keys to field names. The accessors only store and
 * return values. Because the grid is declared with a full generic type, Gson can build typed desk
 * objects inside it.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped record holding the data for one room booking. It implements Serializable, as does
 * the nested DesksPrintBean.
 */
public class RoomBookingInsertBean implements Serializable {

    private double roomMoney;
    private String linkMobile;
    private String memName;
    private String shopName;
    /**
     * This is an int, so a fractional JSON value such as 1.5 makes parsing fail. A missing key
     * leaves it at 0.
     */
    private int billHour;
    private String title;
    private double payMoney;
    private String receiptsType;
    private double volumeMoney;
    private double consumptionMoney;
    private String billCode;
    private String operationName;
    private String payMent;
    /**
     * Stays 0 when absent. Nothing ties it to the size of desksPrint or goodsList.
     */
    private int totalNum;
    private String createTime;
    /**
     * Stored as raw text. No image or code is built from it here.
     */
    private String shopQR;

    private String footnotes;

    /**
     * Gson reads the nested generic type from the field, so [[{"deskName":"A"}]] becomes one inner
     * list holding one DesksPrintBean. The value is null when the key is absent.
     */
    private List<List<DesksPrintBean>> desksPrint;

    /**
     * The element type is unknown to Gson, so JSON objects become maps and numbers become Doubles.
     */
    private List<?> goodsList;

    /**
     * A null or empty string returns null. Malformed JSON throws JsonSyntaxException. Extra keys
     * are ignored.
     */
    public static RoomBookingInsertBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomBookingInsertBean.class);
    }

    public double getRoomMoney() {
        return roomMoney;
    }

    public void setRoomMoney(double roomMoney) {
        this.roomMoney = roomMoney;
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

    public List<?> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<?> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Returns the same nested list object Gson built, not a copy. It may also be null, so check
     * before iterating.
     */
    public List<List<DesksPrintBean>> getDesksPrint() {
        return desksPrint;
    }

    public void setDesksPrint(List<List<DesksPrintBean>> desksPrint) {
        this.desksPrint = desksPrint;
    }

    /**
     * One desk entry within a row of desksPrint. Its fields are filled by key name just like the
     * outer record.
     */
    public static class DesksPrintBean implements Serializable {

        /**
         * A missing key leaves this at 0, and a fractional value makes parsing fail.
         */
        private int deskHour;
        private String deskName;
        /**
         * The time and date are kept as unparsed text.
         */
        private String deskTime;
        private String deskDate;

        /**
         * Parses a single desk entry. It returns null for null or empty input and throws on
         * malformed JSON.
         */
        public static DesksPrintBean objectFromData(String str) {

            return new Gson().fromJson(str, DesksPrintBean.class);
        }

        public int getDeskHour() {
            return deskHour;
        }

        public void setDeskHour(int deskHour) {
            this.deskHour = deskHour;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getDeskTime() {
            return deskTime;
        }

        public void setDeskTime(String deskTime) {
            this.deskTime = deskTime;
        }

        public String getDeskDate() {
            return deskDate;
        }

        public void setDeskDate(String deskDate) {
            this.deskDate = deskDate;
        }
    }
}
