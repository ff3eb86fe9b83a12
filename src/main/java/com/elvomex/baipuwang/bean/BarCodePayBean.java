package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * Result of a scan-pay charge or of polling it: result_code "01" paid, "02" failed, "03" waiting.
 */
public class BarCodePayBean implements Serializable {

    private String result_code;
    private String out_trade_no;
    private String return_msg;

    public String getResult_code() {
        return result_code;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
