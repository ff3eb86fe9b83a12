/*
 * Holds three lists (desks, time slots and a list of lists of items) as inner classes with plain
 * getters and setters, ready for a reflection-based mapper or direct filling. No method here links
 * the lists, although each item carries a deskId and deskName that can be matched against the desk
 * list.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

public class Cells {

    private List<DeskArr> deskArr;
    private List<TimeArr> timeArr;
    /**
     * A list of lists, so callers index it twice; no code here ties its outer or inner sizes to
     * deskArr or timeArr.
     */
    private List<List<Cells.ItemArr>> itemArr;

    public void setDeskArr(List<DeskArr> deskArr) {
        this.deskArr = deskArr;
    }

    public List<DeskArr> getDeskArr() {
        return deskArr;
    }

    public void setTimeArr(List<TimeArr> timeArr) {
        this.timeArr = timeArr;
    }

    public List<TimeArr> getTimeArr() {
        return timeArr;
    }

    public void setItemArr(List<List<ItemArr>> itemArr) {
        this.itemArr = itemArr;
    }

    public List<List<ItemArr>> getItemArr() {
        return itemArr;
    }

    /**
     * Non-static inner class, so plain Java code must create it through a Cells instance, as
     * cells.new ItemArr().
     */
    public class ItemArr implements Serializable {

        /**
         * id and status are ints that read as 0 until set.
         */
        private int id;
        private int status;
        private String businessBegins;
        private String deskId;
        private String businessEnds;
        private String deskName;

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setBusinessEnds(String businessEnds) {
            this.businessEnds = businessEnds;
        }

        public String getBusinessEnds() {
            return businessEnds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public String getDeskId() {
            return deskId;
        }

        public void setBusinessBegins(String businessBegins) {
            this.businessBegins = businessBegins;
        }

        public String getBusinessBegins() {
            return businessBegins;
        }


        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * hour and minute are ints next to begin and end strings; nothing here keeps the numbers and
     * the text in step.
     */
    public class TimeArr implements Serializable {

        private int hour;
        private String end;
        private String begin;
        private int minute;

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getHour() {
            return hour;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getEnd() {
            return end;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public String getBegin() {
            return begin;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getMinute() {
            return minute;
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing Cells instance to be created in
     * code.
     */
    public class DeskArr implements Serializable {

        private String deviceCode;
        private String deskId;
        private String deskName;
        private String deskTypeId;
        private String deskTypeName;
        private String deviceMac;
        /**
         * Both int flags read as 0 until set, so an unset desk looks the same as one explicitly
         * set to 0.
         */
        private int lightStatus;
        private int deskAllLock;

        public void setDeskTypeName(String deskTypeName) {
            this.deskTypeName = deskTypeName;
        }

        public String getDeskTypeName() {
            return deskTypeName;
        }

        public void setDeskAllLock(int deskAllLock) {
            this.deskAllLock = deskAllLock;
        }

        public int getDeskAllLock() {
            return deskAllLock;
        }

        public void setDeskName(String deskName) {
            this.deskName = deskName;
        }

        public String getDeskName() {
            return deskName;
        }

        public void setDeskTypeId(String deskTypeId) {
            this.deskTypeId = deskTypeId;
        }

        public String getDeskTypeId() {
            return deskTypeId;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public void setLightStatus(int lightStatus) {
            this.lightStatus = lightStatus;
        }

        public int getLightStatus() {
            return lightStatus;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeskId(String deskId) {
            this.deskId = deskId;
        }

        public String getDeskId() {
            return deskId;
        }
    }
}
