/*
 * Holds a business report decoded from JSON with Gson. The top level carries totals, and the
 * report list carries one Report row per entry, each with amounts split by payment channel.
 * objectFromData parses a whole report and Report.objectFromData parses a single row; the other
 * methods only read and write fields. Both classes are Serializable, so a decoded report can pass
 * through Java serialization whole.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class DoBussinessReportBean implements Serializable{

    /**
     * The only top-level total typed String. Gson stores a JSON number here as its literal text,
     * so a value written 12.50 comes back as "12.50", whereas the double fields below would hold
     * 12.5.
     */
    private String balanceTotal;
    /**
     * Missing numeric keys leave 0.0. addMemNumber is a double, so a count of 3 reads as 3.0.
     */
    private double addMemNumber;
    private double allSaleTotal;
    private double refundTotal;
    private double revenueMoney;
    private double receipts;
    /**
     * Null when the JSON has no report key; an empty JSON array gives an empty list.
     */
    private List<Report> report;


    public static DoBussinessReportBean objectFromData(String str) {

        return new Gson().fromJson(str, DoBussinessReportBean.class);
    }

    public void setAddMemNumber(double addMemNumber) {
        this.addMemNumber = addMemNumber;
    }

    public double getAddMemNumber() {
        return addMemNumber;
    }

    public void setAllSaleTotal(double allSaleTotal) {
        this.allSaleTotal = allSaleTotal;
    }

    public double getAllSaleTotal() {
        return allSaleTotal;
    }

    public void setRefundTotal(double refundTotal) {
        this.refundTotal = refundTotal;
    }

    public double getRefundTotal() {
        return refundTotal;
    }

    public void setRevenueMoney(double revenueMoney) {
        this.revenueMoney = revenueMoney;
    }

    public double getRevenueMoney() {
        return revenueMoney;
    }

    public void setReceipts(double receipts) {
        this.receipts = receipts;
    }

    public double getReceipts() {
        return receipts;
    }

    public void setReport(List<Report> report) {
        this.report = report;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this bean.
     */
    public List<Report> getReport() {
        return report;
    }

    public void setBalanceTotal(String balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public String getBalanceTotal() {
        return balanceTotal;
    }

    /**
     * One row of the report; any amount key missing from the row leaves that field at 0.0.
     */
    public static class Report implements Serializable{

        private String bussinessName;
        /**
         * A double, so a whole type code such as 2 is held as 2.0; comparisons must allow for that
         * rather than expect an int.
         */
        private double bussinessType;
        private double cashMoney;
        private double balance;
        private double wechat;
        private double alipay;
        private double scanCode;
        private double unionPay;
        private double other;
        private double refund;
        private double total;
        /**
         * Kept as plain text with no parsing of its contents.
         */
        private String times;

        /**
         * Parses one row from a JSON object string. For example, {"total":8.5} gives total 8.5,
         * every other amount 0.0, and both String fields null.
         */
        public static Report objectFromData(String str) {

            return new Gson().fromJson(str, Report.class);
        }

        public String getBussinessName() {
            return bussinessName;
        }

        public void setBussinessName(String bussinessName) {
            this.bussinessName = bussinessName;
        }

        public double getBussinessType() {
            return bussinessType;
        }

        public void setBussinessType(double bussinessType) {
            this.bussinessType = bussinessType;
        }

        public double getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(double cashMoney) {
            this.cashMoney = cashMoney;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getWechat() {
            return wechat;
        }

        public void setWechat(double wechat) {
            this.wechat = wechat;
        }

        public double getScanCode() {
            return scanCode;
        }

        public void setScanCode(double scanCode) {
            this.scanCode = scanCode;
        }

        public double getUnionPay() {
            return unionPay;
        }

        public void setUnionPay(double unionPay) {
            this.unionPay = unionPay;
        }

        public double getOther() {
            return other;
        }

        public void setOther(double other) {
            this.other = other;
        }

        public double getRefund() {
            return refund;
        }

        public void setRefund(double refund) {
            this.refund = refund;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        /**
         * Declared between wechat and scanCode even though its accessors come last; Gson matches
         * fields by name, so the order has no effect.
         */
        public double getAlipay() {
            return alipay;
        }

        public void setAlipay(double alipay) {
            this.alipay = alipay;
        }
    }
}
