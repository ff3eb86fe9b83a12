package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A header with its desks, for the grouped desk grid.
 */
public class RoomGroupBean implements Serializable {

    private String header;
    private List<RoomDeskBean> list = new ArrayList<>();

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<RoomDeskBean> getList() {
        return list;
    }
}
