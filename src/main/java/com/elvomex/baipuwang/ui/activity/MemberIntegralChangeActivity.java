/*
 * Lets the user subtract, add or clear a member's points, then sends the change to the server as
 * JSON. init reads the member bean from the "bean" intent extra and starts in subtract mode. Each
 * radio choice sets mChageType, shows or hides the amount row, and asks ImpQuerySms whether the
 * SMS checkbox should appear. The save button checks the input for the current mode and then calls
 * integralChange, directly or after a confirm dialog. integralChange builds the body from
 * mChageType and the form fields; on success it returns result 222 and closes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberIntegralChangeActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.rb_sub_integral)
    RadioButton rbSubIntegral;
    @BindView(R.id.rb_add_integral)
    RadioButton rbAddIntegral;
    @BindView(R.id.rb_clear_integral)
    RadioButton rbClearIntegral;
    @BindView(R.id.radio_change)
    RadioGroup radioChange;
    @BindView(R.id.et_integral)
    EditText etIntegral;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.integral_line)
    TextView integralLine;

    /**
     * Copied from the bean in init and sent as "memId"; it stays empty if no intent is read.
     */
    private String memberId = "";
    private MemberInfoBean mMemberBean;//当前选择的会员
    // 积分做的操作  0减 1加 2清零
    private int mChageType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_integral_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("积分变动");
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        if (getIntent() != null) {
            // The whole member is passed in serialized form; its point value is later used to
            // block clearing an empty balance.
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("bean");
            memberId = mMemberBean.getMemId();
        }
        // Checked before the listener is attached, so this does not fire it; mChageType already
        // holds the matching 0.
        rbSubIntegral.setChecked(true);
        radioChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_add_integral:
                        mChageType = 1;
                        llIntegral.setVisibility(View.VISIBLE);
                        integralLine.setVisibility(View.VISIBLE);
                        smsShow("积分变动");
                        break;
                    case R.id.rb_clear_integral:
                        mChageType = 2;
                        // Clearing hides the amount row because integralChange sends point 0
                        // whatever the field holds.
                        llIntegral.setVisibility(View.GONE);
                        integralLine.setVisibility(View.GONE);
                        smsShow("积分清零");
                        break;
                    case R.id.rb_sub_integral:
                        mChageType = 0;
                        llIntegral.setVisibility(View.VISIBLE);
                        integralLine.setVisibility(View.VISIBLE);
                        smsShow("积分变动");
                        break;
                }
            }
        });
        // The listener has not run yet, so the SMS state for the default subtract mode is fetched
        // here.
        smsShow("积分变动");
    }


    //短信接口
    private void smsShow(String sendType) {
        ImpQuerySms impQuerySms = new ImpQuerySms();
        impQuerySms.querySms(this, sendType, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                if (object != null) {
                    boolean sendSmsFlag = (boolean) object;
                    if (sendSmsFlag) {
                        cbSendMessage.setVisibility(View.GONE);
                        cbSendMessage.setChecked(false);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }
            }
        });
    }


    @OnClick({R.id.left_back, R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                // Add and subtract share one check on an unsigned amount; the sign is added later
                // in integralChange.
                switch (mChageType) {
                    case 0:
                    case 1://加减积分
                        if (TextUtils.isEmpty(etIntegral.getText().toString())) {
                            showToast("请输入积分数量");
                        } else if (parseIntegral(etIntegral.getText().toString()) == null) {
                            showToast("请输入有效的积分数量");
                        } else if (parseIntegral(etIntegral.getText().toString()) <= 0) {
                            showToast("输入积分数量需大于0");
                        } else {
                            integralChange();
                        }
                        break;
                    case 2://积分清零
                        // Uses the balance in the bean passed at launch, not a fresh value from
                        // the server.
                        if (mMemberBean.getPoint()<=0) {
                            showToast("当前会员积分已经为0");
                        }else {
                            // Clearing needs confirmation; the dialog callback is the only path to
                            // integralChange in this mode.
                            NoticeDialog noticeDialog = new NoticeDialog(this, "是否清除此会员积分", new InterfaceBack() {
                                @Override
                                public void onResponse(Object object) {
                                    integralChange();
                                }
                            });
                            noticeDialog.show();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Returns null instead of throwing on bad input, so the caller can tell invalid text apart
     * from a non-positive number. Integer.parseInt accepts a leading '+' or '-'.
     */
    private Integer parseIntegral(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    //积分变动
    private void integralChange() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memId", memberId);
            if (mChageType == 0) {//减
                // Subtract prefixes "-" to the raw text, so "30" is sent as the string "-30". Add
                // sends "30" as a string, and clear sends the number 0.
                jsonObject.put("point", "-" + etIntegral.getText().toString());
            } else if (mChageType == 1) {//加
                jsonObject.put("point", etIntegral.getText().toString());
            } else {
                jsonObject.put("point", 0);
            }
            jsonObject.put("remark", etRemark.getText().toString());
            // 1 asks the server to send an SMS, 0 does not.
            jsonObject.put("sendFlag", cbSendMessage.isChecked() ? 1 : 0);
        } catch (JSONException e) {
            // A put failure is only logged; the request still goes out with the keys that were
            // set.
            e.printStackTrace();
        }
        RequestBody requestBodyObj = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // bindToLifecycle ties the subscription to this activity, so a response that arrives after
        // it is destroyed is not delivered.
        RetrofitService.getApiService().integralChange(requestBodyObj)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("操作成功");
                        // Result code 222 tells the calling screen that the change was saved.
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Defers to the base observer's failure handling; the screen stays open so
                        // the user can retry.
                        super.onFail(msg);
                    }
                });
    }

}
