/*
 * The transformer every API call composes: the request runs on the io scheduler, its result comes
 * back on the main thread, and when asked the shared loading dialog shows until it ends.
 */
package com.elvomex.baipuwang.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elvomex.baipuwang.dialog.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(final Activity activity, final boolean showLoading) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                if (!showLoading) {
                    return observable;
                }
                // onSubscribe reaches this point on the subscribing (main) thread.
                return observable.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        DialogUtils.createLoadingDialog(activity, "加载中...", false);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        DialogUtils.closeDialog();
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(Fragment fragment, boolean showLoading) {
        return rxSchedulerHelper(fragment.getActivity(), showLoading);
    }
}
