/*
 * Reply of the start-up calls getInfo and querySet: the envelope plus the operator's shop, user,
 * enterprise, the system configs and the permission codes (menus).
 */
package com.elvomex.baipuwang.net.common;

import com.elvomex.baipuwang.bean.GetInfo;

import java.util.List;

public class BasicResponseF extends BasicResponse {
    private GetInfo.ShopBean shop;
    private List<GetInfo.ConfigsBean> configs;
    private GetInfo.EnterpriseBean enterprise;
    private List<String> menus;

    public GetInfo.ShopBean getShop() {
        return shop;
    }

    public List<GetInfo.ConfigsBean> getConfigs() {
        return configs;
    }

    public GetInfo.EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public List<String> getMenus() {
        return menus;
    }
}
