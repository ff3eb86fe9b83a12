/*
 * Wraps a list of per-goods commission rules. Each row pairs a goods item's id, name, class and
 * price with a rule type and a rule amount. Only the rule fields and the choose flag have setters,
 * so rows can be edited in place while the goods data stays as filled.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryByRoleId: the goods commission rules of a role.
 */
public class GoodTcRuleBean implements Serializable {

    /**
     * Left null until filled, since no empty list default is created here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String goodsId;
        private String goodsName;
        private String goodsClassName;
        private double goodsPrice;
        /**
         * The type is a bare int code that goes with the amount below. Neither value is
         * range-checked here, so whatever a setter receives is kept.
         */
        private int commissionRuleType;
        private double commissionRuleMoney;
        /**
         * Client-side: the row is selected.
         */
        private boolean choose;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public int getCommissionRuleType() {
            return commissionRuleType;
        }

        public void setCommissionRuleType(int commissionRuleType) {
            this.commissionRuleType = commissionRuleType;
        }

        public double getCommissionRuleMoney() {
            return commissionRuleMoney;
        }

        public void setCommissionRuleMoney(double commissionRuleMoney) {
            this.commissionRuleMoney = commissionRuleMoney;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
