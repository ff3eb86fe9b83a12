/*
 * Models one goods order as header fields (bill, member, money totals, status, operator) plus its
 * lines. The lines are held twice: as the raw goodsDetail text and as a RoomOrderDetails list. On
 * the header, only the line list and the visiable flag can be set, so a screen can replace the
 * lines wholesale and toggle the date header while grouping rows. Each line keeps the server's
 * quantities and revoke state plus two client fields, defNum and check, which together cap and
 * mark the quantity chosen for refund.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One goods order from goodsOrder. goodsDetail is the JSON text of the order lines; the refund
 * screens work on roomOrderDetails.
 */
public class GoodsOrderBean implements Serializable {

    private String billId;
    private String billCode;
    private String createTime;
    private String memId;
    private String memName;
    private String memCardNo;
    private String mobile;
    private String levelName;
    /**
     * totalMoney, discountMoney and volumeMoney are separate values as received, and nothing here
     * derives one from another.
     */
    private double totalMoney;
    private double discountMoney;
    private double volumeMoney;
    private int bookingWay;
    private String payTypeName;
    private String operationName;
    private String remark;
    /**
     * billStatus is the numeric status and billStatusStr its display text. Nothing here ties the
     * two together.
     */
    private int billStatus;
    private String billStatusStr;
    private String goodsDetail;
    /**
     * Null until filled or set. It is independent of goodsDetail, so setting the list leaves that
     * text unchanged.
     */
    private List<RoomOrderDetails> roomOrderDetails;
    /**
     * Client-side: whether the row's date header is shown.
     */
    private boolean visiable;

    public String getBillId() {
        return billId;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMemId() {
        return memId;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public double getVolumeMoney() {
        return volumeMoney;
    }

    public int getBookingWay() {
        return bookingWay;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getRemark() {
        return remark;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public String getBillStatusStr() {
        return billStatusStr;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public List<RoomOrderDetails> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    public void setRoomOrderDetails(List<RoomOrderDetails> roomOrderDetails) {
        this.roomOrderDetails = roomOrderDetails;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
    }

    /**
     * One goods line of an order (also the goodsOrderInfo line).
     */
    public static class RoomOrderDetails implements Serializable {

        /**
         * Unlike the order header, most line fields have setters, so a line can be built or copied
         * on the client; memName and createTime are getter-only.
         */
        private String billId;
        private String billDetailId;
        private String goodsId;
        private String goodsName;
        private double goodsPrice;
        /**
         * goodsNum is a double with a setter, so the refund screen can overwrite it with the
         * chosen amount while defNum holds the upper bound. For example, with defNum 3 an edit to
         * 2 stays within the limit and 4 would exceed it, but the check itself is not made in this
         * class.
         */
        private double goodsNum;
        /**
         * revokeNum has no setter while revokeStatus has one, so a screen can mark a line's revoke
         * state but the revoked count stays as received.
         */
        private int revokeNum;
        private int revokeStatus;
        private String memName;
        private String createTime;
        /**
         * Client-side: the refundable quantity the edited goodsNum may not exceed.
         */
        private double defNum;
        /**
         * Client-side: the line is chosen for refund.
         */
        private boolean check;

        public String getBillId() {
            return billId;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public String getBillDetailId() {
            return billDetailId;
        }

        public void setBillDetailId(String billDetailId) {
            this.billDetailId = billDetailId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(double goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getRevokeNum() {
            return revokeNum;
        }

        public int getRevokeStatus() {
            return revokeStatus;
        }

        public void setRevokeStatus(int revokeStatus) {
            this.revokeStatus = revokeStatus;
        }

        public String getMemName() {
            return memName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDefNum() {
            return defNum;
        }

        public void setDefNum(double defNum) {
            this.defNum = defNum;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
