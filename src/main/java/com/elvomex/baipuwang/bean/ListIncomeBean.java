/*
 * Describes one income line: the bill code, its source, type and operation as text, the amount,
 * payment type, time, operator and remark. Every field is read-only once filled.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One income (payment or refund) line from listIncome.
 */
public class ListIncomeBean implements Serializable {

    private String incomeId;
    private String billCode;
    private String billSource;
    private String billType;
    private String billOpt;
    /**
     * numerical is the line's amount and the only numeric field. The class itself does not tell
     * payments from refunds; any such distinction lies in the text fields it carries.
     */
    private double numerical;
    private String payTypeName;
    private String createTime;
    private String operationName;
    private String remark;

    public String getIncomeId() {
        return incomeId;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillSource() {
        return billSource;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillOpt() {
        return billOpt;
    }

    public double getNumerical() {
        return numerical;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRemark() {
        return remark;
    }
}
