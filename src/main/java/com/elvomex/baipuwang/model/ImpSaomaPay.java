/*
 * Submits a scan-code payment and follows it to a final outcome, reporting through an
 * InterfaceBack. The four saomaPay overloads differ only in how they build the JSON body posted to
 * ScanCodePay. Each one shows a loading dialog and then reads result_code from the reply: "01" is
 * success, "03" hands the trade number to queryOrder, and any other code is reported as an error.
 * queryOrder polls queryCodePayResult every three seconds until a final code arrives, a request
 * fails, or cancelTimer is called. The dialog and timer fields are shared by all calls on one
 * instance, so a newer call replaces what an older one stored.
 */
package com.elvomex.baipuwang.model;

import android.app.Dialog;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.BarCodePayBean;
import com.elvomex.baipuwang.bean.CalcDeskBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.dialog.LoadingDialog;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码付款
 */

public class ImpSaomaPay {


    /**
     * Poll timer of the most recent queryOrder call, kept so that cancelTimer can reach it. It is
     * null until the first poll starts, and a timer from an earlier poll can no longer be reached
     * through this field once a newer poll begins.
     */
    private Timer timer;
    /**
     * Loading dialog of the most recent saomaPay call. Each success, error and failure branch
     * dismisses whatever this field holds at that moment, which is the newest dialog if another
     * payment was started in the meantime.
     */
    private Dialog dialog;

    /**
     * Minimal form: sends only the auth code, the payer account, and the shop id and name taken
     * from MyApp.
     */
    public void saomaPay(final RxAppCompatActivity mContext, String authNo, String payAccount,
                         final InterfaceBack back) {
        // If either value is empty or null, the call ends here: no dialog is shown and the
        // callback is never invoked, so the caller must not wait on it. The other three overloads
        // return in the same way.
        if (TextUtils.isEmpty(authNo) || TextUtils.isEmpty(payAccount)) {
            return;
        }
        dialog = LoadingDialog.loadingDialog(mContext, "支付中", 1);
        // A JSONException here is only logged, and the body is still sent with the fields that
        // were put before it.
        JSONObject object = new JSONObject();
        try {
            object.put("authNo", authNo);
            object.put("payAccount", payAccount);
            object.put("shopId", MyApp.shopId);
            object.put("shopName", MyApp.shopName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown before the request is built. It stays up until a result branch
        // dismisses it, including during the whole polling phase.
        dialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                object.toString());
        Observable<BasicResponse> observable = RetrofitService.getApiService().ScanCodePay
                (requestBody);
        observable.compose(mContext.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(mContext, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        BarCodePayBean data = response.getData(new TypeToken<BarCodePayBean>() {
                        }.getType());
                        // A null data object is reported as a failure and closes the dialog.
                        if (data != null) {
                            //01成功,02失败,03等待支付
                            if ("01".equals(data.getResult_code())) {
                                // This overload reports an immediate success with an empty
                                // string, not the trade number.
                                back.onResponse("");
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else if ("03".equals(data.getResult_code())) {
                                // Pending: the dialog stays open and no callback fires yet.
                                // queryOrder takes over and makes the final call, and it turns an
                                // empty trade number into an error.
                                String out_trade_no = data.getOut_trade_no();
                                queryOrder(mContext, out_trade_no, back);
                            } else {
                                // Any code other than "01" or "03", such as "02", shows return_msg
                                // as a toast and passes the same text as the error.
                                ToastUtils.show(data.getReturn_msg());
                                back.onErrorResponse(data.getReturn_msg());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            back.onErrorResponse("支付失败");
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // Network or server failure: after the base handling, the message goes to
                        // the callback and the dialog closes. No polling starts.
                        super.onFail(msg);
                        back.onErrorResponse(msg);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Full cashier form: builds a CalcDeskBean from the arguments and the shop fields in MyApp,
     * nests the caller's mRoomOrder in it, and sends it as JSON through Gson.
     */
    public void saomaPay(final RxAppCompatActivity mContext, String authNo, String payAccount,
                         CalcDeskBean
                                 mRoomOrder,
                         String payTypeName, boolean print, boolean sendFlag, double totalMoney,
                         String volumeMoney,
                         final InterfaceBack back) {
        if (TextUtils.isEmpty(authNo) || TextUtils.isEmpty(payAccount)) {
            return;
        }
        dialog = LoadingDialog.loadingDialog(mContext, "支付中", 1);
        final CalcDeskBean postCalcDeskBean = new CalcDeskBean();
        postCalcDeskBean.setAuthNo(authNo);

        // operType is fixed at 2 for this request. print maps to the number 1 or 0, while sendFlag
        // maps to the string "1" or "0", so the two flags serialize with different JSON types.
        postCalcDeskBean.setOperType(2);
        postCalcDeskBean.setPayAccount(payAccount);
        postCalcDeskBean.setPayTypeName(payTypeName);
        postCalcDeskBean.setPrintFlag(print ? 1 : 0);
        postCalcDeskBean.setSendFlag(sendFlag ? "1" : "0");
        // Concatenation gives Java's text for a double: 12.5 becomes "12.5", 12 becomes "12.0",
        // and 0.1 + 0.2 would arrive as "0.30000000000000004".
        postCalcDeskBean.setTotalMoney(totalMoney + "");
        postCalcDeskBean.setVolumeMoney(volumeMoney);
        postCalcDeskBean.setShopId(MyApp.shopId);
        postCalcDeskBean.setShopName(MyApp.shopName);

        postCalcDeskBean.setRoomOrder(mRoomOrder);


        // With its default settings Gson leaves out null fields, so unset bean properties are
        // absent from the body rather than sent as null.
        Gson gson = new Gson();
        String s = gson.toJson(postCalcDeskBean);
        dialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        Observable<BasicResponse> observable = RetrofitService.getApiService().ScanCodePay(requestBody);
        observable.compose(mContext.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(mContext, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        BarCodePayBean data = response.getData(new TypeToken<BarCodePayBean>() {
                        }.getType());
                        if (data != null) {
                            //01成功,02失败,03等待支付
                            if ("01".equals(data.getResult_code())) {
                                // Unlike the other overloads, this one passes the trade number at
                                // once. If the payment only succeeds later through polling,
                                // queryOrder passes it for every overload.
                                back.onResponse(data.getOut_trade_no());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else if ("03".equals(data.getResult_code())) {
                                String out_trade_no = data.getOut_trade_no();
                                queryOrder(mContext, out_trade_no, back);
                            } else {
                                ToastUtils.show(data.getReturn_msg());
                                back.onErrorResponse(data.getReturn_msg());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            back.onErrorResponse("支付失败");
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        back.onErrorResponse(msg);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Takes a prepared PostConsumeBean and serializes it as it is. authNo and payAccount are only
     * checked for emptiness and are not copied into the bean here, so the body is exactly what the
     * caller put into it.
     */
    public void saomaPay(final RxAppCompatActivity mContext, String authNo, String payAccount,
                         PostConsumeBean
                                 postCalcDeskBean,
                         final InterfaceBack back) {
        if (TextUtils.isEmpty(authNo) || TextUtils.isEmpty(payAccount)) {
            return;
        }
        dialog = LoadingDialog.loadingDialog(mContext, "支付中", 1);

        Gson gson = new Gson();
        String s = gson.toJson(postCalcDeskBean);
        dialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        Observable<BasicResponse> observable = RetrofitService.getApiService().ScanCodePay
                (requestBody);
        observable.compose(mContext.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(mContext, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        BarCodePayBean data = response.getData(new TypeToken<BarCodePayBean>() {
                        }.getType());
                        if (data != null) {
                            //01成功,02失败,03等待支付
                            if ("01".equals(data.getResult_code())) {
                                back.onResponse("");
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else if ("03".equals(data.getResult_code())) {
                                String out_trade_no = data.getOut_trade_no();
                                queryOrder(mContext, out_trade_no, back);
                            } else {
                                ToastUtils.show(data.getReturn_msg());
                                back.onErrorResponse(data.getReturn_msg());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            back.onErrorResponse("支付失败");
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        back.onErrorResponse(msg);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Sends the caller's string s unchanged as the JSON body. As in the other overloads, authNo
     * and payAccount only gate the call, and s itself is not checked.
     */
    public void saomaPay(final RxAppCompatActivity mContext, String authNo, String payAccount,
                         String s, final InterfaceBack back) {
        if (TextUtils.isEmpty(authNo) || TextUtils.isEmpty(payAccount)) {
            return;
        }
        dialog = LoadingDialog.loadingDialog(mContext, "支付中", 1);
        dialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        Observable<BasicResponse> observable = RetrofitService.getApiService().ScanCodePay(requestBody);
        observable.compose(mContext.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(mContext, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        BarCodePayBean data = response.getData(new TypeToken<BarCodePayBean>() {
                        }.getType());
                        if (data != null) {
                            //01成功,02失败,03等待支付
                            if ("01".equals(data.getResult_code())) {
                                back.onResponse("");
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else if ("03".equals(data.getResult_code())) {
                                String out_trade_no = data.getOut_trade_no();
                                queryOrder(mContext, out_trade_no, back);
                            } else {
                                ToastUtils.show(data.getReturn_msg());
                                back.onErrorResponse(data.getReturn_msg());
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            back.onErrorResponse("支付失败");
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        back.onErrorResponse(msg);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Polls the payment result for trade number codeNo until it settles. Each tick posts
     * outTradeNo to queryCodePayResult. "01" reports success with codeNo, any code other than "03"
     * reports return_msg as an error, and a failed request reports its message, each closing the
     * dialog. A "03" reply or a reply without data leaves everything open for the next tick. There
     * is no attempt limit, so a payment that stays pending keeps being polled until cancelTimer is
     * called or a final reply arrives.
     */
    private void queryOrder(final RxAppCompatActivity mContext, String codeNo, final InterfaceBack
            back) {
        // Without a trade number nothing can be polled. The loading dialog is dismissed here.
        if (TextUtils.isEmpty(codeNo)) {
            back.onErrorResponse("支付失败");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        // Each call gets its own Timer. The flags are single-element arrays because the anonymous
        // classes below may only capture effectively final locals, and an array lets them share
        // mutable state.
        final Timer queryTimer = new Timer();
        // busy is set while a query is in flight; done is set once a final result has been handled.
        final boolean[] busy = new boolean[1];
        final boolean[] done = new boolean[1];
        // Only the field is updated. A timer from an earlier call keeps running and can then be
        // stopped only by its own final reply or failure.
        timer = queryTimer;
        // The first tick fires 3000 ms after scheduling and then with a 3000 ms fixed delay on the
        // Timer's background thread, so at about 3 s, 6 s, 9 s and so on.
        queryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The work moves to the UI thread, so the check and the setting of busy and done
                // below happen on one thread, in tick order.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick is skipped while the previous query has not completed, so slow
                        // replies never overlap. Once done is set, any tick that was already
                        // queued does nothing.
                        if (busy[0] || done[0]) {
                            return;
                        }
                        busy[0] = true;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("outTradeNo", codeNo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
                        Observable<BasicResponse> observable = RetrofitService.getApiService().queryCodePayResult(requestBody);
                        observable.compose(mContext.<BasicResponse>bindToLifecycle())
                                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(mContext, false))
                                .subscribe(new ResponseObserver<BasicResponse>() {
                                    @Override
                                    public void onSuccess(BasicResponse response) {
                                        BarCodePayBean data = response.getData(new TypeToken<BarCodePayBean>() {
                                        }.getType());
                                        // A reply without data is ignored: done stays false and
                                        // polling continues.
                                        if (data != null) {
                                            //01成功,02失败,03等待支付
                                            if ("01".equals(data.getResult_code())) {
                                                done[0] = true;
                                                back.onResponse(codeNo);
                                                // Cancelling the timer stops further ticks, and the
                                                // done flag stops a tick already under way.
                                                queryTimer.cancel();
                                                if (dialog != null && dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            } else if (!"03".equals(data.getResult_code())) {
                                                done[0] = true;
                                                ToastUtils.show(data.getReturn_msg());
                                                queryTimer.cancel();
                                                back.onErrorResponse(data.getReturn_msg());
                                                if (dialog != null && dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                        // A failed query ends polling outright. Unlike a pending
                                        // reply, it is not retried on the next tick.
                                        done[0] = true;
                                        queryTimer.cancel();
                                        back.onErrorResponse(msg);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Also reached with no reply when the screen's lifecycle
                                        // cuts the query off (on pause), so the next tick queries
                                        // again.
                                        busy[0] = false;
                                    }
                                });

                    }
                });
            }
        }, 3000, 3000);


    }

    /**
     * Stops only the most recent poll. It neither dismisses the dialog nor calls the callback, so
     * the caller gets no outcome for a payment cancelled mid-poll. It does nothing before any poll
     * has started, and repeated calls have no further effect.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
