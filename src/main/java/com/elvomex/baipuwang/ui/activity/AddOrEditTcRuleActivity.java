/*
 * Runs the screen that adds, edits or deletes one commission rule, either a card-sale rule (rule
 * type 1) or a recharge rule (any other value). init reads the rule, the mode and the rule type
 * from the intent, sets up the form, and starts background requests for member levels and roles so
 * the pickers have data. The three pickers store the chosen level, role and amount unit in
 * selLvBean, selRoleBean and selPublicKey. Save checks the form, then posts those choices as JSON
 * to add or update. Delete posts level, role and rule type after a confirm dialog. Any successful
 * request shows a toast and closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.CommissionRuleBean;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.RoleListBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrEditTcRuleActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_rule_name)
    EditText etRuleName;
    @BindView(R.id.tv_sel_role)
    TextView tvSelRole;
    @BindView(R.id.tv_member_lv)
    TextView tvMemberLv;
    @BindView(R.id.et_rule_money)
    EditText etRuleMoney;
    @BindView(R.id.tv_sel_money)
    TextView tvSelMoney;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;

    /**
     * Rule being edited, read from the "bean" extra. It is null in add mode. updateView,
     * updateCommissionRule and delCommissionRule all do nothing when it is null.
     */
    private CommissionRuleBean mBean;
    /**
     * Decides the title, whether the delete button shows, whether the role can be changed, and
     * whether save calls addCommissionRule or updateCommissionRule.
     */
    private int mType = 0; //0-add  1-edit
    /**
     * init overwrites this from the "ruletype" extra, which defaults to 0 when absent, so a
     * missing extra gives the recharge titles. Every request sends it as commissionRuleRegular.
     */
    private int mRuleType = 1;//1-售卡提成，其他-充值提成
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Both lists are replaced whole when their request succeeds. Until then the pickers are given
     * these empty lists.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    private List<RoleListBean> mRoleBean = new ArrayList<>();

    /**
     * Current selections sent on save. selPublicKey key "1" means a yuan amount and "2" means a
     * percentage, which save caps at 100.
     */
    private MemebrLvListBean selLvBean;
    private PublicKeyValueBean selPublicKey;
    private RoleListBean selRoleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_tc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the status_bar placeholder to the system status bar height so the title row sits
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            mBean = (CommissionRuleBean) getIntent().getSerializableExtra("bean");
            mType = getIntent().getIntExtra("type", 0);
            mRuleType = getIntent().getIntExtra("ruletype", 0);
        }
        // Runs after the extras are read, because initView branches on mType, mRuleType and mBean.
        initView();
        // The two requests run independently. A picker opened before its request returns shows an
        // empty list.
        loadVipLvList();
        getRoleList();
    }

    private void initView() {
        etRuleMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimal places. For "12.345" the dot is at index 2, so length
                // = 6 - 1 - 2 = 3. That is over 2, so the text is cut to subSequence(0, 5) =
                // "12.34" and the caret moves to the end.
                if (s.toString().contains(".")) {
                    int length = s.length() - 1 - s.toString().indexOf(".");
                    if (length > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        etRuleMoney.setText(s);
                        etRuleMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the caret after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etRuleMoney.setText(s);
                    etRuleMoney.setSelection(2);
                }

                // Stops a leading zero followed by a digit. "05" is reset to "0", while "0.5"
                // passes because its second character is the dot. Each setText here fires this
                // watcher again, but the rewritten text already meets all three rules, so nothing
                // changes on the second pass.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etRuleMoney.setText(s.subSequence(0, 1));
                        etRuleMoney.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // In add mode the unit defaults to yuan (key "1"), so save works even if the unit picker
        // is never opened.
        if (mType == 0) {
            if (mRuleType == 1)
                tvTitle.setText("新增售卡提成");
            else
                tvTitle.setText("新增充值提成");
            tvDel.setVisibility(View.GONE);
            tvSelRole.setEnabled(true);
            selPublicKey = new PublicKeyValueBean("1", "元");
            tvSelMoney.setText("元");
        } else {
            if (mRuleType == 1)
                tvTitle.setText("编辑售卡提成");
            else
                tvTitle.setText("编辑充值提成");
            tvDel.setVisibility(View.VISIBLE);
            tvSelRole.setEnabled(false);
            if (mBean != null)
                updateView();
        }
    }

    /**
     * Copies the stored rule into the form. It rebuilds selRoleBean and selLvBean with only an id
     * and a name, so save and delete can send ids without reopening the pickers.
     */
    private void updateView() {
        etRuleName.setText(mBean.getCommissionRuleName());
        tvSelRole.setText(mBean.getRoleName());
        selRoleBean = new RoleListBean();
        selRoleBean.setRoleId(mBean.getRoleId());
        selRoleBean.setRoleName(mBean.getRoleName());
        tvMemberLv.setText(mBean.getLevelName());
        selLvBean = new MemebrLvListBean();
        selLvBean.setLevelName(mBean.getLevelName());
        selLvBean.setLevelId(mBean.getLevelId());
        etRuleMoney.setText("" + mBean.getCommissionRuleMoney());
        // Rule type 1 shows "元"; any other number shows "%". The key is that number as a string,
        // e.g. type 2 gives key "2", which turns on the 100 cap at save.
        tvSelMoney.setText(mBean.getCommissionRuleType() == 1 ? "元" : "%");
        selPublicKey = new PublicKeyValueBean(mBean.getCommissionRuleType() + "", mBean.getCommissionRuleType() == 1 ? "元" : "%");
    }

    @OnClick({R.id.left_back, R.id.tv_del, R.id.img_save, R.id.tv_sel_role, R.id.tv_member_lv, R.id.tv_sel_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_save:
                // Checks run in order and only the first empty field gets a toast. They test the
                // label texts, not the selection beans.
                if (TextUtils.isEmpty(etRuleName.getText().toString())) {
                    showToast("请输入规则名称");
                } else if (TextUtils.isEmpty(tvSelRole.getText().toString())) {
                    showToast("请选择角色");
                } else if (TextUtils.isEmpty(tvMemberLv.getText().toString())) {
                    showToast("请选择会员等级");
                } else if (TextUtils.isEmpty(etRuleMoney.getText().toString())) {
                    showToast("请输入提成规则金额");
                } else if (TextUtils.isEmpty(tvSelMoney.getText().toString())) {
                    showToast("请选择提成规则金额方式");
                } else {
                    // For a percentage, 150 shows a toast and sends nothing, while exactly 100 is
                    // accepted. Yuan amounts have no upper bound here.
                    if (selPublicKey.getKey().equals("2")) {
                        if (Double.parseDouble(etRuleMoney.getText().toString()) > 100) {
                            showToast("提成比例不能大于100");
                            return;
                        }
                    }
                    if (mType == 0) {
                        addCommissionRule();
                    } else {
                        updateCommissionRule();
                    }
                }
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_del:
                // Deletion runs only from the dialog's confirm callback, never straight from the
                // button.
                NoticeDialog mDialog = new NoticeDialog(this, "是否删除该提成规则？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        delCommissionRule();
                    }
                });
                mDialog.show();
                break;
            case R.id.tv_member_lv:
                onSelectLv(tvMemberLv);
                break;
            case R.id.tv_sel_money:
                onSelect(tvSelMoney);
                break;
            case R.id.tv_sel_role:
                onSelectRole(tvSelRole);
                break;
        }
    }

    /**
     * Fetches member levels. The TypeToken keeps the generic List type so getData can decode the
     * list. bindToLifecycle drops the result once the activity is finished.
     */
    private void loadVipLvList() {
        RetrofitService.getApiService().getMemberLvList()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        lvBean = (List<MemebrLvListBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                });
    }

    /**
     * Fetches roles the same way and replaces mRoleBean on success.
     */
    private void getRoleList() {
        RetrofitService.getApiService().getRoleList()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<RoleListBean>>() {
                        }.getType();
                        mRoleBean = (List<RoleListBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                });
    }

    /**
     * Shows lvBean in a picker. A pick updates the label and selLvBean together, so the saved
     * levelId always matches the shown name. The current label text is passed as the default
     * value.
     */
    public void onSelectLv(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                MemebrLvListBean bean = (MemebrLvListBean) item;
                view.setText(bean.getLevelName());
                selLvBean = bean;
            }
        });
        picker.setData(lvBean);
        String value = TextUtils.isEmpty(view.getText().toString()) ? "" : view.getText().toString();
        picker.setDefaultValue(value);
        picker.show();
    }

    /**
     * The unit choices are fixed to the same two key/value pairs that initView and updateView
     * build.
     */
    public void onSelect(final TextView view) {
        List<PublicKeyValueBean> objects = new ArrayList<>();
        PublicKeyValueBean bean1 = new PublicKeyValueBean("1", "元");
        PublicKeyValueBean bean2 = new PublicKeyValueBean("2", "%");
        objects.add(bean1);
        objects.add(bean2);

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                selPublicKey = bean;
            }
        });
        picker.setData(objects);
        String value = TextUtils.isEmpty(view.getText().toString()) ? "" : view.getText().toString();
        picker.setDefaultValue(value);
        picker.show();
    }

    /**
     * Only reachable in add mode, since tvSelRole is disabled when editing.
     */
    public void onSelectRole(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                RoleListBean bean = (RoleListBean) item;
                view.setText(bean.getRoleName());
                selRoleBean = bean;
            }
        });
        picker.setData(mRoleBean);
        String value = TextUtils.isEmpty(view.getText().toString()) ? "" : view.getText().toString();
        picker.setDefaultValue(value);
        picker.show();
    }

    /**
     * 添加提成规则
     */
    private void addCommissionRule() {
        // Sends the amount as the raw text string and the unit as its key string. selLvBean and
        // selRoleBean must already be set by the pickers, because they are read here without a
        // check.
        JSONObject object = new JSONObject();
        try {
            object.put("commissionRuleMoney", etRuleMoney.getText().toString());
            object.put("commissionRuleName", etRuleName.getText().toString());
            object.put("commissionRuleRegular", mRuleType);
            object.put("commissionRuleType", selPublicKey.getKey());
            object.put("levelId", selLvBean.getLevelId());
            object.put("roleId", selRoleBean.getRoleId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is posted as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().addCommissionRule(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                });
    }

    /**
     * 编辑提成规则
     */
    private void updateCommissionRule() {
        // Same fields as add, plus commissionRuleId from mBean, which names the record to change.
        if (mBean == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put("commissionRuleId", mBean.getCommissionRuleId());
            object.put("commissionRuleMoney", etRuleMoney.getText().toString());
            object.put("commissionRuleName", etRuleName.getText().toString());
            object.put("commissionRuleRegular", mRuleType);
            object.put("commissionRuleType", selPublicKey.getKey());
            object.put("levelId", selLvBean.getLevelId());
            object.put("roleId", selRoleBean.getRoleId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().updateCommissionRule(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                });
    }

    /**
     * 删除提成规则
     */
    private void delCommissionRule() {
        // Sends no rule id. The rule is named by rule type, level id and role id, which are read
        // from mBean.
        if (mBean == null) return;
        JSONObject object = new JSONObject();
        try {
            object.put("commissionRuleRegular", mRuleType);
            object.put("levelId", mBean.getLevelId());
            object.put("roleId", mBean.getRoleId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitService.getApiService().delCommissionRule(body)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onFail(String code) {
                        super.onFail(code);
                    }
                });
    }

}
