package com.elvomex.baipuwang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Display text and exact products for amounts held as doubles.
 */
public class DoubleMathUtil {

    /**
     * Rounds half up to at most two decimals and drops trailing zeros: 12.5 gives "12.5", 3.0
     * gives "3", 0.125 gives "0.13".
     */
    public static String formatDouble(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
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
     * a times b without binary rounding noise: 0.1 times 3 gives 0.3.
     */
    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
