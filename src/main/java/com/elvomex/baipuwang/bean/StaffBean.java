/*
 * Carries one staff member as the server sends it: id, name, phone, card number, role and three
 * integer codes, with setters only for id and name. As a TextProvider it lets a wheel picker label
 * each entry, and provideText hands back the name unchanged.
 */
package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A staff member from getStaffList, offered in pickers by name.
 */
public class StaffBean implements Serializable, TextProvider {

    private String operationId;
    private String operationName;
    private String operationPhone;
    private String operationCardNo;
    private int operationSex;
    private int operationType;
    private int operationSys;
    private String roleId;
    private String roleName;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationPhone() {
        return operationPhone;
    }

    public String getOperationCardNo() {
        return operationCardNo;
    }

    public int getOperationSex() {
        return operationSex;
    }

    public int getOperationType() {
        return operationType;
    }

    public int getOperationSys() {
        return operationSys;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    @Override
    public String provideText() {
        // The label is the bare name, so two staff with the same name show identically in the
        // wheel and only getOperationId tells them apart; a null name gives a null label.
        return operationName;
    }
}
