/*
 * Holds one ticket sales record, built from JSON text by objectFromData through Gson, which
 * matches each JSON key to the field of the same name and writes that field directly; the setters
 * and getters serve the rest of the program. A record may carry a list of RoomOrderDetails
 * entries. That static nested type is parsed the same way and repeats most outer keys, but several
 * of them have different Java types, such as buyWay, ticketsPrice, num, billStatus and
 * revokeStatus. Keys missing from the JSON leave fields at their Java defaults: null, 0, 0.0 or
 * false. Both classes implement Serializable and declare no transient fields, so a whole record,
 * detail list included, can also be written to an object stream.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is what Gson uses to create the
 * instance before it fills the fields. No serialVersionUID is declared either, so the JVM derives
 * one from the class shape; adding, removing or retyping members changes it, and objects written
 * to a stream before such a change then fail to read back.
 */
public class TicketReportBean implements Serializable {

    /**
     * bookingWay, ticketDetail and visiable exist only on this outer type; Gson skips keys that
     * match no field, so the same keys inside a detail entry are dropped without error.
     */
    private int bookingWay;
    private String ticketDetail;
    /**
     * Read from the JSON key visiable exactly as spelled, since matching goes by field name; a
     * missing key leaves false.
     */
    private boolean visiable;
    private String operationId;
    private String operationName;
    private String merchantId;
    private String shopId;
    private String shopName;
    private String createTime;
    private String updateTime;
    private String remark;
    private String deleted;
    /**
     * Gson matching is case-sensitive, so cEndTime here and cendTime further down are two separate
     * keys and fields; a JSON object may fill either, both or neither, and setCEndTime/getCEndTime
     * reach a different value than setCendTime/getCendTime.
     */
    private String cEndTime;
    private String ticketsReportId;
    private String ticketsId;
    private String billId;
    private String billCode;
    private String ticketsName;
    private String ticketsPrice;
    private String memId;
    private String mobile;
    private String memName;
    private String memCardNo;
    /**
     * Held as double, so both a JSON number and quoted numeric text such as "9.5" parse, while
     * other text makes Gson throw; binary floating point also means sums of these money fields,
     * for example 0.1 plus 0.2, can differ from the decimal total in the last digits.
     */
    private double totalMoney;
    private double discountMoney;
    private double volumeMoney;
    /**
     * Typed double here but String inside RoomOrderDetails, so the same JSON value 1 reads as 1.0
     * on this bean and as the text "1" in a detail entry, and non-numeric text under this key
     * parses only in the nested type.
     */
    private double buyWay;
    private String payTime;
    private String effectiveTime;
    private String useBegin;
    private String useEnd;
    /**
     * A JSON value with a fraction such as 2.5 does not fit an int, and Gson throws rather than
     * rounding; 2.0 is accepted as 2, and a missing key reads as 0.
     */
    private int status;
    private String checkTime;
    private String scanNum;
    private String reportIds;
    /**
     * double here and String in RoomOrderDetails, so code copying num between the two levels has
     * to convert it.
     */
    private double num;
    private String token;
    /**
     * Gson reads the element type from this field's generic declaration, so each element of a JSON
     * array under roomOrderDetails becomes a RoomOrderDetails. If the key is missing the field
     * stays null rather than an empty list, so callers that iterate it must check for null first.
     */
    private List<RoomOrderDetails> roomOrderDetails;
    private String qrcode;
    private String qrcodeUrl;
    private String cstartTime;
    /**
     * Separate from cEndTime above; see that field for how the two keys are told apart.
     */
    private String cendTime;
    private String outTradeNo;
    private String dateJson;
    private String dateType;
    private String dateArr;
    private String levelName;
    private String levelId;
    /**
     * String here but int inside RoomOrderDetails, so a JSON value like "1" fits both, while text
     * that is not a whole number fits only this outer field.
     */
    private String revokeStatus;
    private String revokeRemark;
    private String revokeMoney;
    public String getRevokeStatus() {
        return revokeStatus;
    }

    public void setRevokeStatus(String revokeStatus) {
        this.revokeStatus = revokeStatus;
    }

    public String getRevokeMoney() {
        return revokeMoney;
    }

    public void setRevokeMoney(String revokeMoney) {
        this.revokeMoney = revokeMoney;
    }

    public String getRevokeRemark() {
        return revokeRemark;
    }

    public void setRevokeRemark(String revokeRemark) {
        this.revokeRemark = revokeRemark;
    }

    /**
     * This and the fields below are declared between accessors; position has no effect on Gson or
     * on Java serialization, which both identify fields by name.
     */
    private String billStatusStr;
    public String getBillStatusStr() {
        return billStatusStr;
    }

    public void setBillStatusStr(String billStatusStr) {
        this.billStatusStr = billStatusStr;
    }

    private String payTypeName;
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    /**
     * int here but String inside RoomOrderDetails; a quoted whole number fits both levels, while
     * billStatusStr and payTypeName beside it hold text separately from this code.
     */
    private int billStatus ;
    public String getDateJson() {
        return dateJson;
    }

    public void setDateJson(String dateJson) {
        this.dateJson = dateJson;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateArr() {
        return dateArr;
    }

    public void setDateArr(String dateArr) {
        this.dateArr = dateArr;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }



    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean, and
     * the result may be null when the JSON had no roomOrderDetails key.
     */
    public List<RoomOrderDetails> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are seen through this bean.
     */
    public void setRoomOrderDetails(List<RoomOrderDetails> roomOrderDetails) {
        this.roomOrderDetails = roomOrderDetails;
    }



    /**
     * Parses one JSON object into a new bean using a fresh Gson for each call; a null argument
     * returns null, and malformed text or a value that cannot fit its field type, such as text
     * under status, throws JsonSyntaxException. For example {"status":1,"totalMoney":"9.5"} yields
     * status 1 and totalMoney 9.5, with every other field left at its default.
     */
    public static TicketReportBean objectFromData(String str) {

        // Gson sets fields by reflection without calling the setters, so any check or conversion
        // added to a setter would not run while parsing.
        return new Gson().fromJson(str, TicketReportBean.class);
    }

    public int getBookingWay() {
        return bookingWay;
    }

    public void setBookingWay(int bookingWay) {
        this.bookingWay = bookingWay;
    }

    public String getTicketDetail() {
        return ticketDetail;
    }

    public void setTicketDetail(String ticketDetail) {
        this.ticketDetail = ticketDetail;
    }

    /**
     * Follows the is-prefix form for a boolean accessor, keeping the field's spelling.
     */
    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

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

    public void setCEndTime(String cEndTime) {
        this.cEndTime = cEndTime;
    }

    public String getCEndTime() {
        return cEndTime;
    }

    public void setTicketsReportId(String ticketsReportId) {
        this.ticketsReportId = ticketsReportId;
    }

    public String getTicketsReportId() {
        return ticketsReportId;
    }

    public void setTicketsId(String ticketsId) {
        this.ticketsId = ticketsId;
    }

    public String getTicketsId() {
        return ticketsId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setTicketsName(String ticketsName) {
        this.ticketsName = ticketsName;
    }

    public String getTicketsName() {
        return ticketsName;
    }

    public void setTicketsPrice(String ticketsPrice) {
        this.ticketsPrice = ticketsPrice;
    }

    public String getTicketsPrice() {
        return ticketsPrice;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemId() {
        return memId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemCardNo(String memCardNo) {
        this.memCardNo = memCardNo;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setVolumeMoney(double volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public double getVolumeMoney() {
        return volumeMoney;
    }

    public void setBuyWay(double buyWay) {
        this.buyWay = buyWay;
    }

    public double getBuyWay() {
        return buyWay;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setUseBegin(String useBegin) {
        this.useBegin = useBegin;
    }

    public String getUseBegin() {
        return useBegin;
    }

    public void setUseEnd(String useEnd) {
        this.useEnd = useEnd;
    }

    public String getUseEnd() {
        return useEnd;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setScanNum(String scanNum) {
        this.scanNum = scanNum;
    }

    public String getScanNum() {
        return scanNum;
    }

    public void setReportIds(String reportIds) {
        this.reportIds = reportIds;
    }

    public String getReportIds() {
        return reportIds;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public double getNum() {
        return num;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }



    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setCstartTime(String cstartTime) {
        this.cstartTime = cstartTime;
    }

    public String getCstartTime() {
        return cstartTime;
    }

    public void setCendTime(String cendTime) {
        this.cendTime = cendTime;
    }

    public String getCendTime() {
        return cendTime;
    }
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }


    /**
     * Static nested, so it needs no enclosing bean instance and Gson can create it alone, both as
     * a list element and through its own objectFromData. It has to stay Serializable, because
     * serializing the outer bean writes every element of its detail list.
     */
    public static class RoomOrderDetails implements Serializable {
        /**
         * Read from the JSON key isCheck, since Gson goes by field name; the accessors below drop
         * the prefix as isCheck() and setCheck(). A missing key leaves false.
         */
        private boolean isCheck;
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
        /**
         * String here, so a JSON number under buyWay is kept as its text, for example 2 becomes
         * "2"; the outer bean holds the same key as a double.
         */
        private String buyWay;
        private String operationId;
        private String operationName;
        private String merchantId;
        private String shopId;
        private String shopName;
        private String createTime;
        private String updateTime;
        private String remark;
        private String deleted;
        private String cEndTime;
        private String ticketsReportId;
        private String ticketsId;
        private String billId;
        private String billCode;
        private String ticketsName;
        /**
         * double here but String on the outer bean, so text such as "free" parses on the outer
         * record but makes Gson throw when it appears inside a detail entry.
         */
        private double ticketsPrice;
        private String memId;
        private String mobile;
        private String memName;
        private String memCardNo;
        private double totalMoney;
        private double discountMoney;
        /**
         * String here while the outer volumeMoney is a double; a JSON number is stored as the text
         * it was written with, so 5.50 is kept as "5.50" rather than 5.5.
         */
        private String volumeMoney;
        private String payTime;
        private String effectiveTime;
        private String useBegin;
        private String useEnd;
        private int status;
        private String checkTime;
        private String scanNum;
        private String reportIds;
        /**
         * Text here and double on the outer bean; any arithmetic on it needs parsing first, which
         * fails on non-numeric input.
         */
        private String num;
        private String token;
        /**
         * Only a JSON string, number or boolean fits this String field; a nested array or object
         * under this key inside a detail entry makes Gson throw, so details cannot nest a further
         * list.
         */
        private String roomOrderDetails;
        private String qrcode;
        private String qrcodeUrl;
        private String cstartTime;
        private String cendTime;
        private String outTradeNo;
        private String dateJson;
        private String dateType;
        private String dateArr;
        private String levelName;
        private String levelId;
        /**
         * int here and String on the outer bean; a JSON value with a fraction or non-numeric text
         * under revokeStatus throws when parsing a detail entry.
         */
        private int revokeStatus;
        private String revokeRemark;
        private String revokeMoney;
        public int getRevokeStatus() {
            return revokeStatus;
        }



        private String billStatusStr;
        public String getBillStatusStr() {
            return billStatusStr;
        }

        public void setBillStatusStr(String billStatusStr) {
            this.billStatusStr = billStatusStr;
        }

        private String payTypeName;
        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        /**
         * String here and int on the outer bean, so a detail entry accepts any text or number for
         * billStatus.
         */
        private String billStatus ;
        public String getBillStatus() {
            return billStatus;
        }
        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getDateJson() {
            return dateJson;
        }

        public void setDateJson(String dateJson) {
            this.dateJson = dateJson;
        }

        public String getDateType() {
            return dateType;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public String getDateArr() {
            return dateArr;
        }

        public void setDateArr(String dateArr) {
            this.dateArr = dateArr;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelId() {
            return levelId;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        /**
         * Returns the raw text as parsed; nothing here turns it into detail objects.
         */
        public String getRoomOrderDetails() {
            return roomOrderDetails;
        }

        public void setRoomOrderDetails(String roomOrderDetails) {
            this.roomOrderDetails = roomOrderDetails;
        }
        /**
         * Parses a single detail entry with the same null and error rules as the outer
         * objectFromData; entries inside an outer record are built by the outer parse, not by
         * calls to this method.
         */
        public static RoomOrderDetails objectFromData(String str) {

            return new Gson().fromJson(str, RoomOrderDetails.class);
        }

        public void setBuyWay(String buyWay) {
            this.buyWay = buyWay;
        }

        public String getBuyWay() {
            return buyWay;
        }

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

        public void setCEndTime(String cEndTime) {
            this.cEndTime = cEndTime;
        }

        public String getCEndTime() {
            return cEndTime;
        }

        public void setTicketsReportId(String ticketsReportId) {
            this.ticketsReportId = ticketsReportId;
        }

        public String getTicketsReportId() {
            return ticketsReportId;
        }

        public void setTicketsId(String ticketsId) {
            this.ticketsId = ticketsId;
        }

        public String getTicketsId() {
            return ticketsId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getBillId() {
            return billId;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public String getBillCode() {
            return billCode;
        }

        public void setTicketsName(String ticketsName) {
            this.ticketsName = ticketsName;
        }

        public String getTicketsName() {
            return ticketsName;
        }

        /**
         * Takes a double, while the outer setTicketsPrice takes a String; copying a price between
         * the levels needs a conversion in one direction or the other.
         */
        public void setTicketsPrice(double ticketsPrice) {
            this.ticketsPrice = ticketsPrice;
        }

        public double getTicketsPrice() {
            return ticketsPrice;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getMemId() {
            return memId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemCardNo(String memCardNo) {
            this.memCardNo = memCardNo;
        }

        public String getMemCardNo() {
            return memCardNo;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setVolumeMoney(String volumeMoney) {
            this.volumeMoney = volumeMoney;
        }

        public String getVolumeMoney() {
            return volumeMoney;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setUseBegin(String useBegin) {
            this.useBegin = useBegin;
        }

        public String getUseBegin() {
            return useBegin;
        }

        public void setUseEnd(String useEnd) {
            this.useEnd = useEnd;
        }

        public String getUseEnd() {
            return useEnd;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setScanNum(String scanNum) {
            this.scanNum = scanNum;
        }

        public String getScanNum() {
            return scanNum;
        }

        public void setReportIds(String reportIds) {
            this.reportIds = reportIds;
        }

        public String getReportIds() {
            return reportIds;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum() {
            return num;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setCstartTime(String cstartTime) {
            this.cstartTime = cstartTime;
        }

        public String getCstartTime() {
            return cstartTime;
        }

        public void setCendTime(String cendTime) {
            this.cendTime = cendTime;
        }

        public String getCendTime() {
            return cendTime;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
        /**
         * Takes an int, unlike the outer setRevokeStatus, which takes a String, matching the field
         * types noted above.
         */
        public void setRevokeStatus(int revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public String getRevokeMoney() {
            return revokeMoney;
        }

        public void setRevokeMoney(String revokeMoney) {
            this.revokeMoney = revokeMoney;
        }

        public String getRevokeRemark() {
            return revokeRemark;
        }

        public void setRevokeRemark(String revokeRemark) {
            this.revokeRemark = revokeRemark;
        }


    }
}
