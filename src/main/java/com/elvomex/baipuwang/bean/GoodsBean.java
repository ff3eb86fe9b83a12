/*
 * Carries one sellable goods item in two parts. The first part is catalogue data such as code,
 * class, unit, price, cost, member price, minimum discount, stock and point settings. The second
 * is the fields the sale screens change while the item sits in the cart. Catalogue fields have
 * getters only, apart from stockNum, and the cart fields each have a setter, so one instance
 * serves as both the list row and the cart line. No method here computes a total, so values such
 * as totalMoney and discountMonery hold whatever the caller last set.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One goods item from getGoodsList / getCCGoodsList. The fields after remark are the
 * client-side cart state of the sale screens.
 */
public class GoodsBean implements Serializable {

    private String goodsId;
    private String goodsName;
    private String goodsCode;
    private String goodsImages;
    private String goodsClassId;
    private String goodsClassName;
    private String goodsUnit;
    private int goodsSort;
    private String specification;
    private int goodsType;
    private double goodsPrice;
    private double goodsCost;
    private double memPrice;
    private double minDiscount;
    /**
     * stockNum is the one catalogue field with a setter, so a screen can change the shown stock
     * without creating a new instance.
     */
    private int stockNum;
    private int exchangePoint;
    private int isPoint;
    private double pointType;
    /**
     * These flags are named with an is prefix, so their getters read isIsExchange, isIsConsume and
     * isIsSupportGive. Renaming a field changes the getter name that callers use.
     */
    private boolean isExchange;
    private boolean isConsume;
    private boolean isSupportGive;
    private String remark;
    /**
     * num is the cart quantity, and it starts at 0 on a fresh object because an int field defaults
     * to zero.
     */
    private int num;
    private boolean choose;
    private boolean give;
    private boolean nolimit;
    private boolean addCart;
    /**
     * lastdiscount, discountMonery and typeDiscount describe the line's discount. Only the first
     * two have setters, so typeDiscount keeps whatever value the object was filled with.
     */
    private double lastdiscount;
    private double discountMonery;
    private int typeDiscount;
    /**
     * tcMoney is stored as a String while tcType is an int, so any arithmetic on the commission
     * amount needs the caller to parse it first.
     */
    private String tcMoney;
    private int tcType;
    private String unit;
    /**
     * number is a String kept beside the int num. They are separate fields, so setting one does
     * not update the other.
     */
    private String number;
    private double volumeMoney;
    /**
     * volumeMoney and totalMoney are plain stored values. Nothing here keeps totalMoney in step
     * with num or price, so whoever changes the quantity must also reset the total.
     */
    private double totalMoney;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsClassId() {
        return goodsClassId;
    }

    public String getGoodsClassName() {
        return goodsClassName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public int getGoodsSort() {
        return goodsSort;
    }

    public String getSpecification() {
        return specification;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getGoodsCost() {
        return goodsCost;
    }

    public double getMemPrice() {
        return memPrice;
    }

    public double getMinDiscount() {
        return minDiscount;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public int getIsPoint() {
        return isPoint;
    }

    public double getPointType() {
        return pointType;
    }

    public boolean isIsExchange() {
        return isExchange;
    }

    public boolean isIsConsume() {
        return isConsume;
    }

    public boolean isIsSupportGive() {
        return isSupportGive;
    }

    public String getRemark() {
        return remark;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isGive() {
        return give;
    }

    public void setGive(boolean give) {
        this.give = give;
    }

    public boolean isNolimit() {
        return nolimit;
    }

    public void setNolimit(boolean nolimit) {
        this.nolimit = nolimit;
    }

    public boolean isAddCart() {
        return addCart;
    }

    public void setAddCart(boolean addCart) {
        this.addCart = addCart;
    }

    public double getLastdiscount() {
        return lastdiscount;
    }

    public void setLastdiscount(double lastdiscount) {
        this.lastdiscount = lastdiscount;
    }

    public double getDiscountMonery() {
        return discountMonery;
    }

    public void setDiscountMonery(double discountMonery) {
        this.discountMonery = discountMonery;
    }

    public int getTypeDiscount() {
        return typeDiscount;
    }

    public String getTcMoney() {
        return tcMoney;
    }

    public void setTcMoney(String tcMoney) {
        this.tcMoney = tcMoney;
    }

    public int getTcType() {
        return tcType;
    }

    public void setTcType(int tcType) {
        this.tcType = tcType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public double getVolumeMoney() {
        return volumeMoney;
    }

    public void setVolumeMoney(double volumeMoney) {
        this.volumeMoney = volumeMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
