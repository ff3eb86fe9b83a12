/*
 * Holds one goods class record with an id, a name and a sort number, and exposes the name through
 * TextProvider so a wheel picker can list classes directly.
 */
package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A goods class, offered in pickers by name.
 */
public class GoodClassBean implements Serializable, TextProvider {

    private String classId;
    private String className;
    private int classSort;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassSort() {
        return classSort;
    }

    /**
     * The picker label is the raw className, so a class without a name gives null text because
     * nothing falls back.
     */
    @Override
    public String provideText() {
        return className;
    }
}
