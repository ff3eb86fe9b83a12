package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * Reply of getShopInfo: SMS credits and the SMS signature.
 */
public class ShopInfoBean implements Serializable {

    private int messageNumber;
    private String eventSign;

    public int getMessageNumber() {
        return messageNumber;
    }

    public String getEventSign() {
        return eventSign;
    }
}
