/*
 * Read-only goods order: code, time, shop, payment, member, level, operator, remark and its goods
 * lines. Its RoomOrderDetailsBean is its own nested type holding only name, count and money,
 * unrelated to the same-named classes elsewhere.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryOrder: a goods order with its lines.
 */
public class SpxfDetailBean implements Serializable {

    private String billCode;
    private String createTime;
    private String shopName;
    private String payTypeName;
    private String memName;
    private String memCardNo;
    private String levelName;
    private String operationName;
    private String remark;
    /**
     * Null on an unfilled instance; check it before listing lines.
     */
    private List<RoomOrderDetailsBean> roomOrderDetails;

    public String getBillCode() {
        return billCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRemark() {
        return remark;
    }

    public List<RoomOrderDetailsBean> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    public static class RoomOrderDetailsBean implements Serializable {

        private String goodsName;
        private int goodsNum;
        /**
         * A stored line amount, not computed from goodsNum here; a line of 3 shows whatever amount
         * the field holds.
         */
        private double discountMoney;

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }
    }
}
