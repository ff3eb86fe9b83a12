/*
 * Wraps a String-keyed HashMap of GoodsBean values so it can travel as one Serializable object;
 * the map is null until setMap.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.HashMap;

public class SerializableHashMap implements Serializable {
    private HashMap<String,GoodsBean> map;

    public HashMap<String, GoodsBean> getMap() {
        return map;
    }

    public void setMap(HashMap<String, GoodsBean> map) {
        this.map = map;
    }
}
