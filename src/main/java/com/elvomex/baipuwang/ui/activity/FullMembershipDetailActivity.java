/*
 * Shows the details of one membership times-card top-up record and lets the user revoke or reprint
 * it. init reads a MemTimesBean from the launching Intent's "member" extra and copies its values
 * into the bound text views. The menu icon opens a popup whose revoke entry posts a JSON request
 * and then closes the screen with a result code. Its print entry fetches the print data for the
 * same payId and hands it to PrinterUtils. Both network calls use mem, so they rely on init having
 * stored it first.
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

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemAChargeBean;
import com.elvomex.baipuwang.bean.MemTimesBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FullMembershipDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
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
    @BindView(R.id.tv_yhje)
    TextView tv_yhje;
    @BindView(R.id.tv_zhje)
    TextView tv_zhje;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_syzcs)
    TextView tv_syzcs;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    /**
     * Record being displayed; filled in init from the Intent extra and read again by revokePayLog
     * and printMem for its payId.
     */
    MemTimesBean mem;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    /**
     * Held in a field so the popup's item listeners can dismiss it; showPop creates a new instance
     * on every call.
     */
    private PopupWindow popupWindow;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_membership_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ActivityUtil's shared instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (null != getIntent()) {
            // The extra must have been put as a MemTimesBean under the key "member", or this cast
            // throws ClassCastException.
            mem = (MemTimesBean) getIntent().getSerializableExtra("member");
        }
        // The placeholder view's height is set to the system status bar height so the content
        // below starts beneath the status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("充次详情");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // Revoke state 0 shows the menu icon and uses the normal color for the bill code. State 1
        // hides the menu, so revoke and print are unreachable, and colors the bill code red. Any
        // other value leaves the layout's defaults.
        if (mem.getRevokeState() == 0) {
            add_pic.setVisibility(View.VISIBLE);
            tv_goods_order_num.setTextColor(getResources().getColor(R.color.F333333));
        } else if (mem.getRevokeState() == 1) {
            add_pic.setVisibility(View.GONE);
            tv_goods_order_num.setTextColor(getResources().getColor(R.color.red_botton));
        }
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
            // Appending "" turns each value into a String, so setText(CharSequence) is chosen. A
            // bare int would go to setText(int), which treats the number as a string resource id.
            tv_goods_order_consume_money.setText(DoubleMathUtil.formatDouble(mem.getPrice()) + "");
            tv_zsje.setText(mem.getQty() + "");
            tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getTotalMoney()) + "");
            tv_yhje.setText(DoubleMathUtil.formatDouble(mem.getVolumeMoney()) + "");
            tv_zhje.setText(DoubleMathUtil.formatDouble(mem.getRealMoney()) + "");
            tv_syzcs.setText(DoubleMathUtil.formatDouble(mem.getRemainQty()) + "");

            // Maps the order source codes 1 to 4 to display labels. Any other value leaves tv_ddly
            // with the layout's text.
            switch (mem.getOrderSource()) {
                case 1:
                    tv_ddly.setText("后台");
                    break;
                case 2:
                    tv_ddly.setText("小程序");
                    break;
                case 3:
                    tv_ddly.setText("APP");
                    break;
                case 4:
                    tv_ddly.setText("一起打球");
                    break;
            }
            // Combines the pay type name with the creation time in parentheses, e.g. pay type "X"
            // and time "T" display as "X(T)".
            tv_zfxx.setText(mem.getPayTypeName() + "(" + mem.getCreateTime() + ")");
            tv_zfsj.setText(mem.getCreateTime());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
        }
    }

    //撤销次卡充次流水
    private void revokePayLog() {
        // JSONObject.put can throw JSONException. Any exception here is only printed, and the
        // screen stays open.
        try {
            JSONObject obj = new JSONObject();
            obj.put("payId", mem.getPayId());
            obj.put("shopId", MyApp.shopId);
            obj.put("shopName", MyApp.shopName);
            // Sends source code 3, the same value init displays as the APP label.
            obj.put("orderSource", 3);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            // bindToLifecycle ties the request to this activity's lifecycle, so the subscription
            // ends when the activity does.
            RetrofitService.getApiService().revokeMemTimesPayLog(body)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse basicResponse) {
                            showToast("撤单成功");
                            // The result code is set before finish() so it reaches the activity
                            // that started this one for a result.
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            // Failures fall through to ResponseObserver's own handling; the screen
                            // stays open.
                            super.onFail(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the revoke/print menu anchored under the tapped view.
     */
    private void showPop(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The popup is sized from the display: on a 1080×1920 display it becomes 1080/3 = 360 wide
        // and 1920/6 = 320 high.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
        // A background drawable together with setFocusable(true) lets a tap outside the popup or
        // the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 6);
        // Shows the popup directly below the anchor view v, the menu icon.
        popupWindow.showAsDropDown(v);
        RelativeLayout r_all_reture = contentView.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = contentView.findViewById(R.id.r_print);
        RelativeLayout r_edit = contentView.findViewById(R.id.r_edit);
        r_all_reture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before starting the request, so it does not stay over the
                // screen while the call runs.
                popupWindow.dismiss();
                revokePayLog();
            }
        });
        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                printMem();
            }
        });
    }

    /*
     * 打印次卡充值*/
    private void printMem() {
        // Exceptions thrown while building the request are printed and ignored; nothing is printed
        // in that case.
        try {
            Map<String, Object> paramMap = new HashMap<>();
            // The record's payId is the only parameter that identifies which top-up to print.
            paramMap.put("payId", mem.getPayId());
            RetrofitService.getApiService().printMemTimes(paramMap)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse data) {
                            // The TypeToken gives Gson the full generic type, so the response data
                            // is parsed into a MemAChargeBean.
                            MemAChargeBean bean = (MemAChargeBean) data.getData(new TypeToken<MemAChargeBean>() {
                            }.getType());
                            // Printing uses the interval and copy-count settings stored on MyApp
                            // together with the "HYCC" type tag.
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bean, "HYCC").print();

                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Bound through ButterKnife. Both the back arrow and tv_ok just close the screen without
     * setting a result.
     */
    @OnClick({R.id.left_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            case R.id.tv_ok:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
