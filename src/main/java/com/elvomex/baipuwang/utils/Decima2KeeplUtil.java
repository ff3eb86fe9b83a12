package com.elvomex.baipuwang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numeric text to two decimals: "0" gives "0.00", "12.345" gives "12.35"; unreadable text gives
 * "0.00".
 */
public class Decima2KeeplUtil {

    public static String stringToDecimal(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
