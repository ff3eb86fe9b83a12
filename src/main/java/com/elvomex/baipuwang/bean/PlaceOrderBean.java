/*
 * Holds one desk order as read-only bill, member, money and status values, plus a replaceable list
 * of booked slots. On the outer class only roomOrderLogs has a setter; every other outer field is
 * reachable through a getter alone. Each RoomOrderLogs slot is almost fully settable, including
 * the client-side check flag, so a slot list can be built or edited on the client and the chosen
 * entries read back with isCheck.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One desk (site) order from placeOrder. orderDetail is the JSON text of the booked slots; the
 * refund screens work on roomOrderLogs.
 */
public class PlaceOrderBean implements Serializable {

    /**
     * billId and billCode are separate strings; each RoomOrderLogs slot carries its own billId,
     * which its setter can change independently of this one.
     */
    private String billId;
    private String billCode;
    private String createTime;
    private String billPayTime;
    private String memName;
    private String memCardNo;
    private String mobile;
    private String levelName;
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error; no rounding happens in
     * this class.
     */
    private double totalMoney;
    private double discountMoney;
    private double volumeMoney;
    /**
     * Integer code with no mapping here; billStatus is paired with billStatusStr, while bookingWay
     * has no string companion in this class.
     */
    private int bookingWay;
    private String payTypeName;
    private String operationName;
    private String remark;
    private int billStatus;
    private String billStatusStr;
    /**
     * Kept as a raw string that this class never parses, so callers decode it themselves; nothing
     * here keeps it in step with roomOrderLogs.
     */
    private String orderDetail;
    /**
     * Null until filled; setRoomOrderLogs stores the list reference as given, so changes made to
     * that list through other references show up here.
     */
    private List<RoomOrderLogs> roomOrderLogs;

    public String getBillId() {
        return billId;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBillPayTime() {
        return billPayTime;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public double getVolumeMoney() {
        return volumeMoney;
    }

    public int getBookingWay() {
        return bookingWay;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRemark() {
        return remark;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public String getBillStatusStr() {
        return billStatusStr;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public List<RoomOrderLogs> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    /**
     * Replaces the whole slot list by reference; passing null makes getRoomOrderLogs return null.
     */
    public void setRoomOrderLogs(List<RoomOrderLogs> roomOrderLogs) {
        this.roomOrderLogs = roomOrderLogs;
    }

    /**
     * One booked slot of the order.
     */
    public static class RoomOrderLogs implements Serializable {

        /**
         * Every slot field except memName and createTime has a setter, so a slot can be assembled
         * on the client; those two stay null on a new slot.
         */
        private String billId;
        private String deskName;
        private String bookingDate;
        private String bookingDateTime;
        /**
         * Begin and end are plain strings with no parsing or order check here; an end earlier than
         * its begin is stored as is.
         */
        private String businessBegins;
        private String businessEnds;
        private String hour;
        private double roomMoney;
        private int revokeStatus;
        private String memName;
        private String createTime;
        /**
         * Client-side: the slot is chosen for refund.
         */
        private boolean check;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getBookingDateTime() {
            return bookingDateTime;
        }

        public void setBookingDateTime(String bookingDateTime) {
            this.bookingDateTime = bookingDateTime;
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

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public double getRoomMoney() {
            return roomMoney;
        }

        public void setRoomMoney(double roomMoney) {
            this.roomMoney = roomMoney;
        }

        public int getRevokeStatus() {
            return revokeStatus;
        }

        public void setRevokeStatus(int revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public String getMemName() {
            return memName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * False on a new slot; as a non-transient field of a Serializable class, it is written out
         * with the slot whenever the slot is serialized.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
