/*
 * Holds a tcType code, an amount kept as text and a useAll flag, which are set and read through
 * plain accessors.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

public class SetGoodTcRuleBean implements Serializable {
    private int tcType;
    /**
     * money is a String, so no numeric check happens here, and it is null until set.
     */
    private String money;
    private boolean useAll;

    public int getTcType() {
        return tcType;
    }

    public void setTcType(int tcType) {
        this.tcType = tcType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isUseAll() {
        return useAll;
    }

    public void setUseAll(boolean useAll) {
        this.useAll = useAll;
    }
}
