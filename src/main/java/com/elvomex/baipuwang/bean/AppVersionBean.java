/*
 * Holds the newest release's code, name, notes and download url as read from the server. It has
 * getters only.
 */
package com.elvomex.baipuwang.bean;

import java.io.Serializable;

/**
 * The newest release from appVersion, offered by the update check.
 */
public class AppVersionBean implements Serializable {

    private int versionCode;
    private String versionName;
    private String content;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
