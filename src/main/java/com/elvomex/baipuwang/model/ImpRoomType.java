/*
 * Fetches the list of room types from the server and parses it into RoomTypeListBean objects. The
 * two getRoomTypeList overloads have the same body. They differ only in whether a fragment or an
 * activity supplies the lifecycle binding and the scheduler setup. On success the list is cached
 * in the static MyApp.mRoomTypeList before it is handed to the callback, so the cache is already
 * filled when any callback code runs.
 */
package com.elvomex.baipuwang.model;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.RoomTypeListBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * 功能：查询台位类型的原始数据
 */

public class ImpRoomType {
    public void getRoomTypeList(RxFragment mContext, final InterfaceBack callback) {
        Observable<BasicResponse> observable = RetrofitService.getApiService().getRoomTypeList();
        // bindToLifecycle ends the subscription when the owning fragment reaches the matching
        // lifecycle event.
        observable.compose(mContext.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(mContext,true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // Every success replaces the cache with whatever getData parsed, and the
                        // callback receives that same list reference.
                        MyApp.mRoomTypeList = response.getData(new
                                TypeToken<List<RoomTypeListBean>>() {
                                }.getType());
                        callback.onResponse(MyApp.mRoomTypeList);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the base handling runs here. The callback gets no error call, so a
                        // caller waiting on it hears nothing on failure.
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Same flow as the fragment overload, with the activity's lifecycle bounding the request.
     */
    public void getRoomTypeList(RxAppCompatActivity mContext, final InterfaceBack callback) {
        Observable<BasicResponse> observable = RetrofitService.getApiService().getRoomTypeList();
        observable.compose(mContext.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(mContext,true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        MyApp.mRoomTypeList = response.getData(new
                                TypeToken<List<RoomTypeListBean>>() {
                                }.getType());
                        callback.onResponse(MyApp.mRoomTypeList);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
}
