/*
 * A read-only row that pairs a desk id and name with the status code of its light.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A desk's light channel from pageDevice.
 */
public class LightDeviceListBean implements Serializable {

    private String deskId;
    private String deskName;
    /**
     * A bare int code whose values are not defined in this class.
     */
    private int lightStatus;

    public String getDeskId() {
        return deskId;
    }

    public String getDeskName() {
        return deskName;
    }

    public int getLightStatus() {
        return lightStatus;
    }
}
