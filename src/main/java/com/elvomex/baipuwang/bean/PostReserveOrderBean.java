/*
 * Carries a reservation order between JSON text and Java objects: objectFromData hands a JSON
 * string to a new Gson instance, which fills this class and, for each element of the roomOrderLogs
 * and roomOrderBillIncomes arrays, one nested bean. Gson matches JSON keys to field names exactly
 * and writes the fields directly, so the getters and setters serve only Java callers, and a
 * renamed field stops receiving its key. Keys absent from the JSON leave strings and lists null
 * and the int in the log bean 0.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostReserveOrderBean implements Serializable {


    /**
     * memId :
     * memName :
     * mobile :
     * remark :
     * roomOrderLogs : [{"businessEnds":"","deskId":"","businessBegins":"","bookingDate":"","deskName":""}]
     * roomOrderBillIncomes : []
     */

    private String memId;
    private String memName;
    private String mobile;
    private String remark;
    private String billCode;
    /**
     * Typed String, so Gson keeps the JSON value as text; a JSON true or false arrives as the text
     * true or false.
     */
    private String openContinuousBooking;
    /**
     * Holds one RoomOrderLogsBean per element of the JSON array; a missing or null key leaves the
     * field null, so callers that iterate it must check first.
     */
    private List<RoomOrderLogsBean> roomOrderLogs;
    private List<RoomOrderBillIncomesBean> roomOrderBillIncomes;
    private String shopId;
    private String shopName;
    private String orderSource;

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getOpenContinuousBooking() {
        return openContinuousBooking;
    }

    public void setOpenContinuousBooking(String openContinuousBooking) {
        this.openContinuousBooking = openContinuousBooking;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    /**
     * Declared after its accessors, which Java allows; Gson still fills it from the top-level
     * bookingDate key, separately from the bookingDate inside each log entry.
     */
    private String bookingDate;
    private String deskTypeId;

    public String getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(String deskTypeId) {
        this.deskTypeId = deskTypeId;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<RoomOrderLogsBean> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    public void setRoomOrderLogs(List<RoomOrderLogsBean> roomOrderLogs) {
        this.roomOrderLogs = roomOrderLogs;
    }

    public List<RoomOrderBillIncomesBean> getRoomOrderBillIncomes() {
        return roomOrderBillIncomes;
    }

    public void setRoomOrderBillIncomes(List<RoomOrderBillIncomesBean> roomOrderBillIncomes) {
        this.roomOrderBillIncomes = roomOrderBillIncomes;
    }

    /**
     * Parses a whole JSON object with a fresh Gson on each call; a null string gives null, and
     * malformed JSON throws JsonSyntaxException instead of returning a partial bean.
     */
    public static PostReserveOrderBean objectFromData(String str) {

        return new Gson().fromJson(str, PostReserveOrderBean.class);
    }
    /**
     * These fields also map by exact name, so bookingPersion is read only from a JSON key spelled
     * the same way.
     */
    private String bookingLeaveTimes;
    private String bookingMessage;
    private String bookingPersion;
    private String bookingPhone;
    private String bookingDateEnd;
    private String bookingArrivalTime;

    public String getBookingArrivalTime() {
        return bookingArrivalTime;
    }

    public void setBookingArrivalTime(String bookingArrivalTime) {
        this.bookingArrivalTime = bookingArrivalTime;
    }

    public String getBookingDateEnd() {
        return bookingDateEnd;
    }

    public void setBookingDateEnd(String bookingDateEnd) {
        this.bookingDateEnd = bookingDateEnd;
    }

    public String getBookingLeaveTimes() {
        return bookingLeaveTimes;
    }

    public void setBookingLeaveTimes(String bookingLeaveTimes) {
        this.bookingLeaveTimes = bookingLeaveTimes;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public void setBookingMessage(String bookingMessage) {
        this.bookingMessage = bookingMessage;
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

    /**
     * Element type of roomOrderLogs; its own objectFromData parses a single log object on its own.
     */
    public static class RoomOrderLogsBean implements Serializable{
        /**
         * businessEnds :
         * deskId :
         * businessBegins :
         * bookingDate :
         * deskName :
         */

        private String businessEnds;
        private String deskId;
        private String businessBegins;
        private String bookingDate;
        private String deskName;
        /**
         * Primitive int, so an absent or null isDateLink key reads as 0 rather than null.
         */
        private int isDateLink;

        public int getIsDateLink() {
            return isDateLink;
        }

        public void setIsDateLink(int isDateLink) {
            this.isDateLink = isDateLink;
        }

        public static RoomOrderLogsBean objectFromData(String str) {

            return new Gson().fromJson(str, RoomOrderLogsBean.class);
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getBusinessBegins() {
            return businessBegins;
        }

        public void setBusinessBegins(String businessBegins) {
            this.businessBegins = businessBegins;
        }

        public String getBusinessEnds() {
            return businessEnds;
        }

        public void setBusinessEnds(String businessEnds) {
            this.businessEnds = businessEnds;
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
    }

    /**
     * Declares no fields, so Gson discards every key in each roomOrderBillIncomes element; it is
     * not Serializable, so the enclosing bean can be Java-serialized only while that list holds no
     * instances.
     */
    public static class RoomOrderBillIncomesBean {
    }
}
