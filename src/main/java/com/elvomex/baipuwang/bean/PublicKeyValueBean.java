package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * A (key, label) option used by the filter lists and pickers.
 */
public class PublicKeyValueBean implements Serializable, TextProvider {

    private String key;
    /**
     * The label shown to the user.
     */
    private String value;
    /**
     * Client-side: the option is selected.
     */
    private boolean checked;

    public PublicKeyValueBean() {
    }

    public PublicKeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String provideText() {
        return value;
    }
}
