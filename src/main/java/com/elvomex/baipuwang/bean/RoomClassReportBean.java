/*
 * Holds one parsed JSON report and lets callers read or replace its parts. A JSON string goes into
 * objectFromData, where Gson builds the whole object graph by reflection. Gson writes the private
 * fields directly by their names and calls none of the setters. The top level carries two
 * string-list series (number and sales), one flat record in totalCount and a list of records in
 * count, whose elements have the same field names as that record. Each nested class also has its
 * own objectFromData for parsing a lone fragment, and no state is shared between instances or
 * between the static parsers.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so Java serialization derives the id
 * from the class shape. Adding, removing or retyping a field here or in any nested class changes
 * that id, and copies serialized before the change then fail to read back. Each nested class
 * implements Serializable too, which default serialization requires of the non-null field values
 * stored inside this object.
 */
public class RoomClassReportBean implements Serializable {

    /**
     * Filled from the JSON key "number". Gson matches keys to field names exactly and
     * case-sensitively, so renaming this field without changing the JSON leaves it null after
     * every parse, with no error raised.
     */
    private NumberBean number;
    /**
     * Filled from the single JSON object under "totalCount". If that key is missing or holds JSON
     * null, the field stays null, so callers must null-check getTotalCount before reading even its
     * primitive getters.
     */
    private TotalCountBean totalCount;
    /**
     * Same JSON layout as number, but held as its own SalesBean type; see that class for how the
     * two lists are read.
     */
    private SalesBean sales;
    /**
     * Gson builds an ArrayList for this List field and turns each element of the JSON "count"
     * array into a CountBean. A missing key leaves null, while an empty array gives an empty list,
     * so callers need both a null check and a size check before taking element 0.
     */
    private List<CountBean> count;

    /**
     * Parses a complete report string. Each call creates a new Gson with default settings, so
     * nothing is cached or shared between calls. A null argument returns null. Malformed text, or
     * a JSON value whose type cannot fit its typed field (an array where an object is expected, a
     * non-numeric string in a double field), makes Gson throw JsonSyntaxException out of this
     * method.
     */
    public static RoomClassReportBean objectFromData(String str) {

        // Keys the classes do not declare are skipped without error. Keys the JSON lacks leave
        // their fields at Java defaults: null for Object, String and List fields, and 0 or 0.0 for
        // the int and double fields.
        return new Gson().fromJson(str, RoomClassReportBean.class);
    }

    /**
     * Returns the stored reference itself, not a copy, so edits to its lists are seen by every
     * holder of this report.
     */
    public NumberBean getNumber() {
        return number;
    }

    /**
     * Stores the argument as given, with no copy and no null check; after setNumber(null),
     * getNumber returns null.
     */
    public void setNumber(NumberBean number) {
        this.number = number;
    }

    /**
     * Returns null whenever the parsed JSON had no usable "totalCount" object, so the result needs
     * a null check before use.
     */
    public TotalCountBean getTotalCount() {
        return totalCount;
    }

    /**
     * Replaces the whole record; nothing from the previous TotalCountBean is merged into the new
     * one.
     */
    public void setTotalCount(TotalCountBean totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the live SalesBean, so changes made through it reach this report directly.
     */
    public SalesBean getSales() {
        return sales;
    }

    /**
     * Accepts null, after which getSales returns null.
     */
    public void setSales(SalesBean sales) {
        this.sales = sales;
    }

    /**
     * Returns the live list. Adding, removing or reordering elements through it changes this
     * report's contents for every caller holding the same report.
     */
    public List<CountBean> getCount() {
        return count;
    }

    /**
     * Keeps the caller's list without copying it. Later changes the caller makes to that list
     * therefore show through getCount, and an unmodifiable list passed here stays unmodifiable.
     */
    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    /**
     * Two string lists read from the JSON object under "number". Nothing in this class ties their
     * lengths together. Code that pairs dataX.get(i) with dataY.get(i) must check both sizes
     * itself: a dataX of size 7 with a dataY of size 6 parses without error, and index 6 then
     * fails only on dataY.
     */
    public static class NumberBean implements Serializable {

        /**
         * Gson reads JSON numbers into this List<String> as their literal text, so 12.5 becomes
         * "12.5" and 3 becomes "3". Booleans become "true" or "false", a JSON null element stays a
         * null entry in the list, and a nested object or array element makes the parse throw.
         */
        private List<String> dataY;
        /**
         * Filled the same way as dataY. To use an entry as a number, callers must parse the string
         * themselves, for example Double.parseDouble("12.5") gives 12.5. A null entry, or text
         * such as "n/a", makes that parse throw.
         */
        private List<String> dataX;

        /**
         * Parses only a {"dataY":[...],"dataX":[...]} fragment, not a full report. Given a whole
         * report string, it finds neither key at the top level and returns an instance with both
         * lists null rather than failing.
         */
        public static NumberBean objectFromData(String str) {

            return new Gson().fromJson(str, NumberBean.class);
        }

        /**
         * Returns the list that Gson or setDataY stored, which is null when the key was absent.
         */
        public List<String> getDataY() {
            return dataY;
        }

        /**
         * Keeps the caller's list by reference, with no length check against dataX.
         */
        public void setDataY(List<String> dataY) {
            this.dataY = dataY;
        }

        /**
         * Same sharing as getDataY: the returned list is this object's own.
         */
        public List<String> getDataX() {
            return dataX;
        }

        /**
         * No check that the new list matches dataY in size.
         */
        public void setDataX(List<String> dataX) {
            this.dataX = dataX;
        }
    }

    /**
     * Flat record read from "totalCount". Almost every field is typed Object, so with default
     * settings Gson picks the Java type from the JSON value itself: a number becomes Double, a
     * string String, a boolean Boolean, an array a List and an object a Map. The only primitive
     * fields are billHour, checkOutNum, discountMoney and roomMoney, and params is the only field
     * typed as a nested bean.
     */
    public static class TotalCountBean implements Serializable {

        /**
         * Typed Object, so an id sent as 15 arrives as the Double 15.0. Casting the getter's
         * result straight to Integer or Long throws ClassCastException; go through Number, as in
         * ((Number) getOperationId()).longValue(), which gives 15.
         */
        private Object operationId;
        private Object operationName;
        private Object merchantId;
        private Object shopId;
        /**
         * If the JSON sends text here, the getter returns a String that needs a cast or toString
         * before display. If the key is absent the value is null, so call toString only after a
         * null check.
         */
        private Object shopName;
        /**
         * Its Java type follows the JSON form: a quoted timestamp stays a String, and a bare epoch
         * number becomes a Double. No date parsing happens anywhere in this class.
         */
        private Object createTime;
        private Object updateTime;
        private Object remark;
        /**
         * Comes back as Boolean when the JSON uses true/false and as Double when it uses 0/1. A
         * comparison such as equals(1) is false against a Double of 1.0, so code must handle both
         * forms.
         */
        private Object deleted;
        /**
         * Gson builds a ParamsBean from the JSON object under "params" and drops every key inside
         * it, because ParamsBean declares no fields. The field is null when the key is missing or
         * holds JSON null.
         */
        private ParamsBean params;
        private Object billId;
        private Object pricingId;
        private Object billCode;
        private Object billOpenTime;
        private Object billLeaveTime;
        private Object billLeaveTimes;
        private Object billOutTime;
        private Object billGuaTime;
        /**
         * Primitive int, so a missing key reads as 0 and cannot be told apart from a real 0. A
         * fractional JSON value such as 1.5 makes Gson throw instead of rounding, and that failure
         * aborts the whole report parse.
         */
        private int billHour;
        private Object billStatus;
        private Object billType;
        private Object billStop;
        private Object billIsFree;
        private Object payTypeName;
        private Object volumeTypeName;
        private Object billingRulesId;
        private Object billingRulesName;
        private Object billingRulesType;
        private Object deskTypeId;
        private Object deskTypeName;
        private Object deskId;
        private Object deskName;
        private Object deskNum;
        private Object levelId;
        private Object levelName;
        private Object memId;
        private Object memCardNo;
        private Object memName;
        /**
         * prepaidMoney and totalMoney are Object, while discountMoney and roomMoney below are
         * double. Summing them needs a Number cast on the Object ones first, e.g. ((Number)
         * getTotalMoney()).doubleValue() + getRoomMoney().
         */
        private Object prepaidMoney;
        private Object totalMoney;
        /**
         * A missing key leaves 0.0. Gson's double reading also accepts a quoted number such as
         * "3.5", but a non-numeric string makes the parse throw.
         */
        private double discountMoney;
        private Object volumeMoney;
        private Object totalPoint;
        /**
         * Stored as a binary double, so amounts such as 0.1 are not exact, and adding 0.1 ten
         * times does not give exactly 1.0. Round the result or convert it with BigDecimal before
         * showing or comparing money totals.
         */
        private double roomMoney;
        private Object commodityMoney;
        /**
         * rentalMoney and teachingMoney are Object in this class but double in CountBean. Code
         * that handles both record types must read them differently: a Number cast here, the
         * primitive getter there.
         */
        private Object rentalMoney;
        private Object teachingMoney;
        private Object serviceMoney;
        private Object deskMinMoney;
        private Object costMoney;
        /**
         * goodsNum and totalNum are Object, so whole counts still arrive as Double, e.g. 4 comes
         * back as 4.0; use intValue on the Number to get 4.
         */
        private Object goodsNum;
        private Object totalNum;
        private Object profit;
        private Object purchasePrice;
        private Object mergeCommodityMoney;
        private Object mergeRoomMoney;
        private Object associatedBillId;
        private Object reprintNum;
        private Object staffId;
        private Object staffName;
        private Object checkOutId;
        private Object checkOutName;
        private Object billGuaId;
        private Object billGuaName;
        private Object revokeOperationId;
        private Object revokeOperationName;
        private Object revokeTime;
        private Object revokeRemark;
        private Object revokeStatus;
        private Object isAddOrEdit;
        /**
         * The roomOrder fields here are Object. A JSON array therefore arrives as a List of
         * untyped values, and a JSON object as a Map that keeps keys in input order. Nested
         * records inside are also Maps rather than beans, so each entry must be cast and read by
         * key.
         */
        private Object roomOrderBillIncomes;
        private Object roomOrderDetails;
        private Object roomOrderLogMap;
        private Object roomOrderDesks;
        private Object roomMemCard;
        private Object roomOrderAccesses;
        private Object roomOrderChang;
        private Object roomOrderHourStops;
        private Object billDetailId;
        private Object billOutStartTime;
        private Object billOutEndTime;
        private Object printFlag;
        private Object sendFlag;
        private Object roomMemLevel;
        private Object bookingId;
        /**
         * money and point are Object, like most amounts in this class, and follow the same
         * Double-through-Number reading as the other money fields.
         */
        private Object money;
        private Object point;
        private Object outTradeNo;
        /**
         * If the JSON sends an array of ids, this holds a List whose numeric entries are Doubles,
         * e.g. [3,5] becomes [3.0, 5.0].
         */
        private Object mergeDeskIds;
        private Object mainBillId;
        private Object mobile;
        private Object token;
        private Object lightStatus;
        private Object roomBookings;
        private Object associatedBillIds;
        private Object status;
        /**
         * Second int field of the record. Like billHour it reads 0 when absent, and a fractional
         * value in the JSON makes the parse throw.
         */
        private int checkOutNum;
        private Object dateUnit;
        private Object limit;
        private Object couponsMoney;
        private Object manualMoney;
        private Object disCountRoomMoney;
        private Object disCountGoodsMoney;
        /**
         * Typed Object like the other discount and coupon amounts in this group, so none of them
         * can be added without a Number cast.
         */
        private Object fractionMoney;
        private Object couponsLogId;
        private Object originalMoney;
        private Object payType;
        /**
         * Gson fills cendTime and cstartTime only from keys spelled exactly "cendTime" and
         * "cstartTime"; a key such as "cEndTime" leaves them null.
         */
        private Object cendTime;
        private Object cstartTime;

        /**
         * Parses a bare totalCount object. RoomClassReportBean.objectFromData does not call this
         * method; Gson builds the nested record through reflection instead. Input must be a JSON
         * object: an array or plain string makes it throw.
         */
        public static TotalCountBean objectFromData(String str) {

            // A fresh Gson instance is created here too, so parse cost is paid on every call.
            return new Gson().fromJson(str, TotalCountBean.class);
        }

        /**
         * Returns whatever type Gson chose for the JSON value, so callers should test with
         * instanceof before casting.
         */
        public Object getOperationId() {
            return operationId;
        }

        public void setOperationId(Object operationId) {
            this.operationId = operationId;
        }

        public Object getOperationName() {
            return operationName;
        }

        public void setOperationName(Object operationName) {
            this.operationName = operationName;
        }

        public Object getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Object merchantId) {
            this.merchantId = merchantId;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        /**
         * Returns the empty ParamsBean, or null when the JSON had no "params" key or held null
         * there.
         */
        public ParamsBean getParams() {
            return params;
        }

        /**
         * Any ParamsBean is accepted. The instance carries no data, so this setter only switches
         * the field between null and non-null.
         */
        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public Object getBillId() {
            return billId;
        }

        public void setBillId(Object billId) {
            this.billId = billId;
        }

        public Object getPricingId() {
            return pricingId;
        }

        public void setPricingId(Object pricingId) {
            this.pricingId = pricingId;
        }

        public Object getBillCode() {
            return billCode;
        }

        public void setBillCode(Object billCode) {
            this.billCode = billCode;
        }

        public Object getBillOpenTime() {
            return billOpenTime;
        }

        public void setBillOpenTime(Object billOpenTime) {
            this.billOpenTime = billOpenTime;
        }

        public Object getBillLeaveTime() {
            return billLeaveTime;
        }

        public void setBillLeaveTime(Object billLeaveTime) {
            this.billLeaveTime = billLeaveTime;
        }

        public Object getBillLeaveTimes() {
            return billLeaveTimes;
        }

        public void setBillLeaveTimes(Object billLeaveTimes) {
            this.billLeaveTimes = billLeaveTimes;
        }

        public Object getBillOutTime() {
            return billOutTime;
        }

        public void setBillOutTime(Object billOutTime) {
            this.billOutTime = billOutTime;
        }

        public Object getBillGuaTime() {
            return billGuaTime;
        }

        public void setBillGuaTime(Object billGuaTime) {
            this.billGuaTime = billGuaTime;
        }

        /**
         * Returns 0 both for an explicit 0 and for a missing key.
         */
        public int getBillHour() {
            return billHour;
        }

        /**
         * Accepts any int, negatives included; no range is checked.
         */
        public void setBillHour(int billHour) {
            this.billHour = billHour;
        }

        public Object getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(Object billStatus) {
            this.billStatus = billStatus;
        }

        public Object getBillType() {
            return billType;
        }

        public void setBillType(Object billType) {
            this.billType = billType;
        }

        public Object getBillStop() {
            return billStop;
        }

        public void setBillStop(Object billStop) {
            this.billStop = billStop;
        }

        public Object getBillIsFree() {
            return billIsFree;
        }

        public void setBillIsFree(Object billIsFree) {
            this.billIsFree = billIsFree;
        }

        public Object getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(Object payTypeName) {
            this.payTypeName = payTypeName;
        }

        public Object getVolumeTypeName() {
            return volumeTypeName;
        }

        public void setVolumeTypeName(Object volumeTypeName) {
            this.volumeTypeName = volumeTypeName;
        }

        public Object getBillingRulesId() {
            return billingRulesId;
        }

        public void setBillingRulesId(Object billingRulesId) {
            this.billingRulesId = billingRulesId;
        }

        public Object getBillingRulesName() {
            return billingRulesName;
        }

        public void setBillingRulesName(Object billingRulesName) {
            this.billingRulesName = billingRulesName;
        }

        public Object getBillingRulesType() {
            return billingRulesType;
        }

        public void setBillingRulesType(Object billingRulesType) {
            this.billingRulesType = billingRulesType;
        }

        public Object getDeskTypeId() {
            return deskTypeId;
        }

        public void setDeskTypeId(Object deskTypeId) {
            this.deskTypeId = deskTypeId;
        }

        public Object getDeskTypeName() {
            return deskTypeName;
        }

        public void setDeskTypeName(Object deskTypeName) {
            this.deskTypeName = deskTypeName;
        }

        public Object getDeskId() {
            return deskId;
        }

        public void setDeskId(Object deskId) {
            this.deskId = deskId;
        }

        public Object getDeskName() {
            return deskName;
        }

        public void setDeskName(Object deskName) {
            this.deskName = deskName;
        }

        public Object getDeskNum() {
            return deskNum;
        }

        public void setDeskNum(Object deskNum) {
            this.deskNum = deskNum;
        }

        public Object getLevelId() {
            return levelId;
        }

        public void setLevelId(Object levelId) {
            this.levelId = levelId;
        }

        public Object getLevelName() {
            return levelName;
        }

        public void setLevelName(Object levelName) {
            this.levelName = levelName;
        }

        public Object getMemId() {
            return memId;
        }

        public void setMemId(Object memId) {
            this.memId = memId;
        }

        public Object getMemCardNo() {
            return memCardNo;
        }

        public void setMemCardNo(Object memCardNo) {
            this.memCardNo = memCardNo;
        }

        public Object getMemName() {
            return memName;
        }

        public void setMemName(Object memName) {
            this.memName = memName;
        }

        public Object getPrepaidMoney() {
            return prepaidMoney;
        }

        public void setPrepaidMoney(Object prepaidMoney) {
            this.prepaidMoney = prepaidMoney;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * Never null, unlike most getters in this class, since the field is a primitive double.
         */
        public double getDiscountMoney() {
            return discountMoney;
        }

        /**
         * Stores the value as given, including NaN or negative amounts.
         */
        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public Object getVolumeMoney() {
            return volumeMoney;
        }

        public void setVolumeMoney(Object volumeMoney) {
            this.volumeMoney = volumeMoney;
        }

        public Object getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(Object totalPoint) {
            this.totalPoint = totalPoint;
        }

        /**
         * Same primitive reading as getDiscountMoney: 0.0 when the key was absent.
         */
        public double getRoomMoney() {
            return roomMoney;
        }

        /**
         * No rounding is applied, so a value such as 12.345 is kept at full double precision.
         */
        public void setRoomMoney(double roomMoney) {
            this.roomMoney = roomMoney;
        }

        public Object getCommodityMoney() {
            return commodityMoney;
        }

        public void setCommodityMoney(Object commodityMoney) {
            this.commodityMoney = commodityMoney;
        }

        public Object getRentalMoney() {
            return rentalMoney;
        }

        public void setRentalMoney(Object rentalMoney) {
            this.rentalMoney = rentalMoney;
        }

        public Object getTeachingMoney() {
            return teachingMoney;
        }

        public void setTeachingMoney(Object teachingMoney) {
            this.teachingMoney = teachingMoney;
        }

        public Object getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(Object serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public Object getDeskMinMoney() {
            return deskMinMoney;
        }

        public void setDeskMinMoney(Object deskMinMoney) {
            this.deskMinMoney = deskMinMoney;
        }

        public Object getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(Object costMoney) {
            this.costMoney = costMoney;
        }

        public Object getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(Object goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Object getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Object totalNum) {
            this.totalNum = totalNum;
        }

        public Object getProfit() {
            return profit;
        }

        public void setProfit(Object profit) {
            this.profit = profit;
        }

        public Object getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(Object purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getMergeCommodityMoney() {
            return mergeCommodityMoney;
        }

        public void setMergeCommodityMoney(Object mergeCommodityMoney) {
            this.mergeCommodityMoney = mergeCommodityMoney;
        }

        public Object getMergeRoomMoney() {
            return mergeRoomMoney;
        }

        public void setMergeRoomMoney(Object mergeRoomMoney) {
            this.mergeRoomMoney = mergeRoomMoney;
        }

        public Object getAssociatedBillId() {
            return associatedBillId;
        }

        public void setAssociatedBillId(Object associatedBillId) {
            this.associatedBillId = associatedBillId;
        }

        public Object getReprintNum() {
            return reprintNum;
        }

        public void setReprintNum(Object reprintNum) {
            this.reprintNum = reprintNum;
        }

        public Object getStaffId() {
            return staffId;
        }

        public void setStaffId(Object staffId) {
            this.staffId = staffId;
        }

        public Object getStaffName() {
            return staffName;
        }

        public void setStaffName(Object staffName) {
            this.staffName = staffName;
        }

        public Object getCheckOutId() {
            return checkOutId;
        }

        public void setCheckOutId(Object checkOutId) {
            this.checkOutId = checkOutId;
        }

        public Object getCheckOutName() {
            return checkOutName;
        }

        public void setCheckOutName(Object checkOutName) {
            this.checkOutName = checkOutName;
        }

        public Object getBillGuaId() {
            return billGuaId;
        }

        public void setBillGuaId(Object billGuaId) {
            this.billGuaId = billGuaId;
        }

        public Object getBillGuaName() {
            return billGuaName;
        }

        public void setBillGuaName(Object billGuaName) {
            this.billGuaName = billGuaName;
        }

        public Object getRevokeOperationId() {
            return revokeOperationId;
        }

        public void setRevokeOperationId(Object revokeOperationId) {
            this.revokeOperationId = revokeOperationId;
        }

        public Object getRevokeOperationName() {
            return revokeOperationName;
        }

        public void setRevokeOperationName(Object revokeOperationName) {
            this.revokeOperationName = revokeOperationName;
        }

        public Object getRevokeTime() {
            return revokeTime;
        }

        public void setRevokeTime(Object revokeTime) {
            this.revokeTime = revokeTime;
        }

        public Object getRevokeRemark() {
            return revokeRemark;
        }

        public void setRevokeRemark(Object revokeRemark) {
            this.revokeRemark = revokeRemark;
        }

        public Object getRevokeStatus() {
            return revokeStatus;
        }

        public void setRevokeStatus(Object revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public Object getIsAddOrEdit() {
            return isAddOrEdit;
        }

        public void setIsAddOrEdit(Object isAddOrEdit) {
            this.isAddOrEdit = isAddOrEdit;
        }

        public Object getRoomOrderBillIncomes() {
            return roomOrderBillIncomes;
        }

        public void setRoomOrderBillIncomes(Object roomOrderBillIncomes) {
            this.roomOrderBillIncomes = roomOrderBillIncomes;
        }

        public Object getRoomOrderDetails() {
            return roomOrderDetails;
        }

        public void setRoomOrderDetails(Object roomOrderDetails) {
            this.roomOrderDetails = roomOrderDetails;
        }

        public Object getRoomOrderLogMap() {
            return roomOrderLogMap;
        }

        public void setRoomOrderLogMap(Object roomOrderLogMap) {
            this.roomOrderLogMap = roomOrderLogMap;
        }

        public Object getRoomOrderDesks() {
            return roomOrderDesks;
        }

        public void setRoomOrderDesks(Object roomOrderDesks) {
            this.roomOrderDesks = roomOrderDesks;
        }

        public Object getRoomMemCard() {
            return roomMemCard;
        }

        public void setRoomMemCard(Object roomMemCard) {
            this.roomMemCard = roomMemCard;
        }

        public Object getRoomOrderAccesses() {
            return roomOrderAccesses;
        }

        public void setRoomOrderAccesses(Object roomOrderAccesses) {
            this.roomOrderAccesses = roomOrderAccesses;
        }

        public Object getRoomOrderChang() {
            return roomOrderChang;
        }

        public void setRoomOrderChang(Object roomOrderChang) {
            this.roomOrderChang = roomOrderChang;
        }

        public Object getRoomOrderHourStops() {
            return roomOrderHourStops;
        }

        public void setRoomOrderHourStops(Object roomOrderHourStops) {
            this.roomOrderHourStops = roomOrderHourStops;
        }

        public Object getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(Object billDetailId) {
            this.billDetailId = billDetailId;
        }

        public Object getBillOutStartTime() {
            return billOutStartTime;
        }

        public void setBillOutStartTime(Object billOutStartTime) {
            this.billOutStartTime = billOutStartTime;
        }

        public Object getBillOutEndTime() {
            return billOutEndTime;
        }

        public void setBillOutEndTime(Object billOutEndTime) {
            this.billOutEndTime = billOutEndTime;
        }

        public Object getPrintFlag() {
            return printFlag;
        }

        public void setPrintFlag(Object printFlag) {
            this.printFlag = printFlag;
        }

        public Object getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(Object sendFlag) {
            this.sendFlag = sendFlag;
        }

        public Object getRoomMemLevel() {
            return roomMemLevel;
        }

        public void setRoomMemLevel(Object roomMemLevel) {
            this.roomMemLevel = roomMemLevel;
        }

        public Object getBookingId() {
            return bookingId;
        }

        public void setBookingId(Object bookingId) {
            this.bookingId = bookingId;
        }

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public Object getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(Object outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getMergeDeskIds() {
            return mergeDeskIds;
        }

        public void setMergeDeskIds(Object mergeDeskIds) {
            this.mergeDeskIds = mergeDeskIds;
        }

        public Object getMainBillId() {
            return mainBillId;
        }

        public void setMainBillId(Object mainBillId) {
            this.mainBillId = mainBillId;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getLightStatus() {
            return lightStatus;
        }

        public void setLightStatus(Object lightStatus) {
            this.lightStatus = lightStatus;
        }

        public Object getRoomBookings() {
            return roomBookings;
        }

        public void setRoomBookings(Object roomBookings) {
            this.roomBookings = roomBookings;
        }

        public Object getAssociatedBillIds() {
            return associatedBillIds;
        }

        public void setAssociatedBillIds(Object associatedBillIds) {
            this.associatedBillIds = associatedBillIds;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * Returns 0 when the key was absent, like getBillHour.
         */
        public int getCheckOutNum() {
            return checkOutNum;
        }

        /**
         * Any int is accepted with no bounds check.
         */
        public void setCheckOutNum(int checkOutNum) {
            this.checkOutNum = checkOutNum;
        }

        public Object getDateUnit() {
            return dateUnit;
        }

        public void setDateUnit(Object dateUnit) {
            this.dateUnit = dateUnit;
        }

        public Object getLimit() {
            return limit;
        }

        public void setLimit(Object limit) {
            this.limit = limit;
        }

        public Object getCouponsMoney() {
            return couponsMoney;
        }

        public void setCouponsMoney(Object couponsMoney) {
            this.couponsMoney = couponsMoney;
        }

        public Object getManualMoney() {
            return manualMoney;
        }

        public void setManualMoney(Object manualMoney) {
            this.manualMoney = manualMoney;
        }

        public Object getDisCountRoomMoney() {
            return disCountRoomMoney;
        }

        public void setDisCountRoomMoney(Object disCountRoomMoney) {
            this.disCountRoomMoney = disCountRoomMoney;
        }

        public Object getDisCountGoodsMoney() {
            return disCountGoodsMoney;
        }

        public void setDisCountGoodsMoney(Object disCountGoodsMoney) {
            this.disCountGoodsMoney = disCountGoodsMoney;
        }

        public Object getFractionMoney() {
            return fractionMoney;
        }

        public void setFractionMoney(Object fractionMoney) {
            this.fractionMoney = fractionMoney;
        }

        public Object getCouponsLogId() {
            return couponsLogId;
        }

        public void setCouponsLogId(Object couponsLogId) {
            this.couponsLogId = couponsLogId;
        }

        public Object getOriginalMoney() {
            return originalMoney;
        }

        public void setOriginalMoney(Object originalMoney) {
            this.originalMoney = originalMoney;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getCendTime() {
            return cendTime;
        }

        public void setCendTime(Object cendTime) {
            this.cendTime = cendTime;
        }

        public Object getCstartTime() {
            return cstartTime;
        }

        public void setCstartTime(Object cstartTime) {
            this.cstartTime = cstartTime;
        }

        /**
         * Declares no fields, so Gson reads nothing from the "params" object except to check that
         * it is an object. A JSON array or string in that position makes the whole parse throw.
         */
        public static class ParamsBean implements Serializable {
            public static ParamsBean objectFromData(String str) {

                // Returns null for null input, and otherwise an instance carrying no data whatever
                // the object held; for example {"a":1} gives an empty ParamsBean.
                return new Gson().fromJson(str, ParamsBean.class);
            }
        }
    }

    /**
     * Same two-list layout and parsing rules as NumberBean, but a separate type. A NumberBean
     * cannot be passed where a SalesBean is expected even though their JSON is identical, so code
     * that draws either series needs an overload or its own conversion between them.
     */
    public static class SalesBean implements Serializable {

        /**
         * Numbers in the JSON array become their text here too, so 99 is stored as "99".
         */
        private List<String> dataY;
        /**
         * Its size is independent of dataY; check both before pairing entries by index.
         */
        private List<String> dataX;

        /**
         * Accepts only the {"dataY":[...],"dataX":[...]} fragment; keys outside it are skipped.
         */
        public static SalesBean objectFromData(String str) {

            return new Gson().fromJson(str, SalesBean.class);
        }

        /**
         * Returns the live list, so changes through it reach this SalesBean.
         */
        public List<String> getDataY() {
            return dataY;
        }

        /**
         * Keeps the caller's list by reference.
         */
        public void setDataY(List<String> dataY) {
            this.dataY = dataY;
        }

        /**
         * Null when the JSON had no "dataX" key in this series.
         */
        public List<String> getDataX() {
            return dataX;
        }

        /**
         * No copy and no validation of the entries.
         */
        public void setDataX(List<String> dataX) {
            this.dataX = dataX;
        }
    }

    /**
     * Record type for each element of the "count" array. It has the same 109 field names as
     * TotalCountBean, but four differ in Java type: deskTypeName and deskName are String, and
     * rentalMoney and teachingMoney are double. Those typed fields make Gson check the JSON value,
     * so an object in deskName or a non-numeric string in rentalMoney makes the whole report's
     * parse throw, not just this element's.
     */
    public static class CountBean implements Serializable {

        /**
         * Object-typed like its TotalCountBean counterpart, so a numeric id arrives as Double and
         * needs a Number cast.
         */
        private Object operationId;
        private Object operationName;
        private Object merchantId;
        private Object shopId;
        private Object shopName;
        private Object createTime;
        private Object updateTime;
        private Object remark;
        private Object deleted;
        /**
         * Typed as ParamsBeanX rather than ParamsBean, so params from a CountBean cannot be
         * assigned to a TotalCountBean without building a new instance.
         */
        private ParamsBeanX params;
        private Object billId;
        private Object pricingId;
        private Object billCode;
        private Object billOpenTime;
        private Object billLeaveTime;
        private Object billLeaveTimes;
        private Object billOutTime;
        private Object billGuaTime;
        /**
         * Primitive int: 0 when absent, and a fractional JSON value throws during parsing.
         */
        private int billHour;
        private Object billStatus;
        private Object billType;
        private Object billStop;
        private Object billIsFree;
        private Object payTypeName;
        private Object volumeTypeName;
        private Object billingRulesId;
        private Object billingRulesName;
        private Object billingRulesType;
        private Object deskTypeId;
        /**
         * Typed String, so a JSON number here arrives as its text, e.g. 8 becomes "8", and a
         * boolean becomes "true" or "false".
         */
        private String deskTypeName;
        private Object deskId;
        /**
         * A String, so it can be displayed without a cast; it is null when the element lacks the
         * key.
         */
        private String deskName;
        private Object deskNum;
        private Object levelId;
        private Object levelName;
        private Object memId;
        private Object memCardNo;
        private Object memName;
        private Object prepaidMoney;
        private Object totalMoney;
        /**
         * Primitive double, so 0.0 stands for both a missing key and a real zero discount.
         */
        private double discountMoney;
        private Object volumeMoney;
        private Object totalPoint;
        /**
         * Binary double, so totalling roomMoney over the count list can show small rounding drift,
         * e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double roomMoney;
        private Object commodityMoney;
        /**
         * double here, Object in TotalCountBean. A quoted number such as "20" is accepted, but a
         * non-numeric string throws during parsing.
         */
        private double rentalMoney;
        /**
         * Read like rentalMoney: 0.0 when absent, and a quoted number is accepted.
         */
        private double teachingMoney;
        private Object serviceMoney;
        private Object deskMinMoney;
        private Object costMoney;
        private Object goodsNum;
        private Object totalNum;
        private Object profit;
        private Object purchasePrice;
        private Object mergeCommodityMoney;
        private Object mergeRoomMoney;
        private Object associatedBillId;
        private Object reprintNum;
        private Object staffId;
        private Object staffName;
        private Object checkOutId;//结账员工id
        private Object checkOutName;
        private Object billGuaId;
        private Object billGuaName;
        private Object revokeOperationId;
        private Object revokeOperationName;
        private Object revokeTime;
        private Object revokeRemark;
        private Object revokeStatus;
        private Object isAddOrEdit;
        private Object roomOrderBillIncomes;
        private Object roomOrderDetails;
        private Object roomOrderLogMap;
        private Object roomOrderDesks;
        private Object roomMemCard;
        private Object roomOrderAccesses;
        private Object roomOrderChang;
        private Object roomOrderHourStops;
        private Object billDetailId;
        private Object billOutStartTime;
        private Object billOutEndTime;
        private Object printFlag;
        private Object sendFlag;
        private Object roomMemLevel;
        private Object bookingId;
        private Object money;
        private Object point;
        private Object outTradeNo;
        private Object mergeDeskIds;
        private Object mainBillId;
        private Object mobile;
        private Object token;
        private Object lightStatus;
        private Object roomBookings;
        private Object associatedBillIds;
        /**
         * Object-typed, so a numeric status arrives as Double; comparing it with equals against an
         * Integer is always false.
         */
        private Object status;
        /**
         * Primitive int, reading 0 when the key is absent.
         */
        private int checkOutNum;
        private Object dateUnit;
        private Object limit;
        private Object couponsMoney;
        private Object manualMoney;
        private Object disCountRoomMoney;
        private Object disCountGoodsMoney;
        private Object fractionMoney;
        private Object couponsLogId;
        private Object originalMoney;
        private Object payType;
        private Object cendTime;
        private Object cstartTime;

        /**
         * Parses one element on its own and throws when given the whole "count" array. Parsing
         * that array standalone needs a Gson TypeToken for List<CountBean> instead of this method.
         */
        public static CountBean objectFromData(String str) {

            // A new Gson instance is built on each call, as in every other parser in this report.
            return new Gson().fromJson(str, CountBean.class);
        }

        /**
         * The returned value may be Double, String or another JSON-derived type; test with
         * instanceof before casting.
         */
        public Object getOperationId() {
            return operationId;
        }

        public void setOperationId(Object operationId) {
            this.operationId = operationId;
        }

        public Object getOperationName() {
            return operationName;
        }

        public void setOperationName(Object operationName) {
            this.operationName = operationName;
        }

        public Object getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Object merchantId) {
            this.merchantId = merchantId;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        /**
         * Returns the empty ParamsBeanX, or null when "params" was absent or held null.
         */
        public ParamsBeanX getParams() {
            return params;
        }

        /**
         * Stores the reference; the instance holds no data.
         */
        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public Object getBillId() {
            return billId;
        }

        public void setBillId(Object billId) {
            this.billId = billId;
        }

        public Object getPricingId() {
            return pricingId;
        }

        public void setPricingId(Object pricingId) {
            this.pricingId = pricingId;
        }

        public Object getBillCode() {
            return billCode;
        }

        public void setBillCode(Object billCode) {
            this.billCode = billCode;
        }

        public Object getBillOpenTime() {
            return billOpenTime;
        }

        public void setBillOpenTime(Object billOpenTime) {
            this.billOpenTime = billOpenTime;
        }

        public Object getBillLeaveTime() {
            return billLeaveTime;
        }

        public void setBillLeaveTime(Object billLeaveTime) {
            this.billLeaveTime = billLeaveTime;
        }

        public Object getBillLeaveTimes() {
            return billLeaveTimes;
        }

        public void setBillLeaveTimes(Object billLeaveTimes) {
            this.billLeaveTimes = billLeaveTimes;
        }

        public Object getBillOutTime() {
            return billOutTime;
        }

        public void setBillOutTime(Object billOutTime) {
            this.billOutTime = billOutTime;
        }

        public Object getBillGuaTime() {
            return billGuaTime;
        }

        public void setBillGuaTime(Object billGuaTime) {
            this.billGuaTime = billGuaTime;
        }

        /**
         * 0 for both a missing key and a real zero.
         */
        public int getBillHour() {
            return billHour;
        }

        /**
         * No range check; negatives are stored as given.
         */
        public void setBillHour(int billHour) {
            this.billHour = billHour;
        }

        public Object getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(Object billStatus) {
            this.billStatus = billStatus;
        }

        public Object getBillType() {
            return billType;
        }

        public void setBillType(Object billType) {
            this.billType = billType;
        }

        public Object getBillStop() {
            return billStop;
        }

        public void setBillStop(Object billStop) {
            this.billStop = billStop;
        }

        public Object getBillIsFree() {
            return billIsFree;
        }

        public void setBillIsFree(Object billIsFree) {
            this.billIsFree = billIsFree;
        }

        public Object getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(Object payTypeName) {
            this.payTypeName = payTypeName;
        }

        public Object getVolumeTypeName() {
            return volumeTypeName;
        }

        public void setVolumeTypeName(Object volumeTypeName) {
            this.volumeTypeName = volumeTypeName;
        }

        public Object getBillingRulesId() {
            return billingRulesId;
        }

        public void setBillingRulesId(Object billingRulesId) {
            this.billingRulesId = billingRulesId;
        }

        public Object getBillingRulesName() {
            return billingRulesName;
        }

        public void setBillingRulesName(Object billingRulesName) {
            this.billingRulesName = billingRulesName;
        }

        public Object getBillingRulesType() {
            return billingRulesType;
        }

        public void setBillingRulesType(Object billingRulesType) {
            this.billingRulesType = billingRulesType;
        }

        public Object getDeskTypeId() {
            return deskTypeId;
        }

        public void setDeskTypeId(Object deskTypeId) {
            this.deskTypeId = deskTypeId;
        }

        /**
         * Returns the String directly, with numbers already turned into text at parse time.
         */
        public String getDeskTypeName() {
            return deskTypeName;
        }

        /**
         * Accepts null, after which getDeskTypeName returns null.
         */
        public void setDeskTypeName(String deskTypeName) {
            this.deskTypeName = deskTypeName;
        }

        public Object getDeskId() {
            return deskId;
        }

        public void setDeskId(Object deskId) {
            this.deskId = deskId;
        }

        /**
         * May be null; check before calling String methods on it.
         */
        public String getDeskName() {
            return deskName;
        }

        /**
         * Stores the reference; Strings are immutable, so sharing it has no side effects.
         */
        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public Object getDeskNum() {
            return deskNum;
        }

        public void setDeskNum(Object deskNum) {
            this.deskNum = deskNum;
        }

        public Object getLevelId() {
            return levelId;
        }

        public void setLevelId(Object levelId) {
            this.levelId = levelId;
        }

        public Object getLevelName() {
            return levelName;
        }

        public void setLevelName(Object levelName) {
            this.levelName = levelName;
        }

        public Object getMemId() {
            return memId;
        }

        public void setMemId(Object memId) {
            this.memId = memId;
        }

        public Object getMemCardNo() {
            return memCardNo;
        }

        public void setMemCardNo(Object memCardNo) {
            this.memCardNo = memCardNo;
        }

        public Object getMemName() {
            return memName;
        }

        public void setMemName(Object memName) {
            this.memName = memName;
        }

        public Object getPrepaidMoney() {
            return prepaidMoney;
        }

        public void setPrepaidMoney(Object prepaidMoney) {
            this.prepaidMoney = prepaidMoney;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * Never null, since the field is primitive.
         */
        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public Object getVolumeMoney() {
            return volumeMoney;
        }

        public void setVolumeMoney(Object volumeMoney) {
            this.volumeMoney = volumeMoney;
        }

        public Object getTotalPoint() {
            return totalPoint;
        }

        public void setTotalPoint(Object totalPoint) {
            this.totalPoint = totalPoint;
        }

        /**
         * 0.0 when the element had no "roomMoney" key.
         */
        public double getRoomMoney() {
            return roomMoney;
        }

        public void setRoomMoney(double roomMoney) {
            this.roomMoney = roomMoney;
        }

        public Object getCommodityMoney() {
            return commodityMoney;
        }

        public void setCommodityMoney(Object commodityMoney) {
            this.commodityMoney = commodityMoney;
        }

        /**
         * Returns a primitive double, unlike TotalCountBean's Object getter of the same name.
         */
        public double getRentalMoney() {
            return rentalMoney;
        }

        /**
         * Stores the value with no rounding or sign check.
         */
        public void setRentalMoney(double rentalMoney) {
            this.rentalMoney = rentalMoney;
        }

        /**
         * Primitive double getter, while TotalCountBean returns Object under the same name.
         */
        public double getTeachingMoney() {
            return teachingMoney;
        }

        /**
         * Any double is accepted, including NaN.
         */
        public void setTeachingMoney(double teachingMoney) {
            this.teachingMoney = teachingMoney;
        }

        public Object getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(Object serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public Object getDeskMinMoney() {
            return deskMinMoney;
        }

        public void setDeskMinMoney(Object deskMinMoney) {
            this.deskMinMoney = deskMinMoney;
        }

        public Object getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(Object costMoney) {
            this.costMoney = costMoney;
        }

        public Object getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(Object goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Object getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Object totalNum) {
            this.totalNum = totalNum;
        }

        public Object getProfit() {
            return profit;
        }

        public void setProfit(Object profit) {
            this.profit = profit;
        }

        public Object getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(Object purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getMergeCommodityMoney() {
            return mergeCommodityMoney;
        }

        public void setMergeCommodityMoney(Object mergeCommodityMoney) {
            this.mergeCommodityMoney = mergeCommodityMoney;
        }

        public Object getMergeRoomMoney() {
            return mergeRoomMoney;
        }

        public void setMergeRoomMoney(Object mergeRoomMoney) {
            this.mergeRoomMoney = mergeRoomMoney;
        }

        public Object getAssociatedBillId() {
            return associatedBillId;
        }

        public void setAssociatedBillId(Object associatedBillId) {
            this.associatedBillId = associatedBillId;
        }

        public Object getReprintNum() {
            return reprintNum;
        }

        public void setReprintNum(Object reprintNum) {
            this.reprintNum = reprintNum;
        }

        public Object getStaffId() {
            return staffId;
        }

        public void setStaffId(Object staffId) {
            this.staffId = staffId;
        }

        public Object getStaffName() {
            return staffName;
        }

        public void setStaffName(Object staffName) {
            this.staffName = staffName;
        }

        /**
         * Object-typed like the other ids, so a numeric value arrives as Double.
         */
        public Object getCheckOutId() {
            return checkOutId;
        }

        public void setCheckOutId(Object checkOutId) {
            this.checkOutId = checkOutId;
        }

        public Object getCheckOutName() {
            return checkOutName;
        }

        public void setCheckOutName(Object checkOutName) {
            this.checkOutName = checkOutName;
        }

        public Object getBillGuaId() {
            return billGuaId;
        }

        public void setBillGuaId(Object billGuaId) {
            this.billGuaId = billGuaId;
        }

        public Object getBillGuaName() {
            return billGuaName;
        }

        public void setBillGuaName(Object billGuaName) {
            this.billGuaName = billGuaName;
        }

        public Object getRevokeOperationId() {
            return revokeOperationId;
        }

        public void setRevokeOperationId(Object revokeOperationId) {
            this.revokeOperationId = revokeOperationId;
        }

        public Object getRevokeOperationName() {
            return revokeOperationName;
        }

        public void setRevokeOperationName(Object revokeOperationName) {
            this.revokeOperationName = revokeOperationName;
        }

        public Object getRevokeTime() {
            return revokeTime;
        }

        public void setRevokeTime(Object revokeTime) {
            this.revokeTime = revokeTime;
        }

        public Object getRevokeRemark() {
            return revokeRemark;
        }

        public void setRevokeRemark(Object revokeRemark) {
            this.revokeRemark = revokeRemark;
        }

        public Object getRevokeStatus() {
            return revokeStatus;
        }

        public void setRevokeStatus(Object revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public Object getIsAddOrEdit() {
            return isAddOrEdit;
        }

        public void setIsAddOrEdit(Object isAddOrEdit) {
            this.isAddOrEdit = isAddOrEdit;
        }

        public Object getRoomOrderBillIncomes() {
            return roomOrderBillIncomes;
        }

        public void setRoomOrderBillIncomes(Object roomOrderBillIncomes) {
            this.roomOrderBillIncomes = roomOrderBillIncomes;
        }

        public Object getRoomOrderDetails() {
            return roomOrderDetails;
        }

        public void setRoomOrderDetails(Object roomOrderDetails) {
            this.roomOrderDetails = roomOrderDetails;
        }

        public Object getRoomOrderLogMap() {
            return roomOrderLogMap;
        }

        public void setRoomOrderLogMap(Object roomOrderLogMap) {
            this.roomOrderLogMap = roomOrderLogMap;
        }

        public Object getRoomOrderDesks() {
            return roomOrderDesks;
        }

        public void setRoomOrderDesks(Object roomOrderDesks) {
            this.roomOrderDesks = roomOrderDesks;
        }

        public Object getRoomMemCard() {
            return roomMemCard;
        }

        public void setRoomMemCard(Object roomMemCard) {
            this.roomMemCard = roomMemCard;
        }

        public Object getRoomOrderAccesses() {
            return roomOrderAccesses;
        }

        public void setRoomOrderAccesses(Object roomOrderAccesses) {
            this.roomOrderAccesses = roomOrderAccesses;
        }

        public Object getRoomOrderChang() {
            return roomOrderChang;
        }

        public void setRoomOrderChang(Object roomOrderChang) {
            this.roomOrderChang = roomOrderChang;
        }

        public Object getRoomOrderHourStops() {
            return roomOrderHourStops;
        }

        public void setRoomOrderHourStops(Object roomOrderHourStops) {
            this.roomOrderHourStops = roomOrderHourStops;
        }

        public Object getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(Object billDetailId) {
            this.billDetailId = billDetailId;
        }

        public Object getBillOutStartTime() {
            return billOutStartTime;
        }

        public void setBillOutStartTime(Object billOutStartTime) {
            this.billOutStartTime = billOutStartTime;
        }

        public Object getBillOutEndTime() {
            return billOutEndTime;
        }

        public void setBillOutEndTime(Object billOutEndTime) {
            this.billOutEndTime = billOutEndTime;
        }

        public Object getPrintFlag() {
            return printFlag;
        }

        public void setPrintFlag(Object printFlag) {
            this.printFlag = printFlag;
        }

        public Object getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(Object sendFlag) {
            this.sendFlag = sendFlag;
        }

        public Object getRoomMemLevel() {
            return roomMemLevel;
        }

        public void setRoomMemLevel(Object roomMemLevel) {
            this.roomMemLevel = roomMemLevel;
        }

        public Object getBookingId() {
            return bookingId;
        }

        public void setBookingId(Object bookingId) {
            this.bookingId = bookingId;
        }

        public Object getMoney() {
            return money;
        }

        public void setMoney(Object money) {
            this.money = money;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public Object getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(Object outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getMergeDeskIds() {
            return mergeDeskIds;
        }

        public void setMergeDeskIds(Object mergeDeskIds) {
            this.mergeDeskIds = mergeDeskIds;
        }

        public Object getMainBillId() {
            return mainBillId;
        }

        public void setMainBillId(Object mainBillId) {
            this.mainBillId = mainBillId;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getLightStatus() {
            return lightStatus;
        }

        public void setLightStatus(Object lightStatus) {
            this.lightStatus = lightStatus;
        }

        public Object getRoomBookings() {
            return roomBookings;
        }

        public void setRoomBookings(Object roomBookings) {
            this.roomBookings = roomBookings;
        }

        public Object getAssociatedBillIds() {
            return associatedBillIds;
        }

        public void setAssociatedBillIds(Object associatedBillIds) {
            this.associatedBillIds = associatedBillIds;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * Returns 0 when absent, the same as an explicit 0.
         */
        public int getCheckOutNum() {
            return checkOutNum;
        }

        /**
         * No bounds check on the stored count.
         */
        public void setCheckOutNum(int checkOutNum) {
            this.checkOutNum = checkOutNum;
        }

        public Object getDateUnit() {
            return dateUnit;
        }

        public void setDateUnit(Object dateUnit) {
            this.dateUnit = dateUnit;
        }

        public Object getLimit() {
            return limit;
        }

        public void setLimit(Object limit) {
            this.limit = limit;
        }

        public Object getCouponsMoney() {
            return couponsMoney;
        }

        public void setCouponsMoney(Object couponsMoney) {
            this.couponsMoney = couponsMoney;
        }

        public Object getManualMoney() {
            return manualMoney;
        }

        public void setManualMoney(Object manualMoney) {
            this.manualMoney = manualMoney;
        }

        public Object getDisCountRoomMoney() {
            return disCountRoomMoney;
        }

        public void setDisCountRoomMoney(Object disCountRoomMoney) {
            this.disCountRoomMoney = disCountRoomMoney;
        }

        public Object getDisCountGoodsMoney() {
            return disCountGoodsMoney;
        }

        public void setDisCountGoodsMoney(Object disCountGoodsMoney) {
            this.disCountGoodsMoney = disCountGoodsMoney;
        }

        public Object getFractionMoney() {
            return fractionMoney;
        }

        public void setFractionMoney(Object fractionMoney) {
            this.fractionMoney = fractionMoney;
        }

        public Object getCouponsLogId() {
            return couponsLogId;
        }

        public void setCouponsLogId(Object couponsLogId) {
            this.couponsLogId = couponsLogId;
        }

        /**
         * Object-typed, so a JSON number arrives as Double and needs a Number cast before
         * arithmetic with the double fields.
         */
        public Object getOriginalMoney() {
            return originalMoney;
        }

        public void setOriginalMoney(Object originalMoney) {
            this.originalMoney = originalMoney;
        }

        public Object getPayType() {
            return payType;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public Object getCendTime() {
            return cendTime;
        }

        public void setCendTime(Object cendTime) {
            this.cendTime = cendTime;
        }

        public Object getCstartTime() {
            return cstartTime;
        }

        public void setCstartTime(Object cstartTime) {
            this.cstartTime = cstartTime;
        }

        /**
         * Same empty shape as ParamsBean but a distinct type. Gson fills it from a CountBean's
         * "params" object, skips every key inside, and throws when that value is an array or a
         * string.
         */
        public static class ParamsBeanX implements Serializable {
            public static ParamsBeanX objectFromData(String str) {

                // Returns null for null input, and otherwise an empty instance for any JSON
                // object.
                return new Gson().fromJson(str, ParamsBeanX.class);
            }
        }
    }
}
