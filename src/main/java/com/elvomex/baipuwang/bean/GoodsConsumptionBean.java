/*
 * Holds the data of one goods-sale receipt: the shop and title header, bill code, member identity
 * and level, the sold lines, totals, payment text, operator, time, address, remark and footer
 * text. Every field has a getter only. A receipt is therefore filled from outside in one go and
 * then read field by field when it is printed.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Receipt of a goods sale (consume / otherPay), printed as "SY".
 */
public class GoodsConsumptionBean implements Serializable {

    private String shopName;
    private String title;
    private String receiptsType;
    private String billCode;
    private String memCardNo;
    private String memName;
    private String levelName;
    private String mobile;
    /**
     * The lines reuse PrintTicketBean.GoodsList, so a change to that type changes the lines of
     * every receipt built on it.
     */
    private List<PrintTicketBean.GoodsList> goodsList;
    /**
     * totalNum is a double, so the printed total quantity may be fractional.
     */
    private double totalNum;
    private double payMoney;
    private String payMent;
    private String createTime;
    private String operationName;
    private String address;
    private String remark;
    private String footnotes;

    public String getShopName() {
        return shopName;
    }

    public String getTitle() {
        return title;
    }

    public String getReceiptsType() {
        return receiptsType;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getMemCardNo() {
        return memCardNo;
    }

    public String getMemName() {
        return memName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMobile() {
        return mobile;
    }

    public List<PrintTicketBean.GoodsList> getGoodsList() {
        return goodsList;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayMent() {
        return payMent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getFootnotes() {
        return footnotes;
    }
}
