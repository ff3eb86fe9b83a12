/*
 * Holds a goods-class report parsed from one JSON string. GoodClassReportBean.objectFromData hands
 * the text to Gson, which fills a totals record, two series objects (each a list of strings and a
 * list of doubles) and a list of row records, creating each nested static class reflectively. Each
 * nested class also has its own objectFromData, so one fragment of the same JSON can be parsed
 * alone. No method computes or checks anything: getters and setters only read and write fields,
 * and whatever the JSON omits stays null or zero.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Report for goods classes, built from JSON by Gson reflection, so field names must match the JSON
 * keys exactly; renaming a field silently leaves it null or zero. Being Serializable, as are the
 * nested bean classes, it can be passed between Android components.
 */
public class GoodClassReportBean implements Serializable {

    /**
     * Filled from the JSON key totalCount. It stays null when that key is missing or null, so
     * callers must check it before reading its fields.
     */
    private TotalCountBean totalCount;
    /**
     * Filled from the key profit. Its two lists come from that object's dataX and dataY keys.
     */
    private ProfitBean profit;
    /**
     * Filled from the key sales, with the same null rule as totalCount.
     */
    private SalesBean sales;
    /**
     * Gson builds an ArrayList of CountBean, one per array element, in the order the JSON gives
     * them. An empty array gives an empty list, while a missing or null key leaves this field
     * null.
     */
    private List<CountBean> count;

    /**
     * Creates a fresh Gson on each call and maps the text straight onto this class. A null string
     * yields null. Text that is not valid JSON, or whose values don't fit the declared field
     * types, throws JsonSyntaxException, so callers must catch it. Keys with no matching field are
     * ignored.
     */
    public static GoodClassReportBean objectFromData(String str) {

        // Gson creates the instance through the implicit no-argument constructor, then sets fields
        // by reflection without calling the setters. Logic added to a setter would therefore not
        // run during parsing.
        return new Gson().fromJson(str, GoodClassReportBean.class);
    }



    public TotalCountBean getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(TotalCountBean totalCount) {
        this.totalCount = totalCount;
    }

    public ProfitBean getProfit() {
        return profit;
    }

    public void setProfit(ProfitBean profit) {
        this.profit = profit;
    }

    public SalesBean getSales() {
        return sales;
    }

    public void setSales(SalesBean sales) {
        this.sales = sales;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this report.
     */
    public List<CountBean> getCount() {
        return count;
    }

    /**
     * Keeps the caller's list reference as passed, so later changes to that list show up here.
     * Passing null is accepted.
     */
    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    /**
     * Static, so Gson and objectFromData can create it without an enclosing report. None of these
     * classes declares serialVersionUID, so Java derives one from each class's structure. Adding
     * or renaming a field changes that value, and data serialized before the change then fails to
     * read back with InvalidClassException.
     */
    public static class TotalCountBean implements Serializable {

        /**
         * Fields typed Object take whatever Gson makes of the JSON value: text becomes a String,
         * any number a Double, an object a Map and an array a List. For example, a timesId of 7
         * reads back as the Double 7.0, so casting it to Integer throws ClassCastException.
         */
        private Object timesId;
        /**
         * A primitive double stays 0.0 when the key is absent or null, so a zero here can't be
         * told apart from a missing value.
         */
        private double classProfitMargin;
        /**
         * Parsed like classProfitMargin. Gson also accepts a quoted number such as "12.5" here and
         * stores 12.5.
         */
        private double profit;
        private Object staffId;
        private Object staffName;
        private Object checkOutId;
        private Object checkOutName;
        private Object roomGoods;
        private Object checkNum;
        private Object memPrice;
        private Object number;
        private Object unit;
        /**
         * One of four doubles in this class, with classProfitMargin, profit and purchasePrice.
         * Together with the int goodsNum, these are the only fields with a fixed numeric type, so
         * they are the only ones readable without a cast.
         */
        private double discountMoney;
        private Object volumeMoney;
        private Object point;
        private Object billCode;
        private Object billOpenTime;
        private Object billOutTime;
        private Object billStatus;
        private Object isGive;
        private Object calculateStock;
        private Object isSupportGive;
        private Object totalMoney;
        private Object billId;
        private Object mergeBillId;
        private Object billDetailId;
        private Object goodsClassId;
        private Object goodsClassName;
        private Object goodsId;
        private Object goodsCode;
        private Object goodsName;
        private Object goodsUnit;
        /**
         * The only int field. A JSON value of 3 or 3.0 parses to 3, but 2.5 or anything above
         * 2147483647 makes Gson throw JsonSyntaxException for the whole report, not just this
         * record. A missing key leaves 0.
         */
        private int goodsNum;
        private Object goodsPrice;
        private Object goodsType;
        private double purchasePrice;
        private Object discountPrice;
        private Object dateUnit;
        private Object cstartTime;
        private Object cendTime;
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
         * Gson fills this from the nested params object. Because ParamsBean declares no fields,
         * every key inside is dropped: an object leaves an empty instance, and a missing or null
         * key leaves null.
         */
        private ParamsBean params;

        /**
         * Parses a lone totals object with a new Gson. It behaves like the report-level
         * objectFromData, returning null for a null string and throwing JsonSyntaxException on
         * malformed text.
         */
        public static TotalCountBean objectFromData(String str) {

            return new Gson().fromJson(str, TotalCountBean.class);
        }

        public Object getTimesId() {
            return timesId;
        }

        public void setTimesId(Object timesId) {
            this.timesId = timesId;
        }

        public double getClassProfitMargin() {
            return classProfitMargin;
        }

        public void setClassProfitMargin(double classProfitMargin) {
            this.classProfitMargin = classProfitMargin;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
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

        public Object getRoomGoods() {
            return roomGoods;
        }

        public void setRoomGoods(Object roomGoods) {
            this.roomGoods = roomGoods;
        }

        public Object getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(Object checkNum) {
            this.checkNum = checkNum;
        }

        public Object getMemPrice() {
            return memPrice;
        }

        public void setMemPrice(Object memPrice) {
            this.memPrice = memPrice;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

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

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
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

        public Object getBillOutTime() {
            return billOutTime;
        }

        public void setBillOutTime(Object billOutTime) {
            this.billOutTime = billOutTime;
        }

        public Object getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(Object billStatus) {
            this.billStatus = billStatus;
        }

        public Object getIsGive() {
            return isGive;
        }

        public void setIsGive(Object isGive) {
            this.isGive = isGive;
        }

        public Object getCalculateStock() {
            return calculateStock;
        }

        public void setCalculateStock(Object calculateStock) {
            this.calculateStock = calculateStock;
        }

        public Object getIsSupportGive() {
            return isSupportGive;
        }

        public void setIsSupportGive(Object isSupportGive) {
            this.isSupportGive = isSupportGive;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Object getBillId() {
            return billId;
        }

        public void setBillId(Object billId) {
            this.billId = billId;
        }

        public Object getMergeBillId() {
            return mergeBillId;
        }

        public void setMergeBillId(Object mergeBillId) {
            this.mergeBillId = mergeBillId;
        }

        public Object getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(Object billDetailId) {
            this.billDetailId = billDetailId;
        }

        public Object getGoodsClassId() {
            return goodsClassId;
        }

        public void setGoodsClassId(Object goodsClassId) {
            this.goodsClassId = goodsClassId;
        }

        public Object getGoodsClassName() {
            return goodsClassName;
        }

        public void setGoodsClassName(Object goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        public Object getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Object goodsId) {
            this.goodsId = goodsId;
        }

        public Object getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(Object goodsCode) {
            this.goodsCode = goodsCode;
        }

        public Object getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(Object goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(Object goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        /**
         * Returns 0 both when the JSON gave 0 and when it gave nothing for this key.
         */
        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Object getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Object goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Object discountPrice) {
            this.discountPrice = discountPrice;
        }

        public Object getDateUnit() {
            return dateUnit;
        }

        public void setDateUnit(Object dateUnit) {
            this.dateUnit = dateUnit;
        }

        public Object getCstartTime() {
            return cstartTime;
        }

        public void setCstartTime(Object cstartTime) {
            this.cstartTime = cstartTime;
        }

        public Object getCendTime() {
            return cendTime;
        }

        public void setCendTime(Object cendTime) {
            this.cendTime = cendTime;
        }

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
         * The returned instance carries no data. Only whether it is null tells a caller that the
         * JSON had a params object.
         */
        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Has no fields, so Gson skips every key in the params object. Reading its contents would
         * first need fields whose names match those keys exactly.
         */
        public static class ParamsBean implements Serializable {
            public static ParamsBean objectFromData(String str) {

                // Returns an empty instance for any JSON object and null for a null string. A
                // non-object value such as a plain string throws JsonSyntaxException.
                return new Gson().fromJson(str, ParamsBean.class);
            }
        }
    }

    /**
     * Holds two independently parsed lists, with the same shape as ProfitBean. The two types are
     * distinct classes, so one can't be assigned where the other is declared.
     */
    public static class SalesBean implements Serializable {

        /**
         * Each array element becomes a String. A bare number like 3 is read as its text "3", while
         * an object element fails parsing of the whole report.
         */
        private List<String> dataX;
        /**
         * Elements are boxed Double. A null element stays null, and unboxing it into a double
         * throws NullPointerException. Nothing ties this list's length to dataX, so a consumer
         * that pairs them by index must check both sizes.
         */
        private List<Double> dataY;

        /**
         * Parses a lone series object. Keys other than dataX and dataY are ignored, and either
         * list stays null if its key is absent.
         */
        public static SalesBean objectFromData(String str) {

            return new Gson().fromJson(str, SalesBean.class);
        }

        /**
         * Returns the list Gson built, not a copy. Changes made through it affect this bean.
         */
        public List<Double> getDataY() {
            return dataY;
        }

        public void setDataY(List<Double> dataY) {
            this.dataY = dataY;
        }

        public List<String> getDataX() {
            return dataX;
        }

        public void setDataX(List<String> dataX) {
            this.dataX = dataX;
        }
    }

    /**
     * Same layout and parsing rules as SalesBean, filled from the report's profit key instead of
     * sales.
     */
    public static class ProfitBean implements Serializable {

        private List<String> dataX;
        /**
         * Integer values in the JSON array arrive widened, since the element type is Double: 12
         * becomes 12.0.
         */
        private List<Double> dataY;

        /**
         * Parses one series object with a new Gson. A null string yields null.
         */
        public static ProfitBean objectFromData(String str) {

            return new Gson().fromJson(str, ProfitBean.class);
        }

        public List<Double> getDataY() {
            return dataY;
        }

        public void setDataY(List<Double> dataY) {
            this.dataY = dataY;
        }

        public List<String> getDataX() {
            return dataX;
        }

        public void setDataX(List<String> dataX) {
            this.dataX = dataX;
        }
    }

    /**
     * One element of the report's count array. Field for field it matches TotalCountBean, except
     * that goodsClassName is a String and params uses its own empty class, ParamsBeanX. Changing a
     * field in one class does not change the other.
     */
    public static class CountBean implements Serializable {

        /**
         * Object fields here follow the same Gson mapping as in TotalCountBean: numbers come back
         * as Double, text as String, nested objects as Map.
         */
        private Object timesId;
        private double classProfitMargin;
        private double profit;
        private Object staffId;
        private Object staffName;
        private Object checkOutId;
        private Object checkOutName;
        private Object roomGoods;
        private Object checkNum;
        private Object memPrice;
        private Object number;
        private Object unit;
        private double discountMoney;
        private Object volumeMoney;
        private Object point;
        private Object billCode;
        private Object billOpenTime;
        private Object billOutTime;
        private Object billStatus;
        private Object isGive;
        private Object calculateStock;
        private Object isSupportGive;
        private Object totalMoney;
        private Object billId;
        private Object mergeBillId;
        private Object billDetailId;
        private Object goodsClassId;
        /**
         * The one String field in this class. A JSON number here is turned into its text, so 12
         * becomes "12", while an object or array throws JsonSyntaxException. TotalCountBean keeps
         * the same key as Object.
         */
        private String goodsClassName;
        private Object goodsId;
        private Object goodsCode;
        private Object goodsName;
        private Object goodsUnit;
        /**
         * Same int rule as in TotalCountBean: a fractional value in any row aborts parsing of the
         * whole report, not only that row.
         */
        private int goodsNum;
        private Object goodsPrice;
        private Object goodsType;
        private double purchasePrice;
        private Object discountPrice;
        private Object dateUnit;
        private Object cstartTime;
        private Object cendTime;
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
         * Typed with ParamsBeanX rather than ParamsBean, so adding fields to ParamsBean does not
         * affect the rows in the count list.
         */
        private ParamsBeanX params;

        /**
         * Parses one row object. It behaves like the report-level objectFromData on null and
         * malformed input.
         */
        public static CountBean objectFromData(String str) {

            return new Gson().fromJson(str, CountBean.class);
        }

        public Object getTimesId() {
            return timesId;
        }

        public void setTimesId(Object timesId) {
            this.timesId = timesId;
        }

        public double getClassProfitMargin() {
            return classProfitMargin;
        }

        public void setClassProfitMargin(double classProfitMargin) {
            this.classProfitMargin = classProfitMargin;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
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

        public Object getRoomGoods() {
            return roomGoods;
        }

        public void setRoomGoods(Object roomGoods) {
            this.roomGoods = roomGoods;
        }

        public Object getCheckNum() {
            return checkNum;
        }

        public void setCheckNum(Object checkNum) {
            this.checkNum = checkNum;
        }

        public Object getMemPrice() {
            return memPrice;
        }

        public void setMemPrice(Object memPrice) {
            this.memPrice = memPrice;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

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

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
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

        public Object getBillOutTime() {
            return billOutTime;
        }

        public void setBillOutTime(Object billOutTime) {
            this.billOutTime = billOutTime;
        }

        public Object getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(Object billStatus) {
            this.billStatus = billStatus;
        }

        public Object getIsGive() {
            return isGive;
        }

        public void setIsGive(Object isGive) {
            this.isGive = isGive;
        }

        public Object getCalculateStock() {
            return calculateStock;
        }

        public void setCalculateStock(Object calculateStock) {
            this.calculateStock = calculateStock;
        }

        public Object getIsSupportGive() {
            return isSupportGive;
        }

        public void setIsSupportGive(Object isSupportGive) {
            this.isSupportGive = isSupportGive;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Object getBillId() {
            return billId;
        }

        public void setBillId(Object billId) {
            this.billId = billId;
        }

        public Object getMergeBillId() {
            return mergeBillId;
        }

        public void setMergeBillId(Object mergeBillId) {
            this.mergeBillId = mergeBillId;
        }

        public Object getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(Object billDetailId) {
            this.billDetailId = billDetailId;
        }

        public Object getGoodsClassId() {
            return goodsClassId;
        }

        public void setGoodsClassId(Object goodsClassId) {
            this.goodsClassId = goodsClassId;
        }

        /**
         * Returns a String directly, unlike TotalCountBean's getter for the same key, which
         * returns Object and needs a cast or toString.
         */
        public String getGoodsClassName() {
            return goodsClassName;
        }

        public void setGoodsClassName(String goodsClassName) {
            this.goodsClassName = goodsClassName;
        }

        public Object getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Object goodsId) {
            this.goodsId = goodsId;
        }

        public Object getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(Object goodsCode) {
            this.goodsCode = goodsCode;
        }

        public Object getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(Object goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(Object goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        /**
         * Returns 0 both when the key is missing and when it holds 0.
         */
        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Object getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Object goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Object discountPrice) {
            this.discountPrice = discountPrice;
        }

        public Object getDateUnit() {
            return dateUnit;
        }

        public void setDateUnit(Object dateUnit) {
            this.dateUnit = dateUnit;
        }

        public Object getCstartTime() {
            return cstartTime;
        }

        public void setCstartTime(Object cstartTime) {
            this.cstartTime = cstartTime;
        }

        public Object getCendTime() {
            return cendTime;
        }

        public void setCendTime(Object cendTime) {
            this.cendTime = cendTime;
        }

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
         * As in TotalCountBean, only whether this is null carries any information.
         */
        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        /**
         * Empty like ParamsBean, so Gson drops every key in a row's params object. An object gives
         * an empty instance, and a null or missing key gives null.
         */
        public static class ParamsBeanX implements Serializable {
            public static ParamsBeanX objectFromData(String str) {

                return new Gson().fromJson(str, ParamsBeanX.class);
            }
        }
    }
}
