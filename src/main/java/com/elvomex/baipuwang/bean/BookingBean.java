/*
 * Read-only holder of one reservation: the guest, the day and times, the desk type and desk, and
 * an optional member. The fields are filled only by deserialisation. Both classes are
 * Serializable, so the object can travel whole between screens.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One table reservation from getBookingList. Passed whole to the reservation detail screen.
 */
public class BookingBean implements Serializable {

    private String bookingId;
    private String bookingPersion;
    private String bookingPhone;
    private String bookingDate;
    /**
     * Arrival time and the business begin and end times stay as the server's strings. Nothing here
     * parses them or checks them against bookingDate.
     */
    private String bookingArrivalTime;
    private String bookingMessage;
    private String businessBegins;
    private String businessEnds;
    private String deskTypeId;
    private String deskTypeName;
    private String deskId;
    private String deskName;
    /**
     * The member who booked, or null for a walk-in guest.
     */
    private RoomMemCardBean roomMemCard;

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingPersion() {
        return bookingPersion;
    }

    public String getBookingPhone() {
        return bookingPhone;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingArrivalTime() {
        return bookingArrivalTime;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public String getBusinessBegins() {
        return businessBegins;
    }

    public String getBusinessEnds() {
        return businessEnds;
    }

    public String getDeskTypeId() {
        return deskTypeId;
    }

    public String getDeskTypeName() {
        return deskTypeName;
    }

    public String getDeskId() {
        return deskId;
    }

    public String getDeskName() {
        return deskName;
    }

    public RoomMemCardBean getRoomMemCard() {
        return roomMemCard;
    }

    /**
     * Only the member's id and name are mapped. Other keys of the server's card object have no
     * field here.
     */
    public static class RoomMemCardBean implements Serializable {

        private String memId;
        private String memName;

        public String getMemId() {
            return memId;
        }

        public String getMemName() {
            return memName;
        }
    }
}
