/*
 * Asks the server for the print settings and answers the caller with a Boolean that says whether
 * to print. The request has no parameters and is bound to the activity lifecycle.
 */
package com.elvomex.baipuwang.model;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.bean.QuerySetBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;

import java.util.HashMap;

public class ImpQueryPrintSet {
    public void queryPrintSet(RxAppCompatActivity activity, InterfaceBack back) {
        HashMap<String, Object> params = new HashMap<>();
        RetrofitService.getApiService().queryPrintSet(params).compose(activity.bindToLifecycle()).
                compose(RxUtil.rxSchedulerHelper(activity, false)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                QuerySetBean querSetBean = (QuerySetBean) response.getData(new TypeToken<QuerySetBean>() {
                }.getType());
                //isprint 0： 不打印，其他：打印；返回true就打印
                if (querSetBean != null) {
                    // An isPrint of 0 gives false, and any other value, such as 1 or 2, gives
                    // true.
                    back.onResponse(querSetBean.getIsPrint() == 0 ? false : true);
                } else {
                    back.onResponse(true); //没有返回数据时默认打印
                }
            }

            @Override
            public void onFail(String error) {
                // On failure back is never called, so the caller receives no answer at all.
                super.onFail(error);
            }
        });
    }
}
