/*
 * Maps the calcBill reply to a list of booked cells, each with bill ids, day and slot, desk,
 * member, remark and price. The card and level types are GetBookingBoardBean.ItemArr's own nested
 * classes, so these objects have the same types as those on the board. getList returns null when
 * the reply lacks the key, because the field is never initialised.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of calcBill: the repriced booked cells of the board.
 */
public class CalcBillBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One booked cell; copied field by field into a board cell.
     */
    public static class ListBean implements Serializable {

        private String associatedBillId;
        private String billCode;
        private String billId;
        /**
         * billPayTime and the date and slot fields stay raw strings. A missing key leaves them
         * null.
         */
        private String billPayTime;
        private String bookingDate;
        private String businessBegins;
        private String businessEnds;
        private String deskId;
        private String deskName;
        private String memId;
        private String memName;
        private String mobile;
        private String remark;
        /**
         * The price is a primitive double, so a missing key reads as 0.0, not null.
         */
        private double roomMoney;
        /**
         * Uses the board's nested types, so these objects are read with the same JSON shape as the
         * board's card and level.
         */
        private GetBookingBoardBean.ItemArr.RoomMemCard roomMemCard;
        private GetBookingBoardBean.ItemArr.RoomMemLevel roomMemLevel;

        public String getAssociatedBillId() {
            return associatedBillId;
        }

        public String getBillCode() {
            return billCode;
        }

        public String getBillId() {
            return billId;
        }

        public String getBillPayTime() {
            return billPayTime;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public String getBusinessBegins() {
            return businessBegins;
        }

        public String getBusinessEnds() {
            return businessEnds;
        }

        public String getDeskId() {
            return deskId;
        }

        public String getDeskName() {
            return deskName;
        }

        public String getMemId() {
            return memId;
        }

        public String getMemName() {
            return memName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRemark() {
            return remark;
        }

        public double getRoomMoney() {
            return roomMoney;
        }

        public GetBookingBoardBean.ItemArr.RoomMemCard getRoomMemCard() {
            return roomMemCard;
        }

        public GetBookingBoardBean.ItemArr.RoomMemLevel getRoomMemLevel() {
            return roomMemLevel;
        }
    }
}
