/*
 * Wraps a String-keyed HashMap of JcxfGoodsBean in one Serializable holder. The map stays null
 * until setMap is called.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.HashMap;

public class SerializableJcHashMap implements Serializable {
    private HashMap<String,JcxfGoodsBean> map;

    public HashMap<String, JcxfGoodsBean> getMap() {
        return map;
    }

    public void setMap(HashMap<String, JcxfGoodsBean> map) {
        this.map = map;
    }
}
