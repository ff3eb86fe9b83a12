/*
 * Holds one membership level record as decoded from JSON by Gson, with a static objectFromData
 * factory on the outer class and on each nested type. Gson fills the fields by name through
 * reflection, so a field name must match its JSON key; getters and setters only read and write the
 * fields. A level can carry a list of CountArrayBean entries and a ParamsBean. All three types
 * implement Serializable, so a whole decoded record can go through Java serialization.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class VipLVBean implements Serializable {

    /**
     * Fields typed Object take whatever Gson makes of the JSON value: null, a String, a Boolean, a
     * Double for any number, a List for an array or a map for an object. Callers must check the
     * runtime type before casting.
     */
    private Object operationId;
    private Object operationName;
    private Object merchantId;
    private Object shopId;
    private Object shopName;
    private Object createTime;
    private Object updateTime;
    private String remark;
    private Object deleted;
    private ParamsBean params;
    /**
     * Keys absent from the JSON leave String and list fields null.
     */
    private String levelId;
    private String levelName;
    /**
     * Numeric primitives keep 0 when their key is missing or null, so a 0 here cannot be told
     * apart from an absent value.
     */
    private double startValue;
    /**
     * Int fields reject a JSON number with a fractional part, such as 1.5, and decoding then
     * throws.
     */
    private int startPoint;
    private int pointPercent;
    private Object pointInfo;
    private double rechargePoint;
    private double consumptionPoint;
    private double discountPercent;
    private Object fastPercent;
    private double roomDiscount;
    /**
     * Unlike startValue, startCount is a String. Gson also accepts a bare JSON number here and
     * stores its text, so 3 becomes "3".
     */
    private String startCount;
    private double saleMoney;
    private Object signGive;
    private Object wechartImage;
    private Object consumptionRules;
    private int isDefault;
    /**
     * Each element decodes into a CountArrayBean. A missing key leaves the list null rather than
     * empty.
     */
    private List<CountArrayBean> countArray;


    /**
     * Builds a new Gson on every call and decodes str into a fresh instance. A null or empty str
     * yields null, and malformed JSON throws JsonSyntaxException.
     */
    public static VipLVBean objectFromData(String str) {

        return new Gson().fromJson(str, VipLVBean.class);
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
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

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getStartValue() {
        return startValue;
    }

    public void setStartValue(double startValue) {
        this.startValue = startValue;
    }

    public int getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }

    public int getPointPercent() {
        return pointPercent;
    }

    public void setPointPercent(int pointPercent) {
        this.pointPercent = pointPercent;
    }

    public Object getPointInfo() {
        return pointInfo;
    }

    public void setPointInfo(Object pointInfo) {
        this.pointInfo = pointInfo;
    }

    public double getRechargePoint() {
        return rechargePoint;
    }

    public void setRechargePoint(double rechargePoint) {
        this.rechargePoint = rechargePoint;
    }

    public double getConsumptionPoint() {
        return consumptionPoint;
    }

    public void setConsumptionPoint(double consumptionPoint) {
        this.consumptionPoint = consumptionPoint;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }

    public Object getFastPercent() {
        return fastPercent;
    }

    public void setFastPercent(Object fastPercent) {
        this.fastPercent = fastPercent;
    }

    public double getRoomDiscount() {
        return roomDiscount;
    }

    public void setRoomDiscount(double roomDiscount) {
        this.roomDiscount = roomDiscount;
    }

    public String getStartCount() {
        return startCount;
    }

    public void setStartCount(String startCount) {
        this.startCount = startCount;
    }

    public double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public Object getSignGive() {
        return signGive;
    }

    public void setSignGive(Object signGive) {
        this.signGive = signGive;
    }

    public Object getWechartImage() {
        return wechartImage;
    }

    public void setWechartImage(Object wechartImage) {
        this.wechartImage = wechartImage;
    }

    public Object getConsumptionRules() {
        return consumptionRules;
    }

    public void setConsumptionRules(Object consumptionRules) {
        this.consumptionRules = consumptionRules;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<CountArrayBean> getCountArray() {
        return countArray;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setCountArray(List<CountArrayBean> countArray) {
        this.countArray = countArray;
    }

    /**
     * Declares no fields, so Gson skips every key of the params object and only an empty instance
     * remains.
     */
    public static class ParamsBean implements Serializable{
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }

    /**
     * Holds goodsId, qty and goodsName decoded from one element of countArray.
     */
    public static class CountArrayBean  implements Serializable{

        private String goodsId;
        /**
         * qty stays 0 when the element has no qty key.
         */
        private int qty;
        private String goodsName;

        /**
         * Decodes a single element on its own, in the same way as the outer factory.
         */
        public static CountArrayBean objectFromData(String str) {

            return new Gson().fromJson(str, CountArrayBean.class);
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
