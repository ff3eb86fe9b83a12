package com.elvomex.baipuwang.utils;

import com.elvomex.baipuwang.bean.DateBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time text for report filters, the booking board and durations. Dates are
 * "yyyy-MM-dd", times "HH:mm", moments "yyyy-MM-dd HH:mm:ss"; weeks start on Monday.
 */
public class DateTimeUtil {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Number of days, from today, offered on the booking date strips.
     */
    private static final int PERIOD_DAYS = 7;

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static String format(Calendar c, String pattern) {
        return dateToString(c.getTime(), pattern);
    }

    public static String getNowDate() {
        return format(Calendar.getInstance(), YMD);
    }

    /**
     * Yesterday.
     */
    public static String getLastDate() {
        return getPastDate(1);
    }

    /**
     * The date the given number of days before today.
     */
    public static String getPastDate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return format(c, YMD);
    }

    /**
     * The month ("yyyy-MM") the given number of months before this one.
     */
    public static String getPastMonth(int months) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -months);
        return format(c, "yyyy-MM");
    }

    public static String getNowYear() {
        return format(Calendar.getInstance(), "yyyy");
    }

    public static String getNowYearMonth() {
        return format(Calendar.getInstance(), "yyyy-MM");
    }

    public static String getNowWeekFirstDate() {
        Calendar c = Calendar.getInstance();
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        return format(c, YMD);
    }

    public static String getNowWeekFinalDate() {
        Calendar c = Calendar.getInstance();
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, 6 - fromMonday);
        return format(c, YMD);
    }

    public static String getNowMothFirstDate() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return format(c, YMD);
    }

    public static String getNowMothFinalDate() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c, YMD);
    }

    /**
     * The current moment as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getReallyTimeNow() {
        return format(Calendar.getInstance(), YMDHMS);
    }

    /**
     * The booking date strip: today and the following days, each with "MM-dd", the weekday, the
     * full date and its index.
     */
    public static List<DateBean> getPeroidTime() {
        List<DateBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < PERIOD_DAYS; i++) {
            DateBean bean = new DateBean();
            bean.setDate(format(c, "MM-dd"));
            bean.setWeek(WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
            bean.setAllDate(format(c, YMD));
            bean.setPostion(i);
            list.add(bean);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * The times of one day in steps of the given minutes: 30 gives "00:00", "00:30" … "23:30".
     */
    public static List<String> getTimeList(int stepMinutes) {
        List<String> list = new ArrayList<>();
        for (int m = 0; m < 24 * 60; m += stepMinutes) {
            list.add(String.format(Locale.US, "%02d:%02d", m / 60, m % 60));
        }
        return list;
    }

    /**
     * True when the first time or moment is not later than the second ("HH:mm", "yyyy-MM-dd
     * HH:mm[:ss]" or "yyyy-MM-dd").
     */
    public static boolean compareTime(String first, String second) {
        Date a = parse(first);
        Date b = parse(second);
        if (a == null || b == null) {
            return first != null && second != null && first.compareTo(second) <= 0;
        }
        return !a.after(b);
    }

    /**
     * A moment typed or stored as "yyyy-MM-dd HH:mm" (or with seconds) in the form the server
     * takes, "yyyy-MM-dd HH:mm:ss"; text that is no such moment is returned unchanged.
     */
    public static String paseYMDHMString(String time) {
        Date d = time == null || time.trim().indexOf(' ') < 0 ? null : parse(time);
        return d == null ? time : dateToString(d, YMDHMS);
    }

    /**
     * The time from start to end ("yyyy-MM-dd HH:mm:ss") as hours and minutes, e.g. "2小时5分钟".
     */
    public static String timeDiff(String start, String end) {
        Date a = parse(start);
        Date b = parse(end);
        if (a == null || b == null) {
            return "";
        }
        return minutesConvert(Math.max(0, (b.getTime() - a.getTime()) / 60000));
    }

    /**
     * Minutes as hours and minutes: 90 gives "1小时30分钟", 45 gives "45分钟".
     */
    public static String minutesConvert(double minutes) {
        long m = Math.round(minutes);
        if (m < 60) {
            return m + "分钟";
        }
        return (m / 60) + "小时" + (m % 60 == 0 ? "" : (m % 60) + "分钟");
    }

    /**
     * Minutes as hours with at most two decimals: 90 gives "1.5小时".
     */
    public static String formatMtoH(double minutes) {
        return BigDecimal.valueOf(minutes).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString() + "小时";
    }

    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        for (String p : new String[]{YMDHMS, "yyyy-MM-dd HH:mm", YMD, "HH:mm"}) {
            if (t.length() != p.length()) {
                continue;
            }
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                return f.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
