package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * The company's contact details from getInformation, shown on the about screens.
 */
public class AboutBean implements Serializable {

    private String weChart_img;
    private String weChart;
    private String phone;
    private String qq;

    public String getWeChart_img() {
        return weChart_img;
    }

    public String getWeChart() {
        return weChart;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }
}
