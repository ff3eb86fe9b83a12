/*
 * Holds a pending order when it is reopened: the bill and staff ids, the member's card data
 * (balance, points, avatar), the level's point percent and the goods lines. The lines extend
 * PostConsumeBean.RoomOrderDetailsBean, so a pending line carries every field of a line being
 * paid, plus a goods type. Code written for the parent type can therefore take these lines as they
 * are.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of guadanDetail: a pending order with its member and goods lines.
 */
public class GuadanDetailBean implements Serializable {

    private String billId;
    private String staffId;
    private String staffName;
    private RoomMemCardBean roomMemCard;
    private RoomMemLevelBean roomMemLevel;
    private List<RoomOrderDetailsBean> roomOrderDetails;

    public String getBillId() {
        return billId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public RoomMemCardBean getRoomMemCard() {
        return roomMemCard;
    }

    public RoomMemLevelBean getRoomMemLevel() {
        return roomMemLevel;
    }

    public List<RoomOrderDetailsBean> getRoomOrderDetails() {
        return roomOrderDetails;
    }

    public static class RoomMemCardBean implements Serializable {

        private String memId;
        private String memName;
        private String avatar;
        private double money;
        private double point;

        public String getMemId() {
            return memId;
        }

        public String getMemName() {
            return memName;
        }

        public String getAvatar() {
            return avatar;
        }

        public double getMoney() {
            return money;
        }

        public double getPoint() {
            return point;
        }
    }

    public static class RoomMemLevelBean implements Serializable {

        private double pointPercent;

        public double getPointPercent() {
            return pointPercent;
        }
    }

    /**
     * A goods line of the pending order, as in PostConsumeBean.
     */
    public static class RoomOrderDetailsBean extends PostConsumeBean.RoomOrderDetailsBean {

        /**
         * goodsType is added on top of the inherited line fields and has no setter.
         */
        private int goodsType;

        public int getGoodsType() {
            return goodsType;
        }

        /**
         * Forwards to the inherited isGive, returning the same value under a get-prefixed name for
         * code that expects that form.
         */
        public boolean getIsGive() {
            return isGive();
        }
    }
}
