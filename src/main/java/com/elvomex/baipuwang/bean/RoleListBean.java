/*
 * Role record whose name is also its picker text: provideText returns roleName, so setRoleName
 * changes what a picker shows for it. Id and name are settable; remark and operationSys are
 * read-only.
 */
package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A role from getRoleList, offered in pickers by name (operationSys 0: built in).
 */
public class RoleListBean implements Serializable, TextProvider {

    private String roleId;
    private String roleName;
    private String remark;
    private int operationSys;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRemark() {
        return remark;
    }

    public int getOperationSys() {
        return operationSys;
    }

    @Override
    public String provideText() {
        // Returns null when roleName is unset, so the picker then gets null text.
        return roleName;
    }
}
