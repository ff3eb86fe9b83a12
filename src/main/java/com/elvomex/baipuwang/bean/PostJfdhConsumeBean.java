/*
 * Holds a member id, a send flag, and a list of gift detail lines. Each line has a goods name, a
 * gift id, an int count (excNum) and an int point value. Instances come from setters, or from JSON
 * through objectFromData, which uses a new Gson each call and maps keys by field name. Absent keys
 * leave null or 0, and a null or empty string yields null.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostJfdhConsumeBean implements Serializable {

    private String memId;
    /**
     * Defaults to 0, the place-order value, when it is never set.
     */
    private int sendFlag;//推送回调  0下单  1推送
    /**
     * Null until it is set or parsed.
     */
    private List<RoomGoodsGiftDetailsBean> roomGoodsGiftDetails;

    public static PostJfdhConsumeBean objectFromData(String str) {

        return new Gson().fromJson(str, PostJfdhConsumeBean.class);
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public List<RoomGoodsGiftDetailsBean> getRoomGoodsGiftDetails() {
        return roomGoodsGiftDetails;
    }

    public void setRoomGoodsGiftDetails(List<RoomGoodsGiftDetailsBean> roomGoodsGiftDetails) {
        this.roomGoodsGiftDetails = roomGoodsGiftDetails;
    }

    /**
     * Serializable, so Java serialization of the outer bean works when this list holds items.
     */
    public static class RoomGoodsGiftDetailsBean implements Serializable {


        private String goodsName;
        private String giftId;
        /**
         * Both are ints defaulting to 0; nothing in this class multiplies excNum by giftPoint or
         * checks either for a negative value.
         */
        private int excNum;
        private int giftPoint;

        /**
         * Parses one gift line from a JSON object string with a new Gson.
         */
        public static RoomGoodsGiftDetailsBean objectFromData(String str) {

            return new Gson().fromJson(str, RoomGoodsGiftDetailsBean.class);
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public int getExcNum() {
            return excNum;
        }

        public void setExcNum(int excNum) {
            this.excNum = excNum;
        }

        public int getGiftPoint() {
            return giftPoint;
        }

        public void setGiftPoint(int giftPoint) {
            this.giftPoint = giftPoint;
        }
    }
}
