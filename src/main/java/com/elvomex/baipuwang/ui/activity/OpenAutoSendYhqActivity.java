/*
 * Lets the user set how a coupon is issued: open claiming, or claiming under a condition that is
 * either a member behavior picked from four ranges or a minimum payment amount, plus start and end
 * time, a per-person limit and a total count. init reads the coupon bean and an int type from the
 * intent, fills the form from the bean when type is not 0, then attaches the radio listeners and
 * the amount filter. The save click checks the required fields for the selected mode and calls
 * updateCoupons, which posts the form as JSON and, on success, returns result code 555 and closes.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.YhqDetailBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatimePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatimePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl.UnitTimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DatimeWheelLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAutoSendYhqActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.et_yhq_total)
    EditText etYhqTotal;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.rb_open_recevie)
    RadioButton rbOpenRecevie;
    @BindView(R.id.rb_set_recevie)
    RadioButton rbSetRecevie;
    @BindView(R.id.radio_send)
    RadioGroup radioSend;
    @BindView(R.id.tv_sel_condition)
    TextView tvSelCondition;
    @BindView(R.id.ll_get_condition)
    LinearLayout llGetCondition;
    @BindView(R.id.et_yhq_everyone_count)
    EditText etYhqEveryoneCount;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.radio_condition)
    RadioGroup radioCondition;
    @BindView(R.id.rb_member_condition)
    RadioButton rbMemberCondition;
    @BindView(R.id.rb_money)
    RadioButton rbMoney;
    @BindView(R.id.ll_member_condition)
    LinearLayout llMemberCondition;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.et_yhq_money)
    EditText etYhqMoney;


    /**
     * Four range options with keys "1" to "4", added in init and offered by selYhqRange; the same
     * codes and labels appear in init's usingRange switch.
     */
    private List<PublicKeyValueBean> rangeData = new ArrayList<>();
    /**
     * Range last chosen in the picker or rebuilt from the bean; its key is sent as memBehavior,
     * and an empty string is sent while it is still null.
     */
    private PublicKeyValueBean selRange;
    /**
     * Coupon passed as intent extra "bean"; updateCoupons reads its couponsId, so saving relies on
     * it being present.
     */
    private YhqDetailBean mYhqDetailBean;

    /**
     * Intent extra "type": 0 leaves the form empty in open-claim mode, and any other value
     * prefills it from mYhqDetailBean.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_yhq_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("发放优惠券");
        // Sets the placeholder view to the height StatusBarUtil reports for the status bar, so the
        // title row starts below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            mYhqDetailBean = (YhqDetailBean) getIntent().getSerializableExtra("bean");
            type = getIntent().getIntExtra("type", 0);
        }
        rangeData.add(new PublicKeyValueBean("1", "商品"));
        rangeData.add(new PublicKeyValueBean("2", "场地"));
        rangeData.add(new PublicKeyValueBean("3", "出入场"));
        rangeData.add(new PublicKeyValueBean("4", "活动"));

        // A new setup starts in open-claim mode, so every condition row and its separator line is
        // hidden.
        if (type == 0) {

            rbOpenRecevie.setChecked(true);
            llGetCondition.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            llMemberCondition.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            llMoney.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        } else {
            // With a non-zero type but no bean, nothing is prefilled and the default visibility
            // from the layout is kept.
            if (mYhqDetailBean != null) {
                if (!TextUtils.isEmpty(mYhqDetailBean.getBeginTime())) {
                    tvStartTime.setText(DateTimeUtil.paseYMDHMString(mYhqDetailBean.getBeginTime()));

                }
                if (!TextUtils.isEmpty(mYhqDetailBean.getEndTime())) {
                    tvEndTime.setText(DateTimeUtil.paseYMDHMString(mYhqDetailBean.getEndTime()));

                }
                // issue 1 means open claiming, matching the 1/2 value that updateCoupons sends
                // back.
                if (mYhqDetailBean.getIssue() == 1) {
                    rbOpenRecevie.setChecked(true);
                    llGetCondition.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    llMemberCondition.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    llMoney.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                } else {
                    rbSetRecevie.setChecked(true);
                    llGetCondition.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    llMemberCondition.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    // conditions 1 means member behavior and any other value means the payment
                    // threshold, the same mapping updateCoupons uses when saving.
                    if (mYhqDetailBean.getConditions() == 1) {
                        rbMemberCondition.setChecked(true);
                        llMemberCondition.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        llMoney.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);

                        // Maps the stored range code to its label; a code outside 1 to 4 leaves
                        // the label empty, so saving will ask the user to pick a behavior.
                        // selRange is rebuilt here so the original code is sent again if the user
                        // never reopens the picker.
                        int memBehavior = mYhqDetailBean.getUsingRange();
                        String name = "";
                        switch (memBehavior) {
                            case 1:
                                name = "商品";
                                break;
                            case 2:
                                name = "场地";
                                break;
                            case 3:
                                name = "出入场";
                                break;
                            case 4:
                                name = "活动";
                                break;
                        }

                        tvSelCondition.setText(name);
                        selRange = new PublicKeyValueBean();
                        selRange.setKey(mYhqDetailBean.getUsingRange() + "");
                        selRange.setValue(name);
                    } else {
                        rbMoney.setChecked(true);
                        etYhqMoney.setText(mYhqDetailBean.getFullMoney() + "");
                        llMemberCondition.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        llMoney.setVisibility(View.VISIBLE);
                        line3.setVisibility(View.VISIBLE);
                    }
                }
                // Limit and total are filled in for both issue modes, since every save path
                // requires them.
                etYhqEveryoneCount.setText(mYhqDetailBean.getNum() + "");
                etYhqTotal.setText(mYhqDetailBean.getTotalNum() + "");

            }
        }


        // Registered after the prefill, so the setChecked calls above do not run these listeners;
        // the prefill sets the row visibility itself.
        radioSend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Switching to open claiming only hides rows; the condition radios, amount and
                    // selRange keep their values, and updateCoupons still sends fullMoney and
                    // memBehavior from them.
                    case R.id.rb_open_recevie:
                        llGetCondition.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        llMemberCondition.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        llMoney.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                        break;
                    case R.id.rb_set_recevie:
                        llGetCondition.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                        llMemberCondition.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        // Checking the member option fires radioCondition's listener when it
                        // changes the selection, which hides the amount row. If it was already
                        // checked, no event fires, and the amount row stays hidden from the
                        // open-claim state.
                        rbMemberCondition.setChecked(true);
                        break;
                }
            }
        });
        radioCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_member_condition:
                        llMemberCondition.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        llMoney.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                        break;
                    case R.id.rb_money:
                        llMemberCondition.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        llMoney.setVisibility(View.VISIBLE);
                        line3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // 金额最多保留两位小数，并处理以"."或"0"开头的输入
        etYhqMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the input to two decimal places, e.g. "12.345": the dot is at index 2, and
                // 6 - 1 - 2 = 3 > 2, so the text becomes "12.34" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etYhqMoney.setText(s);
                        etYhqMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot. Because s has been
                // reassigned, the next check sees "0." and lets it through.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etYhqMoney.setText(s);
                    etYhqMoney.setSelection(2);
                }

                // Rejects a leading zero followed by a digit: "05" is reset to "0". setText runs
                // this watcher again with the new text, which passes every check and ends the
                // recursion.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etYhqMoney.setText(s.subSequence(0, 1));
                        etYhqMoney.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Back and delete both close the screen without setting a result.
     */
    @OnClick({R.id.left_back, R.id.tv_del, R.id.img_save, R.id.tv_sel_condition, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            case R.id.tv_del:
                finish();
                break;
            case R.id.img_save:
                // Checks run in order and the first missing field shows its toast and stops the
                // save. The end time is not compared with the start time.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    showToast("请选择结束时间");
                    return;
                }
                // Open claiming needs only limit and total. Member behavior also needs a chosen
                // label. The remaining case, the payment threshold, also needs an amount.
                if (rbOpenRecevie.isChecked()) {
                    if (TextUtils.isEmpty(etYhqEveryoneCount.getText().toString())) {
                        showToast("请输入每人限领数量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYhqTotal.getText().toString())) {
                        showToast("请输入优惠券总数");
                        return;
                    }
                    updateCoupons();
                } else if (rbMemberCondition.isChecked()){
                    if (TextUtils.isEmpty(tvSelCondition.getText().toString())) {
                        showToast("请选择会员行为");
                        return;
                    }
                    if (TextUtils.isEmpty(etYhqEveryoneCount.getText().toString())) {
                        showToast("请输入每人限领数量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYhqTotal.getText().toString())) {
                        showToast("请输入优惠券总数");
                        return;
                    }
                    updateCoupons();
                } else {
                    if (TextUtils.isEmpty(etYhqMoney.getText().toString())) {
                        showToast("请输入支付金额满多少");
                        return;
                    }
                    if (TextUtils.isEmpty(etYhqEveryoneCount.getText().toString())) {
                        showToast("请输入每人限领数量");
                        return;
                    }
                    if (TextUtils.isEmpty(etYhqTotal.getText().toString())) {
                        showToast("请输入优惠券总数");
                        return;
                    }
                    updateCoupons();
                }

                break;
            case R.id.tv_sel_condition:
                selYhqRange(tvSelCondition);
                break;
            case R.id.tv_start_time:
                onYearMonthDayTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                //选择结束时间
                onYearMonthDayTime(tvEndTime);
                break;
        }
    }

    /**
     * Shows the range options in an OptionPicker; picking one writes its label to the given view
     * and stores the bean in selRange for the memBehavior field.
     */
    private void selYhqRange(final TextView view) {
        final OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                selRange = bean;

            }
        });
        picker.setData(rangeData);
        // The label currently shown is passed as the default value, so reopening the picker starts
        // from the previous choice.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Lets the user pick a date and time from now up to ten years ahead; the text written to the
     * view by ConstUtils.getTimeHour is what updateCoupons later sends as beginTime or endTime.
     */
    public void onYearMonthDayTime(final TextView view) {
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                view.setText(ConstUtils.getTimeHour(year, month, day, hour, minute, false));
            }
        });
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();
    }

    /**
     * Builds the update request from the current widget state rather than from the bean, so
     * unsaved edits are what get sent.
     */
    private void updateCoupons() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("couponsId", mYhqDetailBean.getCouponsId());
            // issue is 1 for open claiming and 2 for conditional claiming.
            jsonObject.put("issue", rbOpenRecevie.isChecked() ? 1 : 2);
            jsonObject.put("beginTime", tvStartTime.getText().toString());
            jsonObject.put("endTime", tvEndTime.getText().toString());
            // conditions is an empty string in open-claim mode; otherwise it is 1 for member
            // behavior and 2 for the payment threshold.
            jsonObject.put("conditions", rbOpenRecevie.isChecked() ? "" : (rbMemberCondition.isChecked() ? 1 : 2));//conditions 1会员行为 2支付金额满多少
            // fullMoney and memBehavior are sent in every mode, even when the selected mode does
            // not use them.
            jsonObject.put("fullMoney", etYhqMoney.getText().toString());//fullMoney 支付金额
            jsonObject.put("memBehavior", selRange != null ? selRange.getKey() : "");//memBehavior 会员行为
            jsonObject.put("num", etYhqEveryoneCount.getText().toString());
            jsonObject.put("status", 2);
            jsonObject.put("totalNum", etYhqTotal.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is sent as an application/json body. bindToLifecycle ties the subscription
        // to this activity's lifecycle, and RxUtil.rxSchedulerHelper is then applied with this
        // activity and true.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateCoupons(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("操作成功");
                        // Result code 555 tells the calling screen that the update succeeded
                        // before this screen closes.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure handling is left to ResponseObserver's default, and the screen
                        // stays open so the user can retry.
                        super.onFail(msg);
                    }
                });
    }

}
