/*
 * Fetches the merchant record, parses its data into the shared MyApp.merchantBean, then notifies
 * the caller with an empty string. Callers read MyApp.merchantBean after the callback instead of
 * receiving the bean. On failure the callback never fires and the previous value stays.
 */
package com.elvomex.baipuwang.model;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.QuerMerchantBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;

public class ImpMerchantInfo {

    public void merchantInfo(RxAppCompatActivity activity, InterfaceBack back) {
        RetrofitService.getApiService().queryMerchant().compose(activity.bindToLifecycle()).
                compose(RxUtil.rxSchedulerHelper(activity, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                // The TypeToken tells getData which type to parse the response data into.
                MyApp.merchantBean = (QuerMerchantBean) response.getData(new TypeToken<QuerMerchantBean>() {
                }.getType());
                back.onResponse("");
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });

    }
}
