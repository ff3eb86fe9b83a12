package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * Reply of queryMemEntryRules: the entry fee for a member.
 */
public class QueryMemEntryRulesBean implements Serializable {

    private double billMoney;

    public double getBillMoney() {
        return billMoney;
    }
}
