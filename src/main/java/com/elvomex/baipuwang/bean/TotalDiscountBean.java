/*
 * Holds one whole-order discount: id, title, description, separate goods and room rates, and a
 * flag for the room rate. The wheel picker shows descRemark, so setDescRemark changes the label
 * without touching the rates.
 */
package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A whole-order discount from getTotalDiscount, offered in pickers by its description.
 */
public class TotalDiscountBean implements Serializable, TextProvider {

    private String totalDiscountId;
    private String title;
    private String descRemark;
    /**
     * goodsDiscount and roomDiscount are independent values; nothing in this class ties the room
     * rate to the flag below.
     */
    private double goodsDiscount;
    private double roomDiscount;
    private boolean isRoomDiscount;

    public String getTotalDiscountId() {
        return totalDiscountId;
    }

    public void setTotalDiscountId(String totalDiscountId) {
        this.totalDiscountId = totalDiscountId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public double getGoodsDiscount() {
        return goodsDiscount;
    }

    public double getRoomDiscount() {
        return roomDiscount;
    }

    /**
     * The getter is isIsRoomDiscount because the field name itself begins with is.
     */
    public boolean isIsRoomDiscount() {
        return isRoomDiscount;
    }

    @Override
    public String provideText() {
        return descRemark;
    }
}
