package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A recharge amount tile from getRechargeRule. flag, show, str and checked are the client-side
 * state of the amount grid (the last tile holds the typed amount).
 */
public class RechargeRuleBean implements Serializable {

    private String id;
    private double payMoney;
    private double privilegeMoney;
    private boolean flag;
    private boolean show;
    private String str;
    private boolean checked;

    public String getId() {
        return id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getPrivilegeMoney() {
        return privilegeMoney;
    }

    public void setPrivilegeMoney(double privilegeMoney) {
        this.privilegeMoney = privilegeMoney;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
