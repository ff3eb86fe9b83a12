package com.elvomex.baipuwang.utils;

import java.util.Random;

/**
 * Random digits for generated member-card numbers.
 */
public class Utils {
    private static final Random RANDOM = new Random();

    /**
     * Ten random digits.
     */
    public static String ranNum() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
