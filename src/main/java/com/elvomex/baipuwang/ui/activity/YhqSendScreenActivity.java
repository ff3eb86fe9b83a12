/*
 * Screen for choosing the two filters used by the send-record list, the issue mode and the coupon
 * state. It starts from the `PublicKeyValueBean` extras passed in and shows "全部" where none is
 * given. Each filter row opens an `OptionPicker` with fixed options, and the selection updates
 * both the label and the stored bean. The clear action resets both filters. Save returns both
 * beans with result code 333, and the caller reloads using their keys.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class YhqSendScreenActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.sel_send_mode)
    TextView selSendMode;
    @BindView(R.id.staff_right)
    ImageView staffRight;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.sel_yhq_state)
    TextView selYhqState;
    @BindView(R.id.tc_type_right)
    ImageView tcTypeRight;
    @BindView(R.id.tv_send_mode)
    TextView tvSendMode;

    /**
     * The current choices, returned on save; null means no filter.
     */
    private PublicKeyValueBean selSendModeBean;
    private PublicKeyValueBean selSendStateBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_send_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        // Prefills the labels from the incoming extras so the screen matches the filters already
        // in use.
        if (getIntent() != null) {
            selSendModeBean = (PublicKeyValueBean) getIntent().getSerializableExtra("mode");
            if (null != selSendModeBean) {
                selSendMode.setText(selSendModeBean.getValue());
            } else {
                selSendMode.setText("全部");
            }

            selSendStateBean = (PublicKeyValueBean) getIntent().getSerializableExtra("state");
            if (null != selSendStateBean) {
                selYhqState.setText(selSendStateBean.getValue());
            } else {
                selYhqState.setText("全部");
            }
        }

        tvTitle.setText("筛选条件");


    }


    /**
     * 清空筛选条件
     */
    private void celarValue() {
        // Clearing stores null rather than the "全部" bean; the list sends an empty string in both
        // cases, so the result is the same.
        selSendMode.setText("全部");
        selYhqState.setText("全部");

        selSendModeBean = null;
        selSendStateBean = null;
    }

    @OnClick({R.id.left_back, R.id.img_save, R.id.ll_clear, R.id.sel_send_mode, R.id.sel_yhq_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing without `setResult` sends no code 333, so the list keeps its previous
            // filters.
            case R.id.left_back:
                finish();
                break;
            // Null beans can be put as extras; the list then reads them back as null and sends an
            // empty string.
            case R.id.img_save:
                Intent intent = new Intent();
                intent.putExtra("mode", selSendModeBean);
                intent.putExtra("state", selSendStateBean);
                setResult(333, intent);
                finish();


                break;
            case R.id.ll_clear:
                celarValue();
                break;
            case R.id.sel_send_mode:
                selSendMode(selSendMode);
                break;
            case R.id.sel_yhq_state:
                selSendState(selYhqState);
                break;
        }
    }

    /**
     * 选择下发方式
     */
    private void selSendMode(TextView view) {
        // The keys "", "1", "2" and "3" are what the list sends as "issue"; the values are the
        // labels the user sees.
        List<PublicKeyValueBean> list = new ArrayList<>();
        PublicKeyValueBean bean = new PublicKeyValueBean("", "全部");
        list.add(bean);
        PublicKeyValueBean bean1 = new PublicKeyValueBean("1", "首页公开领取");
        list.add(bean1);
        PublicKeyValueBean bean2 = new PublicKeyValueBean("2", "设置领取条件");
        list.add(bean2);
        PublicKeyValueBean bean3 = new PublicKeyValueBean("3", "手动发放");
        list.add(bean3);

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The picker returns an item from the list given to `setData`, so the cast always
                // gets a `PublicKeyValueBean`.
                PublicKeyValueBean typeBean = (PublicKeyValueBean) item;
                view.setText(typeBean.getValue());
                selSendModeBean = typeBean;

            }
        });
        picker.setData(list);
        // The label currently shown is given as the default value, so the picker opens with that
        // text as its starting choice.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 选择优惠券状态
     */
    private void selSendState(TextView view) {
        // The keys here are sent as "status" by the list, and "" again means no filter.
        List<PublicKeyValueBean> list = new ArrayList<>();
        PublicKeyValueBean bean = new PublicKeyValueBean("", "全部");
        list.add(bean);
        PublicKeyValueBean bean1 = new PublicKeyValueBean("1", "未使用");
        list.add(bean1);
        PublicKeyValueBean bean2 = new PublicKeyValueBean("2", "已使用");
        list.add(bean2);
        PublicKeyValueBean bean3 = new PublicKeyValueBean("3", "已过期");
        list.add(bean3);

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean typeBean = (PublicKeyValueBean) item;
                view.setText(typeBean.getValue());
                // Only the field changes here; nothing reaches the list until save is pressed.
                selSendStateBean = typeBean;

            }
        });
        picker.setData(list);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }
}
