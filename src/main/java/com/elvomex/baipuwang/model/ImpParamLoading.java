/*
 * Fills static fields with shop, user, enterprise, configuration and menu data that other code
 * reads, and separately fetches the shop's settings into MyApp.querySetBean. preLoad copies each
 * part of the getInfo response, mirrors the shop id and name into MyApp, hands the configs to
 * SystemConfigs.handleSystem, and posts a sticky "1" message to signal that loading is done.
 * querySet sends MyApp.shopId, so it depends on preLoad having set that value first. Both calls
 * ignore failures and leave earlier values in place.
 */
package com.elvomex.baipuwang.model;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.QuerySetBean;
import com.elvomex.baipuwang.net.common.BasicResponseF;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 获取信息接口的实现与参数结果存取 querySet
 */
public class ImpParamLoading {
    /**
     * These start as empty objects, so readers see blanks rather than null before preLoad
     * finishes. A response that lacks a part can still set them to null.
     */
    public static GetInfo.ShopBean shopBean = new GetInfo.ShopBean(); //门店信息
    public static GetInfo.UserBean userBean = new GetInfo.UserBean();
    public static GetInfo.EnterpriseBean enterpriseBean = new GetInfo.EnterpriseBean();
    public static List<GetInfo.ConfigsBean> sysBean = new ArrayList<>();//系统信息
    public static List<String> menus = new ArrayList<>();//菜单列表
    public static Observable<String> observable;

    public static void preLoad() {
        final HashMap<String, Object> params = new HashMap<>();
        // Only subscribeOn is set, so onSuccess runs on a background thread, not the UI thread.
        RetrofitService.getApiService(1).getInfo(params).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver<BasicResponseF>() {
            @Override
            public void onSuccess(BasicResponseF response) {
                shopBean = response.getShop();
                sysBean = response.getConfigs();
                userBean = response.getUser();
                enterpriseBean = response.getEnterprise();
                menus = response.getMenus();
                // If the response has no shop, MyApp.shopId and shopName keep their previous
                // values.
                if (shopBean != null) {
                    MyApp.shopId = shopBean.getShopId();
                    MyApp.shopName = shopBean.getShopName();
                }
                SystemConfigs.handleSystem(sysBean);
                // A sticky post keeps the last message, so a subscriber that registers after this
                // point still receives it.
                EventBus.getDefault().postSticky(MessageWrap.getInstance("1")); //配置信息解析完成消息

            }

            @Override
            public void onFail(String error) {
            }
        });
    }


    public static void querySet() {
        Map<String, Object> params = new HashMap<>();
        // If preLoad has not finished yet, this sends whatever value MyApp.shopId held before.
        params.put("shopId", MyApp.shopId);
        RetrofitService.getApiService(1).querySet(params).subscribeOn(Schedulers.io()).subscribe(new ResponseObserver<BasicResponseF>() {
            @Override
            public void onSuccess(BasicResponseF response) {
                MyApp.querySetBean = (QuerySetBean) response.getData(new TypeToken<QuerySetBean>() {
                }.getType());
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

}
