/*
 * Pairs a counted item a member holds (times id, goods, image, remaining quantity, expiry text)
 * with a client-side count of uses in the current sale.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A counted item (计次) a member holds, from getJcxfList; qty -1 means unlimited.
 */
public class JcxfGoodsBean implements Serializable {

    private String timesId;
    private String goodsId;
    private String goodsCode;
    private String goodsName;
    private String goodsImage;
    /**
     * Because -1 stands for unlimited, a check such as num <= qty must treat -1 separately;
     * otherwise every use of an unlimited item would fail it.
     */
    private int qty;
    private String passDate;
    /**
     * Client-side: the quantity used in this sale.
     */
    private int num;

    public String getTimesId() {
        return timesId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public int getQty() {
        return qty;
    }

    public String getPassDate() {
        return passDate;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
