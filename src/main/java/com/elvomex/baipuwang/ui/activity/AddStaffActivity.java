/*
 * Adds, edits or deletes one staff member. init reads the launching Intent. Type 1 with a
 * StaffBean opens edit mode: the form is filled, the phone and staff-kind controls are locked, and
 * the password row is hidden. Any other type opens a blank add form. Radio listeners keep mSex and
 * mCreateType (0 operator, 1 waiter) in step with the UI, and in add mode they also show or hide
 * the password and role rows. Saving validates the form, then addRole creates the record or
 * updateRole updates it. Delete asks for confirmation first. A role picked in UserRoleActivity
 * comes back through onActivityResult into mRoleId and etRole. Success sets result 100 after an
 * add and 101 after an update or delete.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoleListBean;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddStaffActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.rb_operator)
    RadioButton rbOperator;
    @BindView(R.id.rb_waiter)
    RadioButton rbWaiter;
    @BindView(R.id.radio_change)
    RadioGroup radioChange;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.radio_sex)
    RadioGroup radioSex;
    @BindView(R.id.ms_info)
    LinearLayout msInfo;
    @BindView(R.id.ll_rb)
    LinearLayout llRb;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_role)
    TextView etRole;
    @BindView(R.id.ll_role)
    LinearLayout llRole;


    /**
     * Mode read from the Intent's "type" extra: 0 for add, 1 for edit.
     */
    private int mType = 0;
    /**
     * 0 for male and 1 for female, following the rb_man and rb_women radios. Sent as operationSex.
     */
    private int mSex = 0;
    /**
     * Staff kind, sent as operationType: 0 for operator, 1 for waiter. Only an operator gets a
     * role and a password in the request.
     */
    private int mCreateType = 0;
    private StaffBean mBean;
    /**
     * Role id sent for an operator. It comes from the bean when editing, or from the role picker's
     * result.
     */
    private String mRoleId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }


    @Override
    protected void init(Bundle savedInstanceState) {

        if (getIntent() != null) {
            mBean = (StaffBean) getIntent().getSerializableExtra("staff");
            mType = getIntent().getIntExtra("type", 0);
            // Edit mode without a staff bean closes the screen. The return is needed because
            // finish does not stop this method, and the edit branch below reads mBean.
            if (mType == 1) {
                if (mBean == null) {
                    finish();
                    return;
                }
            }
        }
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (mType == 1) {
            tvTitle.setText("修改员工信息");
            etPhone.setEnabled(false);
            rbWaiter.setEnabled(false);
            rbOperator.setEnabled(false);
            llPassword.setVisibility(View.GONE);
            // The radio change listeners are attached only further down, so these setChecked calls
            // do not fire them. mCreateType and mSex are therefore set by hand to match. An
            // operationType of 0 selects operator, and any other value selects waiter.
            if (mBean.getOperationType() == 0) {
                rbOperator.setChecked(true);
                llRole.setVisibility(View.VISIBLE);
                mCreateType = 0;
            } else {
                rbWaiter.setChecked(true);
                llRole.setVisibility(View.GONE);
                mCreateType = 1;
            }
            // An operationSex of 0 selects male, and any other value selects female.
            if (mBean.getOperationSex() == 0) {
                rbMan.setChecked(true);
                mSex = 0;
            } else {
                rbWomen.setChecked(true);
                mSex = 1;
            }
            etPhone.setText(StringUtils.null2Length0(mBean.getOperationPhone()));
            etName.setText(StringUtils.null2Length0(mBean.getOperationName()));
            etCard.setText(StringUtils.null2Length0(mBean.getOperationCardNo()));
            etRole.setText(StringUtils.null2Length0(mBean.getRoleName()));
            mRoleId = mBean.getRoleId();
            tvDel.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新增员工信息");
            llPassword.setVisibility(View.VISIBLE);
            llRole.setVisibility(View.VISIBLE);
            etPhone.setEnabled(true);
            rbWaiter.setEnabled(true);
            rbOperator.setEnabled(true);
            // These setChecked calls also run before the listeners are attached. mCreateType and
            // mSex keep their initial 0, which matches operator and male.
            rbOperator.setChecked(true);
            rbMan.setChecked(true);
            etPhone.setText("");
            etName.setText("");
            etCard.setText("");
            etPassword.setText("");
            etRole.setText("");
            tvDel.setVisibility(View.GONE);
        }
        // Rows are shown or hidden only in add mode. In edit mode the staff-kind radios are
        // disabled, so the rows keep the state init gave them.
        radioChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_operator:
                        if (mType == 0) {
                            llPassword.setVisibility(View.VISIBLE);
                            llRole.setVisibility(View.VISIBLE);
                        }
                        mCreateType = 0;
                        break;
                    case R.id.rb_waiter:
                        if (mType == 0) {
                            llPassword.setVisibility(View.GONE);
                            llRole.setVisibility(View.GONE);
                        }
                        mCreateType = 1;
                        break;
                }
            }
        });
        // Keeps mSex in step with the sex radios in both modes.
        radioSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_man:
                        mSex = 0;
                        break;
                    case R.id.rb_women:
                        mSex = 1;
                        break;
                }
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_staff;
    }

    @OnClick({R.id.left_back, R.id.et_role, R.id.tv_save, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.et_role:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Opens the role picker with request code 333, which onActivityResult matches. The
                // picker is passed "type" = 1.
                startActivityForResult(UserRoleActivity.class, bundle, 333);
                break;
            case R.id.tv_save:
                // Validation runs in order and stops at the first failure: phone present, phone
                // format, name present. After that come the mode-specific checks.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!ConstUtils.isTelPhoneNumber(etPhone.getText().toString())) {
                    showToast("手机号不正确，请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (mType == 0) {
                    if (mCreateType == 0) {
                        if (TextUtils.isEmpty(etPassword.getText().toString())) {
                            showToast("请输入密码");
                            return;
                        }
                        // For example, "12345" (5 characters) fails here, while "123456" passes.
                        if (etPassword.getText().toString().length() < 6) {
                            showToast("密码不能小于6位数");
                            return;
                        }
                        // The role check looks at the displayed role name, not at mRoleId. That is
                        // why onActivityResult updates both together.
                        if (TextUtils.isEmpty(etRole.getText().toString())) {
                            showToast("请选择角色");
                            return;
                        }
                        addRole();
                    } else {
                        // A waiter needs no password or role, so it skips those checks.
                        addRole();
                    }
                } else {
                    // Editing requires a role name only for an operator, as creating does.
                    if (mCreateType == 0 && TextUtils.isEmpty(etRole.getText().toString())) {
                        showToast("请选择角色");
                        return;
                    }
                    updateRole();
                }
                break;
            case R.id.tv_del:
                // delStaff runs only from the dialog's callback, after the user confirms.
                new NoticeDialog(this, "是否删除该员工?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        delStaff();
                    }
                }).show();
                break;
        }
    }

    /**
     * Builds and sends the create request. For a waiter, roleId and operationPwd are sent empty. A
     * role picked before switching the radio to waiter is therefore not sent.
     */
    private void addRole() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operationCardNo", etCard.getText().toString());
            jsonObject.put("operationName", etName.getText().toString());
            jsonObject.put("operationPhone", etPhone.getText().toString());
            jsonObject.put("operationSex", mSex);
            jsonObject.put("operationType", mCreateType);
            if (mCreateType == 0) {
                jsonObject.put("roleId", mRoleId);
                jsonObject.put("operationPwd", etPassword.getText().toString());
            } else {
                jsonObject.put("roleId", "");
                jsonObject.put("operationPwd", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().createStaff(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        showToast("添加成功");
                        Intent intent = new Intent();
                        // Result code 100 reports an add to the caller; no data is attached.
                        setResult(100);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Sends the same fields as addRole plus operationId from mBean. For type 1, init has already
     * made sure mBean is set.
     */
    private void updateRole() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operationCardNo", etCard.getText().toString());
            jsonObject.put("operationId", mBean.getOperationId());
            jsonObject.put("operationName", etName.getText().toString());
            jsonObject.put("operationPhone", etPhone.getText().toString());
            jsonObject.put("operationSex", mSex);
            jsonObject.put("operationType", mCreateType);
            if (mCreateType == 0) {
                jsonObject.put("roleId", mRoleId);
                jsonObject.put("operationPwd", etPassword.getText().toString());
            } else {
                jsonObject.put("roleId", "");
                jsonObject.put("operationPwd", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateStaff(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        showToast("更新成功");
                        // Update and delete both return 101, so the caller cannot tell them apart
                        // by result code.
                        setResult(101);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }


    /**
     * Sends only operationId. The delete view is made visible only in the edit branch of init,
     * where mBean is known to be set.
     */
    private void delStaff() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("operationId", mBean.getOperationId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().deleteStaff(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        showToast("删除成功");
                        setResult(101);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 222 from request 333 is accepted. A null Intent or a missing "role" extra
        // leaves the current role unchanged.
        if (requestCode == 333 && resultCode == 222) {
            if (data != null) {
                RoleListBean bean = (RoleListBean) data.getSerializableExtra("role");
                if (bean != null) {
                    // The id and the shown name are updated together, because saving checks the
                    // name but sends the id.
                    mRoleId = bean.getRoleId();
                    etRole.setText(bean.getRoleName());
                }
            }
        }
    }
}
