package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * A goods unit from getGoodsUnit.
 */
public class GoodUnitBean implements Serializable {

    private String unitId;
    private String unitName;

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }
}
