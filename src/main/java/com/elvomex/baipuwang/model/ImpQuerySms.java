/*
 * Decides whether an SMS template may be sent and answers the caller with a Boolean. It looks up
 * the template by name, and null data answers false at once. Otherwise it chains ImpMerchantInfo
 * to refresh MyApp.merchantBean and uses the SMS count from there before answering.
 */
package com.elvomex.baipuwang.model;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 查询短信 返回true可以发
 */
public class ImpQuerySms {

    /**
     * 把需要查询的短信模板传过来
     */
    public void querySms(RxAppCompatActivity context, String tempName, InterfaceBack back) {
        Map<String, Object> params = new HashMap<>();
        params.put("tempName", tempName);
        RetrofitService.getApiService().querySmsTemp(params).compose(context.bindToLifecycle()).
                compose(RxUtil.rxSchedulerHelper(context, false)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                final Object data = response.getData();
                // The one-element array lets the inner callback set the result, because a captured
                // local variable must be effectively final.
                final boolean[] scuess = {false};
                if (data == null) {
                    scuess[0] = false;
                    back.onResponse(scuess[0]);
                } else {
                    new ImpMerchantInfo().merchantInfo(context, new InterfaceBack() {
                        @Override
                        public void onResponse(Object parml) {
                            if (MyApp.merchantBean != null) {
                                // An smsNum of 0 or below gives true whatever the template says,
                                // while a positive count such as 5 returns the template's own
                                // boolean data. If merchantBean is still null, the answer stays
                                // false.
                                if (MyApp.merchantBean.getSmsNum() <= 0) {
                                    scuess[0] = true;
                                } else {
                                    scuess[0] = (boolean) data; //看这个模板是否可以发送
                                }
                            }
                            back.onResponse(scuess[0]);

                        }
                    });
                }


            }

            @Override
            public void onFail(String error) {
                // A failure here skips back entirely, and so does a failed merchant lookup in the
                // chained call.
                super.onFail(error);
            }
        });
    }
}
