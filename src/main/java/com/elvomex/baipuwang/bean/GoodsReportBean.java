/*
 * Holds a goods sales report made of four totals (sales money, cost, quantity and profit) and a
 * Detail list with one row per goods item. All values are read-only. Nothing here checks that
 * profitMoney equals salesMoney minus costMoney, so each value is taken as sent.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of goodsReport: sales totals and one row per goods item.
 */
public class GoodsReportBean implements Serializable {

    private double salesMoney;
    private double costMoney;
    private double salesNum;
    private double profitMoney;
    /**
     * Left null when absent, since no empty list default is created.
     */
    private List<Detail> detail;

    public double getSalesMoney() {
        return salesMoney;
    }

    public double getCostMoney() {
        return costMoney;
    }

    public double getSalesNum() {
        return salesNum;
    }

    public double getProfitMoney() {
        return profitMoney;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public static class Detail implements Serializable {

        private String goodsClassName;
        private String goodsName;
        private String goodsCode;
        /**
         * The per-row quantity is a double, like salesNum, so fractional amounts are kept.
         */
        private double goodsNum;
        private double discountMoney;

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public double getGoodsNum() {
            return goodsNum;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }
    }
}
