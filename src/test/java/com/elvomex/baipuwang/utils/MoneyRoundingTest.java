/*
 * Pins the expected results of the money helpers with zero tolerance: decimal arithmetic, half-up
 * display text and shop rounding by mode code.
 */
package com.elvomex.baipuwang.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Money rounding: decimal arithmetic, display text and the shop's "Decimal" rounding modes.
 */
public class MoneyRoundingTest {

    @Test
    public void arithmeticIsDecimal() {
        // Plain double addition of 0.1 and 0.2 gives 0.30000000000000004, so an exact 0.3 at zero
        // tolerance expects decimal arithmetic.
        assertEquals(0.3, CalculateUtils.add(0.1, 0.2), 0);
        assertEquals(12.5, CalculateUtils.del(100, 87.5), 0);
        assertEquals("12.50", CalculateUtils.del1(100, 87.5));
        assertEquals(0.3, CalculateUtils.multiply(0.1, 3), 0);
        assertEquals(16.2, DoubleMathUtil.mul(0.9, 18), 0);
        assertEquals(3.33, ConstUtils.div(1, 0.3, 2), 0);
    }

    @Test
    public void displayTextRoundsHalfUp() {
        assertEquals("8.5", CalculateUtils.formatDouble(0.85 * 10.0));
        assertEquals("100", CalculateUtils.formatDouble(100));
        assertEquals("10.00", CalculateUtils.lasttwo(10));
        // 2.345 to 2.35 here and 0.125 to 0.13 below rule out half-even rounding, which would give
        // 2.34 and 0.12.
        assertEquals("2.35", CalculateUtils.lasttwo(2.345));
        assertEquals("0.13", DoubleMathUtil.formatDouble(0.125));
        assertEquals("3", DoubleMathUtil.formatDouble(Integer.valueOf(3)));
        assertEquals("16.00", ConstUtils.doubleMonery(20 * 0.8));
        assertEquals(27.35, ConstUtils.formatDouble2(27.345), 0);
        assertEquals("12.35", Decima2KeeplUtil.stringToDecimal("12.345"));
    }

    @Test
    public void shopRoundingModes() {
        // Per these cases, null keeps the amount, 2 keeps one decimal, 3 drops the fraction, 4
        // goes up to the next yuan and 1 takes 128.6 to 129.
        assertEquals(128.6, ConstUtils.roundMonery(128.6, null), 0);
        assertEquals(129, ConstUtils.roundMonery(128.6, "1"), 0);
        assertEquals(27.4, ConstUtils.roundMonery(27.35, "2"), 0);
        assertEquals(128, ConstUtils.roundMonery(128.6, "3"), 0);
        assertEquals(129, ConstUtils.roundMonery(128.01, "4"), 0);
        // Binary noise below a cent is not rounded up to the next yuan.
        assertEquals(128, ConstUtils.roundMonery(128.000000001, "4"), 0);
    }
}
