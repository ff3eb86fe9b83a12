package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A light controller from getDeviceList, offered in a picker by its terminal number.
 */
public class DeviceBean implements Serializable, TextProvider {

    private String deviceId;
    private String terminalNum;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    @Override
    public String provideText() {
        return terminalNum;
    }
}
