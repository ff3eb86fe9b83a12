/*
 * Read-only holder of a printer's serial, display name and position type; with no setters, an
 * unfilled instance yields null, null and 0.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A cloud printer from getOnlinePrintList.
 */
public class OnlinePrintBean implements Serializable {

    private String printerSn;
    private String printerName;
    private int positionType;

    public String getPrinterSn() {
        return printerSn;
    }

    public String getPrinterName() {
        return printerName;
    }

    public int getPositionType() {
        return positionType;
    }
}
