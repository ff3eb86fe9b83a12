/*
 * Shows one member balance-change record that arrives as a serializable "member" extra, and offers
 * a popup that can send a revoke request for it. init() fills the header and the record's texts
 * once. pointType chooses whether the amount appears in the incoming or the outgoing row. The
 * popup's only wired item calls revokePayLog(). On success that call finishes the activity with
 * result code 555, and the left-back and ok buttons finish it with no result set.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemBalanceChangeBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChangeBalanceRecordDetailActivity  extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_goods_order_num)
    TextView tv_goods_order_num;
    @BindView(R.id.tv_goods_order_name)
    TextView tv_goods_order_name;
    @BindView(R.id.tv_goods_order_card)
    TextView tv_goods_order_card;
    @BindView(R.id.tv_goods_order_phone)
    TextView tv_goods_order_phone;
    @BindView(R.id.tv_goods_order_level)
    TextView tv_goods_order_level;
    @BindView(R.id.tv_goods_order_consume_money)
    TextView tv_goods_order_consume_money;
    @BindView(R.id.tv_zsje)
    TextView tv_zsje;
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.rl_jz)
    RelativeLayout rlJz;
    @BindView(R.id.rl_zc)
    RelativeLayout rlZc;
    @BindView(R.id.activity_add_member)
    RelativeLayout activityAddMember;
    /**
     * Built again on each showPop call; the click handler inside the popup dismisses the most
     * recent one.
     */
    private PopupWindow popupWindow;
    /**
     * Filled from the intent in init; it stays null when the extra is missing, and then every
     * record text keeps its layout default.
     */
    MemBalanceChangeBean mem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_balance_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to ActivityUtil's shared instance; nothing in this class removes it
        // again.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mem = (MemBalanceChangeBean) getIntent().getSerializableExtra("member");
        }
        // Sets the placeholder view to the status bar's measured height so the title row sits
        // below the system bar.
        ViewGroup.LayoutParams statusParams = statusBar.getLayoutParams();
        statusParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(statusParams);
        tvTitle.setText("余额变动详情");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // The menu icon is set up but hidden, so showPop runs only if the visibility is changed
        // elsewhere.
        add_pic.setVisibility(View.GONE);

        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });
        if (mem != null) {
            tv_goods_order_num.setText(mem.getBillCode());
            tv_goods_order_name.setText(mem.getMemName());
            tv_goods_order_card.setText(mem.getMemCardNo());
            tv_goods_order_phone.setText(mem.getMobile());
            tv_goods_order_level.setText(mem.getLevelName());
            // pointType 1 writes changeMoney into tv_czhj and shows only rlJz; pointType 2 writes
            // it into tv_zc and shows only rlZc. For any other value neither branch runs, so both
            // rows keep their layout visibility and no amount is written.
            if (mem.getPointType() == 1) {
                tv_goods_order_consume_money.setText("进账");
                tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getChangeMoney()));
                rlJz.setVisibility(View.VISIBLE);
                rlZc.setVisibility(View.GONE);
            }
            if (mem.getPointType() == 2) {
                tv_goods_order_consume_money.setText("支出");
                tv_zc.setText(DoubleMathUtil.formatDouble(mem.getChangeMoney()));
                rlJz.setVisibility(View.GONE);
                rlZc.setVisibility(View.VISIBLE);
            }
            // String concatenation turns the value into text whatever its type, and a null
            // reference would be shown as the text "null".
            tv_zsje.setText("" + mem.getChangeInfo());
            // The balance after the change is formatted the same way as the change amount above.
            tv_zhye.setText(DoubleMathUtil.formatDouble(mem.getEndMoney()));
            tv_zfsj.setText(mem.getCreateTime());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
        }
    }

    /**
     * Any exception thrown while building or subscribing to the request is caught and only
     * printed, so the screen stays open with no message.
     */
    private void revokePayLog() {
        try {
            JSONObject object = new JSONObject();

            // The JSON body is sent with no fields set.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            // bindToLifecycle ends the subscription together with the activity, so a response that
            // arrives after destruction does not trigger finish or the toast.
            RetrofitService.getApiService().revokePayLog(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(ChangeBalanceRecordDetailActivity.this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {

                            showToast("撤单成功");
                            // Result code 555 tells the caller the record was revoked, so it can
                            // refresh its list.
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            // Errors are passed to the base observer's handling only.
                            super.onFail(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPop(View v) {
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Uses the default display size. Example: on a 1080×1920 screen the popup is 270 wide and
        // 192 tall.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        // A non-null background together with setFocusable(true) lets a touch outside the popup or
        // the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(width / 4);
        popupWindow.setHeight(height / 10);
        //设置显示在按钮的下面
        popupWindow.showAsDropDown(v);

        // Only r_all_reture gets a listener below; r_print and r_edit are looked up but get no
        // handler.
        RelativeLayout rAllReture = view.findViewById(R.id.r_all_reture);
        RelativeLayout rPrint = view.findViewById(R.id.r_print);
        RelativeLayout rEdit = view.findViewById(R.id.r_edit);

        rAllReture.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so it is closed while the
                // request runs.
                popupWindow.dismiss();

                revokePayLog();
            }
        });
    }

    /**
     * Both buttons finish without setResult, so the caller receives the default canceled result.
     */
    @OnClick({R.id.left_back,R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_ok:
                finish();
                break;
        }
    }

    /**
     * Only delegates to the superclass; this screen starts no activity for a result itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
