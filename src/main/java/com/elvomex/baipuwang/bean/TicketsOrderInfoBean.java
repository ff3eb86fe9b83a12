/*
 * Wraps the ticket records an order produced, each with report id, name, price, revoke status,
 * member name and creation time. Only check is writable, so a screen marks records by setting it
 * and later collects those whose isCheck is true.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ticketsOrderInfo: the issued tickets of an order.
 */
public class TicketsOrderInfoBean implements Serializable {

    /**
     * Has no initializer, so it stays null unless deserialization fills it; iterate only after a
     * null check.
     */
    private List<RoomTicketsReports> roomTicketsReports;

    public List<RoomTicketsReports> getRoomTicketsReports() {
        return roomTicketsReports;
    }

    public static class RoomTicketsReports implements Serializable {

        private String ticketsReportId;
        private String ticketsName;
        private double ticketsPrice;
        /**
         * A double like TicketsBean's dateType, so whole-number codes read as e.g. 1.0 rather than
         * 1.
         */
        private double revokeStatus;
        private String memName;
        private String createTime;
        /**
         * Client-side: the ticket is chosen for refund.
         */
        private boolean check;

        public String getTicketsReportId() {
            return ticketsReportId;
        }

        public String getTicketsName() {
            return ticketsName;
        }

        public double getTicketsPrice() {
            return ticketsPrice;
        }

        public double getRevokeStatus() {
            return revokeStatus;
        }

        public String getMemName() {
            return memName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
