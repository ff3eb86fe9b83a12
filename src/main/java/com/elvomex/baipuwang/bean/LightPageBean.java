/*
 * Carries a light channel's id, name, channel code, relay terminal number and remark to its edit
 * screen. With getters only, edits must be collected elsewhere rather than written back into this
 * object.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A light channel, passed to its edit screen.
 */
public class LightPageBean implements Serializable {

    private String deviceId;
    private String deviceName;
    private String deviceSn;
    private String terminalNum;
    private String remark;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public String getRemark() {
        return remark;
    }
}
