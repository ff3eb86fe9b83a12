/*
 * Holds the data for a printed venue receipt: objectFromData hands a JSON string to Gson, which
 * fills the outer fields by exact name and builds the desksPrint and qRCode lists from arrays of
 * DesksPrint and QRCode objects. Getters return the stored objects and lists themselves, so
 * changing a returned list changes the bean. Keys missing from the JSON leave strings and lists
 * null, the doubles 0.0 and totalNum 0. No method derives one amount from another; each is stored
 * as sent.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PrintPlaceBean implements Serializable {

    /**
     * totalNum : 0
     * desksPrint : [{"deskHour":0,"deskName":""}]
     * qRCode : [{"ticketsReportId":"","qRCode":""}]
     */

    private String logoImage;
    /**
     * Whole number only: a fractional JSON value makes parsing throw, and nothing here checks it
     * against the size of desksPrint or goodsList.
     */
    private int totalNum;
    private List<DesksPrint> desksPrint;
    /**
     * The field name with its lowercase q is the JSON key, so Gson reads only qRCode; a key
     * spelled QRCode or qrcode is ignored.
     */
    private List<QRCode> qRCode;
    /**
     * Each element must be a JSON string; Gson builds an ArrayList, or leaves null when the key is
     * absent.
     */
    private List<String> goodsList;
    private String address;   //商铺地址
    private String mobile; // 商铺电话
    private String billCode;//单号
    private String levelName;//会员卡等级
    private String operationName;//操作人
    private String payMent;//付款方式
    private double money; //实收
    private String createTime;// 下单时间
    private String title;
    private double payMoney;
    private String receiptsType;//订单类型


    private String shopQR;   //商铺二维码图片
    private String footnotes;

    private String memName;
    private String linkMobile;
    private String memCardNo;//会员卡号
    private String shopName; //商家名称
    /**
     * Like the other amounts this is a binary double, so decimals are not exact: 0.1 plus 0.2
     * gives 0.30000000000000004 if totals are summed here.
     */
    private double roomMoney; // 包房消费

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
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

    public List<String> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<String> goodsList) {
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

    private double volumeMoney;  // 优惠金额
    /**
     * Held apart from roomMoney and volumeMoney; no code here checks that the amounts add up.
     */
    private double consumptionMoney;  //消费金额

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

    public List<DesksPrint> getDesksPrint() {
        return desksPrint;
    }

    public void setDesksPrint(List<DesksPrint> desksPrint) {
        this.desksPrint = desksPrint;
    }

    /**
     * Named after the field with its lowercase q, unlike the getQRCode accessor of the nested
     * QRCode class, which returns a single string.
     */
    public List<QRCode> getqRCode() {
        return qRCode;
    }

    public void setqRCode(List<QRCode> qRCode) {
        this.qRCode = qRCode;
    }

    /**
     * Creates a new Gson on each call; a null string gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static PrintPlaceBean objectFromData(String str) {

        return new Gson().fromJson(str, PrintPlaceBean.class);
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
     * One line per desk on the receipt; Gson builds one per element of the desksPrint array.
     */
    public static class DesksPrint implements Serializable {
        /**
         * deskHour : 0
         * deskName :
         */

        private double deskHour;
        private String deskName;

        public static DesksPrint objectFromData(String str) {

            return new Gson().fromJson(str, DesksPrint.class);
        }

        /**
         * deskHour is a double, so a fractional value such as 1.5 is kept exactly instead of being
         * rejected, though the sample above shows only 0.
         */
        public void setDeskHour(double deskHour) {
            this.deskHour = deskHour;
        }

        public double getDeskHour() {
            return deskHour;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getDeskName() {
            return deskName;
        }
    }

    /**
     * Built by Gson for each element of the qRCode array. Only ticketsReportId and qRCode appear
     * in the sample above, so qRCodeStr stays null unless its key is sent or setQRCodeStr is
     * called.
     */
    public static class QRCode implements Serializable {
        /**
         * ticketsReportId :
         * qRCode :
         */

        private String ticketsReportId;
        /**
         * Same spelling as the outer list field, so inside each element Gson also maps it only
         * from the exact key qRCode.
         */
        private String qRCode;
        private String qRCodeStr;

        /**
         * Parses one element on its own; a null string gives null.
         */
        public static QRCode objectFromData(String str) {

            return new Gson().fromJson(str, QRCode.class);
        }

        public void setQRCodeStr(String qRCodeStr) {
            this.qRCodeStr = qRCodeStr;
        }

        public String getQRCodeStr() {
            return qRCodeStr;
        }

        public void setTicketsReportId(String ticketsReportId) {
            this.ticketsReportId = ticketsReportId;
        }

        public String getTicketsReportId() {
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
