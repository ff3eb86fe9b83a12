/*
 * Shows one coupon, passed in the launching Intent under "bean", as read-only text, and lets the
 * user go back, open a detail screen, open the edit screen or delete the coupon. init reads the
 * bean into mCouponsBean, and only when it is present does updateView turn its numeric type,
 * status and usage-range codes into labels. Deletion first asks for confirmation in a
 * NoticeDialog, and then delCoupons posts the coupon id as JSON. When the deletion succeeds, or
 * when a screen opened from here returns result code 555, this activity sets 555 itself and
 * finishes, so the code travels back to whichever screen opened it.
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
import com.elvomex.baipuwang.bean.CouponsBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡券列表详情
 */
public class YhqListDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_yhq_type)
    TextView tvYhqType;
    @BindView(R.id.tv_yhq_info)
    TextView tvYhqInfo;
    @BindView(R.id.tv_yhq_state)
    TextView tvYhqState;
    @BindView(R.id.tv_yhq_expiry_date)
    TextView tvYhqExpiryDate;
    @BindView(R.id.tv_yhq_use_range)
    TextView tvYhqUseRange;
    @BindView(R.id.tv_yhq_create_time)
    TextView tvYhqCreateTime;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_info)
    TextView imgInfo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The coupon shown and acted on. It stays null when the Intent carries no "bean" extra, and
     * then the labels are never filled.
     */
    private CouponsBean mCouponsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yhq_list_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("列表详情");

        // Gives the status_bar placeholder the height that StatusBarUtil reports, so it takes up
        // exactly the system status bar's space.
        ViewGroup.LayoutParams layoutParams1 = statusBar.getLayoutParams();
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams1);

        if (getIntent() != null) {
            mCouponsBean = (CouponsBean) getIntent().getSerializableExtra("bean");
        }
        // updateView dereferences the bean, so it runs only when the extra was present.
        if (mCouponsBean != null) {
            updateView();
        }

    }

    /**
     * 更新UI
     */
    private void updateView() {
        //券类型 券内容
        switch (mCouponsBean.getCouponsType()) {
            // Codes 1 to 3 each set a label and a threshold sentence built from getMoney and
            // getSubtractMoney. Any other code leaves both views unchanged.
            case 1:
                tvYhqType.setText("抵价券");
                tvYhqInfo.setText("满" + CalculateUtils.formatDouble(mCouponsBean.getMoney()) + "抵" + CalculateUtils.formatDouble(mCouponsBean.getSubtractMoney()));
                break;
            case 2:
                tvYhqType.setText("满减券");
                tvYhqInfo.setText("每满" + CalculateUtils.formatDouble(mCouponsBean.getMoney()) + "减" + CalculateUtils.formatDouble(mCouponsBean.getSubtractMoney()));
                break;
            case 3:
                tvYhqType.setText("折扣券");
                // The discount value is multiplied by ten: a stored 0.85 becomes 8.5 before
                // formatDouble and the 折 suffix.
                tvYhqInfo.setText("满" + CalculateUtils.formatDouble(mCouponsBean.getMoney()) + "打" + CalculateUtils.formatDouble(mCouponsBean.getSubtractMoney() * 10.0)+"折");
                break;
        }
        //券状态
        switch (mCouponsBean.getStatus()) {
            // Status codes 1, 2 and 3 use the same labels as the status options on the list filter
            // screen. Other codes leave the text unchanged.
            case 1:
                tvYhqState.setText("未开启自动发放");
                break;
            case 2:
                tvYhqState.setText("已开启自动发放");
                break;
            case 3:
                tvYhqState.setText("已禁用");
                break;
        }
        // getEffectiveTime is a day count, shown relative to when the coupon is received; for
        // example, 7 gives 领取后7天内使用有效.
        tvYhqExpiryDate.setText("领取后" + mCouponsBean.getEffectiveTime() + "天内使用有效");
        //适用范围
        switch (mCouponsBean.getUsingRange()) {
            case 1:
                tvYhqUseRange.setText("商品");
                break;
            case 2:
                tvYhqUseRange.setText("场地");
                break;
            case 3:
                tvYhqUseRange.setText("出入场");
                break;
            case 4:
                tvYhqUseRange.setText("活动");
                break;
        }
        // The creation-time row shows the bean's update-time string as it is.
        tvYhqCreateTime.setText(mCouponsBean.getUpdateTime());

    }

    /**
     * One handler serves the back arrow, the delete text, the info text and the edit row. The
     * startActivityForResult helper used here takes the target class, a Bundle of extras and a
     * request code.
     */
    @OnClick({R.id.left_back, R.id.tv_del, R.id.img_info, R.id.ll_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_del:
                // Deletion waits for the dialog's callback, which calls delCoupons and ignores the
                // value passed to it.
                new NoticeDialog(this, "是否删除该优惠券", new InterfaceBack() {
                    @Override
                    public void onResponse(Object value) {
                        delCoupons();
                    }
                }).show();

                break;
            case R.id.img_info:
                Bundle bundle = new Bundle();
                // Only the coupon id goes to YhqDetailActivity, under request code 114.
                bundle.putString("id", mCouponsBean.getCouponsId());
                startActivityForResult(YhqDetailActivity.class, bundle, 114);
                break;
            case R.id.ll_edit:
                Bundle bundleEdit = new Bundle();
                // Type 1 and the whole bean go to AddOrEditYhqActivity, under request code 113.
                bundleEdit.putInt("type", 1);
                bundleEdit.putSerializable("bean", mCouponsBean);
                startActivityForResult(AddOrEditYhqActivity.class, bundleEdit, 113);
                break;
        }
    }

    /**
     * 删除列表中卡券
     */
    private void delCoupons() {
        // When no bean was loaded there is nothing to delete and no request is made.
        if (mCouponsBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // If put throws, the stack trace is printed and the request is still sent with the object
        // as built so far.
        try {
            jsonObject.put("couponsId", mCouponsBean.getCouponsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The id travels as a JSON body such as {"couponsId":"..."} with content type
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().delCoupons(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("删除成功");
                        // Result code 555 tells the opening screen that the coupon has been
                        // deleted; onActivityResult forwards the same code.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure only the base ResponseObserver handling runs, and the screen
                        // stays open.
                        super.onFail(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a 555 from either the edit screen (113) or the info
        // screen (114) closes this screen with 555 too. Any other result keeps it open.
        if (resultCode == 555) {
            setResult(555);
            finish();
        }
    }
}
