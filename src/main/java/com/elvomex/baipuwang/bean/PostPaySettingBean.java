/*
 * Wraps a list of system configuration entries, each a sysKey and sysValue pair. Entries are
 * created through the two-argument constructor, or parsed from JSON by
 * SysConfigsBean.objectFromData.
 */
package com.elvomex.baipuwang.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class PostPaySettingBean implements Serializable {

    /**
     * Null until it is set; the outer class has no objectFromData of its own.
     */
    private List<SysConfigsBean> sysConfigs;

    public List<SysConfigsBean> getSysConfigs() {
        return sysConfigs;
    }

    public void setSysConfigs(List<SysConfigsBean> sysConfigs) {
        this.sysConfigs = sysConfigs;
    }

    public static class SysConfigsBean {
        private String sysKey;
        private String sysValue;

        /**
         * The only constructor, so Java code must pass both key and value. Gson still creates
         * instances when parsing, filling the fields from JSON without calling this constructor.
         */
        public SysConfigsBean(String sysKey,String sysValue) {
            this.sysKey = sysKey;
            this.sysValue = sysValue;
        }

        /**
         * Parses one key/value entry; keys other than sysKey and sysValue are ignored.
         */
        public static SysConfigsBean objectFromData(String str) {

            return new Gson().fromJson(str, SysConfigsBean.class);
        }

        public String getSysKey() {
            return sysKey;
        }

        public void setSysKey(String sysKey) {
            this.sysKey = sysKey;
        }

        public String getSysValue() {
            return sysValue;
        }

        public void setSysValue(String sysValue) {
            this.sysValue = sysValue;
        }
    }
}
