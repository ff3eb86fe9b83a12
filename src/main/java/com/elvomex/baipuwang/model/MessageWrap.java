/*
 * Holds one final string message. The private constructor leaves getInstance as the only way to
 * create one.
 */
package com.elvomex.baipuwang.model;

public class MessageWrap {
    public final String message;

    public static MessageWrap getInstance(String UiWxCodeReturn){
        return new MessageWrap(UiWxCodeReturn);
    }
    private MessageWrap(String UiWxCodeReturn){
        this.message = UiWxCodeReturn;
    }

}
