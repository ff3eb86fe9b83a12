package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A booked cell of the booking board, handed to the reservation edit screen.
 */
public class Cell implements Serializable {

    private String bookingId;

    public String getBookingId() {
        return bookingId;
    }
}
