/*
 * Read-only pair of operator id and name; no setters exist, so an unfilled instance returns null
 * for both.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * An operator from getOperationList.
 */
public class OperationBean implements Serializable {

    private String operationId;
    private String operationName;

    public String getOperationId() {
        return operationId;
    }

    public String getOperationName() {
        return operationName;
    }
}
