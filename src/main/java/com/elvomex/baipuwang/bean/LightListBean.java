package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A light channel from getLightList, offered in a picker by its relay's terminal number and its channel code.
 */
public class LightListBean implements Serializable, TextProvider {

    private String deviceId;
    private String deviceSn;
    private String terminalNum;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    @Override
    public String provideText() {
        return terminalNum + " 通道" + deviceSn;
    }
}
