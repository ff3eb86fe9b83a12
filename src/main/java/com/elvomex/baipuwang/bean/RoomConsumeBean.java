/*
 * Read-only desk bill summary: bill id, hours, room, goods and discount money, the member card and
 * level, and lists of desks and goods lines. Goods lines reuse
 * PostConsumeBean.RoomOrderDetailsBean through a subclass, so each line carries whatever fields
 * that class declares. Nested member, level and list values are null when absent.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of roomConsume: the bill of an open desk with its desks, goods and member.
 */
public class RoomConsumeBean implements Serializable {

    private String billId;
    /**
     * An int here and in each RoomOrderDesksBean; this class does not sum the desk values into it.
     */
    private int billHour;
    private double roomMoney;
    private double commodityMoney;
    private double discountMoney;
    /**
     * roomMemCard and roomMemLevel are null on an unfilled instance, so member fields need a null
     * check first.
     */
    private RoomMemCardBean roomMemCard;
    private RoomMemLevelBean roomMemLevel;
    private List<RoomOrderDesksBean> roomOrderDesks;
    private List<RoomOrderDetailsBean> roomOrderDetails;

    public String getBillId() {
        return billId;
    }

    public int getBillHour() {
        return billHour;
    }

    public double getRoomMoney() {
        return roomMoney;
    }

    public double getCommodityMoney() {
        return commodityMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public RoomMemCardBean getRoomMemCard() {
        return roomMemCard;
    }

    public RoomMemLevelBean getRoomMemLevel() {
        return roomMemLevel;
    }

    public List<RoomOrderDesksBean> getRoomOrderDesks() {
        return roomOrderDesks;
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

        /**
         * A double with no range check, and nothing in this class applies it to any amount.
         */
        private double pointPercent;

        public double getPointPercent() {
            return pointPercent;
        }
    }

    public static class RoomOrderDesksBean implements Serializable {

        private String deskName;
        private int billHour;
        private double roomMoney;
        private double discountMoney;

        public String getDeskName() {
            return deskName;
        }

        public int getBillHour() {
            return billHour;
        }

        public double getRoomMoney() {
            return roomMoney;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }
    }

    /**
     * A goods line of the bill, as in PostConsumeBean.
     */
    public static class RoomOrderDetailsBean extends PostConsumeBean.RoomOrderDetailsBean {

        /**
         * Exposes the inherited isGive() under the bean-style name isIsGive; it returns isGive()
         * directly, so both accessors always agree.
         */
        public boolean isIsGive() {
            return isGive();
        }
    }
}
