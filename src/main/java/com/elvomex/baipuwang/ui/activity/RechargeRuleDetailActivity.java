/*
 * Shows a form for one recharge rule and sends it to the server. init reads the optional rule and
 * fills the pay and gift fields. Save checks the pay amount, then saveRule posts JSON to either
 * the add or the update endpoint. Delete first asks for confirmation in a NoticeDialog, then
 * delRule posts only the id. Both requests close the screen on success, and mBean decides between
 * the add path and the edit path throughout.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RechargeRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds, edits or deletes one recharge rule (top up payMoney, get privilegeMoney). With a "bean"
 * extra it edits that rule, without one it adds a rule. Every change returns result 222 so
 * MemberRechargeRuleActivity reloads.
 */
public class RechargeRuleDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_monery)
    EditText etMonery;
    @BindView(R.id.et_give_monery)
    EditText etGiveMonery;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Null means the screen is adding a rule. saveRule reads it to pick the endpoint and to
     * include the id, and delRule reads the id from it.
     */
    private RechargeRuleBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_rule_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Resizes the placeholder view to the device status bar height, so the title bar sits
        // below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        mBean = (RechargeRuleBean) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            tvTitle.setText("新增充值规则");
            // Delete is hidden when adding because delRule dereferences mBean, which is null in
            // that mode.
            tvDel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑充值规则");
            tvDel.setVisibility(View.VISIBLE);
            // Appending "" turns the numeric values into text, using Java's default string form of
            // each value.
            etMonery.setText(mBean.getPayMoney() + "");
            etGiveMonery.setText(mBean.getPrivilegeMoney() + "");
        }
    }

    @OnClick({R.id.left_back, R.id.tv_del, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_del:
                // The NoticeDialog callback is the only path to delRule, so nothing is removed
                // without confirmation.
                new NoticeDialog(this, "是否删除该充值规则?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        delRule();
                    }
                }).show();
                break;
            case R.id.tv_save:
                String money = etMonery.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入充值金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    showToast("请输入充值金额");
                    return;
                }
                if (amount <= 0) {
                    showToast("充值金额不能小于等于0");
                    return;
                }
                // The raw text is sent, not the parsed double. An empty gift field becomes "0",
                // and the gift amount gets no other check.
                saveRule(money, TextUtils.isEmpty(etGiveMonery.getText().toString()) ? "0" : etGiveMonery.getText().toString());
                break;
        }
    }

    /**
     * addRechargeRule without a rule id, updateRechargeRule with it.
     */
    private void saveRule(String money, String giveMoney) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only an existing rule carries an id. Its presence is what separates an update from a
            // new rule.
            if (mBean != null) {
                jsonObject.put("id", mBean.getId());
            }
            jsonObject.put("payMoney", money);
            jsonObject.put("privilegeMoney", giveMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the body to addRechargeRule when mBean is null and to updateRechargeRule
        // otherwise.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        (mBean == null ? RetrofitService.getApiService().addRechargeRule(body) : RetrofitService.getApiService().updateRechargeRule(body))
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("保存成功");
                        // The result must be set before finish, otherwise the caller would not
                        // receive it.
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure uses ResponseObserver's default handling. The screen stays open,
                        // so the user can retry.
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Reachable only in edit mode, since the delete button is hidden when mBean is null.
     */
    private void delRule() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().delRechargeRule(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("删除成功");
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }
}
