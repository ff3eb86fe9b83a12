/*
 * Read-only open desk bill: opening and leaving times, hours, billing rule, desk count, staff,
 * member with balance and points, a light flag, and desk and goods line lists. Its goods line type
 * is a local read-only class, unlike RoomConsumeBean, which inherits its lines from
 * PostConsumeBean. No field has a setter.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of readRoomBill: an open desk bill with its desks and goods.
 */
public class RoomInUseBean implements Serializable {

    private String billId;
    private String billOpenTime;
    private String billLeaveTime;
    private int billHour;
    private String billingRulesName;
    /**
     * A stored count that is not derived from roomOrderDesks, so the two can differ.
     */
    private int deskNum;
    private String staffId;
    private String staffName;
    private String memId;
    private String memCardNo;
    private String memName;
    private double money;
    /**
     * point is an int here, while RoomConsumeBean keeps point as a double; fractional points
     * cannot be held in this class.
     */
    private int point;
    /**
     * A primitive boolean, so a missing value reads as false rather than null.
     */
    private boolean lightStatus;
    /**
     * Both lists are null on an unfilled instance; check them before iterating.
     */
    private List<RoomOrderDesksBean> roomOrderDesks;
    private List<RoomOrderDetailsBean> roomOrderDetails;

    public String getBillId() {
        return billId;
    }

    public String getBillOpenTime() {
        return billOpenTime;
    }

    public String getBillLeaveTime() {
        return billLeaveTime;
    }

    public int getBillHour() {
        return billHour;
    }

    public String getBillingRulesName() {
        return billingRulesName;
    }

    public int getDeskNum() {
        return deskNum;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getMemId() {
        return memId;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMemName() {
        return memName;
    }

    public double getMoney() {
        return money;
    }

    public int getPoint() {
        return point;
    }

    public boolean isLightStatus() {
        return lightStatus;
    }

    public List<RoomOrderDesksBean> getRoomOrderDesks() {
        return roomOrderDesks;
    }

    public List<RoomOrderDetailsBean> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    public static class RoomOrderDesksBean implements Serializable {

        private String deskName;
        private String billOpenTime;
        private String billingRulesName;
        private int billHour;
        private double roomMoney;

        public String getDeskName() {
            return deskName;
        }

        public String getBillOpenTime() {
            return billOpenTime;
        }

        public String getBillingRulesName() {
            return billingRulesName;
        }

        public int getBillHour() {
            return billHour;
        }

        public double getRoomMoney() {
            return roomMoney;
        }
    }

    public static class RoomOrderDetailsBean implements Serializable {

        private String goodsName;
        private int goodsNum;
        private double discountPrice;
        /**
         * discountPrice and discountMoney are separate stored values; nothing here multiplies
         * goodsNum by discountPrice, so 2 x 5.0 need not equal discountMoney.
         */
        private double discountMoney;
        private String createTime;

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
