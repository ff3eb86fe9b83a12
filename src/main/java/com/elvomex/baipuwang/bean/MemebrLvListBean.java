/*
 * Represents one member level entry and implements the wheel view TextProvider contract, with
 * provideText giving the level name as its text. objectFromData fills it from JSON by field name.
 * Numeric fields use primitive types with 0 defaults, while fields typed Object take whatever JSON
 * value arrives. The nested ParamsBean has no fields, so any params object is accepted but its
 * contents are dropped. Apart from the JSON data, checked is a plain flag that callers can set on
 * the same instance.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;
import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

public class MemebrLvListBean implements Serializable, TextProvider {

    private String beginTime;
    private String endTime;
    /**
     * startNum, startValue and the other double fields read 0.0 for a missing or null key, so a
     * real zero and an absent value look the same.
     */
    private double startNum;
    /**
     * These int flags and codes are stored as sent, and nothing here limits them to particular
     * values. A JSON value such as 1.0 still reads as 1, but 1.5 makes parsing fail.
     */
    private int useBuyDesk;
    private int useBuyGoods;
    private int useBuyTicket;
    private int cardType;
    private int validity;
    private int validityUnit;
    /**
     * Only Gson, when the JSON carries a "checked" key, and setChecked change this flag; it starts
     * false in each parsed bean.
     */
    private boolean checked;
    private double saleMoneyRecharge;
    /**
     * Object fields take Gson's generic form of the JSON value: a number such as 7 becomes the
     * Double 7.0, a string stays a String, an object becomes a map and an array becomes a list.
     * Callers must check the type before casting.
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
    /**
     * Null when the JSON omits params or sends null for it.
     */
    private ParamsBean params;
    private String levelId;
    private String levelName;
    private double startValue;
    /**
     * An int, unlike the double fields around it, so a point value of 12.5 cannot be read and
     * causes objectFromData to throw.
     */
    private int startPoint;
    private double pointPercent;
    private Object pointInfo;
    private double rechargePoint;
    private double consumptionPoint;
    private double discountPercent;
    private double roomDiscount;
    private double saleMoney;
    private Object signGive;
    private Object wechartImage;
    private Object consumptionRules;
    /**
     * Stored as an int read from a JSON number; a JSON true or false here makes parsing fail.
     */
    private int isDefault;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getStartNum() {
        return startNum;
    }

    public void setStartNum(double startNum) {
        this.startNum = startNum;
    }

    public int getUseBuyDesk() {
        return useBuyDesk;
    }

    public void setUseBuyDesk(int useBuyDesk) {
        this.useBuyDesk = useBuyDesk;
    }

    public int getUseBuyGoods() {
        return useBuyGoods;
    }

    public void setUseBuyGoods(int useBuyGoods) {
        this.useBuyGoods = useBuyGoods;
    }

    public int getUseBuyTicket() {
        return useBuyTicket;
    }

    public void setUseBuyTicket(int useBuyTicket) {
        this.useBuyTicket = useBuyTicket;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public int getValidityUnit() {
        return validityUnit;
    }

    public void setValidityUnit(int validityUnit) {
        this.validityUnit = validityUnit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public double getSaleMoneyRecharge() {
        return saleMoneyRecharge;
    }

    public void setSaleMoneyRecharge(double saleMoneyRecharge) {
        this.saleMoneyRecharge = saleMoneyRecharge;
    }

    /**
     * Returns null for null or empty input and throws JsonSyntaxException when the JSON is
     * malformed or a value does not fit its field.
     */
    public static MemebrLvListBean objectFromData(String str) {

        return new Gson().fromJson(str, MemebrLvListBean.class);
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

    public double getPointPercent() {
        return pointPercent;
    }

    public void setPointPercent(double pointPercent) {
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

    public double getRoomDiscount() {
        return roomDiscount;
    }

    public void setRoomDiscount(double roomDiscount) {
        this.roomDiscount = roomDiscount;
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

    @Override
    public String provideText() {
        // Returns levelName unchanged, which is null when the JSON had no levelName key.
        return levelName;
    }

    /**
     * Has no fields, so Gson accepts any JSON object here and discards every key in it; a JSON
     * string or number in its place makes parsing fail.
     */
    public static class ParamsBean implements Serializable {
        /**
         * Yields an empty instance for any JSON object text, or null for null or empty input.
         */
        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }
    }

}
