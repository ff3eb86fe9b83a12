/*
 * Shows one member recharge record, passed in as a memChargeBean under the intent extra "member",
 * and lets the operator revoke or print it from a popup menu. init reads the extra, sizes the
 * status-bar spacer, styles the screen by the record's revoke state and fills the labels. Tapping
 * the overflow icon builds a new popup each time. One entry posts a revoke request, then finishes
 * with result code 555. Another fetches a MemberRechargeBean by payId and sends it to
 * PrinterUtils. Both requests are bound to the activity lifecycle and share the mem field that
 * init sets.
 */
package com.elvomex.baipuwang.ui.activity;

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
import com.elvomex.baipuwang.bean.MemberRechargeBean;
import com.elvomex.baipuwang.bean.memChargeBean;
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

public class RechargeRecordDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    /**
     * Record being shown, read from the intent in init. revokePayLog and printMem both read its
     * payId.
     */
    memChargeBean mem;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getSerializableExtra returns null when no "member" extra was put. The cast expects a
            // memChargeBean.
            mem = (memChargeBean) getIntent().getSerializableExtra("member");
        }
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // Gives the placeholder view the status bar's height, so the title bar sits just below the
        // system status bar.
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        tvTitle.setText("充值详情");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // State 0 shows the menu icon and keeps the bill code in the normal color. State 1 hides
        // the icon and colors the code red. Any other value keeps the layout's default visibility
        // and color.
        if (mem.getRevokeState() == 0) {
            //正常
            add_pic.setVisibility(View.VISIBLE);
            tv_goods_order_num.setTextColor(getResources().getColor(R.color.F333333));
        } else if (mem.getRevokeState() == 1) {
            //被撤销
            add_pic.setVisibility(View.GONE);
            //撤销订单显示红色
            tv_goods_order_num.setTextColor(getResources().getColor(R.color.red_botton));
        }

        // Attached for every state. When the icon is GONE it cannot be tapped, so a revoked record
        // cannot be revoked or printed again.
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
            // Appending "" turns the formatted amount into a String, so setText treats it as text
            // and not as a resource id, whatever type formatDouble returns.
            tv_goods_order_consume_money.setText(DoubleMathUtil.formatDouble(mem.getPayMoney()) + "");
            tv_zsje.setText(DoubleMathUtil.formatDouble(mem.getPrivilegeMoney()) + "");
            tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getRealMoney()) + "");
            tv_zhye.setText(DoubleMathUtil.formatDouble(mem.getMoney()) + "");
            // Joins the payment type name and the creation time. For example, name "Cash" and time
            // "12:00" give "Cash(12:00)".
            tv_zfxx.setText(mem.getPayTypeName()+"("+mem.getCreateTime()+")");
            tv_zfsj.setText(mem.getCreateTime());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
            // Maps source codes 1 to 4 onto labels. Any other code leaves tv_ddly with the
            // layout's text.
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
        }
    }
    private void revokePayLog() {
        try {
            JSONObject jsonParam = new JSONObject();
            // The body identifies the record by payId and the shop from the global MyApp values.
            // orderSource is fixed at 3, the same code that init labels "APP".
            jsonParam.put("payId", mem.getPayId());
            jsonParam.put("shopId", MyApp.shopId);
            jsonParam.put("shopName", MyApp.shopName);
            jsonParam.put("orderSource", 3);
            // Uses OkHttp's RequestBody.create(MediaType, String) to send the JSON text as an
            // application/json body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam.toString());
            RetrofitService.getApiService().revokePayLog(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("撤单成功");
                            // Result code 555 lets the activity that launched this screen detect
                            // that the record was revoked. It is set before finish so it is
                            // delivered.
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            // Failure handling is left to ResponseObserver's default. The screen
                            // stays open and the menu can be reopened.
                            super.onFail(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void printMem() {
        try {
            Map<String, Object> map = new HashMap<>();
            // Only payId is sent. The server returns the full record to print.
            map.put("payId", mem.getPayId());

            RetrofitService.getApiService().printMem(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // This local mem shadows the field. It holds the server's
                            // MemberRechargeBean, not the memChargeBean from the intent.
                            MemberRechargeBean mem = (MemberRechargeBean) response.getData(new TypeToken<MemberRechargeBean>() {
                            }.getType());
                            // Passes the print interval and copy count from MyApp, plus the "HYCZ"
                            // type key, to PrinterUtils, and prints right away.
                            PrinterUtils print = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME,
                                    MyApp.HYKK_PRINT_TIMES, mem, "HYCZ");
                            print.print();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Replaced by each showPop call, so the menu listeners always dismiss the popup that is
     * currently showing.
     */
    private PopupWindow popupWindow;

    private void showPop(View view) {
        // With a null parent, the root's layout width and height are not applied, so the popup's
        // size is set explicitly below.
        View viewPop = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The size comes from the full display. For example, a 1080×1920 display gives a popup of
        // 1080/3 = 360 by 1920/6 = 320 pixels, using integer division.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        popupWindow = new PopupWindow(this);
        //设置View
        popupWindow.setContentView(viewPop);

        // A non-null background together with focusable lets a touch outside the popup or the back
        // key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 6);
        //显示位置
        popupWindow.showAsDropDown(view);

        // The popup is already showing here. Listeners are set on its inflated rows, and each
        // listener dismisses the popup before starting its request.
        RelativeLayout r_all_reture = viewPop.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = viewPop.findViewById(R.id.r_print);
        RelativeLayout r_edit = viewPop.findViewById(R.id.r_edit);

        r_all_reture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                revokePayLog();
            }
        });

        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                printMem();
            }
        });
    }

    /**
     * Both the back arrow and the OK button just finish without setting a result. Only a
     * successful revoke returns 555.
     */
    @OnClick({R.id.left_back, R.id.tv_ok})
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
