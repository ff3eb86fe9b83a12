/*
 * Posts a member-card use request to useMemCard for a member and a set of booked desk slots. The
 * request carries the shop fields from MyApp, flag and memId, plus one list entry per booking
 * item. The reply only tells the callback whether the call succeeded.
 */
package com.elvomex.baipuwang.model;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.PostCdSelMemBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：使用会员卡
 */

public class ImpUseMemCard {
    public void queryUseMemCard(RxAppCompatActivity mContext, String memId, int flag,
                                List<GetBookingBoardBean.ItemArr> itemMarr, String bookingDate,
                                final InterfaceBack callback) {
        PostCdSelMemBean body = new PostCdSelMemBean();
        body.setShopId(MyApp.shopId);
        body.setShopName(MyApp.shopName);
        body.setFlag(flag);
        body.setMemId(memId);

        // With a null itemMarr no list is set on the body. An empty itemMarr sets an empty list.
        if (itemMarr != null) {
            List<PostCdSelMemBean.ListBean> datas = new ArrayList<>();
            for(GetBookingBoardBean.ItemArr itemArr:itemMarr){
                PostCdSelMemBean.ListBean listBean = new PostCdSelMemBean.ListBean();
                // Every entry gets the same bookingDate. The times and the desk come from each
                // item, in input order.
                listBean.setBookingDate(bookingDate);
                listBean.setBusinessBegins(itemArr.getBusinessBegins());
                listBean.setBusinessEnds(itemArr.getBusinessEnds());
                listBean.setDeskId(itemArr.getDeskId());
                listBean.setDeskName(itemArr.getDeskName());
                datas.add(listBean);

            }
            body.setList(datas);
        }
        String s = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        Observable<BasicResponse> observable = RetrofitService.getApiService().useMemCard(requestBody);
        observable.compose(mContext.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(mContext,false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The response body is not read. Success is signalled with an empty
                        // string.
                        callback.onResponse("");
                    }

                    @Override
                    public void onFail(String msg) {
                        // The error callback gets an empty string rather than msg, and it runs
                        // before the base failure handling.
                        callback.onErrorResponse("");
                        super.onFail(msg);
                    }

                });


    }
}
