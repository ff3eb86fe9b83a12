/*
 * Base of every API callback: a reply whose code is BasicResponse.SUCCESS_CODE goes to
 * onSuccess, any other reply and any network or parse error go to onFail with a readable
 * message, which by default is shown as a toast.
 */
package com.elvomex.baipuwang.net.common;

import com.elvomex.baipuwang.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResponseObserver<T extends BasicResponse> implements Observer<T> {

    public abstract void onSuccess(T response);

    public void onFail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        if (response.getCode() == BasicResponse.SUCCESS_CODE) {
            onSuccess(response);
        } else if (response.getMsg() != null && !response.getMsg().isEmpty()) {
            onFail(response.getMsg());
        } else {
            onFail(response.getErrmsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
