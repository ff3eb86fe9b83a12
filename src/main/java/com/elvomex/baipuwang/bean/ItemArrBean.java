/*
 * Carries one desk entry as a plain getter/setter container: desk name and desk id, a numeric id,
 * begin and end strings, and an int status. It is marked Serializable so whole instances can be
 * written with Java serialization.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes previously serialized copies fail to read back.
 */
public class ItemArrBean implements Serializable {


    private String deskName;
    private String businessEnds;
    private int id;
    private String deskId;
    private String businessBegins;
    private int status;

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
