/*
 * Request body for adding goods to a desk bill: bill id, staff id and goods lines. The outer class
 * exposes only its line list for reading, and RoomOrderDetailsBean lines are set-only, so a line's
 * values cannot be read back through methods once set.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of roomAddGoods: goods added to an open desk bill.
 */
public class PostConfirmGoodBean implements Serializable {

    private String billId;
    private String staffId;
    /**
     * Null until setRoomOrderDetails runs; the getter returns that same list, so callers can still
     * add lines to it after setting it.
     */
    private List<RoomOrderDetailsBean> roomOrderDetails;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public List<RoomOrderDetailsBean> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    public void setRoomOrderDetails(List<RoomOrderDetailsBean> roomOrderDetails) {
        this.roomOrderDetails = roomOrderDetails;
    }

    public static class RoomOrderDetailsBean implements Serializable {

        /**
         * No relation among goodsNum, goodsPrice, discountPrice and totalMoney is enforced;
         * totalMoney is stored as given, not computed.
         */
        private String goodsId;
        private int goodsNum;
        private double goodsPrice;
        private double discountPrice;
        private double totalMoney;
        /**
         * 1 when the goods are given free.
         */
        private int isGive;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setIsGive(int isGive) {
            this.isGive = isGive;
        }
    }
}
