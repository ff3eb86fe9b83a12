package com.elvomex.baipuwang.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits and one decimal point, at most two decimals and at most maxIntDigits digits
 * before the point. A rejected change is dropped and, when showToast, the message is shown.
 */
public class MoneyInputFilter implements InputFilter {
    private final int maxIntDigits;
    private final boolean showToast;
    private String message;

    public MoneyInputFilter(int maxIntDigits, boolean showToast, String message) {
        this.maxIntDigits = maxIntDigits;
        this.showToast = showToast;
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0,2})?")) {
            return "";
        }
        int point = result.indexOf('.');
        if ((point < 0 ? result.length() : point) > maxIntDigits) {
            if (showToast && message != null) {
                ToastUtils.show(message);
            }
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
