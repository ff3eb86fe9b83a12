/*
 * Read-only list of a desk order's current slots, each with desk, date, open and out times, hours,
 * money and a revoke code; nothing here has a setter.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of placeOrderInfo: the current slots of a desk order.
 */
public class PlaceOrderInfoBean implements Serializable {

    /**
     * Null on an unfilled instance, so callers must check before iterating.
     */
    private List<RoomOrderLogsBean> roomOrderLogs;

    public List<RoomOrderLogsBean> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    public static class RoomOrderLogsBean implements Serializable {

        private String billId;
        private String deskName;
        private String bookingDate;
        private String billOpenTime;
        private String billOutTime;
        /**
         * A whole-number int here, whereas PlaceOrderBean slots keep hour as a string; a
         * fractional hour count cannot be held in this field.
         */
        private int billHour;
        private double discountMoney;
        private int revokeStatus;

        public String getBillId() {
            return billId;
        }

        public String getDeskName() {
            return deskName;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public String getBillOpenTime() {
            return billOpenTime;
        }

        public String getBillOutTime() {
            return billOutTime;
        }

        public int getBillHour() {
            return billHour;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public int getRevokeStatus() {
            return revokeStatus;
        }
    }
}
