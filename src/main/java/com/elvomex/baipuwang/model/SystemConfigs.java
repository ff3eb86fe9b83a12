/*
 * Keeps the shop's system settings in static fields, one per known setting key, so any screen can
 * read them without passing them around. handleSystem walks a list of config beans once and stores
 * each bean whose sysKey matches a known name in its field; unknown keys are dropped. The fields
 * are shared global state: they stay null until handleSystem has run with a list holding that key.
 * A later call overwrites only the keys present in the new list and leaves the rest from the
 * earlier call.
 */
package com.elvomex.baipuwang.model;

import com.elvomex.baipuwang.bean.GetInfo;

import java.util.List;

/**
 * @description: 系统配置参数存取（把配置参数都存在一起）
 */
public class SystemConfigs {
    /**
     * Each field holds the whole config bean, not just its value, and stays null until a matching
     * key arrives, so readers must null-check before calling its getters.
     */
    public static GetInfo.ConfigsBean defaultPay;//IsDefaultPay
    public static GetInfo.ConfigsBean memberPayMode;//MemPay
    public static GetInfo.ConfigsBean nonmemberPayMode;//FitPay
    public static GetInfo.ConfigsBean manualPreferential;//ManualPreferential
    public static GetInfo.ConfigsBean initPasswordMode;//initPassword
    public static GetInfo.ConfigsBean IsVerifyPwdMode;//IsVerifyPwd
    public static GetInfo.ConfigsBean IsCardNoMode;//IsCardNo
    public static GetInfo.ConfigsBean GiveEditMode;//GiveEdit
    public static GetInfo.ConfigsBean DecimalMode;//Decimal
    public static GetInfo.ConfigsBean FitCostMode;//FitCost
    public static GetInfo.ConfigsBean IsInitMemMode;//IsInitMem
    public static GetInfo.ConfigsBean IsUnitPriceEditMode;//IsUnitPriceEdit
    /**
     * Fields without the Mode suffix follow the same rule; adding a setting takes both a field
     * here and a branch in handleSystem, or its key is silently dropped.
     */
    public static GetInfo.ConfigsBean IsZero;//IsZero
    public static GetInfo.ConfigsBean IsSuperPwd;//IsSuperPwd
    public static GetInfo.ConfigsBean SuperPwd;//SuperPwd
    public static GetInfo.ConfigsBean CloseLight;//CloseLight
    public static GetInfo.ConfigsBean LeaveStopHour;//LeaveStopHour
    public static GetInfo.ConfigsBean LeaveRemind;//LeaveRemind
    public static GetInfo.ConfigsBean EarlyDay;//EarlyDay
    public static GetInfo.ConfigsBean EarlyMinutes;//EarlyMinutes
    public static GetInfo.ConfigsBean RemindMinutes;//RemindMinutes
    public static GetInfo.ConfigsBean AutoTurnLight;//AutoTurnLight

    /******** 前端系统参数设置 *********/
    public static void handleSystem(List<GetInfo.ConfigsBean> systBeanList) {
        // A null list throws NullPointerException, an empty list changes nothing, and a null
        // element throws on getSysKey.
        for (GetInfo.ConfigsBean bean : systBeanList) {
            // The literal is the receiver, so a null sysKey matches no branch rather than
            // throwing; matching is case-sensitive, so "mempay" is ignored. The else-if chain sets
            // at most one field per bean, and if a key repeats the later bean wins.
            if ("MemPay".equals(bean.getSysKey())) {
                memberPayMode = bean;
            } else if ("FitPay".equals(bean.getSysKey())) {
                nonmemberPayMode = bean;
            } else if ("ManualPreferential".equals(bean.getSysKey())) {
                manualPreferential = bean;
            } else if ("IsDefaultPay".equals(bean.getSysKey())) {
                defaultPay = bean;
            } else if ("initPassword".equals(bean.getSysKey())) {
                initPasswordMode = bean;
            } else if ("IsVerifyPwd".equals(bean.getSysKey())) {
                IsVerifyPwdMode = bean;
            } else if ("IsCardNo".equals(bean.getSysKey())) {
                IsCardNoMode = bean;
            } else if ("IsInitMem".equals(bean.getSysKey())) {
                IsInitMemMode = bean;
            } else if ("GiveEdit".equals(bean.getSysKey())) {
                GiveEditMode = bean;
            } else if ("FitCost".equals(bean.getSysKey())) {
                FitCostMode = bean;
            } else if ("Decimal".equals(bean.getSysKey())) {
                DecimalMode = bean;
            } else if ("IsUnitPriceEdit".equals(bean.getSysKey())) {
                IsUnitPriceEditMode = bean;
            } else if ("IsZero".equals(bean.getSysKey())) {
                IsZero = bean;
            } else if ("IsSuperPwd".equals(bean.getSysKey())) {
                IsSuperPwd = bean;
            } else if ("SuperPwd".equals(bean.getSysKey())) {
                SuperPwd = bean;
            } else if ("CloseLight".equals(bean.getSysKey())) {
                CloseLight = bean;
            } else if ("LeaveStopHour".equals(bean.getSysKey())) {
                LeaveStopHour = bean;
            } else if ("LeaveRemind".equals(bean.getSysKey())) {
                LeaveRemind = bean;
            } else if ("EarlyDay".equals(bean.getSysKey())) {
                EarlyDay = bean;
            } else if ("EarlyMinutes".equals(bean.getSysKey())) {
                EarlyMinutes = bean;
            } else if ("RemindMinutes".equals(bean.getSysKey())) {
                RemindMinutes = bean;
            } else if ("AutoTurnLight".equals(bean.getSysKey())) {
                AutoTurnLight = bean;
            }
        }

    }

}
