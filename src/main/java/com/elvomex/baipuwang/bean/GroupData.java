package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The SMS templates of one template name, grouped on the client.
 */
public class GroupData implements Serializable {

    private String tempName;
    private List<SmsTempBean> list;

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public List<SmsTempBean> getList() {
        return list;
    }

    public void setList(List<SmsTempBean> list) {
        this.list = list;
    }
}
