// Part of the stand-in for the AndroidPicker-like picker copy the app vendored, which no registry serves: a
// calendar day (month 1-12) used as a date wheel's bound or start value.
package com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateEntity {
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    private final int year;
    private final int month;
    private final int day;

    public DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    static DateEntity of(Calendar calendar) {
        return new DateEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static DateEntity today() {
        return of(Calendar.getInstance());
    }

    /** Today, n years ahead. */
    public static DateEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return of(calendar);
    }

    /** Today, n years back. */
    public static DateEntity yearOnPast(int years) {
        return yearOnFuture(-years);
    }

    /**
     * The day a text such as "2024-03-09" (or "2024/3/9", "2024年03月09日", with or without a time after it)
     * names; today when the text holds no year, month and day.
     */
    public static DateEntity stringDay(String text) {
        Calendar calendar = parse(text);
        return calendar == null ? today() : of(calendar);
    }

    /** The day after the one stringDay reads from the text. */
    public static DateEntity stringDayAddOne(String text) {
        Calendar calendar = parse(text);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return of(calendar);
    }

    private static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = NUMBER.matcher(text);
        int[] parts = new int[3];
        for (int i = 0; i < 3; i++) {
            if (!m.find()) {
                return null;
            }
            parts[i] = Integer.parseInt(m.group());
        }
        if (parts[1] < 1 || parts[1] > 12 || parts[2] < 1 || parts[2] > 31) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(parts[0], parts[1] - 1, parts[2]);
        return calendar;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
