package com.elvomex.baipuwang.utils;

import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.model.SystemConfigs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Money rounding, date text for the pickers and small checks shared by the screens.
 */
public class ConstUtils {

    /**
     * a divided by b, rounded half up to scale decimals: 1 / 0.3 with scale 2 gives 3.33. A zero
     * divisor gives 0.
     */
    public static double div(double a, double b, int scale) {
        if (b == 0) {
            return 0;
        }
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Second name for {@link CalculateUtils#lasttwo(double)}: 20 x 0.8 gives "16.00".
     */
    public static String doubleMonery(double d) {
        return CalculateUtils.lasttwo(d);
    }

    /**
     * Second name for {@link CalculateUtils#formatDouble(double)}: 100.0 gives "100".
     */
    public static String doubleclearZero(double d) {
        return CalculateUtils.formatDouble(d);
    }

    /**
     * Rounds half up to two decimals.
     */
    public static double formatDouble2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The amount payable after the shop's rounding rule, the "Decimal" setting (see
     * SystemActivity): 0 or unset keeps cents, 1 rounds half up to whole yuan, 2 rounds half up to
     * jiao, 3 drops the part below one yuan (抹零), 4 rounds up to the next yuan.
     */
    public static double roundMonery(double money) {
        GetInfo.ConfigsBean mode = SystemConfigs.DecimalMode;
        return roundMonery(money, mode == null ? null : mode.getSysValue());
    }

    static double roundMonery(double money, String mode) {
        // Cents first, so that binary noise such as 128.00000000001 is not rounded up to 129.
        BigDecimal cents = BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP);
        if ("1".equals(mode)) {
            return cents.setScale(0, RoundingMode.HALF_UP).doubleValue();
        } else if ("2".equals(mode)) {
            return cents.setScale(1, RoundingMode.HALF_UP).doubleValue();
        } else if ("3".equals(mode)) {
            return cents.setScale(0, RoundingMode.DOWN).doubleValue();
        } else if ("4".equals(mode)) {
            return cents.setScale(0, RoundingMode.UP).doubleValue();
        }
        return cents.doubleValue();
    }

    /**
     * Label of a pay type id as used by the MemPay/FitPay settings.
     */
    public static String getPayTxt(String sysValue) {
        if (sysValue == null) {
            return "";
        }
        switch (sysValue) {
            case "001":
                return "现金";
            case "002":
                return "余额";
            case "003":
                return "积分";
            case "004":
                return "银行卡";
            case "005":
                return "支付宝";
            case "006":
                return "微信";
            case "007":
                return "扫码";
            case "008":
                return "其他";
            default:
                return "";
        }
    }

    /**
     * Picker date (month 1-12) as "yyyy-MM-dd".
     */
    public static String getTime(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    public static String getYMD(int year, int month, int day) {
        return getTime(year, month, day);
    }

    /**
     * Picker date and time as "yyyy-MM-dd HH:mm", or "yyyy-MM-dd HH:mm:00" when withSecond.
     */
    public static String getTimeHour(int year, int month, int day, int hour, int minute, boolean withSecond) {
        return getTime(year, month, day) + String.format(Locale.US, " %02d:%02d", hour, minute) + (withSecond ? ":00" : "");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and then 3-9; spaces are ignored.
     */
    public static boolean isTelPhoneNumber(String phone) {
        return phone != null && phone.replace(" ", "").matches("1[3-9]\\d{9}");
    }
}
