package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request and reply of bookingCalculate: the priced booking rows for a desk type and day. The
 * rows are sent back unchanged in bookingInsert, so they keep the keys the server books them by.
 */
public class BookingCalculateBean implements Serializable {

    private List<Lists> list;
    private List<Lists> roomOrderLogs;

    public List<Lists> getList() {
        return list;
    }

    public void setList(List<Lists> list) {
        this.list = list;
    }

    public void setRoomOrderLogs(List<Lists> roomOrderLogs) {
        this.roomOrderLogs = roomOrderLogs;
    }

    /**
     * One priced booking row (desk, day and time slot).
     */
    public static class Lists implements Serializable {

        private String billId;
        private String billCode;
        private String deskId;
        private String deskName;
        private String deskTypeId;
        private String deskTypeName;
        private String bookingDate;
        private String businessBegins;
        private String businessEnds;
        private String memId;
        private String memName;
        private String mobile;
        private double totalMoney;
        private double discountMoney;
        private double volumeMoney;
        private double roomMoney;

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }
    }

    /**
     * Member card embedded in a booking row; no screen reads its keys.
     */
    public static class RoomMemCard implements Serializable {
    }

    /**
     * Member level embedded in a booking row; no screen reads its keys.
     */
    public static class RoomMemLevel implements Serializable {
    }
}
