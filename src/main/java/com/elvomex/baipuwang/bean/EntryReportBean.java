/*
 * Read-only admission record. It maps the reply's bill, member, time, wicket, count, money,
 * operator and status keys to getters. All values come from deserialisation.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * One admission (entry) record from entryReport.
 */
public class EntryReportBean implements Serializable {

    private String entryReportId;
    private String billCode;
    /**
     * billType and status are int codes with no meaning given here. A missing key reads as 0.
     */
    private int billType;
    private String qrCode;
    private String memName;
    private String memCard;
    private String mobile;
    private String levelName;
    private String entryTime;
    private String createTime;
    private String wicket;
    /**
     * entryNum is an int and reads as 0 when absent.
     */
    private int entryNum;
    private double money;
    /**
     * spareInfo is a double, not text, and reads as 0.0 when the key is missing.
     */
    private double spareInfo;
    private String operationName;
    private int status;

    public String getEntryReportId() {
        return entryReportId;
    }

    public String getBillCode() {
        return billCode;
    }

    public int getBillType() {
        return billType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemCard() {
        return memCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWicket() {
        return wicket;
    }

    public int getEntryNum() {
        return entryNum;
    }

    public double getMoney() {
        return money;
    }

    public double getSpareInfo() {
        return spareInfo;
    }

    public String getOperationName() {
        return operationName;
    }

    public int getStatus() {
        return status;
    }
}
