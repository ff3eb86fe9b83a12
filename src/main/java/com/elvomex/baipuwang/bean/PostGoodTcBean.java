/*
 * Holds a commission rule: a rule name, a role id, an int rule setting, and a list of per-goods
 * entries. Each entry carries a goods id, an int rule type and a rule amount kept as text.
 * objectFromData on the outer and nested classes parses JSON with a new Gson each call. Gson fills
 * fields by name, leaving null or 0 wherever a key is missing.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostGoodTcBean implements Serializable {

    private String commissionRuleName;
    private String roleId;
    /**
     * An int, so an unset rule setting reads as 0.
     */
    private int commissionRuleRegular;
    /**
     * Null until it is set or parsed from a JSON array.
     */
    private List<RoomGoodsBean> roomGoods;

    public static PostGoodTcBean objectFromData(String str) {

        return new Gson().fromJson(str, PostGoodTcBean.class);
    }

    public String getCommissionRuleName() {
        return commissionRuleName;
    }

    public void setCommissionRuleName(String commissionRuleName) {
        this.commissionRuleName = commissionRuleName;
    }

    public int getCommissionRuleRegular() {
        return commissionRuleRegular;
    }

    public void setCommissionRuleRegular(int commissionRuleRegular) {
        this.commissionRuleRegular = commissionRuleRegular;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public List<RoomGoodsBean> getRoomGoods() {
        return roomGoods;
    }

    public void setRoomGoods(List<RoomGoodsBean> roomGoods) {
        this.roomGoods = roomGoods;
    }

    /**
     * Serializable, so Java-serializing a PostGoodTcBean with roomGoods set works, as the outer
     * class implements Serializable too.
     */
    public static class RoomGoodsBean implements Serializable {


        private String goodsId;
        private int commissionRuleType;
        /**
         * The amount is text while commissionRuleType is an int, so whatever number format the
         * caller supplies is kept unchanged.
         */
        private String commissionRuleMoney;

        /**
         * Parses a single goods entry; it returns null for a null or empty string and throws
         * JsonSyntaxException on malformed JSON.
         */
        public static RoomGoodsBean objectFromData(String str) {

            return new Gson().fromJson(str, RoomGoodsBean.class);
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getCommissionRuleType() {
            return commissionRuleType;
        }

        public void setCommissionRuleType(int commissionRuleType) {
            this.commissionRuleType = commissionRuleType;
        }

        public String getCommissionRuleMoney() {
            return commissionRuleMoney;
        }

        public void setCommissionRuleMoney(String commissionRuleMoney) {
            this.commissionRuleMoney = commissionRuleMoney;
        }
    }
}
