/*
 * Serializable holder for one desk's state: its name and type, the linked device code and gateway
 * Bluetooth address, the lock flag and the light status. Each field has a plain getter and setter,
 * with no parsing and no checks.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization works whatever values the desk holds.
 */
public class DeskArrBean implements Serializable {
    private String deskTypeName;  // 座位类型名称
    private int deskAllLock;  //是否总锁
    private String deskName;  //座位名称
    private String deskTypeId;  //所属的座位类型id
    private String deviceMac;   //网关蓝牙地址
    /**
     * The setter accepts any int, so a value outside 0 to 2 is stored unchanged. A new instance
     * starts at 0.
     */
    private int lightStatus;  // 0灭灯 1亮灯 2超时亮灯
    private String deviceCode;  //关联的设备编号
    private String deskId;  ///座位id
    public void setDeskTypeName(String deskTypeName) {
        this.deskTypeName = deskTypeName;
    }
    public String getDeskTypeName() {
        return deskTypeName;
    }

    /**
     * Stores any int; nothing limits the flag to 0 or 1.
     */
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

    /**
     * Keeps the address text exactly as given, with no format check.
     */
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
