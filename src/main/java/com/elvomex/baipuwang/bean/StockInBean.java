/*
 * Builds the body of a stock movement: the receiving shop, a remark and the goods lines, each with
 * id, name, type, number and price. The caller fills it through setters only and serializes it;
 * fields never set keep their defaults, 0 for numbers and null for strings.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of stockInput (stock in, and stock out without goodsPrice).
 */
public class StockInBean implements Serializable {

    private String inShop;
    private String remark;
    private List<StockDetailsBean> stockDetails;

    public void setInShop(String inShop) {
        this.inShop = inShop;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockDetails(List<StockDetailsBean> stockDetails) {
        this.stockDetails = stockDetails;
    }

    public static class StockDetailsBean implements Serializable {

        private String goodsId;
        private String goodsName;
        private int goodsType;
        private int number;
        /**
         * Unlike the double price in StockCheckBean's lines, this price is text, so it is kept
         * exactly as the caller formatted it, e.g. "12.50" stays "12.50" rather than becoming
         * 12.5.
         */
        private String goodsPrice;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
    }
}
