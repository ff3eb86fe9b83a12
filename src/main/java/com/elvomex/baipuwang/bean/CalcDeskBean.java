/*
 * One class is both the reply and the request. calcDesk fills it; the screen sets the payment
 * fields (auth number, account, pay type, flags, amounts, remark, source, shop). A wrapper
 * instance then carries the priced order in roomOrder. Fields with no setter (billCode, member,
 * day, desk type) can only come from the reply, which is how they go back unchanged. The slot list
 * is reached through getRoomOrderLogs, and each slot's discount and volume amounts can be
 * rewritten before sending.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A priced desk order from calcDesk. The same class is the body of bookingDesk, otherPay and
 * ScanCodePay, which carry the priced order back under roomOrder; the order keys the server books
 * from (member, day, desk type, rows) ride along untouched.
 */
public class CalcDeskBean implements Serializable {

    private String billCode;
    private String memId;
    private String memName;
    private String mobile;
    private String bookingDate;
    private String deskTypeId;
    private String authNo;
    /**
     * operType and printFlag are ints, so an unset value is 0 rather than null, unlike the String
     * fields.
     */
    private int operType;
    private String payAccount;
    private String payTypeName;
    private int printFlag;
    private String sendFlag;
    /**
     * totalMoney and volumeMoney are strings here while discountMoney is a double, so callers
     * format those two amounts before setting them.
     */
    private String totalMoney;
    private String volumeMoney;
    /**
     * The amount due after member discounts.
     */
    private double discountMoney;
    private String remark;
    private String orderSource;
    private String shopId;
    private String shopName;
    /**
     * Self-typed so one instance can nest a priced order. The nesting stops wherever roomOrder is
     * left null.
     */
    private CalcDeskBean roomOrder;
    private List<RoomOrderLogs> roomOrderLogs;

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPrintFlag(int printFlag) {
        this.printFlag = printFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setVolumeMoney(String volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRoomOrder(CalcDeskBean roomOrder) {
        this.roomOrder = roomOrder;
    }

    public List<RoomOrderLogs> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    /**
     * Member card embedded in a priced order; no screen reads its keys.
     */
    public static class RoomMemCard implements Serializable {
    }

    /**
     * One priced slot of the order.
     */
    public static class RoomOrderLogs implements Serializable {

        private String billId;
        private String deskId;
        private String deskName;
        private String bookingDate;
        private String businessBegins;
        private String businessEnds;
        /**
         * Slot amounts are doubles. totalMoney has only a getter, so the server's slot price stays
         * as it came, while discount and volume can be changed.
         */
        private double totalMoney;
        private double discountMoney;
        private double volumeMoney;

        public String getDeskId() {
            return deskId;
        }

        public String getBusinessBegins() {
            return businessBegins;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public void setVolumeMoney(double volumeMoney) {
            this.volumeMoney = volumeMoney;
        }
    }
}
