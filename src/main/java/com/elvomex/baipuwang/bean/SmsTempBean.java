/*
 * Holds one SMS template parsed from JSON by Gson: an id, name, type code and content. It also has
 * an isChoose flag, read through isChoose and set through setChoose.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class SmsTempBean implements Serializable {

    private String tempTypeId;
    private String tempName;
    private int tempType;
    private String tempContent;
    /**
     * Gson binds this field to a JSON key named isChoose, not choose, and it stays false when that
     * key is absent.
     */
    private boolean isChoose;


    /**
     * Returns null for null input and throws JsonSyntaxException on malformed JSON.
     */
    public static SmsTempBean objectFromData(String str) {

        return new Gson().fromJson(str, SmsTempBean.class);
    }


    public String getTempTypeId() {
        return tempTypeId;
    }

    public void setTempTypeId(String tempTypeId) {
        this.tempTypeId = tempTypeId;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public String getTempContent() {
        return tempContent;
    }

    public void setTempContent(String tempContent) {
        this.tempContent = tempContent;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
