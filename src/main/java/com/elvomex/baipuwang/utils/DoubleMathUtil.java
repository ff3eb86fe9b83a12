package com.elvomex.baipuwang.utils;

/**
 * Display text and exact products for amounts held as doubles.
 */
public class DoubleMathUtil {

    /**
     * Second name for {@link CalculateUtils#formatDouble(double)}: 12.5 gives "12.5", 3.0 gives "3".
     */
    public static String formatDouble(double d) {
        return CalculateUtils.formatDouble(d);
    }

    /**
     * For values typed only as Object (numbers or numeric text); null or unreadable text gives "0".
     */
    public static String formatDouble(Object o) {
        if (o instanceof Number) {
            return formatDouble(((Number) o).doubleValue());
        }
        try {
            return formatDouble(Double.parseDouble(String.valueOf(o).trim()));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Second name for {@link CalculateUtils#multiply(double, double)}.
     */
    public static double mul(double a, double b) {
        return CalculateUtils.multiply(a, b);
    }
}
