/*
 * Holds one booking record, parsed from JSON by Gson through objectFromData, with a plain getter
 * and setter for each field. Fields typed Object accept any JSON value without failing. Gson turns
 * a string into a String, a number into a Double, true or false into a Boolean, an array into a
 * List and an object into a Map, so callers must check the runtime type before casting. String
 * fields also accept unquoted numbers and keep their exact text, while int and double fields keep
 * 0 when the key is missing or null. The nested ParamsBean declares no fields, so any keys inside
 * params are discarded.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Serializable: the values Gson puts into the Object fields are all serializable types. A
 * non-serializable object stored through one of these setters makes writing the instance fail with
 * NotSerializableException.
 */
public class ReadBookingBean implements Serializable {

    /**
     * operationId : null
     * operationName : null
     * merchantId : null
     * shopId : null
     * shopName : null
     * createTime : null
     * updateTime : null
     * remark : null
     * deleted : null
     * params : {}
     * bookingId : 1598075672292986
     * deskTypeId : 1591064675411599
     * deskTypeName : 品牌包房
     * deskId : 1593591374893642
     * deskName : B01
     * deskNum : null
     * status : 1
     * bookingLeaveTime : 2020-08-21 12:36:07
     * bookingLeaveTimes : 3:00
     * bookingKeepTime : null
     * bookingKeepTimes : null
     * bookingDate : 2020-08-22
     * bookingArrivalTime : 2020-08-22 12:35:12
     * bookingCancelTime : null
     * bookingMessage : 如果无法取消操作，则要说明失败的原因
     * businessBegin : 00:00
     * businessBegins : 00:00
     * businessEnd : 00:00
     * businessEnds : 00:00
     * sendMessage : null
     * bookingWay : 1
     * bookingMoney : 0.0
     * payType : null
     * payTime :
     * bookingTimeBegin : null
     * bookingTimeEnd : null
     * sendFlag : null
     * outTradeNo : null
     * list : null
     * totalMoney : 0.0
     * roomOrderBillIncomes : null
     * roomMemCard : null
     * roomMemLevel : null
     * date : null
     * sumMoney : 0.0
     * bookingDateEnd : null
     * appId : null
     * cstartTime : null
     * cendTime : null
     */

    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    /**
     * Typed String, unlike its Object neighbours: a string or a number reads fine, but a JSON
     * object or array here makes parsing throw.
     */
    private String remark;
    private Object deleted;
    /**
     * A JSON {} becomes an empty ParamsBean. A null or missing key leaves this field null, so
     * getParams must be null-checked before use.
     */
    private ParamsBean params;
    /**
     * An unquoted id such as 1598075672292986 is stored as the text "1598075672292986", digit for
     * digit. The same number in an Object field would become a Double, which prints as
     * 1.598075672292986E15.
     */
    private String bookingId;
    private String deskTypeId;
    private String deskTypeName;
    private String deskId;
    private String deskName;
    /**
     * Typed Object, so a JSON 3 arrives as the Double 3.0; casting the result of getDeskNum to
     * Integer throws ClassCastException.
     */
    private Object deskNum;
    /**
     * A quoted "1" is accepted as 1. A missing or null key leaves 0, which cannot be told apart
     * from a real 0.
     */
    private int status;
    /**
     * Read only when the JSON uses exactly this spelling as the key; otherwise the field stays
     * null. The same holds for bookingPhone and token.
     */
    private String bookingPersion;
    private String bookingPhone;
    /**
     * Kept as raw text with no date parsing. Any comparison or ordering of these time fields
     * happens on strings, so it depends entirely on the format the JSON sends.
     */
    private String bookingLeaveTime;
    private String bookingLeaveTimes;
    private Object bookingKeepTime;
    private Object bookingKeepTimes;
    private String bookingDate;
    private String bookingArrivalTime;
    private Object bookingCancelTime;
    private String bookingMessage;
    private String businessBegin;
    private String businessBegins;
    private String businessEnd;
    private String businessEnds;
    private Object sendMessage;
    /**
     * An int like status: a numeric string is accepted, and a missing key gives 0.
     */
    private int bookingWay;
    /**
     * JSON 0.0, a missing key and a null all produce 0.0, so a zero amount cannot be told apart
     * from an absent one.
     */
    private double bookingMoney;
    private Object payType;
    /**
     * An empty JSON string is stored as "", which is distinct from null; callers that test only
     * for null will treat a blank value as present.
     */
    private String payTime;
    private Object bookingTimeBegin;
    private Object bookingTimeEnd;
    private Object sendFlag;
    private Object outTradeNo;
    /**
     * Typed Object: a JSON array arrives as a List whose elements are also converted generically,
     * with objects as Map and numbers as Double, not as typed beans.
     */
    private Object list;
    private Object token;
    /**
     * Neither totalMoney nor sumMoney is computed in this class; each holds only the double the
     * JSON sent, or 0.0 if the key is absent.
     */
    private double totalMoney;
    private Object roomOrderBillIncomes;
    private Object roomMemCard;
    private Object roomMemLevel;
    private Object date;
    private double sumMoney;
    private Object bookingDateEnd;
    private Object appId;
    private Object cstartTime;
    private Object cendTime;

    /**
     * Creates a new Gson per call and returns a fresh instance. A null or empty str returns null,
     * and malformed JSON, or a value of the wrong kind in an int, double or String field, throws
     * JsonSyntaxException.
     */
    public static ReadBookingBean objectFromData(String str) {

        return new Gson().fromJson(str, ReadBookingBean.class);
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

    public String getBookingLeaveTime() {
        return bookingLeaveTime;
    }

    public void setBookingLeaveTime(String bookingLeaveTime) {
        this.bookingLeaveTime = bookingLeaveTime;
    }

    public String getBookingLeaveTimes() {
        return bookingLeaveTimes;
    }

    public void setBookingLeaveTimes(String bookingLeaveTimes) {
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

    public String getBookingMessage() {
        return bookingMessage;
    }

    public void setBookingMessage(String bookingMessage) {
        this.bookingMessage = bookingMessage;
    }

    public String getBusinessBegin() {
        return businessBegin;
    }

    public void setBusinessBegin(String businessBegin) {
        this.businessBegin = businessBegin;
    }

    public String getBusinessBegins() {
        return businessBegins;
    }

    public void setBusinessBegins(String businessBegins) {
        this.businessBegins = businessBegins;
    }

    public String getBusinessEnd() {
        return businessEnd;
    }

    public void setBusinessEnd(String businessEnd) {
        this.businessEnd = businessEnd;
    }

    public String getBusinessEnds() {
        return businessEnds;
    }

    public void setBusinessEnds(String businessEnds) {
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

    public double getBookingMoney() {
        return bookingMoney;
    }

    public void setBookingMoney(double bookingMoney) {
        this.bookingMoney = bookingMoney;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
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

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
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

    public Object getCstartTime() {
        return cstartTime;
    }

    public void setCstartTime(Object cstartTime) {
        this.cstartTime = cstartTime;
    }

    public Object getCendTime() {
        return cendTime;
    }

    public void setCendTime(Object cendTime) {
        this.cendTime = cendTime;
    }

    /**
     * Declares no fields, so Gson accepts any JSON object for params and keeps none of its keys; a
     * JSON array or string in that slot makes parsing of the outer record throw.
     */
    public static class ParamsBean implements Serializable {
        /**
         * Works like the outer factory: any JSON object gives an empty instance, and a null or
         * empty str returns null.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }
}
