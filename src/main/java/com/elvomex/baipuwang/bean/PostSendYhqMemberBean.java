/*
 * Write-only coupon-send body: coupon id, a count and member ids. num is a String, so no numeric
 * check happens here; "0" or "abc" is stored unchanged.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of sending a coupon to members.
 */
public class PostSendYhqMemberBean implements Serializable {

    private String couponsId;
    private String num;
    private List<String> memIds;

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setMemIds(List<String> memIds) {
        this.memIds = memIds;
    }
}
