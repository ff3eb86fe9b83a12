/*
 * A narrow view of the calcDesk reply: it maps only the amount due and the member's card. Other
 * keys have no field here.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * The calcDesk reply read by the booking pay screen: amount due and the member's card.
 */
public class CalcDeskPayBean implements Serializable {

    private double discountMoney;
    private RoomMemCardBean roomMemCard;

    public double getDiscountMoney() {
        return discountMoney;
    }

    public RoomMemCardBean getRoomMemCard() {
        return roomMemCard;
    }

    public static class RoomMemCardBean implements Serializable {

        private String avatar;
        private String levelName;
        private String memCardNo;
        /**
         * The card balance is a primitive double, so an absent key reads as 0.0, the same as a
         * zero balance.
         */
        private double money;

        public String getAvatar() {
            return avatar;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getMemCardNo() {
            return memCardNo;
        }

        public double getMoney() {
            return money;
        }
    }
}
