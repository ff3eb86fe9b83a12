/*
 * Shows the shop's main phone, asks the server to text a code to it, and checks the code the user
 * types before reporting success through InterfaceBack. A get-code click posts a JSON body. Only a
 * successful reply starts the shared 60 second CountDownTimer, which locks and relabels the
 * get_code view. A confirm click sends phone and code as a map; on success it calls back with an
 * empty string and dismisses. Both requests are tied to the owning activity's lifecycle through
 * the RxAppCompatActivity passed in.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCodeDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    /**
     * Must be an RxAppCompatActivity so bindToLifecycle can end the requests with the activity. It
     * also supplies the colour resources the timer uses.
     */
    private RxAppCompatActivity mContext;
    private InterfaceBack mBack;


    public AuthCodeDialog(RxAppCompatActivity context, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        mBack = back;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_data_clean);
        // Binding has to follow setContentView, since the views are looked up in the layout it
        // installs. initView also depends on tvPhone being bound.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel stops the ticks but does not run onFinish, so onFinish is called by hand to put
        // the get_code view back in its enabled state.
        timer.cancel();
        timer.onFinish();
    }

    private void initView() {
        // With no shop loaded, the phone view keeps its layout text. If that text is empty, a
        // get-code click does nothing.
        if (ImpParamLoading.shopBean != null) {
            tvPhone.setText(ImpParamLoading.shopBean.getMainPhone());
        }
    }


    @OnClick({R.id.get_code, R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                if (!TextUtils.isEmpty(tvPhone.getText().toString())) {
                    getYzmCode();
                }
                break;
            case R.id.no:
                dismiss();
                break;
            case R.id.ok:
                // Only an empty field is rejected here; whether the code is correct is left to the
                // server.
                if (TextUtils.isEmpty(etYzm.getText().toString())) {
                    ToastUtils.show("请输入验证码");
                } else {
                    checkCode();
                }


                break;
        }
    }

    private void getYzmCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operationPhone", tvPhone.getText().toString());
            jsonObject.put("smsType", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().getCode2(body)
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(mContext,false)).
                subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        ToastUtils.show("验证码已发送，请注意查收");
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button free for another try.
                        timer.start();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Runs for 60 000 ms with a tick every 1 000 ms. The label uses integer division, so 42 300 ms
     * left shows 42.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setEnabled(false);
            getCode.setTextColor(mContext.getResources().getColor(R.color.F333333));
            getCode.setText("重发(" + millisUntilFinished / 1000 + ")s");
        }

        @Override
        public void onFinish() {
            getCode.setEnabled(true);
            getCode.setText("获取验证码");
            getCode.setTextColor(mContext.getResources().getColor(R.color.themeColoer));
        }
    };

    private void checkCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", tvPhone.getText().toString());
        params.put("code", etYzm.getText().toString());
        RetrofitService.getApiService().checkCode2(params)
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(mContext, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // dismiss removes the window, which in turn runs onDetachedFromWindow and
                        // resets the timer.
                        mBack.onResponse("");
                        dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
}
