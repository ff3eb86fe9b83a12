/*
 * Lets a user set a new payment password for one member, identified by the "id" intent extra. init
 * prepares the screen and asks ImpQuerySms whether this change may send a text message, then shows
 * or hides the send-message checkbox based on the answer. When save is tapped, the two fields are
 * validated; if they match, postData sends memId, both passwords and the checkbox state as JSON
 * through updateMemberPwd. A successful reply shows a toast and closes the screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改支付密码
 */
public class MemberPasswordActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.status_bar)
    View statusBar;
    /**
     * Stays empty when there is no intent; init closes the screen if the extra is missing or
     * empty.
     */
    private String memberId = "";//会员Id

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("支付密码");
        //状态栏
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        if (getIntent() != null) {
            memberId = getIntent().getStringExtra("id");
            // finish() only schedules closing, so init keeps running and the SMS query below still
            // runs even when memberId is empty.
            if (TextUtils.isEmpty(memberId)) finish();
        }

        //是否可以发送短信
        ImpQuerySms imp = new ImpQuerySms();
        imp.querySms(this, "修改密码", new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                // A null result leaves the checkbox as the layout set it. True hides it; false
                // shows it already checked, so sending the message is the default.
                if (obj != null) {
                    if ((boolean) obj) {
                        cbSendMessage.setVisibility(View.GONE);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memeber_password;
    }

    @OnClick({R.id.img_save, R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_save: {
                // Checks run in order: new field empty, confirm field empty, then an exact match.
                // For example, "1234" and "1235" fail the match, and " 1234" differs from "1234"
                // because nothing is trimmed.
                if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    showToast("请输入新密码");
                } else if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
                    showToast("请再次输入新密码");
                } else {
                    if (etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                        postData();
                    } else {
                        showToast("两次输入密码不一致，请重新输入");
                    }
                }
            }
            break;
            // Back closes the screen without sending anything.
            case R.id.left_back: finish();
                break;
        }
    }

    /**
     * Overrides onCreate even without the annotation; the activity is added to the ActivityUtil
     * singleton after the base onCreate returns.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }
    private void postData(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memId", memberId);
            // Both passwords are equal at this point, because onViewClicked calls postData only
            // after the match check.
            jsonObject.put("nPassWord", etNewPassword.getText().toString());
            jsonObject.put("passWord", etConfirmPassword.getText().toString());
            // The checkbox is read even when init has hidden it, so a hidden checkbox still sends
            // its current checked value.
            jsonObject.put("sendFlag", cbSendMessage.isChecked()?1:0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The call passes through bindToLifecycle and RxUtil.rxSchedulerHelper before subscribing;
        // ResponseObserver decides whether onSuccess or onFail runs.
        RetrofitService.getApiService().updateMemberPwd(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });

    }
}
