/*
 * A mutable day cell for the date strip. The builder fills in the short date, weekday, full date
 * and postion, and toggles check to mark the selected day. Nothing comes from the server, so each
 * field holds whatever the builder set.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One day of the booking date strip (built on the client).
 */
public class DateBean implements Serializable {

    private String date;
    private String week;
    /**
     * allDate is kept apart from date. Nothing here derives one from the other, so both must be
     * set.
     */
    private String allDate;
    private int postion;
    private boolean check;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getAllDate() {
        return allDate;
    }

    public void setAllDate(String allDate) {
        this.allDate = allDate;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
