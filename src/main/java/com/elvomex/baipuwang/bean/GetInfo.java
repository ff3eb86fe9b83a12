/*
 * The outer class has no fields; it only groups the nested types that map parts of the getInfo
 * reply. ConfigsBean pairs a setting key with its value, and EnterpriseBean carries a custom id.
 * ShopBean holds shop details and also serves as a picker item, and UserBean describes the
 * operator. ShopBean and UserBean each carry their own shopId and shopName. A few setters let the
 * client overwrite the shop's name, logo, address and contacts and the operator's name.
 */
package com.elvomex.baipuwang.bean;

import com.elvomex.baipuwang.widget.pickerview.wheelview.contract.TextProvider;

import java.io.Serializable;

/**
 * Parts of the getInfo reply (see BasicResponseF): the operator's shop, user and enterprise and the
 * system settings.
 */
public class GetInfo implements Serializable {

    /**
     * One system setting (sysKey, sysValue).
     */
    public static class ConfigsBean implements Serializable {

        private String sysKey;
        /**
         * sysValue is a string whatever the setting, so callers parse numbers or flags themselves.
         */
        private String sysValue;

        public String getSysKey() {
            return sysKey;
        }

        public String getSysValue() {
            return sysValue;
        }
    }

    public static class EnterpriseBean implements Serializable {

        private String customId;

        public String getCustomId() {
            return customId;
        }
    }

    /**
     * A shop; also the element of the shop list, offered in pickers by name.
     */
    public static class ShopBean implements Serializable, TextProvider {

        /**
         * shopId has no setter. Only the name, logo, address and contact fields can be overwritten
         * in place.
         */
        private String shopId;
        private String shopName;
        private String merchantId;
        private String shopLogo;
        private String shopAddress;
        private String linkMan;
        private String linkMobile;
        private String mainPhone;
        private String messageNumber;
        /**
         * expiryDate stays a raw server string. Nothing here parses or checks it.
         */
        private String expiryDate;
        /**
         * Client-side: the shop chosen in the login shop list.
         */
        private boolean c;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkMobile() {
            return linkMobile;
        }

        public void setLinkMobile(String linkMobile) {
            this.linkMobile = linkMobile;
        }

        public String getMainPhone() {
            return mainPhone;
        }

        public String getMessageNumber() {
            return messageNumber;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        /**
         * The selection flag is a primitive that defaults to false, so no shop counts as chosen
         * until setC(true).
         */
        public boolean isC() {
            return c;
        }

        public void setC(boolean c) {
            this.c = c;
        }

        /**
         * The picker shows shopName, so a shop with no name gives null text.
         */
        @Override
        public String provideText() {
            return shopName;
        }
    }

    /**
     * The signed-in operator (operationType 1: an owner who picks a shop).
     */
    public static class UserBean implements Serializable {

        private String shopId;
        private String shopName;
        /**
         * operationType is an int code that reads as 0 when the key is absent.
         */
        private int operationType;
        private String operationName;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public int getOperationType() {
            return operationType;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }
    }
}
