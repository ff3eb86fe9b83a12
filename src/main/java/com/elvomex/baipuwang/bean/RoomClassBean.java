package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A goods class from getRoomClass (filter list).
 */
public class RoomClassBean implements Serializable {

    private String classId;
    private String className;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
