package com.elvomex.baipuwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the SMS send call: the text, the members' card numbers and an optional send time.
 */
public class PostSendSmsBean implements Serializable {

    private String str;
    private List<String> memCards;
    private int timedSend;
    private String time;

    public void setStr(String str) {
        this.str = str;
    }

    public void setMemCards(List<String> memCards) {
        this.memCards = memCards;
    }

    public void setTimedSend(int timedSend) {
        this.timedSend = timedSend;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
