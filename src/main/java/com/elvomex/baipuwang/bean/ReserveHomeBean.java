package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A desk type with its number of desks, from getBookingHome.
 */
public class ReserveHomeBean implements Serializable {

    private String typeId;
    private String typeName;
    private int deskNum;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getDeskNum() {
        return deskNum;
    }
}
