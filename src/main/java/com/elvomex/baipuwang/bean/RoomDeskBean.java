/*
 * Holds one desk record parsed from JSON by Gson, together with an optional nested booking record
 * and two empty params holders. Each of the three classes has a static objectFromData that builds
 * an instance from a JSON string. Gson fills the fields by exact name match, so the getters and
 * setters only read and write those fields, with no checks or derived values. All three classes
 * are marked Serializable, so a desk and its nested booking can take part in Java serialization
 * together.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Fields typed Object hold whatever Gson's default mapping gives: a JSON string becomes String, a
 * number becomes Double, true or false becomes Boolean, an object becomes a map and an array
 * becomes a list. JSON null or a missing key leaves null. Callers must check the runtime type
 * before casting. For example, deskSort sent as 3 reads back as Double 3.0, not Integer.
 */
public class RoomDeskBean implements Serializable {

    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private String remark;
    private Object deleted;
    /**
     * Only the presence of an object is kept here. ParamsBean has no fields, so every key inside
     * the JSON params is dropped, and JSON null leaves this field null.
     */
    private ParamsBean params;
    private String deskId;
    /**
     * The JSON key must be exactly deskNO, case included, because new Gson() uses field names
     * unchanged. Renaming this or any other field silently stops it being filled.
     */
    private Object deskNO;
    private String deskName;
    private String deskTypeId;
    private String deskTypeName;
    /**
     * This field is a primitive, so a missing key or JSON null leaves 0, which cannot be told
     * apart from an explicit 0. A quoted "2" still parses as 2. A fractional value such as 2.5
     * fails the whole parse with a JsonSyntaxException instead of rounding.
     */
    private int deskNum;
    /**
     * This is kept as a raw int code with the same 0 default as deskNum. Nothing in this class
     * maps it to a meaning.
     */
    private int deskStatus;
    private Object deskSort;
    private Object deskMinMoney;
    private Object deviceCode;
    private Object lightStatus;
    private Object wxQrCode;
    /**
     * An absent or null value gives 0.0. A value like 12.3 is held as binary floating point, so
     * sums of several amounts may show rounding in the last digits.
     */
    private double commodityMoney;
    private int billHour;
    private Object billingRulesType;
    private String billId;
    /**
     * The default is 0 like the other int fields, while billId stays null when the JSON has no
     * billId.
     */
    private int billStatus;
    /**
     * This is kept as the raw JSON text, with no date parsing, so format checks belong to the
     * caller. RoomBookingBean has its own separate billOpenTime, and nothing here keeps the two in
     * step.
     */
    private String billOpenTime;
    private Object prefix;
    private Object mark;
    private Object num;
    private Object billStopTimeBg;
    private Object billStopHour;
    /**
     * This is a String, while billingRulesType beside it is Object here and int in RoomRuleBean.
     */
    private String billingRulesId;
    private Object status;
    private Object useBooking;
    /**
     * This is filled from a nested JSON object under the same name rules. It is null when the desk
     * JSON has no roomBooking key or has it as null.
     */
    private RoomBookingBean roomBooking;
    private Object mergeBill;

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

    public Object getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Object merchantId) {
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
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

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public Object getDeskNO() {
        return deskNO;
    }

    public void setDeskNO(Object deskNO) {
        this.deskNO = deskNO;
    }

    public String getDeskName() {
        return deskName;
    }

    public void setDeskName(String deskName) {
        this.deskName = deskName;
    }

    public String getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(String deskTypeId) {
        this.deskTypeId = deskTypeId;
    }

    public String getDeskTypeName() {
        return deskTypeName;
    }

    public void setDeskTypeName(String deskTypeName) {
        this.deskTypeName = deskTypeName;
    }

    public int getDeskNum() {
        return deskNum;
    }

    public void setDeskNum(int deskNum) {
        this.deskNum = deskNum;
    }

    public int getDeskStatus() {
        return deskStatus;
    }

    public void setDeskStatus(int deskStatus) {
        this.deskStatus = deskStatus;
    }

    public Object getDeskSort() {
        return deskSort;
    }

    public void setDeskSort(Object deskSort) {
        this.deskSort = deskSort;
    }

    public Object getDeskMinMoney() {
        return deskMinMoney;
    }

    public void setDeskMinMoney(Object deskMinMoney) {
        this.deskMinMoney = deskMinMoney;
    }

    public Object getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(Object deviceCode) {
        this.deviceCode = deviceCode;
    }

    public Object getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(Object lightStatus) {
        this.lightStatus = lightStatus;
    }

    public Object getWxQrCode() {
        return wxQrCode;
    }

    public void setWxQrCode(Object wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public double getCommodityMoney() {
        return commodityMoney;
    }

    public void setCommodityMoney(double commodityMoney) {
        this.commodityMoney = commodityMoney;
    }

    public int getBillHour() {
        return billHour;
    }

    public void setBillHour(int billHour) {
        this.billHour = billHour;
    }

    public Object getBillingRulesType() {
        return billingRulesType;
    }

    public void setBillingRulesType(Object billingRulesType) {
        this.billingRulesType = billingRulesType;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public String getBillOpenTime() {
        return billOpenTime;
    }

    public void setBillOpenTime(String billOpenTime) {
        this.billOpenTime = billOpenTime;
    }

    public Object getPrefix() {
        return prefix;
    }

    public void setPrefix(Object prefix) {
        this.prefix = prefix;
    }

    public Object getMark() {
        return mark;
    }

    public void setMark(Object mark) {
        this.mark = mark;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public Object getBillStopTimeBg() {
        return billStopTimeBg;
    }

    public void setBillStopTimeBg(Object billStopTimeBg) {
        this.billStopTimeBg = billStopTimeBg;
    }

    public Object getBillStopHour() {
        return billStopHour;
    }

    public void setBillStopHour(Object billStopHour) {
        this.billStopHour = billStopHour;
    }

    public String getBillingRulesId() {
        return billingRulesId;
    }

    public void setBillingRulesId(String billingRulesId) {
        this.billingRulesId = billingRulesId;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getUseBooking() {
        return useBooking;
    }

    public void setUseBooking(Object useBooking) {
        this.useBooking = useBooking;
    }

    public RoomBookingBean getRoomBooking() {
        return roomBooking;
    }

    public void setRoomBooking(RoomBookingBean roomBooking) {
        this.roomBooking = roomBooking;
    }

    public Object getMergeBill() {
        return mergeBill;
    }

    public void setMergeBill(Object mergeBill) {
        this.mergeBill = mergeBill;
    }

    /**
     * The field is declared after the accessors, but Gson ignores declaration order, so it is read
     * from key token like any other field.
     */
    private Object token;

    /**
     * A fresh Gson is created on each call and maps str onto a new RoomDeskBean, nested
     * roomBooking included. A null str yields null, malformed JSON throws JsonSyntaxException, and
     * keys with no matching field are ignored. Example: input holding only deskId as the string 7
     * and deskNum as 4 gives deskId "7" and deskNum 4. Every other reference field is null, every
     * other int is 0, and commodityMoney is 0.0.
     */
    public static RoomDeskBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomDeskBean.class);
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * This class has no fields, so Gson builds an empty instance for any JSON object under params
     * and skips its contents. A non-object value there, such as a string, makes the outer parse
     * throw.
     */
    public static class ParamsBean implements Serializable{
        public static ParamsBean objectFromData(String str) {

            // This lets a params fragment be parsed on its own. The result carries no data, and
            // null input gives null.
            return new Gson().fromJson(str, ParamsBean.class);
        }
    }

    /**
     * The class is static, so it holds no hidden reference to a desk, and Gson can build it both
     * inside a desk and alone through its own objectFromData. Its many Object fields follow the
     * same type mapping described for the desk.
     */
    public static class RoomBookingBean implements Serializable {

        private Object operationId;
        private Object operationName;
        private Object merchantId;
        private Object shopId;
        private Object shopName;
        /**
         * This is a String here, while the desk's createTime is Object. A numeric JSON value is
         * therefore kept as text here, so 12 becomes "12".
         */
        private String createTime;
        private Object updateTime;
        private String remark;
        private Object deleted;
        /**
         * This is a separate empty holder type from the desk's ParamsBean, with the same effect:
         * the keys inside the JSON params are dropped.
         */
        private ParamsBeanX params;
        private String bookingId;
        private String deskTypeId;
        private String deskTypeName;
        private String deskId;
        private String deskName;
        /**
         * This is Object here but int on the desk. A JSON 4 reads as Double 4.0, so it needs a
         * conversion such as ((Number) x).intValue() before being compared with the desk's
         * deskNum.
         */
        private Object deskNum;
        /**
         * A missing key or JSON null leaves 0, so an absent status looks the same as a status of
         * 0.
         */
        private int status;
        /**
         * The spelling must match the JSON key exactly. Changing it here would stop the value
         * being read, with no error.
         */
        private String bookingPersion;
        private String bookingPhone;
        private Object bookingLeaveTime;
        private Object bookingLeaveTimes;
        private Object bookingKeepTime;
        private Object bookingKeepTimes;
        /**
         * This and bookingArrivalTime are raw strings. They are neither parsed nor validated in
         * this class.
         */
        private String bookingDate;
        private String bookingArrivalTime;
        private Object bookingCancelTime;
        private Object bookingMessage;
        private String businessBegin;
        /**
         * businessBegin and businessBegins are distinct keys, and each gets only its own JSON
         * value. The same holds for businessEnd and businessEnds.
         */
        private Object businessBegins;
        private String businessEnd;
        private Object businessEnds;
        private Object sendMessage;
        /**
         * The default is 0 when the key is absent, the same as the other int fields.
         */
        private int bookingWay;
        private Object bookingMoney;
        private Object payType;
        private Object payTime;
        private Object bookingTimeBegin;
        private Object bookingTimeEnd;
        private Object sendFlag;
        private Object outTradeNo;
        private Object list;
        private Object token;
        private Object totalMoney;
        private Object roomOrderBillIncomes;
        private Object roomMemCard;
        private Object roomMemLevel;
        private Object date;
        /**
         * This is a primitive double, so an absent key gives 0.0, whereas totalMoney and
         * bookingMoney are Object and stay null. Code reading amounts must handle both defaults.
         */
        private double sumMoney;
        private Object bookingDateEnd;
        private Object appId;
        private Object cendTime;
        private Object cstartTime;
        /**
         * This is independent of the desk-level billOpenTime, and only what this booking's JSON
         * holds lands here.
         */
        private String billOpenTime;

        /**
         * This parses a booking on its own, with the same null, malformed-input and unknown-key
         * behaviour as RoomDeskBean.objectFromData.
         */
        public static RoomBookingBean objectFromData(String str) {

            return new Gson().fromJson(str, RoomBookingBean.class);
        }

        public String getBillOpenTime() {
            return billOpenTime;
        }

        public void setBillOpenTime(String billOpenTime) {
            this.billOpenTime = billOpenTime;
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

        public Object getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Object merchantId) {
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getDeskTypeId() {
            return deskTypeId;
        }

        public void setDeskTypeId(String deskTypeId) {
            this.deskTypeId = deskTypeId;
        }

        public String getDeskTypeName() {
            return deskTypeName;
        }

        public void setDeskTypeName(String deskTypeName) {
            this.deskTypeName = deskTypeName;
        }

        public String getDeskId() {
            return deskId;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        /**
         * The getter returns whatever type Gson produced, usually Double for a number or null, so
         * check the type before casting.
         */
        public Object getDeskNum() {
            return deskNum;
        }

        public void setDeskNum(Object deskNum) {
            this.deskNum = deskNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBookingPersion() {
            return bookingPersion;
        }

        public void setBookingPersion(String bookingPersion) {
            this.bookingPersion = bookingPersion;
        }

        public String getBookingPhone() {
            return bookingPhone;
        }

        public void setBookingPhone(String bookingPhone) {
            this.bookingPhone = bookingPhone;
        }

        public Object getBookingLeaveTime() {
            return bookingLeaveTime;
        }

        public void setBookingLeaveTime(Object bookingLeaveTime) {
            this.bookingLeaveTime = bookingLeaveTime;
        }

        public Object getBookingLeaveTimes() {
            return bookingLeaveTimes;
        }

        public void setBookingLeaveTimes(Object bookingLeaveTimes) {
            this.bookingLeaveTimes = bookingLeaveTimes;
        }

        public Object getBookingKeepTime() {
            return bookingKeepTime;
        }

        public void setBookingKeepTime(Object bookingKeepTime) {
            this.bookingKeepTime = bookingKeepTime;
        }

        public Object getBookingKeepTimes() {
            return bookingKeepTimes;
        }

        public void setBookingKeepTimes(Object bookingKeepTimes) {
            this.bookingKeepTimes = bookingKeepTimes;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getBookingArrivalTime() {
            return bookingArrivalTime;
        }

        public void setBookingArrivalTime(String bookingArrivalTime) {
            this.bookingArrivalTime = bookingArrivalTime;
        }

        public Object getBookingCancelTime() {
            return bookingCancelTime;
        }

        public void setBookingCancelTime(Object bookingCancelTime) {
            this.bookingCancelTime = bookingCancelTime;
        }

        public Object getBookingMessage() {
            return bookingMessage;
        }

        public void setBookingMessage(Object bookingMessage) {
            this.bookingMessage = bookingMessage;
        }

        public String getBusinessBegin() {
            return businessBegin;
        }

        public void setBusinessBegin(String businessBegin) {
            this.businessBegin = businessBegin;
        }

        public Object getBusinessBegins() {
            return businessBegins;
        }

        public void setBusinessBegins(Object businessBegins) {
            this.businessBegins = businessBegins;
        }

        public String getBusinessEnd() {
            return businessEnd;
        }

        public void setBusinessEnd(String businessEnd) {
            this.businessEnd = businessEnd;
        }

        public Object getBusinessEnds() {
            return businessEnds;
        }

        public void setBusinessEnds(Object businessEnds) {
            this.businessEnds = businessEnds;
        }

        public Object getSendMessage() {
            return sendMessage;
        }

        public void setSendMessage(Object sendMessage) {
            this.sendMessage = sendMessage;
        }

        public int getBookingWay() {
            return bookingWay;
        }

        public void setBookingWay(int bookingWay) {
            this.bookingWay = bookingWay;
        }

        public Object getBookingMoney() {
            return bookingMoney;
        }

        public void setBookingMoney(Object bookingMoney) {
            this.bookingMoney = bookingMoney;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getBookingTimeBegin() {
            return bookingTimeBegin;
        }

        public void setBookingTimeBegin(Object bookingTimeBegin) {
            this.bookingTimeBegin = bookingTimeBegin;
        }

        public Object getBookingTimeEnd() {
            return bookingTimeEnd;
        }

        public void setBookingTimeEnd(Object bookingTimeEnd) {
            this.bookingTimeEnd = bookingTimeEnd;
        }

        public Object getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(Object sendFlag) {
            this.sendFlag = sendFlag;
        }

        public Object getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(Object outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Object getRoomOrderBillIncomes() {
            return roomOrderBillIncomes;
        }

        public void setRoomOrderBillIncomes(Object roomOrderBillIncomes) {
            this.roomOrderBillIncomes = roomOrderBillIncomes;
        }

        public Object getRoomMemCard() {
            return roomMemCard;
        }

        public void setRoomMemCard(Object roomMemCard) {
            this.roomMemCard = roomMemCard;
        }

        public Object getRoomMemLevel() {
            return roomMemLevel;
        }

        public void setRoomMemLevel(Object roomMemLevel) {
            this.roomMemLevel = roomMemLevel;
        }

        public Object getDate() {
            return date;
        }

        public void setDate(Object date) {
            this.date = date;
        }

        /**
         * This returns 0.0 both for a real zero and for a missing sumMoney, so it cannot show
         * whether the amount was sent.
         */
        public double getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
        }

        public Object getBookingDateEnd() {
            return bookingDateEnd;
        }

        public void setBookingDateEnd(Object bookingDateEnd) {
            this.bookingDateEnd = bookingDateEnd;
        }

        public Object getAppId() {
            return appId;
        }

        public void setAppId(Object appId) {
            this.appId = appId;
        }

        public Object getCendTime() {
            return cendTime;
        }

        public void setCendTime(Object cendTime) {
            this.cendTime = cendTime;
        }

        public Object getCstartTime() {
            return cstartTime;
        }

        public void setCstartTime(Object cstartTime) {
            this.cstartTime = cstartTime;
        }

        /**
         * This class is nested inside RoomBookingBean and has no fields, so a booking's params
         * object is accepted, but none of its keys are kept.
         */
        public static class ParamsBeanX implements Serializable{
            public static ParamsBeanX objectFromData(String str) {

                // This parses a params fragment on its own. The result has no data, and null input
                // gives null.
                return new Gson().fromJson(str, ParamsBeanX.class);
            }
        }
    }
}
