/*
 * One commission rule: its id and name, type code, amount, and the role and member level it
 * applies to, each by id and name. It has getters only, so its values come from deserialisation
 * and cannot be changed through this class.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A commission rule, edited on the rule screens.
 */
public class CommissionRuleBean implements Serializable {

    private String commissionRuleId;
    private String commissionRuleName;
    private int commissionRuleType;
    /**
     * The amount is a primitive double and reads as 0.0 when the key is absent.
     */
    private double commissionRuleMoney;
    private String roleId;
    private String roleName;
    private String levelId;
    private String levelName;

    public String getCommissionRuleId() {
        return commissionRuleId;
    }

    public String getCommissionRuleName() {
        return commissionRuleName;
    }

    public int getCommissionRuleType() {
        return commissionRuleType;
    }

    public double getCommissionRuleMoney() {
        return commissionRuleMoney;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }
}
