/*
 * Holds a member's profile, card state, balance, lifetime totals, count-card figures and level for
 * the sale screens. Most fields are read-only. memId, memName, avatar, money, point and the level
 * have setters, so a screen can update the balance, points or photo of a member it already holds
 * without fetching a new object. The nested level type extends MemberBean.RoomMemLevel, so the
 * level fields shared with MemberBean come from that class and only the count-card start values
 * are added.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A member with totals and level, from getMemberInfo. Kept apart from MemberBean (ImpCheckPassword
 * has an overload for each); passed between the sale screens.
 */
public class MemberInfoBean implements Serializable {

    private String memId;
    private String memCardNo;
    private String icCardNo;
    private String memName;
    private String mobile;
    private int sex;
    private String birthday;
    private String address;
    private String avatar;
    private String faceImage;
    private String remark;
    private String levelId;
    private String levelName;
    private int cardType;
    private int state;
    private String passDate;
    private String createTime;
    private String lastBuyTime;
    /**
     * money and point have setters so the shown balance and points can follow a change locally,
     * while totalPoint, totalBuy and totalPay stay as received.
     */
    private double money;
    private double point;
    private double totalPoint;
    private double totalBuy;
    private double totalPay;
    /**
     * Null when the server sends none.
     */
    private Double totalCount;
    /**
     * billHour is an int, so it holds whole hours only.
     */
    private int billHour;
    private double totalMemTimesNum;
    private double memConsumptionTimesNum;
    private RoomMemLevelBean roomMemLevel;

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getIcCardNo() {
        return icCardNo;
    }

    public String getMemName() {
        return memName;
    }

    public void setMemName(String memName) {
        this.memName = memName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getRemark() {
        return remark;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getCardType() {
        return cardType;
    }

    public int getState() {
        return state;
    }

    public String getPassDate() {
        return passDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLastBuyTime() {
        return lastBuyTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getTotalPoint() {
        return totalPoint;
    }

    public double getTotalBuy() {
        return totalBuy;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public Double getTotalCount() {
        return totalCount;
    }

    public int getBillHour() {
        return billHour;
    }

    public double getTotalMemTimesNum() {
        return totalMemTimesNum;
    }

    public double getMemConsumptionTimesNum() {
        return memConsumptionTimesNum;
    }

    public RoomMemLevelBean getRoomMemLevel() {
        return roomMemLevel;
    }

    /**
     * Replaces the level object as a whole, so no field of the old level carries over into the new
     * one.
     */
    public void setRoomMemLevel(RoomMemLevelBean roomMemLevel) {
        this.roomMemLevel = roomMemLevel;
    }

    /**
     * The member's level, as in MemberBean, plus the count-card start values.
     */
    public static class RoomMemLevelBean extends MemberBean.RoomMemLevel {

        /**
         * startNum is text while startPrice is a number, so the start count must be parsed before
         * any arithmetic.
         */
        private String startNum;
        private double startPrice;

        public String getStartNum() {
            return startNum;
        }

        public double getStartPrice() {
            return startPrice;
        }
    }
}
