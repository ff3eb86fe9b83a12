/*
 * Extends a member's validity and charges a fee for it. The member id and a current-time string
 * come from the intent. Pickers set the delay mode, the period unit, a new expiry date and the
 * payment type, and each picker callback writes shared state: mSelType, mSelYmd, delayTime,
 * payBean, delayTypeBean and delayDateBean. When save is tapped, postData reads that state and the
 * text fields, then posts JSON to otherPay. During init the payment-type list loads
 * asynchronously, and SMS and print settings are queried to decide which checkboxes to show.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PostMemberDelayBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.ImpQueryPrintSet;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;
import com.elvomex.baipuwang.widget.view.CashierInputFilter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能描述：会员延期
 */
public class MemberDelayActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.sel_yq_type)
    TextView selYqType;
    @BindView(R.id.sel_tv_date)
    TextView selTvDate;
    @BindView(R.id.et_date_num)
    EditText etDateNum;
    @BindView(R.id.ll_delay_date)
    LinearLayout llDelayDate;
    @BindView(R.id.sel_yq_time)
    TextView selYqTime;
    @BindView(R.id.ll_delay_time)
    LinearLayout llDelayTime;
    @BindView(R.id.et_yq_monery)
    EditText etYqMonery;
    @BindView(R.id.sel_pay_way)
    TextView selPayWay;
    @BindView(R.id.et_yq_remark)
    EditText etYqRemark;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;

    /**
     * Member id from the intent extra "id"; postData sends it as both the card id and the member
     * id.
     */
    private String memberId = "";
    private String delayTime = "";
    //延期类型， 1-按时间 ，2-按日期
    private int mSelType;
    //按时间延期的时间单位：2-日，3-月，4-年
    private int mSelYmd;
    /**
     * Chosen payment method. init sets it to key 001, and the pay picker replaces it; postData
     * sends its key and value.
     */
    private PublicKeyValueBean payBean;
    /**
     * Filled asynchronously by getPayTypeList. Until that response arrives, the pay picker builds
     * an empty list.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    private PublicKeyValueBean delayTypeBean;
    private PublicKeyValueBean delayDateBean;
    /**
     * Time string from the intent extra "tiem". The date picker's earliest selectable day is the
     * day after it.
     */
    private String csTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_dely;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("会员延期");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // finish only requests that the screen close; the rest of init still runs in this call.
        if (getIntent() != null) {
            memberId = getIntent().getStringExtra("id");
            csTime = getIntent().getStringExtra("tiem");
            if (TextUtils.isEmpty(memberId)) {
                finish();
            }
        }

        // The request is asynchronous, so the defaults below are set before any payment types
        // exist.
        getPayTypeList();
        payBean = new PublicKeyValueBean("001", "现金");
        delayTypeBean = new PublicKeyValueBean("1", "按时间");

        delayDateBean = new PublicKeyValueBean("2", "日");

        // The screen starts in by-time mode with the day unit (mSelType 1, mSelYmd 2), so only the
        // count row is shown. The labels match delayTypeBean and delayDateBean, so the pickers
        // open on the matching entries.
        llDelayTime.setVisibility(View.GONE);
        mSelType = 1;
        mSelYmd = 2;
        selYqType.setText(delayTypeBean.getValue());
        selTvDate.setText(delayDateBean.getValue());
        llDelayTime.setVisibility(View.GONE);

        // CashierInputFilter(10) restricts what can be typed as the fee, and the length filter
        // caps the text at 10 characters.
        InputFilter[] filters = {new CashierInputFilter(10), new InputFilter.LengthFilter(10)};
        etYqMonery.setFilters(filters);
        // A true result hides and unchecks the SMS checkbox, false shows and checks it, and null
        // leaves it as laid out.
        new ImpQuerySms().querySms(this, "会员延期", new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    if ((Boolean) response) {
                        cbSendMessage.setVisibility(View.GONE);
                        cbSendMessage.setChecked(false);
                    } else {
                        cbSendMessage.setVisibility(View.VISIBLE);
                        cbSendMessage.setChecked(true);
                    }
                }
            }
        });

        // The print checkbox uses the opposite mapping: true shows and checks it, false hides and
        // unchecks it.
        new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    if ((Boolean) response) {
                        cbPrint.setVisibility(View.VISIBLE);
                        cbPrint.setChecked(true);
                    } else {
                        cbPrint.setVisibility(View.GONE);
                        cbPrint.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * Opens a year-month-day picker. The chosen date, formatted by ConstUtils.getTime, is written
     * to textView and also copied into delayTime.
     */
    public void onYearMonthDay(TextView textView) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                textView.setText(ConstUtils.getTime(year, month, day));
                delayTime = textView.getText().toString();
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        // The range always runs from the day after csTime to 30 years ahead. The initial selection
        // is that first day when the label is empty; otherwise it is the date already shown, so
        // reopening keeps the earlier choice.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            wheelLayout.setRange(DateEntity.stringDayAddOne(csTime), DateEntity.yearOnFuture(30), DateEntity.stringDayAddOne(csTime));
        } else {
            wheelLayout.setRange(DateEntity.stringDayAddOne(csTime), DateEntity.yearOnFuture(30), DateEntity.stringDay(textView.getText().toString()));
        }
        picker.show();

    }

    /**
     * Replaces payTypeListBeans with the parsed response. On failure the list keeps its old
     * contents, and the base observer handles the message.
     */
    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // TypeToken keeps the generic List<PayTypeListBean> type, so getData can
                        // build elements of the right class.
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        payTypeListBeans = (List<PayTypeListBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });
    }


    /**
     * Lists only payment types with isShow == 1, excluding id 002. For example, 001 shown, 002
     * shown and 003 hidden leave just 001.
     */
    public void onSelectPayWay(TextView textView) {
        List<PublicKeyValueBean> data = new ArrayList<>();
        if (payTypeListBeans != null) {
            for (PayTypeListBean payTypeListBean : payTypeListBeans) {
                if (payTypeListBean.getIsShow() == 1 && !"002".equals(payTypeListBean.getPayTypeId())) {
                    data.add(new PublicKeyValueBean(payTypeListBean.getPayTypeId(), payTypeListBean.getPayTypeName()));
                }
            }
        }
        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                textView.setText(((PublicKeyValueBean) item).getValue());
                payBean = ((PublicKeyValueBean) item);
            }
        });
        picker.setData(data);
        // Preselects by the current label, such as 现金 from init, so the picker opens on the method
        // now in use.
        if (payBean == null) {
            picker.setDefaultValue(0);
        } else {
            picker.setDefaultValue(payBean.getValue());
        }
        picker.show();
    }

    @OnClick({R.id.left_back, R.id.sel_yq_type, R.id.sel_tv_date, R.id.sel_yq_time, R.id.sel_pay_way, R.id.img_save})
    public void onViewClicked(View view) {
        // Ids with no case here are ignored.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_yq_type:
                onSelectType(selYqType);
                break;
            case R.id.sel_tv_date:
                onSelectDateType(selTvDate);
                break;
            case R.id.sel_yq_time:
                onYearMonthDay(selYqTime);
                break;
            case R.id.sel_pay_way:
                onSelectPayWay(selPayWay);
                break;
            case R.id.img_save:
                postData();
                break;
        }
    }

    /**
     * Checks the inputs in order and stops at the first problem with a toast. Only after all pass
     * does it build and send the request.
     */
    private void postData() {
        PostMemberDelayBean bean = new PostMemberDelayBean();
        // In by-time mode, the unit code goes into delayType and the typed count into delayValue;
        // for example, 月 with 6 gives delayType 3 and delayValue "6". In by-date mode, delayType
        // is 1 and delayValue is the date label's text.
        if (mSelType == 1) {
            if (TextUtils.isEmpty(etDateNum.getText().toString())) {
                showToast("请输入续费时间");
                return;
            }
            bean.setDelayType(mSelYmd);
            bean.setDelayValue(etDateNum.getText().toString());
        } else {
            if (TextUtils.isEmpty(selYqTime.getText().toString())) {
                showToast("请选择新到期时间");
                return;
            }
            bean.setDelayType(1);
            bean.setDelayValue(selYqTime.getText().toString());
        }
        // Only emptiness is checked here; the input filters already limit what the text can
        // contain.
        if (TextUtils.isEmpty(etYqMonery.getText().toString())) {
            showToast("请输入延期费用");
            return;
        }
        if (TextUtils.isEmpty(selPayWay.getText().toString())) {
            showToast("请选择支付方式");
            return;
        }
        // One single-element list serves as both memCardIds and memIds.
        List<String> memId = new ArrayList<>();
        memId.add(memberId);
        bean.setMemCardIds(memId);
        bean.setMemIds(memId);
        bean.setOrderSource("3");
        bean.setPassMoney(etYqMonery.getText().toString());
        // payBean is set in init or by the picker, so its key and value match the label shown in
        // selPayWay.
        bean.setPayTypeId(payBean.getKey());
        bean.setPayTypeName(payBean.getValue());
        bean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        bean.setOperType(14);
        bean.setShopId(MyApp.shopId);
        bean.setShopName(MyApp.shopName);
        bean.setRemark(etYqRemark.getText().toString());

        // disableHtmlEscaping keeps characters such as < and = in the remark literal in the JSON,
        // rather than turning them into unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJson);
        RetrofitService.getApiService().otherPay(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The caller receives result code 222 before the screen closes.
                        showToast("延期成功");
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });

    }

    /**
     * 选择日，月，年 时间段
     */
    public void onSelectDateType(TextView textView) {
        // Keys 2, 3 and 4 are the unit codes that postData sends as delayType in by-time mode.
        List<PublicKeyValueBean> data = new ArrayList<>();
        data.add(new PublicKeyValueBean("2", "日"));
        data.add(new PublicKeyValueBean("3", "月"));
        data.add(new PublicKeyValueBean("4", "年"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                textView.setText(((PublicKeyValueBean) item).getValue());
                delayDateBean = ((PublicKeyValueBean) item);
                // Parses the key into the int unit code, for example 月 gives 3.
                mSelYmd = Integer.valueOf(delayDateBean.getKey());
            }
        });
        picker.setData(data);
        // Preselects by label, so the picker reopens on the last chosen unit.
        picker.setDefaultValue(delayDateBean.getValue());
        picker.show();
    }

    /**
     * 选择按时间延期，按延期日期
     */
    public void onSelectType(TextView textView) {
        List<PublicKeyValueBean> data = new ArrayList<>();
        data.add(new PublicKeyValueBean("1", "按时间"));
        data.add(new PublicKeyValueBean("2", "按日期"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                textView.setText(((PublicKeyValueBean) item).getValue());
                delayTypeBean = ((PublicKeyValueBean) item);
                // Going back to by-time resets the unit to day and clears the count. Going to
                // by-date clears the date label, so postData's empty check forces a new pick;
                // delayTime keeps its last value.
                if ("1".equals(delayTypeBean.getKey())) {
                    llDelayDate.setVisibility(View.VISIBLE);
                    llDelayTime.setVisibility(View.GONE);
                    mSelType = 1;

                    delayDateBean = new PublicKeyValueBean("2", "日");
                    selTvDate.setText(delayDateBean.getValue());
                    mSelYmd = 2;
                    etDateNum.setText("");
                } else {
                    llDelayDate.setVisibility(View.GONE);
                    llDelayTime.setVisibility(View.VISIBLE);
                    mSelType = 2;
                    selYqTime.setText("");
                }
            }
        });
        picker.setData(data);
        // Preselects the current mode by its label, so the picker opens on the active choice.
        picker.setDefaultValue(delayTypeBean.getValue());
        picker.show();
    }


}
