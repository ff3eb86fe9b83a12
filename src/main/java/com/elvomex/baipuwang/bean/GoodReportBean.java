/*
 * Maps a JSON goods report onto plain Java objects through Gson's reflection-based binding, with
 * no custom adapters. The root holds two label/value series (number and sales), one aggregate
 * record (totalCount) and a list of row records (count). Each type has a static objectFromData
 * that parses a JSON string straight into that type, so a caller can parse the whole report or any
 * one fragment. Gson writes the private fields directly and does not call the setters, so each
 * field name is the JSON key it reads, and renaming a field changes which key is bound.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * Every field stays null when its key is missing from the JSON, so each section needs a null check
 * before use.
 */
public class GoodReportBean {


    /**
     * Bound to the root "number" key as an object with dataX and dataY arrays. It is separate from
     * the untyped number field inside TotalCountBean and CountBean, which reads a key at a deeper
     * level.
     */
    private NumberBean number;
    /**
     * Bound to "totalCount", which must be a JSON object or null; an array or plain value there
     * makes Gson throw JsonSyntaxException for the whole report.
     */
    private TotalCountBean totalCount;
    private SalesBean sales;
    /**
     * Bound to "count" as a JSON array of row objects. Gson fills it with a list of CountBean, and
     * it is null, not empty, when the key is absent.
     */
    private List<CountBean> count;

    /**
     * Creates a new Gson instance on each call, so no parser state is shared between calls. For a
     * null or empty string Gson returns null rather than an empty report. Malformed JSON, or a
     * value that cannot fit its declared field type, throws JsonSyntaxException.
     */
    public static GoodReportBean objectFromData(String str) {

        return new Gson().fromJson(str, GoodReportBean.class);
    }

    public NumberBean getNumber() {
        return number;
    }

    public void setNumber(NumberBean number) {
        this.number = number;
    }

    public TotalCountBean getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(TotalCountBean totalCount) {
        this.totalCount = totalCount;
    }

    public SalesBean getSales() {
        return sales;
    }

    public void setSales(SalesBean sales) {
        this.sales = sales;
    }

    public List<CountBean> getCount() {
        return count;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getCount.
     */
    public void setCount(List<CountBean> count) {
        this.count = count;
    }

    /**
     * Holds one series as two parallel lists: dataX carries labels as strings and dataY carries
     * values as doubles. Nothing here keeps the two lists the same length. Code that pairs them by
     * index must stop at the shorter one: dataX with three entries and dataY with two gives only
     * two pairs.
     */
    public static class NumberBean {
        /**
         * Gson's String reading accepts a number or boolean element and stores its text, so 5
         * becomes "5". An object or array element makes the parse throw.
         */
        private List<String> dataX;
        /**
         * Each JSON number, integral or not, becomes a Double, so 7 arrives as 7.0. A JSON null
         * element stays a null entry, and unboxing it to double throws NullPointerException.
         */
        private List<Double> dataY;

        /**
         * Parses a series object by itself, with the same null-on-empty-input and exception
         * behavior as the root parser.
         */
        public static NumberBean objectFromData(String str) {

            return new Gson().fromJson(str, NumberBean.class);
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
     * Flat record for one aggregate row. Almost every field is typed Object, so Gson fills it with
     * whatever the JSON holds: a String for a string, a Double for any number, a Boolean, a Map
     * for a nested object, or null. Callers must check and cast each value at runtime. Only
     * params, goodsNum and the four double fields have fixed types.
     */
    public static class TotalCountBean {

        /**
         * Identifiers such as this one, merchantId, shopId, billId and goodsId are untyped, so a
         * numeric id comes back as a Double. An id above 2^53 loses precision in that step:
         * 9007199254740993 reads back as 9007199254740992.
         */
        private Object operationId;
        private Object operationName;
        private Object merchantId;
        private Object shopId;
        private Object shopName;
        /**
         * Gson does no date parsing for this field or the other time fields. A timestamp arrives
         * as a String or as a Double, depending on how the JSON encodes it.
         */
        private Object createTime;
        private Object updateTime;
        private Object remark;
        private Object deleted;
        /**
         * Typed as the empty ParamsBean, so every key inside "params" is dropped. An object value
         * gives an empty instance and null gives null.
         */
        private ParamsBean params;
        private Object billDetailId;
        private Object billId;
        private Object mergeBillId;
        private Object billCode;
        private Object billOpenTime;
        private Object billOutTime;
        private Object billStatus;
        private Object isGive;
        private Object calculateStock;
        private Object isSupportGive;
        private Object goodsClassId;
        private Object goodsClassName;
        private Object goodsId;
        private Object goodsCode;
        private Object goodsName;
        private Object goodsUnit;
        /**
         * Primitive int. A missing key leaves it at 0, which looks the same as a real count of 0.
         * A fractional value such as 2.5 makes the parse fail instead of being truncated.
         */
        private int goodsNum;
        private Object goodsPrice;
        private Object goodsType;
        /**
         * Primitive double, like discountMoney, profit and classProfitMargin below. A missing key
         * reads as 0.0, and both integral and fractional JSON numbers are accepted.
         */
        private double purchasePrice;
        private Object discountPrice;
        private Object totalMoney;
        private double discountMoney;
        private Object volumeMoney;
        private Object point;
        /**
         * Kept as the nearest double with no rounding. For example, adding 0.1 and 0.2 gives
         * 0.30000000000000004, so totals may need rounding before display.
         */
        private double profit;
        private Object staffId;
        private Object staffName;
        private Object checkOutId;
        private Object checkOutName;
        private Object roomGoods;
        private Object checkNum;
        private Object memPrice;
        /**
         * Untyped raw value of this record's own "number" key. It has no link to the NumberBean
         * series on the root.
         */
        private Object number;
        private Object unit;
        private Object timesId;
        /**
         * Held exactly as parsed, with no scaling or range check.
         */
        private double classProfitMargin;
        private Object dateUnit;
        private Object cendTime;
        private Object cstartTime;

        /**
         * Parses one aggregate record by itself, with the same field binding used when it is
         * nested under the root.
         */
        public static TotalCountBean objectFromData(String str) {

            return new Gson().fromJson(str, TotalCountBean.class);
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

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public Object getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(Object billDetailId) {
            this.billDetailId = billDetailId;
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

        public int getGoodsNum() {
            return goodsNum;
        }

        /**
         * Stores any int, negative values included; no range check is applied.
         */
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

        /**
         * Accepts any double, including negative values or NaN, without checking.
         */
        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Object discountPrice) {
            this.discountPrice = discountPrice;
        }

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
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

        public Object getTimesId() {
            return timesId;
        }

        public void setTimesId(Object timesId) {
            this.timesId = timesId;
        }

        /**
         * Returns 0.0 both when the JSON sent zero and when the key was missing.
         */
        public double getClassProfitMargin() {
            return classProfitMargin;
        }

        public void setClassProfitMargin(double classProfitMargin) {
            this.classProfitMargin = classProfitMargin;
        }

        public Object getDateUnit() {
            return dateUnit;
        }

        public void setDateUnit(Object dateUnit) {
            this.dateUnit = dateUnit;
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
         * Has no fields, so Gson skips past every key inside a "params" object and keeps nothing.
         * The value must still be a JSON object or null; a string or number there makes the parse
         * fail.
         */
        public static class ParamsBean {

            /**
             * The result carries no data from the input. The call only succeeds or throws,
             * depending on whether the string parses as an object.
             */
            public static ParamsBean objectFromData(String str) {

                return new Gson().fromJson(str, ParamsBean.class);
            }
        }
    }

    /**
     * Same two-list shape and rules as NumberBean, bound to the root "sales" key. The two are
     * separate Java types, so one cannot be passed where the other is expected, even though their
     * JSON has the same form.
     */
    public static class SalesBean {
        private List<String> dataX;
        private List<Double> dataY;

        /**
         * Parses a sales series by itself; a null or empty string gives null.
         */
        public static SalesBean objectFromData(String str) {

            return new Gson().fromJson(str, SalesBean.class);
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
     * Row type for each element of the count array, with the same keys as TotalCountBean. It
     * differs in two ways: goodsClassName and goodsName are declared String, and params uses its
     * own empty ParamsBeanX type.
     */
    public static class CountBean {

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
         * Both params types are empty, so choosing ParamsBeanX over TotalCountBean.ParamsBean only
         * changes the Java type that getParams returns.
         */
        private ParamsBeanX params;
        private Object billDetailId;
        private Object billId;
        private Object mergeBillId;
        private Object billCode;
        private Object billOpenTime;
        private Object billOutTime;
        private Object billStatus;
        private Object isGive;
        private Object calculateStock;
        private Object isSupportGive;
        private Object goodsClassId;
        /**
         * Declared String, unlike its Object twin in TotalCountBean. A JSON number here is kept as
         * its text, so 3 reads as "3", while an object or array value makes the whole parse throw.
         */
        private String goodsClassName;
        private Object goodsId;
        private Object goodsCode;
        private String goodsName;
        private Object goodsUnit;
        /**
         * Same rules as TotalCountBean.goodsNum: 0 when the key is missing, and a parse failure on
         * a fractional value.
         */
        private int goodsNum;
        private Object goodsPrice;
        private Object goodsType;
        private double purchasePrice;
        private Object discountPrice;
        private Object totalMoney;
        private double discountMoney;
        private Object volumeMoney;
        private Object point;
        private double profit;
        private Object staffId;
        private Object staffName;
        private Object checkOutId;
        private Object checkOutName;
        private Object roomGoods;
        private Object checkNum;
        private Object memPrice;
        /**
         * As in TotalCountBean, an untyped value for this row's own number key.
         */
        private Object number;
        private Object unit;
        private Object timesId;
        private double classProfitMargin;
        private Object dateUnit;
        private Object cendTime;
        private Object cstartTime;

        /**
         * Parses a single row object; a whole count array cannot be passed here, because Gson
         * expects an object and throws on an array.
         */
        public static CountBean objectFromData(String str) {

            return new Gson().fromJson(str, CountBean.class);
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

        public ParamsBeanX getParams() {
            return params;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public Object getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(Object billDetailId) {
            this.billDetailId = billDetailId;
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

        public Object getGoodsClassId() {
            return goodsClassId;
        }

        public void setGoodsClassId(Object goodsClassId) {
            this.goodsClassId = goodsClassId;
        }

        /**
         * Returns a String, so no cast is needed, but it is null when the key was missing or null.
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

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * Stores the given value as is; null and empty strings are accepted.
         */
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(Object goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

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

        public Object getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Object totalMoney) {
            this.totalMoney = totalMoney;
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

        /**
         * Returns 0.0 for a row whose JSON lacked profit, the same as a row with zero profit.
         */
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

        public Object getDateUnit() {
            return dateUnit;
        }

        public void setDateUnit(Object dateUnit) {
            this.dateUnit = dateUnit;
        }

        public Object getCendTime() {
            return cendTime;
        }

        public void setCendTime(Object cendTime) {
            this.cendTime = cendTime;
        }

        /**
         * Returns the raw parsed value, so a caller must check whether it is a String or a Double
         * before converting it to a time.
         */
        public Object getCstartTime() {
            return cstartTime;
        }

        public void setCstartTime(Object cstartTime) {
            this.cstartTime = cstartTime;
        }

        /**
         * Empty, like TotalCountBean.ParamsBean, and read the same way: keys inside the object are
         * dropped, and a value that is not an object fails the parse.
         */
        public static class ParamsBeanX {

            public static ParamsBeanX objectFromData(String str) {

                // Gives an empty instance for any JSON object and null for null or empty input.
                return new Gson().fromJson(str, ParamsBeanX.class);
            }
        }
    }
}
