/*
 * Holds a gate controller's device name and terminal number as read from the reply. It has getters
 * only.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A gate controller from listShopControlss.
 */
public class GateListBean implements Serializable {

    private String deviceName;
    private String terminalNum;

    public String getDeviceName() {
        return deviceName;
    }

    public String getTerminalNum() {
        return terminalNum;
    }
}
