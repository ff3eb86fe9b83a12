/*
 * Holds today's business summary in four sections, each pairing a count with a money total, parsed
 * from JSON through objectFromData with a default Gson. The four nested classes have the same
 * shape, num as int and money as double, and are filled from keys that match the outer field
 * names. A section whose key is missing stays null.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 今日经营
 */
public class TodayBusinessBean implements Serializable {

    /**
     * Any of these sections is null when its key is missing from the JSON, so check for null
     * before calling getNum or getMoney.
     */
    private TodayBooking todayBooking;
    private GoodsSale goodsSale;
    private TodayTicket todayTicket;
    private TodayMem todayMem;

    /**
     * Example: {"todayBooking":{"num":3,"money":120.5}} gives getTodayBooking().getNum() 3 and
     * getMoney() 120.5, while getGoodsSale() returns null.
     */
    public static TodayBusinessBean objectFromData(String str) {
        return new Gson().fromJson(str, TodayBusinessBean.class);
    }

    public void setTodayBooking(TodayBooking todayBooking) {
        this.todayBooking = todayBooking;
    }

    public TodayBooking getTodayBooking() {
        return todayBooking;
    }

    public void setGoodsSale(GoodsSale goodsSale) {
        this.goodsSale = goodsSale;
    }

    public GoodsSale getGoodsSale() {
        return goodsSale;
    }

    public void setTodayTicket(TodayTicket todayTicket) {
        this.todayTicket = todayTicket;
    }

    public TodayTicket getTodayTicket() {
        return todayTicket;
    }

    public void setTodayMem(TodayMem todayMem) {
        this.todayMem = todayMem;
    }

    public TodayMem getTodayMem() {
        return todayMem;
    }

    /**
     * num must be a whole number in the JSON, since a value like 2.5 makes parsing throw. money
     * accepts fractions and defaults to 0.0 when absent.
     */
    public static class TodayBooking implements Serializable{

        private int num;
        private double money;

        public static TodayBooking objectFromData(String str) {
            return new Gson().fromJson(str, TodayBooking.class);
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getNum() {
            return num;
        }

        public double getMoney() {
            return money;
        }
    }

    /**
     * Same layout as TodayBooking, filled from the "goodsSale" key.
     */
    public static class GoodsSale implements Serializable {

        private int num;
        private double money;

        public static GoodsSale objectFromData(String str) {
            return new Gson().fromJson(str, GoodsSale.class);
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getNum() {
            return num;
        }

        public double getMoney() {
            return money;
        }
    }

    /**
     * Same count-and-money layout, filled from the "todayTicket" key.
     */
    public static class TodayTicket implements Serializable{

        private int num;
        private double money;

        public static TodayTicket objectFromData(String str) {
            return new Gson().fromJson(str, TodayTicket.class);
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getNum() {
            return num;
        }

        public double getMoney() {
            return money;
        }
    }

    /**
     * Same count-and-money layout, filled from the "todayMem" key.
     */
    public static class TodayMem implements Serializable{

        private int num;
        private double money;

        public static TodayMem objectFromData(String str) {
            return new Gson().fromJson(str, TodayMem.class);
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getNum() {
            return num;
        }

        public double getMoney() {
            return money;
        }
    }
}
