/*
 * Holds one ticket type as listed by the server (guest and member price, issued, sold and
 * remaining counts, use window and day rule) plus fields the client sets while building a sale.
 * Server fields have getters only, while num, discountMoney, give, number, unit and nolimit have
 * setters, so one object carries both the listing and the chosen quantity and discount.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A ticket from getTicketsList. dateType 0 weekdays, 1 holidays, 2 the weekdays listed in dateArr
 * ("1.0" Monday … "7.0"); num, discountMoney and give are the client-side cart state, and so are
 * number, unit and nolimit, the validity of a count top-up line.
 */
public class TicketsBean implements Serializable {

    private String ticketsId;
    private String ticketsName;
    private double price;
    private double memPrice;
    private int issueNum;
    private int saleNum;
    private int remainingNum;
    private String useBegin;
    private String useEnd;
    /**
     * The rule code is a double, so it arrives as 0.0, 1.0 or 2.0 and is compared as a number,
     * e.g. getDateType() == 2 selects the dateArr rule.
     */
    private double dateType;
    /**
     * Entries keep the decimal form, so Wednesday is "3.0" and looking up "3" finds nothing.
     */
    private List<String> dateArr;
    private int num;
    private double discountMoney;
    private boolean give;
    /**
     * Kept as text, unlike the int num, so a top-up count is stored as entered.
     */
    private String number;
    private String unit;
    private boolean nolimit;

    public String getTicketsId() {
        return ticketsId;
    }

    public String getTicketsName() {
        return ticketsName;
    }

    public double getPrice() {
        return price;
    }

    public double getMemPrice() {
        return memPrice;
    }

    public int getIssueNum() {
        return issueNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public String getUseBegin() {
        return useBegin;
    }

    public String getUseEnd() {
        return useEnd;
    }

    public double getDateType() {
        return dateType;
    }

    public List<String> getDateArr() {
        return dateArr;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setGive(boolean give) {
        this.give = give;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isNolimit() {
        return nolimit;
    }

    public void setNolimit(boolean nolimit) {
        this.nolimit = nolimit;
    }
}
