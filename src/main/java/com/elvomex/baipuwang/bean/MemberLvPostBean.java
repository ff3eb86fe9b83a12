/*
 * Carries one member level's settings as strings, plus a list of goods entries, built from JSON by
 * objectFromData. Gson fills countArray with CountArrayBean objects, one per array element, and
 * fills their fields by the same name-matching rule. No method here parses, validates or combines
 * the values, so callers get back exactly what was read or set.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class MemberLvPostBean implements Serializable {

    /**
     * Every setting is a String even where it holds a number, so a JSON number such as 0.9 is read
     * as the text "0.9", and any arithmetic needs the caller to parse it first.
     */
    private String consume;
    private String consumptionPoint;
    private String discountPercent;
    private String fastPercent;
    private String levelId;
    private String levelName;
    private String pointPercent;
    private String recharge;
    private String rechargePoint;
    private String remark;
    private String roomDiscount;
    private String saleMoney;
    private String startPoint;
    private String startValue;
    /**
     * Null when the JSON has no countArray key and an empty list when it holds []; callers must
     * handle both. The getter returns this same list object, so changes made through it alter this
     * bean.
     */
    private List<CountArrayBean> countArray;

    public static MemberLvPostBean objectFromData(String str){
        return new Gson().fromJson(str,MemberLvPostBean.class);
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getConsumptionPoint() {
        return consumptionPoint;
    }

    public void setConsumptionPoint(String consumptionPoint) {
        this.consumptionPoint = consumptionPoint;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getFastPercent() {
        return fastPercent;
    }

    public void setFastPercent(String fastPercent) {
        this.fastPercent = fastPercent;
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

    public String getPointPercent() {
        return pointPercent;
    }

    public void setPointPercent(String pointPercent) {
        this.pointPercent = pointPercent;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public String getRechargePoint() {
        return rechargePoint;
    }

    public void setRechargePoint(String rechargePoint) {
        this.rechargePoint = rechargePoint;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomDiscount() {
        return roomDiscount;
    }

    public void setRoomDiscount(String roomDiscount) {
        this.roomDiscount = roomDiscount;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        this.saleMoney = saleMoney;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getStartValue() {
        return startValue;
    }

    public void setStartValue(String startValue) {
        this.startValue = startValue;
    }

    public List<CountArrayBean> getCountArray() {
        return countArray;
    }

    public void setCountArray(List<CountArrayBean> countArray) {
        // Stores the caller's list as is, so later changes to that list show up in this bean.
        this.countArray = countArray;
    }

    /**
     * One goods entry in countArray. It is Serializable, so the enclosing bean can be serialized
     * with a non-empty list.
     */
    public static class CountArrayBean implements Serializable {

        private String goodsId;
        /**
         * Read with Gson's int rule: 3 or 3.0 become 3, while 2.5 or a value beyond int range
         * makes objectFromData throw; a missing key leaves 0.
         */
        private int qty;
        private String goodsName;

        /**
         * Parses a single goods entry on its own, for JSON that holds just one element rather than
         * a whole level.
         */
        public static CountArrayBean objectFromData(String str){
            return new Gson().fromJson(str,CountArrayBean.class);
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
