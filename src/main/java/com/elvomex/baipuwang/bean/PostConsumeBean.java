/*
 * Holds the data for a consumption post: shop, member and staff ids, money amounts, payment
 * details, print and send flags, and the goods line items. Instances are filled through setters,
 * or built from a JSON string by the static objectFromData methods, each of which uses a new Gson
 * instance. Gson matches JSON keys to field names exactly, not to accessor names, so a key that is
 * absent leaves the field at null, 0, 0.0 or false. Payment can be held as the single
 * roomOrderBillIncome, as the roomOrderBillIncomes list, or as both. Nothing here checks that
 * either form is set or that the amounts add up.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostConsumeBean implements Serializable {
    private String shopId;
    private String shopName;
    /**
     * Money is kept as text here, as it is in costMoney, fractionMoney, manualMoney and
     * volumeMoney, so the value passes through exactly as written with no conversion or format
     * check; the coupon and discount amounts below are doubles instead.
     */
    private String totalMoney;
    private String orderSource;
    private String authNo;
    private String payAccount;
    private String payTypeName;
    /**
     * Single-payment form. The list roomOrderBillIncomes below carries the same
     * payTypeId/numerical pairs for split payments. This nested type is Serializable, so a bean
     * with this field set can be Java-serialized.
     */
    private roomOrderBillIncomeBean roomOrderBillIncome;
    /**
     * An unset operType stays 0, and Gson also leaves it 0 when the key is missing from the JSON.
     */
    private int operType;
    private String couponsLogId;
    /**
     * A double, so a coupon amount that is never set reads as 0.0 rather than null, and a caller
     * cannot tell "no coupon" apart from a zero-value one.
     */
    private double couponsMoney;
    private double disCountGoodsMoney;
    private double disCountRoomMoney;
    private String costMoney;
    private String fractionMoney;
    private String manualMoney;
    private String billId;
    private String billType;
    /**
     * Being an int, a bean that never calls setPrintFlag sends 0, the no-receipt value.
     */
    private int printFlag;//是否打印小票 0否 1是
    private String remark;//备注
    /**
     * Defaults to 0, the place-order value, whenever the flag is not set.
     */
    private int sendFlag;//推送回调  0下单  1推送
    private String memId;
    private String staffId;
    private String volumeMoney;
    /**
     * A double, unlike totalMoney, which is text; for example, originalMoney 100.0 with totalMoney
     * "80" can sit side by side, and this class never relates the two.
     */
    private double originalMoney;//原始总金额

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getAuthNo() {
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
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

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public roomOrderBillIncomeBean getRoomOrderBillIncome() {
        return roomOrderBillIncome;
    }

    public void setRoomOrderBillIncome(roomOrderBillIncomeBean roomOrderBillIncome) {
        this.roomOrderBillIncome = roomOrderBillIncome;
    }

    /**
     * Declared after several accessors, but it is still an ordinary instance field. Gson and Java
     * serialization include it no matter where it sits; it stays null until it is set or the JSON
     * carries the key.
     */
    private List<RoomOrderBillIncomesBean> roomOrderBillIncomes;
    /**
     * The goods lines for the order; null unless it is set or parsed, and no code here derives
     * totals from it.
     */
    private List<RoomOrderDetailsBean> roomOrderDetails;

    /**
     * Parses the whole bean, including the nested object and both lists. It returns null for a
     * null or empty string, and throws Gson's JsonSyntaxException when the JSON is malformed or a
     * value does not fit its field type.
     */
    public static PostConsumeBean objectFromData(String str) {

        return new Gson().fromJson(str, PostConsumeBean.class);
    }


    public String getCouponsLogId() {
        return couponsLogId;
    }

    public void setCouponsLogId(String couponsLogId) {
        this.couponsLogId = couponsLogId;
    }

    public double getCouponsMoney() {
        return couponsMoney;
    }

    public void setCouponsMoney(double couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public double getDisCountGoodsMoney() {
        return disCountGoodsMoney;
    }

    public void setDisCountGoodsMoney(double disCountGoodsMoney) {
        this.disCountGoodsMoney = disCountGoodsMoney;
    }

    public double getDisCountRoomMoney() {
        return disCountRoomMoney;
    }

    public void setDisCountRoomMoney(double disCountRoomMoney) {
        this.disCountRoomMoney = disCountRoomMoney;
    }

    public String getFractionMoney() {
        return fractionMoney;
    }

    public void setFractionMoney(String fractionMoney) {
        this.fractionMoney = fractionMoney;
    }

    public String getManualMoney() {
        return manualMoney;
    }

    public void setManualMoney(String manualMoney) {
        this.manualMoney = manualMoney;
    }

    public double getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(double originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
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

    public int getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(int printFlag) {
        this.printFlag = printFlag;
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

    public String getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(String volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public List<RoomOrderBillIncomesBean> getRoomOrderBillIncomes() {
        return roomOrderBillIncomes;
    }

    public void setRoomOrderBillIncomes(List<RoomOrderBillIncomesBean> roomOrderBillIncomes) {
        this.roomOrderBillIncomes = roomOrderBillIncomes;
    }

    public List<RoomOrderDetailsBean> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    public void setRoomOrderDetails(List<RoomOrderDetailsBean> roomOrderDetails) {
        this.roomOrderDetails = roomOrderDetails;
    }

    /**
     * A single payTypeId and numerical pair. Its shape matches RoomOrderBillIncomesBean, but the
     * two are distinct classes, so a value of one cannot be assigned to a field of the other
     * without copying it field by field.
     */
    public static class roomOrderBillIncomeBean implements Serializable {
        private String payTypeId;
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
     * The element type of roomOrderBillIncomes; each entry holds one payment type id and its
     * amount, both kept as text.
     */
    public static class RoomOrderBillIncomesBean implements Serializable {


        private String payTypeId;
        private String numerical;

        /**
         * Parses one payment entry from a JSON object string; the key names must be payTypeId and
         * numerical.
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
     * One goods line in roomOrderDetails. It is Serializable, like the outer bean, so Java
     * serialization of the outer bean works with lines present.
     */
    public static class RoomOrderDetailsBean implements Serializable {

        private String goodsId;
        /**
         * Gson reads and writes this under the key isGive, the field name, even though the
         * accessors are isGive() and setGive(); a JSON key named give would be ignored.
         */
        private boolean isGive;
        private String goodsName;
        private String timesId;
        private String passDate;
        /**
         * The quantity appears three ways in this class: beforeqty and qty as text, and goodsNum
         * as an int. Nothing here keeps them consistent.
         */
        private String beforeqty;
        private String qty;
        /**
         * An int, so a JSON value such as 1.5 or non-numeric text makes Gson parsing fail, while a
         * missing key gives 0.
         */
        private int goodsNum;//数量
        /**
         * The line money fields are doubles and default to 0.0; no code in this class multiplies
         * goodsPrice by a quantity or subtracts discountMoney.
         */
        private double totalMoney;
        private double discountMoney;
        private double goodsPrice;
        private double discountPrice;
        private double purchasePrice;
        private String number;//优惠券单号
        private String unit;
        private String staffId;


        private String goodsClassName;
        private String goodsClassId;


        /**
         * Declared before its field; Java allows an accessor to refer to a field declared further
         * down.
         */
        public double getVolumeMoney() {
            return volumeMoney;
        }

        public void setVolumeMoney(double volumeMoney) {
            this.volumeMoney = volumeMoney;
        }

        /**
         * The per-line value is a double here, while the outer bean's volumeMoney is a String, so
         * the two cannot be assigned to each other directly.
         */
        private double volumeMoney;//减免金额

        /**
         * Parses one goods line from a JSON object string with a new Gson, which fills only the
         * fields whose names match the keys.
         */
        public static RoomOrderDetailsBean objectFromData(String str) {

            return new Gson().fromJson(str, RoomOrderDetailsBean.class);
        }

        public String getGoodsClassId() {
            return goodsClassId;
        }

        public void setGoodsClassId(String goodsClassId) {
            this.goodsClassId = goodsClassId;
        }

        public String getGoodsClassName() {
            return goodsClassName;
        }

        public void setGoodsClassName(String goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        /**
         * Sits among the accessors but is a normal field, so it is serialized and parsed like the
         * others.
         */
        private String goodsCode;

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getBeforeqty() {
            return beforeqty;
        }

        public void setBeforeqty(String beforeqty) {
            this.beforeqty = beforeqty;
        }

        public String getPassDate() {
            return passDate;
        }

        public void setPassDate(String passDate) {
            this.passDate = passDate;
        }

        public String getTimesId() {
            return timesId;
        }

        public void setTimesId(String timesId) {
            this.timesId = timesId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public boolean isGive() {
            return isGive;
        }

        /**
         * The parameter is named give while the field is isGive, so the assignment needs no this
         * prefix.
         */
        public void setGive(boolean give) {
            isGive = give;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
