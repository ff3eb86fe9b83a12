package com.elvomex.baipuwang.ui.dateutt;

/**
 * One day of the horizontal month strip: day number, month label and, only on the selected day's
 * cell, that day (0 elsewhere).
 */
public class Cell {
    private String day;
    private String month;
    private int mCurrDay;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getmCurrDay() {
        return mCurrDay;
    }

    public void setmCurrDay(int mCurrDay) {
        this.mCurrDay = mCurrDay;
    }
}
