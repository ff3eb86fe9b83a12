/*
 * Builds the body for a stock count: a remark plus one line per goods holding its id, unit price
 * and counted number. There are only setters, so the caller fills the object and then serializes
 * it whole; an unset number stays 0 and an unset id stays null.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of stockCheck: the counted stock of goods.
 */
public class StockCheckBean implements Serializable {

    private String remark;
    private List<StockDetailsBean> stockDetails;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockDetails(List<StockDetailsBean> stockDetails) {
        this.stockDetails = stockDetails;
    }

    public static class StockDetailsBean implements Serializable {

        private String goodsId;
        private double goodsPrice;
        private int number;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
