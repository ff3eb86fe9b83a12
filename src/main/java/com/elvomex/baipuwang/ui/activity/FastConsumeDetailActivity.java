/*
 * Shows the quick checkout screen for an amount passed in the intent, optionally tied to a member,
 * and settles it with one chosen payment method. init reads the intent, fills the amount, discount
 * and rounding fields, then calls updateMember to show the member block and ask the server whether
 * the SMS and print boxes apply. The pay button opens a PayDialog whose item clicks set
 * mPayTypeId, then call consume(), either at once or after a password check or QR scan. consume()
 * builds the request with getPostBean from the current screen state and posts it as JSON; on
 * success the screen returns result 555 and closes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.ImpCheckPassword;
import com.elvomex.baipuwang.model.ImpQueryPrintSet;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FastConsumeDetailActivity extends BaseActivity implements PayDialog.OnItemClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_balance)
    TextView memberBalance;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.member_line)
    View memberLine;
    @BindView(R.id.order_monery)
    TextView orderMonery;
    @BindView(R.id.get_integral)
    TextView getIntegral;
    @BindView(R.id.ll_get_integral)
    LinearLayout llGetIntegral;
    @BindView(R.id.get_integral_line)
    View getIntegralLine;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.tv_consume_monery)
    TextView tvConsumeMonery;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.order_discount_monery)
    TextView orderDiscountMonery;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    /**
     * Display formatter for balance and points, capped at two fraction digits in init.
     */
    private NumberFormat nf;
    /**
     * Member passed in the intent; null means no member, which hides the member views and blocks
     * balance and points payment.
     */
    private MemberInfoBean mMemberBean;
    /**
     * Raw amount string from the intent; it is the base for the displayed totals and discount.
     */
    private String ysMonery;
    /**
     * Rebuilt on every pay click; kept so later results, errors and onDestroy can dismiss it.
     */
    private PayDialog payDialog;
    /**
     * Kept so dismissing the pay dialog can cancel the scan payment's timer.
     */
    private ImpSaomaPay saomaPay;
    /**
     * Payment type code for the next consume() call; each branch sets it before consume runs, and
     * scan payment sets it before the scanner even opens.
     */
    private String mPayTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //登记到 Activity 管理列表
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_consume_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("快速结账");

        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        // Used only for display text; amounts sent to the server are read back from the TextViews,
        // not formatted by this.
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);

        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            ysMonery = getIntent().getStringExtra("monery");
        }
        // An empty amount shows zeros and skips parsing; any other text must parse as a double or
        // parseDouble throws.
        if (TextUtils.isEmpty(ysMonery)) {
            tvConsumeMonery.setText("0.00");
            orderMonery.setText("0.00");
            orderDiscountMonery.setText("0.00");
        } else if (mMemberBean == null) {
            tvConsumeMonery.setText("" + ConstUtils.roundMonery(Double.parseDouble(ysMonery)));
            molinMonery.setText("" + ConstUtils.doubleMonery(Double.parseDouble(ysMonery) - ConstUtils.roundMonery(Double.parseDouble(ysMonery))));
            orderMonery.setText(ysMonery);
            orderDiscountMonery.setText("0");
        } else {
            orderMonery.setText(ysMonery);
            // A member with no level pays the full price (factor 1); otherwise the level's
            // quick-consume factor scales the amount, e.g. 100 with 0.9 gives 90 payable.
            double percent = mMemberBean.getRoomMemLevel() == null ? 1 : mMemberBean.getRoomMemLevel().getFastPercent();
            double xfMonery = CalculateUtils.multiply(Double.parseDouble(ysMonery), percent);
            tvConsumeMonery.setText("" + ConstUtils.roundMonery(xfMonery));
            molinMonery.setText("" + ConstUtils.doubleMonery(xfMonery - ConstUtils.roundMonery(xfMonery)));
            // The discount shown is the raw amount set against the scaled amount, formatted by
            // CalculateUtils.lasttwo.
            orderDiscountMonery.setText(CalculateUtils.lasttwo(CalculateUtils.del(Double.parseDouble(ysMonery),xfMonery)));
        }
        // Must run after the amounts are set, because updateMember parses orderMonery's text to
        // compute points.
        updateMember();
    }

    /**
     * Shows or hides the member block; with a member it also starts two server queries that decide
     * the SMS and print check boxes asynchronously.
     */
    private void updateMember() {
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
            llGetIntegral.setVisibility(View.GONE);
            getIntegralLine.setVisibility(View.GONE);
            cbSendMessage.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            llGetIntegral.setVisibility(View.VISIBLE);
            getIntegralLine.setVisibility(View.VISIBLE);
            new ImpQuerySms().querySms(this, "快速消费", new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    // A null response leaves the check box as it is; true hides the SMS option and
                    // false shows it pre-checked.
                    if (response != null) {
                        boolean flag = (boolean) response;
                        if (flag) {
                            cbSendMessage.setVisibility(View.GONE);
                        } else {
                            cbSendMessage.setVisibility(View.VISIBLE);
                            cbSendMessage.setChecked(true);
                        }
                    }
                }
            });

            new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    // The print setting has the opposite sense to the SMS one: true shows the box
                    // checked, false hides and unchecks it so getPostBean sends 0.
                    if (response != null) {
                        boolean flag = (boolean) response;
                        if (flag) {
                            cbPrint.setVisibility(View.VISIBLE);
                            cbPrint.setChecked(true);
                        } else {
                            cbPrint.setVisibility(View.GONE);
                            cbPrint.setChecked(false);
                        }
                    }
                }
            });

            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            memberBalance.setText("余额：¥" + nf.format(mMemberBean.getMoney()));
            Glide.with(this)
                    .load(mMemberBean.getAvatar())
                    .placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(memberImg);

            // Points earned are the order amount times the level's consumption rate, or 0 with no
            // level; e.g. 100 at 0.05 shows 5.
            double percent = mMemberBean.getRoomMemLevel() == null ? 0 : mMemberBean.getRoomMemLevel().getConsumptionPoint();
            getIntegral.setText(nf.format(Double.parseDouble(orderMonery.getText().toString()) * percent));
        }
    }

    /**
     * Result code 333 closes the flow the same way as a successful payment, whatever the request
     * was; request 999 is the scanner started for scan payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333) {
            if (payDialog != null) payDialog.dismiss();
            setResult(555);
            finish();
        }
        if (resultCode == RESULT_OK && data != null && requestCode == 999) {
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }
    }

    //扫码支付
    private void saomaPay(String saomaCode) {
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, saomaCode, tvConsumeMonery.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                consume();
            }

            @Override
            public void onErrorResponse(Object response) {
                // Scan failures only reach the default handler; the dialog stays open so another
                // method can be chosen.
                super.onErrorResponse(response);
            }
        });
    }

    /**
     * The amount passed to the dialog is the displayed payable text, so the dialog and the posted
     * bill use the same figure.
     */
    private void showPayPop() {
        payDialog = new PayDialog(this, mMemberBean, tvConsumeMonery.getText().toString(), 0);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops any pending scan payment timer when the dialog closes by any route.
                if (saomaPay != null) saomaPay.cancelTimer();
            }
        });
        payDialog.show();
    }

    @OnClick({R.id.left_back, R.id.to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.to_pay:
                showPayPop();
                break;
        }
    }

    /**
     * Dispatches the pay dialog's choices; balance and points are checked locally and need the
     * member's password before consume(), the plain methods call consume() at once.
     */
    @Override
    public void setOnItemClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.l_yue:
                //余额
                if (mMemberBean == null) {
                    showToast("散客无法使用余额支付");
                    return;
                }
                // Compares the member's balance with the payable text; e.g. balance 80 against 90
                // is refused before any password prompt.
                if (mMemberBean.getMoney() < Double.parseDouble(tvConsumeMonery.getText().toString())) {
                    showToast("会员余额不足无法支付");
                    return;
                }
                //开启验证界面
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // The type is set only inside the success callback, so a failed or
                        // cancelled password check leaves consume() uncalled.
                        mPayTypeId = "002";
                        consume();
                    }
                });
                break;
            case R.id.l_cash:
                //现金
                mPayTypeId = "001";
                consume();
                break;
            case R.id.l_card:
                //银行卡
                mPayTypeId = "004";
                consume();
                break;
            case R.id.l_weixin:
                //微信
                mPayTypeId = "006";
                consume();
                break;
            case R.id.l_zhifubao:
                //支付宝
                mPayTypeId = "005";
                consume();
                break;
            case R.id.l_saoma:
                //扫码支付
                if (MyApp.merchantBean != null) {
                    long status = MyApp.merchantBean.getLcswStatus();
                    if (status == 10) {
                        mPayTypeId = "007";
                        bundle.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else showToast("未开通扫码支付无法使用");
                }
                break;
            // Hands off to UnionPayActivity with the amount, a zero rounding value, the member and
            // a prepared post bean; this screen does not call consume() for this path.
            case R.id.r_union:
                bundle.putInt("type", 3);
                bundle.putString("monery", tvConsumeMonery.getText().toString());
                bundle.putString("molin","0");
                bundle.putSerializable("memberBean", mMemberBean);
                bundle.putSerializable("postBean", getPostBean("2"));
                startActivityForResult(UnionPayActivity.class, bundle, 111);
                break;
            case R.id.l_other:
                //其他
                mPayTypeId = "008";
                consume();
                break;
            case R.id.l_jifen:
                //积分
                if (mMemberBean == null) {
                    showToast("散客无法使用积分支付");
                    return;
                }
                // Required points are the payable amount times the level's points rate, e.g. 50 at
                // rate 2 needs 100 points; a missing level gives rate 0, which is refused.
                double xf = Double.parseDouble(tvConsumeMonery.getText().toString());
                double percent = mMemberBean.getRoomMemLevel() == null ? 0 : mMemberBean.getRoomMemLevel().getPointPercent();
                double point = xf * percent;
                if (percent <= 0) {
                    showToast("该会员等级无法积分支付");
                    return;
                }
                if (mMemberBean.getPoint() < point) {
                    showToast("会员积分不足无法支付");
                    return;
                }

                //开启验证界面
                new ImpCheckPassword().checkPassword(this, mMemberBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mPayTypeId = "003";
                        consume();
                    }
                });
                break;
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
        }
    }

    /**
     * Builds the bill with a single income line carrying the chosen type and the full payable
     * amount, then posts it; the request is tied to this activity's lifecycle through
     * bindToLifecycle.
     */
    private void consume() {
        PostConsumeBean postBean = getPostBean("2");
        List<PostConsumeBean.RoomOrderBillIncomesBean> incomesBeans = new ArrayList<>();
        PostConsumeBean.RoomOrderBillIncomesBean incomesBean = new PostConsumeBean.RoomOrderBillIncomesBean();
        incomesBean.setPayTypeId(mPayTypeId);
        incomesBean.setNumerical(tvConsumeMonery.getText().toString());
        incomesBeans.add(incomesBean);
        postBean.setRoomOrderBillIncomes(incomesBeans);

        String postConsumeBean = new Gson().toJson(postBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postConsumeBean);
        RetrofitService.getApiService()
                .consume(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (payDialog != null) payDialog.dismiss();
                        showToast("支付成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the dialog is closed after the default handling and the
                        // screen stays open so the user can try again.
                        super.onFail(msg);
                        if (payDialog != null) payDialog.dismiss();
                    }
                });
    }

    /**
     * Snapshots the screen at call time: payable text, check box states and remark; a hidden check
     * box still contributes its checked state.
     */
    private PostConsumeBean getPostBean(String billType) {
        PostConsumeBean postBean = new PostConsumeBean();
        postBean.setBillType(billType);
        postBean.setCostMoney(tvConsumeMonery.getText().toString());
        // Without a member a fixed label string is sent in place of a member id.
        postBean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        postBean.setVolumeMoney("0");
        postBean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        postBean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        postBean.setRemark(etRemark.getText().toString());
        postBean.setStaffId("");
        return postBean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the destroyed activity.
        if (payDialog != null) payDialog.dismiss();
    }
}
