/*
 * Read-only pay type record: two ids, a display name and an int show flag, all without setters.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A pay type from getPayTypeList (payTypeId "001"…"008").
 */
public class PayTypeListBean implements Serializable {

    private String payId;
    private String payTypeId;
    private String payTypeName;
    /**
     * Kept as an int, not a boolean; an unfilled instance reports 0.
     */
    private int isShow;

    public String getPayId() {
        return payId;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getIsShow() {
        return isShow;
    }
}
