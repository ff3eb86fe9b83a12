/*
 * Shows one income record, passed in through the launching Intent, as a read-only detail screen.
 * init reads the serializable "member" extra into mem and sizes the status-bar spacer to the
 * device's status-bar height. When mem is present, init copies its fields into the bound
 * TextViews; with no extra, the labels keep their layout text. The back arrow and the OK button
 * both just finish the activity, and add_pic is given a popup-menu listener but then set to GONE.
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
import com.elvomex.baipuwang.bean.ListIncomeBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * 收款详情
 */
public class FinancialFlowDetailActivity extends BaseActivity {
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
    /**
     * Record being shown; it stays null if the activity was started without an extra named member,
     * and its one use in init checks for that.
     */
    ListIncomeBean mem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the ActivityUtil singleton.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_flow_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null){
            // A missing extra gives null, while an extra holding another Serializable type makes
            // this cast throw ClassCastException.
            mem = (ListIncomeBean) getIntent().getSerializableExtra("member");
        }
        // Replaces the spacer's layout height with the status-bar height reported by
        // StatusBarUtil.
        ViewGroup.LayoutParams layoutParams1 = statusBar.getLayoutParams();
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams1);
        tvTitle.setText("收款详情");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // Hidden right after getting its icon and listener, so showPop cannot be reached from the
        // screen until the view is made visible.
        add_pic.setVisibility(View.GONE);
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });

        if (mem!=null){
            // Only the amount goes through DoubleMathUtil.formatDouble; the other values are shown
            // as the bean returns them.
            tv_goods_order_num.setText(DoubleMathUtil.formatDouble(mem.getNumerical()));
            tv_goods_order_name.setText(mem.getIncomeId());
            tv_goods_order_card.setText(mem.getBillCode());
            tv_goods_order_phone.setText(mem.getBillOpt());
            tv_goods_order_level.setText(mem.getBillSource());
            tv_goods_order_consume_money.setText(mem.getBillType());
            tv_zsje.setText(mem.getPayTypeName());
            // getCreateTime is shown in two views; here it is concatenated with an empty string,
            // so a null time appears as the word null.
            tv_czhj.setText(mem.getCreateTime()+"");
            tv_zfsj.setText(mem.getCreateTime());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
        }

    }
    private PopupWindow popupWindow;
    /**
     * Builds a new PopupWindow on every call and replaces the previous reference. Its size is a
     * third of the display width by a tenth of its height, for example 360 by 192 px on a 1080 by
     * 1920 display.
     */
    private void showPop(View v){

        View contentView = LayoutInflater.from(FinancialFlowDetailActivity.this)
                .inflate(R.layout.pop_menu_cancel_order, null);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        popupWindow = new PopupWindow(FinancialFlowDetailActivity.this);
        popupWindow.setContentView(contentView);
        // A non-null background together with focusable lets a touch outside the popup or the back
        // key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 10);

        popupWindow.showAsDropDown(v);
        RelativeLayout r_all_reture = contentView.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = contentView.findViewById(R.id.r_print);
        RelativeLayout r_edit = contentView.findViewById(R.id.r_edit);
        // Only the first menu row gets a listener, and that listener just closes the popup.
        r_all_reture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }
    /**
     * Both ids end the activity without setting a result.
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
