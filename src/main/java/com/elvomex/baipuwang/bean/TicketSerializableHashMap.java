package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The map is held in a static field and shared by every instance. Java serialization skips static
 * fields, so writing an instance of this class does not carry the map.
 */
public class TicketSerializableHashMap implements Serializable {
    /**
     * Stays null until setMap runs.
     */
    private static HashMap<String,TicketsBean> map;

    public static HashMap<String, TicketsBean> getMap() {
        return map;
    }

    /**
     * An instance setter that replaces the shared static map for all callers.
     */
    public void setMap(HashMap<String, TicketsBean> map) {
        TicketSerializableHashMap.map = map;
    }
}
