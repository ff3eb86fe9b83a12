/*
 * Carries one consumption bill: header values as strings, a nested RoomOrderBillIncomeBean for the
 * payment part, and two lists of BookingCalculateBean.Lists rows. Every amount and flag is a
 * String, so an amount keeps its exact text, for example "15.10" with the trailing zero that a
 * double would drop. Callers must parse the amounts before doing any sums. There is no factory
 * method here; the setters fill it one field at a time and none of them checks its input.
 */
package com.elvomex.baipuwang.bean;

import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of this bean, or of any object holding
 * it, throws NotSerializableException.
 */
public class ConsumptionBean {

    /**
     * billCode : 22032516120952262202
     * shopId : 22031220380513331670
     * billType : yp
     * totalMoney : 15.10
     * memId : 22012405034323005208
     * volumeMoney : 0
     * remark :
     * sendFlag : 0
     * outTradeNo : null
     * bookingDate : 2022-03-25 16:12:09
     * costMoney : 22.6
     * lists : [{"billId":"2020060917550425421763","deskId":"2020053017514597281537"}]
     * roomOrderBillIncome : {"payTypeId":"21071714093227841965","numerical":37.72}
     */

    private String billCode;
    private String shopId;
    private String shopName;
    private String billType;
    private String memName;
    /**
     * Stays as text; new BigDecimal("15.10") reads it without binary rounding, while parsing null
     * or non-numeric text throws.
     */
    private String totalMoney;
    private String memId;
    private String volumeMoney;
    private String remark;
    /**
     * A flag held as text, "0" in the sample, so compare it with equals rather than ==.
     */
    private String sendFlag;
    private String outTradeNo;
    /**
     * Date and time as plain text in the yyyy-MM-dd HH:mm:ss shape shown in the sample; nothing
     * here parses or checks it.
     */
    private String bookingDate;
    private String costMoney;
    private RoomOrderBillIncomeBean roomOrderBillIncome;
    /**
     * Elements are BookingCalculateBean.Lists, not the nested Lists class declared below. The two
     * are separate types, so an instance of one can't be added where the other is expected.
     */
    private List<BookingCalculateBean.Lists> lists;
    /**
     * Uses the same element type as lists but is a separate list; setting one leaves the other
     * untouched.
     */
    private List<BookingCalculateBean.Lists> roomOrderLogs;
    private String deskTypeId;

    public String getDeskTypeId() {
        return deskTypeId;
    }

    public void setDeskTypeId(String deskTypeId) {
        this.deskTypeId = deskTypeId;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(String sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(String volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public List<BookingCalculateBean.Lists> getRoomOrderLogs() {
        return roomOrderLogs;
    }

    public void setRoomOrderLogs(List<BookingCalculateBean.Lists> roomOrderLogs) {
        this.roomOrderLogs = roomOrderLogs;
    }

    public List<BookingCalculateBean.Lists> getLists() {
        return lists;
    }

    public void setLists(List<BookingCalculateBean.Lists> lists) {
        this.lists = lists;
    }

    public RoomOrderBillIncomeBean getRoomOrderBillIncome() {
        return roomOrderBillIncome;
    }

    public void setRoomOrderBillIncome(RoomOrderBillIncomeBean roomOrderBillIncome) {
        this.roomOrderBillIncome = roomOrderBillIncome;
    }


    /**
     * Static nested class, so it can be created without an outer ConsumptionBean and attached
     * through setRoomOrderBillIncome.
     */
    public static class RoomOrderBillIncomeBean {
        /**
         * payTypeId : 21071714093227841965
         * numerical : 37.72
         */

        private String payTypeId;
        /**
         * The paid amount as text, for example "37.72". Like the outer amounts, it must be parsed
         * before use.
         */
        private String numerical;

        public String getNumerical() {
            return numerical;
        }

        public void setNumerical(String numerical) {
            this.numerical = numerical;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }
    }
    /**
     * Has the same billId and deskId shape as the sample rows under lists. Refer to it as
     * ConsumptionBean.Lists to keep it apart from BookingCalculateBean.Lists.
     */
    public static class Lists {
        /**
         * billId : 2020060917550425421763
         * deskId : 2020053017514597281537
         */

        private String billId;
        private String deskId;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getDeskId() {
            return deskId;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }
    }


}
