package com.elvomex.baipuwang.widget.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Cashier amount input: digits and one decimal point, at most two decimals, at most maxIntDigits
 * digits before the point, no leading zeros; a leading point becomes "0.".
 */
public class CashierInputFilter implements InputFilter {
    private final int maxIntDigits;

    public CashierInputFilter(int maxIntDigits) {
        this.maxIntDigits = maxIntDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + typed + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".") && dstart == 0 && typed.startsWith(".")) {
            result = "0" + result;
            typed = "0" + typed;
        }
        if (!result.matches("\\d*(\\.\\d{0,2})?") || result.matches("0\\d.*")) {
            return dest.subSequence(dstart, dend);
        }
        int point = result.indexOf('.');
        if ((point < 0 ? result.length() : point) > maxIntDigits) {
            return dest.subSequence(dstart, dend);
        }
        return typed.equals(source.subSequence(start, end).toString()) ? null : typed;
    }
}
