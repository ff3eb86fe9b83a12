/*
 * Runs a combined-payment screen that splits one amount across at most two payment methods and
 * then submits it to the server. init reads the amount, a mode number and optional member and
 * order beans from the Intent, and uses them to decide which payment rows are shown. Tapping a row
 * opens PayInputDialog, and inputMonery records the entered amount in selPayList, mirrors it in
 * that row's text and refreshes the change shown. On confirm, checkMonery requires the entries to
 * add up to the amount exactly. If a scan amount was entered, the scanner and ImpSaomaPay run
 * first and postPay follows only on their success. postPay then picks the endpoint from the mode.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.bean.PostRechargeBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.ImpCheckPassword;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.PayInputDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description : 组合支付
 */
public class UnionPayActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pay_monery)
    TextView payMonery;
    @BindView(R.id.molin_monery)
    TextView molinMonery;
    @BindView(R.id.tv_union_pay_cash)
    TextView tvUnionPayCash;
    @BindView(R.id.tv_union_pay_yue)
    TextView tvUnionPayYue;
    @BindView(R.id.tv_union_pay_jifen)
    TextView tvUnionPayJifen;
    @BindView(R.id.tv_union_pay_card)
    TextView tvUnionPayCard;
    @BindView(R.id.tv_union_pay_zfb)
    TextView tvUnionPayZfb;
    @BindView(R.id.tv_union_pay_wx)
    TextView tvUnionPayWx;
    @BindView(R.id.tv_union_pay_saoma)
    TextView tvUnionPaySaoma;
    @BindView(R.id.ll_saoma)
    LinearLayout llSaoma;
    @BindView(R.id.saoma_line)
    View saomaLine;
    @BindView(R.id.tv_union_pay_other)
    TextView tvUnionPayOther;
    @BindView(R.id.tv_union_pay_zhaoling)
    TextView tvUnionPayZhaoling;
    @BindView(R.id.btn_union_pay_confirm)
    Button btnUnionPayConfirm;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.ll_molin)
    LinearLayout llMolin;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.ll_yue_line)
    View llYueLine;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.ll_jifen_line)
    View llJifenLine;
    @BindView(R.id.ll_jf_blance)
    LinearLayout llJfBlance;
    @BindView(R.id.sl)
    ScrollView sl;
    @BindView(R.id.l1)
    LinearLayout l1;
    /**
     * Kept as the string passed in; init, checkMonery and calculateChange all parse it with
     * Double.parseDouble, so it must hold a decimal number.
     */
    private String mMonery;//实际支付金额
    /**
     * Besides 1, the code handles 2 and 3 through the consume endpoint and 4 through memACharge; 2
     * and 4 also read a molin extra and show the molin row.
     */
    private int mType;//1-会员充值
    private PostRechargeBean mPostBean;//充值的参数
    private MemberInfoBean mMemberBean;
    /**
     * Read from the Intent only for modes 2 and 4, which are the only modes that leave llMolin
     * visible.
     */
    private String mMolin;//抹零
    private PostConsumeBean postConsumeBean;//消费参数
    /**
     * Holds the ImpSaomaPay created by the most recent saomaPay call.
     */
    private ImpSaomaPay saomaPay;
    /**
     * Ordered pairs of three-digit payment code and amount string; inputMonery keeps it at two
     * entries at most, and the oldest entry is the one evicted.
     */
    private List<PublicKeyValueBean> selPayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_union_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ActivityUtil's shared instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("组合支付");
        // Sizes the placeholder view to the system status bar height so the title bar is drawn
        // below it.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        if (getIntent() != null) {
            mMonery = getIntent().getStringExtra("monery");
            // A missing type extra gives 0, which matches none of the mode branches, so postPay
            // would send nothing.
            mType = getIntent().getIntExtra("type", 0);
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("memberBean");
            // The same "postBean" key is cast to a different class depending on the mode; an extra
            // of the wrong class would throw ClassCastException here.
            if (mType == 1) {
                mPostBean = (PostRechargeBean) getIntent().getSerializableExtra("postBean");
            }
            if (mType == 2 || mType == 4) {
                postConsumeBean = (PostConsumeBean) getIntent().getSerializableExtra("postBean");
                mMolin = getIntent().getStringExtra("molin");
            }
            if (mType == 3) {
                postConsumeBean = (PostConsumeBean) getIntent().getSerializableExtra("postBean");
            }

        }
        // Recharge hides both the molin row and the whole balance/points group, because a member
        // cannot pay a recharge from their own balance or points.
        if (mType == 1) {
            llMolin.setVisibility(View.GONE);
            llJfBlance.setVisibility(View.GONE);
        } else {
            if (mType == 3) {
                llMolin.setVisibility(View.GONE);
            } else {
                llMolin.setVisibility(View.VISIBLE);
            }
            //抹零后的价格，判断是不是高于余额
            if (mMemberBean == null) {
                // Without a member there is no balance or points to spend, so the group is hidden.
                llJfBlance.setVisibility(View.GONE);
            } else {
                // For member orders, the balance and points rows are hidden when they cannot cover
                // the full mMonery. Points are required to reach mMonery times the level's
                // pointPercent, and a pointPercent of zero or less, or no level, always hides them.
                // For example, with mMonery 50 and pointPercent 10, at least 500 points are
                // needed. This assumes mMonery parses.
                boolean yue = mMemberBean.getMoney() < Double.parseDouble(mMonery);
                // The null check comes first so that the short-circuit stops getPointPercent from
                // being called on a missing level.
                boolean jifen = mMemberBean.getRoomMemLevel() == null || mMemberBean.getPoint() < Double.parseDouble(mMonery) * mMemberBean.getRoomMemLevel().getPointPercent() || mMemberBean.getRoomMemLevel().getPointPercent() <= 0;
                // When neither can cover the amount the whole group goes; otherwise each row and
                // its divider are toggled on their own. Example: money 30, mMonery 50, points 600,
                // pointPercent 10 gives yue true and jifen false, so only the points row shows.
                if (yue && jifen) {
                    llJfBlance.setVisibility(View.GONE);
                } else {
                    llYue.setVisibility(yue ? View.GONE : View.VISIBLE);
                    llYueLine.setVisibility(yue ? View.GONE : View.VISIBLE);
                    llJifen.setVisibility(jifen ? View.GONE : View.VISIBLE);
                    llJifenLine.setVisibility(jifen ? View.GONE : View.VISIBLE);
                }
            }
        }
        // Prefixes the yen/yuan sign U+00A5.
        payMonery.setText("\u00A5" + mMonery);
        molinMonery.setText("\u00A5" + mMolin);
        // The scan row and its divider appear only when merchantBean exists and its getLcswStatus
        // is 10; every other case hides them.
        if (MyApp.merchantBean != null) {
            if (MyApp.merchantBean.getLcswStatus() == 10) {
                llSaoma.setVisibility(View.VISIBLE);
                saomaLine.setVisibility(View.VISIBLE);
            } else {
                llSaoma.setVisibility(View.GONE);
                saomaLine.setVisibility(View.GONE);
            }
        } else {
            llSaoma.setVisibility(View.GONE);
            saomaLine.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.left_back, R.id.tv_union_pay_cash, R.id.tv_union_pay_wx, R.id.tv_union_pay_card, R.id.tv_union_pay_zfb,
            R.id.tv_union_pay_jifen, R.id.tv_union_pay_other, R.id.btn_union_pay_confirm,
            R.id.tv_union_pay_yue, R.id.tv_union_pay_saoma})
    public void onViewClicked(View view) {
        // Each payment row passes a fixed three-digit code; these codes are what selPayList
        // stores, what postPay checks for 002 and 003, and what clearInputTxt maps back to a row.
        switch (view.getId()) {
            //现金
            case R.id.tv_union_pay_cash:
                inputMonery("001", "现金", tvUnionPayCash);
                break;
            //余额
            case R.id.tv_union_pay_yue:
                inputMonery("002", "余额", tvUnionPayYue);
                break;
            //积分
            case R.id.tv_union_pay_jifen:
                inputMonery("003", "积分", tvUnionPayJifen);
                break;
            //银行卡
            case R.id.tv_union_pay_card:
                inputMonery("004", "银联", tvUnionPayCard);
                break;
            //支付宝
            case R.id.tv_union_pay_zfb:
                inputMonery("005", "支付宝记账", tvUnionPayZfb);
                break;
            //微信
            case R.id.tv_union_pay_wx:
                inputMonery("006", "微信记账", tvUnionPayWx);
                break;
            //扫码
            case R.id.tv_union_pay_saoma:
                inputMonery("007", "扫码记账", tvUnionPaySaoma);
                break;
            //其他
            case R.id.tv_union_pay_other:
                inputMonery("008", "其他", tvUnionPayOther);
                break;
            case R.id.btn_union_pay_confirm:
                // The scan step runs only after the totals match. Request code 999 routes the
                // scanner result through onActivityResult to saomaPay, which calls postPay on
                // success.
                if (checkMonery()) {
                    if (checkHaveSaoma()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else {
                        postPay();
                    }
                }
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }

    //判断是否要先扫码支付
    private boolean checkHaveSaoma() {
        // Relies on the row text rather than selPayList. This is consistent because inputMonery
        // sets the text and clearInputTxt clears it whenever an entry is evicted.
        return !TextUtils.isEmpty(tvUnionPaySaoma.getText().toString());
    }

    //发送请求
    private void postPay() {
        //会员充值
        if (mType == 1) {
            memberRecharge();
        }
        //正常收费
        if (mType == 2 || mType == 3) {
            // A password is asked for only when a member is present and balance (002) or points
            // (003) is among the entries; the consume request is sent from the password callback.
            if (mMemberBean != null) {//有会员则判断密码
                boolean needCheck = false;
                for (PublicKeyValueBean bean : selPayList) {
                    if ("002".equals(bean.getKey()) || "003".equals(bean.getKey())) {
                        needCheck = true;
                    }
                }
                if (needCheck) {
                    new ImpCheckPassword().checkPassword(UnionPayActivity.this, mMemberBean, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            postConsume();
                        }
                    });
                } else postConsume();
            } else postConsume();
        }
        // Same password rule, but through memACharge. Unlike modes 2 and 3, a mode 4 order without
        // a member sends no request at all.
        if (mType == 4) {
            if (mMemberBean != null) {//有会员则判断密码
                boolean needCheck = false;
                for (PublicKeyValueBean bean : selPayList) {
                    if ("002".equals(bean.getKey()) || "003".equals(bean.getKey())) {
                        needCheck = true;
                    }
                }
                if (needCheck) {
                    new ImpCheckPassword().checkPassword(UnionPayActivity.this, mMemberBean, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            postHyccConsume();
                        }
                    });
                } else postHyccConsume();
            }
        }
    }

    /**
     * 会员充值
     */
    private void memberRecharge() {
        // Without a recharge bean nothing is sent. Each selPayList entry becomes one income line,
        // with the code as payTypeId and the amount string as numerical, and Gson serialises the
        // bean to a JSON body.
        if (mPostBean != null) {
            List<PostRechargeBean.RoomOrderBillIncomesBean> payList = new ArrayList<>();
            if (selPayList != null && selPayList.size() > 0) {
                for (PublicKeyValueBean bean : selPayList) {
                    PostRechargeBean.RoomOrderBillIncomesBean payBean = new PostRechargeBean.RoomOrderBillIncomesBean();
                    payBean.setPayTypeId(bean.getKey());
                    payBean.setNumerical(bean.getValue());
                    payList.add(payBean);
                }
            }
            // Replaces the bean's income list rather than appending, so a repeated submit does not
            // duplicate lines.
            mPostBean.setRoomOrderBillIncomes(payList);
            String strEntity = new Gson().toJson(mPostBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
            // bindToLifecycle ties the subscription to this activity's lifecycle. On success the
            // caller receives result code 333 and the screen closes; failures go to
            // ResponseObserver's default handling.
            RetrofitService.getApiService().memberRecharge(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("充值成功");
                            setResult(333);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        }
    }

    /**
     * 收费
     */
    private void postConsume() {
        // Same request building as memberRecharge but on the order bean, replacing its income list
        // each time; a null bean sends nothing.
        if (postConsumeBean != null) {
            List<PostConsumeBean.RoomOrderBillIncomesBean> payList = new ArrayList<>();
            if (selPayList != null && selPayList.size() > 0) {
                for (PublicKeyValueBean bean : selPayList) {
                    PostConsumeBean.RoomOrderBillIncomesBean payBean = new PostConsumeBean.RoomOrderBillIncomesBean();
                    payBean.setPayTypeId(bean.getKey());
                    payBean.setNumerical(bean.getValue());
                    payList.add(payBean);
                }
            }
            postConsumeBean.setRoomOrderBillIncomes(payList);
            String strEntity = new Gson().toJson(postConsumeBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
            RetrofitService.getApiService().consume(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("支付成功");
                            setResult(333);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        }
    }

    /**
     * 通过memACharge接口收费
     */
    private void postHyccConsume() {
        // Same body as postConsume, but posted to memACharge; success also returns result code 333
        // and finishes.
        if (postConsumeBean != null) {
            List<PostConsumeBean.RoomOrderBillIncomesBean> payList = new ArrayList<>();
            if (selPayList != null && selPayList.size() > 0) {
                for (PublicKeyValueBean bean : selPayList) {
                    PostConsumeBean.RoomOrderBillIncomesBean payBean = new PostConsumeBean.RoomOrderBillIncomesBean();
                    payBean.setPayTypeId(bean.getKey());
                    payBean.setNumerical(bean.getValue());
                    payList.add(payBean);
                }
            }
            postConsumeBean.setRoomOrderBillIncomes(payList);
            String strEntity = new Gson().toJson(postConsumeBean);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
            RetrofitService.getApiService().memACharge(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("支付成功");
                            setResult(333);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        }
    }

    //检查金额
    private boolean checkMonery() {
        // With no entries it asks for an amount and fails. Otherwise it sums in BigDecimal so that
        // double rounding cannot break the equality: entries "0.1" and "0.2" against a total of
        // "0.3" add to exactly 0.3, where double addition gives 0.30000000000000004.
        if (selPayList != null && selPayList.size() > 0) {
            BigDecimal totalPay = BigDecimal.valueOf(Double.parseDouble(mMonery));
            BigDecimal monerySum = BigDecimal.ZERO;
            if (selPayList != null && selPayList.size() > 0) {
                for (PublicKeyValueBean bean : selPayList) {
                    monerySum = monerySum.add(BigDecimal.valueOf(Double.parseDouble(bean.getValue())));
                }
            }
            // compareTo ignores scale, so a sum of 100.0 matches a total of 100.00. Any
            // difference, larger or smaller, fails; for example, a total of 100 against entries 60
            // and 39.99 is rejected.
            if (monerySum.compareTo(totalPay) != 0) {
                showToast("总支付金额不等于收款金额，请检查");
                return false;
            }
        } else {
            showToast("请输入支付金额");
            return false;
        }
        return true;
    }

    //弹出金额输入框
    private void inputMonery(final String flag, String title, final TextView tvMonery) {
        // The dialog receives the title, code, total and current selections, and its callback's
        // toString is taken as the amount. A null response changes nothing. An empty amount leaves
        // the list as it is, but the change is still recalculated.
        new PayInputDialog(this, title, flag, mMonery, selPayList, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null) {
                    String monery = response.toString();
                    if (!TextUtils.isEmpty(monery)) {
                        // Any existing entry with the same code is dropped before the new one is
                        // appended, so re-entering replaces the old amount. Example: [cash 30]
                        // then cash 50 gives [cash 50], and card 20 then gives [cash 50, card 20].
                        if (selPayList.size() < 2) {//支付方式少于2个的时候，循环若相同则先移除，再添加
                            for (Iterator<PublicKeyValueBean> iterator = selPayList.iterator(); iterator.hasNext(); ) {
                                PublicKeyValueBean bean = iterator.next();
                                if (bean.getKey().equals(flag)) {
                                    iterator.remove();
                                }
                            }
                            PublicKeyValueBean bean = new PublicKeyValueBean(flag, monery);
                            selPayList.add(bean);

                        } else {//支付方式已有2个，循环若有一个相同的，则把那一项移除，add，若都不同，移除第一个，ADD
                            // Finds the index of the entry with the same code, or keeps -1 if none
                            // matches.
                            int sameNum = -1;
                            for (int i = 0; i < selPayList.size(); i++) {
                                PublicKeyValueBean bean = selPayList.get(i);
                                if (bean.getKey().equals(flag)) {
                                    sameNum = i;
                                }
                            }
                            // With two entries already present, a new code evicts the oldest entry
                            // and clears its row. Example: [cash 50, card 20] plus WeChat 30 gives
                            // [card 20, WeChat 30] and a blank cash row.
                            if (sameNum == -1) {//都不同，移除最前面的，添加最新的
                                String key = selPayList.get(0).getKey();
                                clearInputTxt(key);
                                selPayList.remove(0);
                            } else {//有一个相同的，移除相同项，add
                                String key = selPayList.get(sameNum).getKey();
                                clearInputTxt(key);
                                selPayList.remove(sameNum);
                            }
                            PublicKeyValueBean bean = new PublicKeyValueBean(flag, monery);
                            selPayList.add(bean);
                        }
                        // The row text is set only here and cleared only in clearInputTxt, which
                        // keeps checkHaveSaoma in step with the list.
                        tvMonery.setText(monery);

                    }
                    calculateChange();
                }
            }
        }).show();
    }

    /**
     * 把这个Key对应的支付金额清空
     */
    private void clearInputTxt(String key) {
        // Maps a payment code back to its row and blanks it; an unknown code leaves every row as
        // it was.
        switch (key) {
            case "001":
                tvUnionPayCash.setText("");
                break;
            case "002":
                tvUnionPayYue.setText("");
                break;
            case "003":
                tvUnionPayJifen.setText("");
                break;
            case "004":
                tvUnionPayCard.setText("");
                break;
            case "005":
                tvUnionPayZfb.setText("");
                break;
            case "006":
                tvUnionPayWx.setText("");
                break;
            case "007":
                tvUnionPaySaoma.setText("");
                break;
            case "008":
                tvUnionPayOther.setText("");
                break;
        }
    }

    /**
     * Sums the entries in double and passes the sum and the total to CalculateUtils.del1, showing
     * the result in the change row; an empty list sums to 0.
     */
    private void calculateChange() {
        double totalPay = Double.parseDouble(mMonery);
        double monerySum = 0;
        if (selPayList != null && selPayList.size() > 0) {
            for (PublicKeyValueBean keyValueBean : selPayList) {
                monerySum += Double.parseDouble(keyValueBean.getValue());
            }
        }
        tvUnionPayZhaoling.setText(CalculateUtils.del1(monerySum, totalPay) + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful scan with data under request 999; CameraScan.parseScanResult
        // extracts the scanned string, which is used as the payment number.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    //扫码
                    case 999:
                        saomaPay(CameraScan.parseScanResult(data));
                        break;
                }
            }
        }
    }

    //扫码付款，完成后提交
    private void saomaPay(String payNo) {
        // Charges the scanned code for the amount shown in the scan row. postPay then submits the
        // whole combination only from the success callback, and errors fall back to
        // InterfaceBack's default handling.
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(this, payNo, tvUnionPaySaoma.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                postPay();
            }

            @Override
            public void onErrorResponse(Object message) {
                super.onErrorResponse(message);
            }
        });
    }
}
