/*
 * Shows one member's profile and balances, fetched by the member id passed in the launching
 * intent. init reads the id, sizes the status-bar spacer and starts loadData; the response fills
 * mBean, which update renders. The three actions open MemberInfoActivity with the id,
 * MemberRechargeActivity with mBean, and SelCCGoodActivity with mBean when the role check passes.
 * Any child screen that returns result code 333 or 222 triggers a reload and sets backRefresh, and the
 * back button then returns 333 itself so the screen that opened this one can reload too.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.model.UserRoleType;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RoleUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MemberSelRechargeActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rrl_top)
    RelativeLayout rrlTop;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_vip_lv)
    TextView tvVipLv;
    @BindView(R.id.tv_vip_phone)
    TextView tvVipPhone;
    @BindView(R.id.tv_open_card_time)
    TextView tvOpenCardTime;
    @BindView(R.id.iv_c)
    ImageView ivC;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.ll_cen)
    LinearLayout llCen;
    @BindView(R.id.tv_kyye)
    TextView tvKyye;
    @BindView(R.id.tv_kyjf)
    TextView tvKyjf;
    @BindView(R.id.tv_sycs)
    TextView tvSycs;
    @BindView(R.id.iv_cz)
    ImageView ivCz;
    @BindView(R.id.rl_hycz)
    RelativeLayout rlHycz;
    @BindView(R.id.tv_consume_num)
    TextView tvConsumeNum;
    @BindView(R.id.rl_hycc)
    RelativeLayout rlHycc;


    /**
     * Stays empty when no intent is present, and is the only key sent in the member request.
     */
    private String memberId = "";
    /**
     * Set once any child returns 333 or 222; makes the back button pass 333 on to the caller.
     */
    private boolean backRefresh = false;
    /**
     * Null until the first successful load; replaced on each reload and handed to child screens as
     * a Serializable extra.
     */
    private MemberInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_sel_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("id");
            // A missing or empty id calls finish() and ends init here.
            if (TextUtils.isEmpty(memberId)) {
                finish();
                return;
            }
        }

        tvTitle.setText("充值方式");

        // Sizes the spacer view to the device's status bar height so the title row starts below
        // the status bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);

        ivRight.setImageResource(R.drawable.ic_right_detail);

        loadData();
    }

    @OnClick({R.id.left_back, R.id.ll_edit, R.id.rl_hycz, R.id.rl_hycc})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.left_back:
                // 333 is the same code onActivityResult reacts to, so a reload that happened here
                // is signalled one level up.
                if (backRefresh) {
                    setResult(333);
                }
                finish();
                break;
            case R.id.ll_edit:
                bundle = new Bundle();
                bundle.putString("id", memberId);
                startActivityForResult(MemberInfoActivity.class, bundle, 101);
                break;
            case R.id.rl_hycz:
                bundle = new Bundle();
                bundle.putSerializable("memberBean", mBean);
                startActivityForResult(MemberRechargeActivity.class, bundle, 102);
                break;
            case R.id.rl_hycc:
                // Without the permission the click does nothing; no message is shown here.
                if (RoleUtils.havePermission(UserRoleType.T880402.getV())) {
                    bundle = new Bundle();
                    bundle.putSerializable("member", mBean);
                    startActivityForResult(SelCCGoodActivity.class, bundle, 103);
                }
                break;
            default:
                break;
        }
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", memberId);
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a response
        // arriving after it is destroyed does not reach update.
        RetrofitService
                .getApiService()
                .getMemberInfo(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The anonymous TypeToken subclass keeps MemberInfoBean as the runtime
                        // type used to decode the response data.
                        Type t = new TypeToken<MemberInfoBean>() {
                        }.getType();
                        mBean = (MemberInfoBean) basicResponse.getData(t);
                        update();
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed load leaves mBean and the displayed values as they were.
                        super.onFail(message);
                    }
                });
    }

    private void update() {
        // Guards a response whose data decoded to null; the views keep whatever they showed
        // before.
        if (mBean == null) {
            return;
        }
        // The image is center-cropped before its corners are rounded with radius 4, so the
        // rounding applies to the cropped image. The placeholder shows while the avatar loads.
        Glide.with(this)
                .load(mBean.getAvatar())
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgHead);
        username.setText(StringUtils.null2Length0(mBean.getMemName()));
        // Sex 0 selects the first title; any other value selects the second.
        tvSex.setText(mBean.getSex() == 0 ? "先生" : "女士");
        tvVipLv.setText(StringUtils.null2Length0(mBean.getLevelName()));
        tvVipPhone.setText(StringUtils.null2Length0(mBean.getMobile()));
        tvOpenCardTime.setText("开卡时间:" + StringUtils.null2Length0(mBean.getCreateTime()));
        // Only state 1 shows the locked label; every other value reads as normal.
        if (mBean.getState() == 1) {
            tvZt.setText("状态:锁定");
        } else {
            tvZt.setText("状态:正常");
        }
        tvVipCard.setText("No." + StringUtils.null2Length0(mBean.getMemCardNo()));

        // Locale.ENGLISH keeps a dot as the decimal separator on any device; for example, money
        // 12.5 is shown as 12.50.
        tvKyye.setText(StringUtils.null2Length0("" + String.format(Locale.ENGLISH, "%.2f", mBean.getMoney())));
        tvKyjf.setText(StringUtils.null2Length0("" + mBean.getPoint()));

        // A null total count shows 0; otherwise the number is shown as is, for example 5 as 5.
        tvSycs.setText(mBean.getTotalCount() == null ? "0" : mBean.getTotalCount() + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a 333 result, or the 222 a recharge or count top-up
        // answers on payment, from any of the three child screens reloads the member.
        if (resultCode == 333 || resultCode == 222) {
            loadData();
            backRefresh = true;
        }
    }
}
