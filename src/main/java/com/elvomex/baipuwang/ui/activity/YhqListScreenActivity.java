/*
 * Lets the user pick a coupon-type filter and a coupon-status filter, then returns both to the
 * calling screen. init restores the current choices from the Intent extras "type" and "state" into
 * selType and selState and shows their labels. Tapping either row rebuilds that row's option list
 * and opens an OptionPicker, whose callback updates both the label and the matching field. Save
 * returns the two values under the same keys with result code 333, clear resets both to null with
 * the label 全部, and back finishes without setting any result.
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

/**
 * 卡券列表筛选
 */
public class YhqListScreenActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.sel_yhq_type)
    TextView selYhqType;
    @BindView(R.id.yhq_type_right)
    ImageView yhqTypeRight;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.sel_yhq_state)
    TextView selYhqState;
    @BindView(R.id.state_right)
    ImageView stateRight;
    @BindView(R.id.img_save)
    TextView imgSave;

    /**
     * Option lists for the two pickers, refilled each time a picker opens. The keys match the type
     * and status codes shown on the detail screen, and an empty key goes with 全部.
     */
    private List<PublicKeyValueBean> typeData = new ArrayList<>();
    private List<PublicKeyValueBean> stateData = new ArrayList<>();

    /**
     * The current selections, returned on save. They start as empty beans, but init replaces them
     * with the Intent extras, so either one may be null; both are also null after clearing.
     */
    private PublicKeyValueBean selType = new PublicKeyValueBean();
    private PublicKeyValueBean selState = new PublicKeyValueBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_list_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams1 = statusBar.getLayoutParams();
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams1);

        if (getIntent() != null) {
            // A missing extra gives null, and the label then keeps its layout text.
            selType = (PublicKeyValueBean) getIntent().getSerializableExtra("type");
            selState = (PublicKeyValueBean) getIntent().getSerializableExtra("state");
            if (selType != null) {
                selYhqType.setText(selType.getValue());
            }
            if (selState != null) {
                selYhqState.setText(selState.getValue());
            }
        }

        tvTitle.setText("筛选条件");
    }

    @OnClick({R.id.left_back, R.id.img_save, R.id.ll_clear, R.id.sel_yhq_type, R.id.sel_yhq_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                Intent intent = new Intent();
                intent.putExtra("type", selType);
                intent.putExtra("state", selState);
                // Result 333 carries both selections, which may be null, under the same keys the
                // screen was opened with.
                setResult(333, intent);
                finish();
                break;
            case R.id.ll_clear:
                celarValue();
                break;
            case R.id.sel_yhq_type:
                selYhqType(selYhqType);
                break;
            case R.id.sel_yhq_state:
                selYhqState(selYhqState);
                break;
        }
    }

    /**
     * 选择卡券类型
     */
    private void selYhqType(final TextView view) {
        // Clearing the list first stops repeated opens from adding duplicate entries.
        typeData.clear();
        typeData.add(new PublicKeyValueBean("", "全部"));
        typeData.add(new PublicKeyValueBean("1", "抵价券"));
        typeData.add(new PublicKeyValueBean("2", "满减券"));
        typeData.add(new PublicKeyValueBean("3", "折扣券"));

        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The item is one of the beans passed to setData, and it is stored as selType
                // directly.
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                selType = bean;
            }
        });
        optionPicker.setData(typeData);
        // Passes the current label as the default, so the picker can open on the choice already
        // shown.
        optionPicker.setDefaultValue(view.getText().toString());
        optionPicker.show();
    }

    /**
     * 选择卡券状态
     */
    private void selYhqState(final TextView view) {

        // Rebuilt on each open, like typeData. Status codes 1 to 3 use the same labels as the
        // detail screen.
        stateData.clear();
        stateData.add(new PublicKeyValueBean("", "全部"));
        stateData.add(new PublicKeyValueBean("1", "未开启自动发放"));
        stateData.add(new PublicKeyValueBean("2", "已开启自动发放"));
        stateData.add(new PublicKeyValueBean("3", "已禁用"));

        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                // The label and the field change together, so the value saved matches what the
                // screen shows.
                selState = bean;
            }
        });
        optionPicker.setData(stateData);
        optionPicker.setDefaultValue(view.getText().toString());
        optionPicker.show();
    }

    /**
     * 清空筛选条件
     */
    private void celarValue() {
        // A cleared filter is returned on save as null, not as the empty-key bean, even though its
        // label reads 全部.
        selYhqType.setText("全部");
        selType = null;
        selYhqState.setText("全部");
        selState = null;
    }
}
