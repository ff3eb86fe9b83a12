/*
 * Holds a member recharge request: a flag for whether it is a recharge, print and send flags,
 * shop, member and staff ids, money amounts as text, a count (qty), and payment given as a single
 * income entry, a list of entries, or both. Instances come from setters or from objectFromData,
 * which parses JSON with a new Gson and maps keys to field names. Missing keys leave null, 0 or
 * false. The nested payment types are separate classes from the same-named ones in
 * PostConsumeBean, so values cannot be passed between the two beans without copying.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostRechargeBean implements Serializable {

    /**
     * Gson uses the key isRecharge, the field name; the accessors are isIsRecharge() and
     * setIsRecharge(). When the flag is absent it is false.
     */
    private boolean isRecharge;//	是否充值
    private int printFlag; //		是否打印小票  0否 1是

    private String shopName;
    private String shopId;
    /**
     * Defaults to 0 when it is not set; this class attaches no meaning to its values.
     */
    private int sendFlag;

    private String memId;
    /**
     * payMoney, privilegeMoney and totalMoney are all text, and nothing here checks that payMoney
     * plus privilegeMoney equals totalMoney.
     */
    private String payMoney;
    private String privilegeMoney;
    private String remark;
    private String staffId;
    private String totalMoney;
    /**
     * Kept as text rather than an int, so a value such as "5" is passed along as written.
     */
    private String qty;//充次的次数

    /**
     * Unlike PostConsumeBean, this class has no getter or setter for roomOrderBillIncomes ordering
     * quirks; both the single income and the income list may be set. Both nested types are
     * Serializable.
     */
    private roomOrderBillIncomeBean roomOrderBillIncome;
    /**
     * Null until it is set or parsed. It can hold several payment entries while
     * roomOrderBillIncome holds one.
     */
    private List<RoomOrderBillIncomesBean> roomOrderBillIncomes;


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

    public roomOrderBillIncomeBean getRoomOrderBillIncome() {
        return roomOrderBillIncome;
    }

    public void setRoomOrderBillIncome(roomOrderBillIncomeBean roomOrderBillIncome) {
        this.roomOrderBillIncome = roomOrderBillIncome;
    }

    /**
     * Parses the whole request, including the nested income object and list. It returns null for a
     * null or empty string and throws JsonSyntaxException on malformed JSON.
     */
    public static PostRechargeBean objectFromData(String str) {
        return new Gson().fromJson(str, PostRechargeBean.class);
    }

    /**
     * The generated name repeats "Is" because the field itself is named isRecharge.
     */
    public boolean isIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(boolean isRecharge) {
        this.isRecharge = isRecharge;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(int printFlag) {
        this.printFlag = printFlag;
    }

    public String getPrivilegeMoney() {
        return privilegeMoney;
    }

    public void setPrivilegeMoney(String privilegeMoney) {
        this.privilegeMoney = privilegeMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public List<RoomOrderBillIncomesBean> getRoomOrderBillIncomes() {
        return roomOrderBillIncomes;
    }

    public void setRoomOrderBillIncomes(List<RoomOrderBillIncomesBean> roomOrderBillIncomes) {
        this.roomOrderBillIncomes = roomOrderBillIncomes;
    }

    /**
     * The same shape as PostConsumeBean.RoomOrderBillIncomesBean, but a different class; code that
     * imports both must qualify the simple name.
     */
    public static class RoomOrderBillIncomesBean implements Serializable{


        private String payTypeId;
        private String numerical;

        /**
         * Parses one payment entry with a new Gson, filling payTypeId and numerical by key name.
         */
        public static RoomOrderBillIncomesBean objectFromData(String str) {

            return new Gson().fromJson(str, RoomOrderBillIncomesBean.class);
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }

        public String getNumerical() {
            return numerical;
        }

        public void setNumerical(String numerical) {
            this.numerical = numerical;
        }
    }


    /**
     * Its fields are declared in a different order from RoomOrderBillIncomesBean, which has no
     * effect because Gson matches keys by name. It is Serializable, so Java serialization of the
     * outer bean works with this field set.
     */
    public static class roomOrderBillIncomeBean implements Serializable {
        private String numerical;
        private String payTypeId;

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
}
