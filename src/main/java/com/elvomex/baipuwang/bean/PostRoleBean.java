/*
 * Write-only role request body: id, name, remark and two menu-id lists. No getters exist, and both
 * lists are stored by reference as given.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of createRole / updateRole.
 */
public class PostRoleBean implements Serializable {

    private String roleId;
    private String roleName;
    private String remark;
    /**
     * menuIds and menuIdApps are independent lists; setting one leaves the other untouched.
     */
    private List<String> menuIds;
    private List<String> menuIdApps;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMenuIds(List<String> menuIds) {
        this.menuIds = menuIds;
    }

    public void setMenuIdApps(List<String> menuIdApps) {
        this.menuIdApps = menuIdApps;
    }
}
