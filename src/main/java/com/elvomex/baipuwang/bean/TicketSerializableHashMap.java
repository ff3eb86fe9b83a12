package com.elvomex.baipuwang.bean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

/**
 * The map is held in a static field and shared by every instance. Java serialization skips static
 * fields, so writeObject and readObject carry the map explicitly.
 */
public class TicketSerializableHashMap implements Serializable {
    /**
     * Stays null until setMap runs or an instance is deserialized.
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

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(map);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        map = (HashMap<String, TicketsBean>) in.readObject();
    }
}
