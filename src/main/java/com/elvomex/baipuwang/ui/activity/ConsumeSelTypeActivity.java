/*
 * Runs the checkout-type screen. The "id" extra decides the mode: a non-empty id fetches the
 * member's record and fills the card, balance, points and count views, while an empty or missing
 * id shows a walk-in layout with the count-based option hidden. Each tap opens the member detail
 * screen or one of three consumption screens, passing the current mBean; the last two are gated by
 * role permission. Child results feed back through onActivityResult: result 333 reloads the member
 * and marks that the caller should refresh, and 555 is passed upward while this screen closes.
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

/**
 * Describe: 选择消费类型 页面
 */
public class ConsumeSelTypeActivity extends BaseActivity {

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
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_vip_lv)
    TextView tvVipLv;
    @BindView(R.id.tv_vip_phone)
    TextView tvVipPhone;
    @BindView(R.id.tv_consume_num)
    TextView tvConsumeNum;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.tv_open_card_time)
    TextView tvOpenCardTime;
    @BindView(R.id.rrl_top)
    RelativeLayout rrlTop;
    @BindView(R.id.tv_kyye)
    TextView tvKyye;
    @BindView(R.id.tv_kyjf)
    TextView tvKyjf;
    @BindView(R.id.tv_sycs)
    TextView tvSycs;
    @BindView(R.id.ll_able_info)
    LinearLayout llAbleInfo;
    @BindView(R.id.iv_spxf)
    ImageView ivSpxf;
    @BindView(R.id.spxf_right)
    ImageView spxfRight;
    @BindView(R.id.rl_spxf)
    RelativeLayout rlSpxf;
    @BindView(R.id.iv_ksxf)
    ImageView ivKsxf;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.rl_ksxf)
    RelativeLayout rlKsxf;
    @BindView(R.id.iv_jcxf)
    ImageView ivJcxf;
    @BindView(R.id.jc_right)
    ImageView jcRight;
    @BindView(R.id.rl_jcxf)
    RelativeLayout rlJcxf;
    @BindView(R.id.jc_line)
    View jcLine;

    /**
     * Member record from the last successful fetch. It stays null on the walk-in path and until
     * the fetch succeeds, and the consumption screens receive whatever it holds at tap time.
     */
    private MemberInfoBean mBean;
    /**
     * Replaced from the intent in init, so it can become null when the extra is absent.
     */
    private String memberId = "";

    /**
     * Set only when a child screen returns 333, and read only when the in-layout back button is
     * tapped.
     */
    private boolean backRefresh = false;// 回调刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_sel_consume;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("结账方式");

        // Sizes the spacer view to the system status bar height so the header starts below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            // getStringExtra returns null for a missing extra, and TextUtils.isEmpty treats null
            // and "" alike, so both take the walk-in branch.
            memberId = getIntent().getStringExtra("id");
            //memberId为空时 普通收款 否则 会员收款
            if (!TextUtils.isEmpty(memberId)) {
                ivRight.setImageResource(R.drawable.ic_right_detail);
                llEdit.setVisibility(View.VISIBLE);
                loadData();
            } else {
                llEdit.setVisibility(View.GONE);
                // The walk-in branch never calls loadData, so mBean stays null for the whole
                // session.
                updateSkInfo();
            }

        }

    }

    @OnClick({R.id.left_back, R.id.ll_edit,R.id.rl_spxf,R.id.rl_ksxf,R.id.rl_jcxf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                // Passes 333 up only if some child returned 333 earlier; otherwise the caller
                // receives the default result.
                if (backRefresh) {
                    setResult(333);
                }
                finish();
                break;
            case R.id.ll_edit:
                Bundle bundle = new Bundle();
                bundle.putString("id", memberId);
                // Request codes 101 to 104 are never checked in onActivityResult, which reacts
                // only to result codes, so every child screen is handled the same way.
                startActivityForResult(MemberInfoActivity.class, bundle,101);
                break;
                //商品消费
            case R.id.rl_spxf:
                bundle = new Bundle();
                bundle.putSerializable("member",mBean);
                startActivityForResult(SelGoodActivity.class, bundle,102);
                break;
            //快速消费
            case R.id.rl_ksxf:
                // Without the permission the tap does nothing, and this method gives no feedback.
                if(RoleUtils.havePermission(UserRoleType.T880602.getV())){
                    bundle = new Bundle();
                    bundle.putSerializable("member",mBean);
                    startActivityForResult(FastConsumeActivity.class, bundle,103);
                }
                break;
            //计次消费
            case R.id.rl_jcxf:
                if(RoleUtils.havePermission(UserRoleType.T880603.getV())){
                    bundle = new Bundle();
                    bundle.putSerializable("member",mBean);
                    startActivityForResult(SelJcxfActivity.class, bundle,104);
                }
                break;
        }
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", memberId);
        RetrofitService.getApiService().getMemberInfo(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass captures the generic type so that
                        // response.getData can deserialize into MemberInfoBean.
                        Type type = new TypeToken<MemberInfoBean>() {
                        }.getType();
                        mBean = (MemberInfoBean) response.getData(type);

                        // update returns early if the deserialized bean is null, so the views keep
                        // their previous content.
                        update();
                    }

                    @Override
                    public void onFail(String message) {
                        // Only the parent handling runs; mBean and the views are left as they
                        // were.
                        super.onFail(message);

                    }
                });
    }

    /**
     * 显示会员信息
     */
    private void update() {
        if(mBean == null){//防止mBean为null
            return;
        }
        // Replaces whatever background the walk-in layout may have set, so a reload after a result
        // redraws the member styling.
        rrlTop.setBackground(getResources().getDrawable(R.mipmap.member_bg));
        llAbleInfo.setVisibility(View.VISIBLE);

        //加载头像
        Glide.with(this)
                .load(mBean.getAvatar())
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgHead);
        username.setText(StringUtils.null2Length0(mBean.getMemName()));
        // Only 0 maps to the first label; any other value, such as 1 or 2, shows the second.
        tvSex.setText(mBean.getSex() == 0 ? "先生" : "女士");
        tvVipLv.setText(StringUtils.null2Length0(mBean.getLevelName()));
        tvVipPhone.setText(StringUtils.null2Length0(mBean.getMobile()));
        tvOpenCardTime.setText("开卡时间:" + StringUtils.null2Length0(mBean.getCreateTime()));
        // A state of 1 shows the locked label, and every other value shows the normal one.
        if (mBean.getState() == 1) {
            tvZt.setText("状态:锁定");
        } else {
            tvZt.setText("状态:正常");
        }
        tvVipCard.setText(StringUtils.null2Length0("No." + mBean.getMemCardNo()));
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and %.2f
        // rounds to two places, so 12.5 shows as "12.50".
        tvKyye.setText(StringUtils.null2Length0("" + String.format(Locale.ENGLISH, "%.2f", mBean.getMoney())));
        tvKyjf.setText(StringUtils.null2Length0("" + mBean.getPoint()));
        // A null total shows "0" instead of the text "null"; 3 shows "3".
        tvSycs.setText(mBean.getTotalCount() == null ? "0" : "" + mBean.getTotalCount());

    }


    /**
     * 显示散客信息
     */
    private void updateSkInfo() {

        llAbleInfo.setVisibility(View.GONE);
        // Hiding the count-based row also removes its click target, so R.id.rl_jcxf cannot be
        // tapped on the walk-in path.
        rlJcxf.setVisibility(View.GONE);
        jcLine.setVisibility(View.GONE);


        rrlTop.setBackground(getResources().getDrawable(R.mipmap.no_member_bg));
        //加载头像
        Glide.with(this)
                .load("")
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgHead);
        username.setText("散客");
        tvVipLv.setText("无折扣");
        tvVipPhone.setText("000000000000000");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //刷新界面
        if (resultCode == 333) {
            // Refetches the member so balances changed by the child screen are shown again. The
            // flag then forwards 333 when the user leaves through the back button.
            loadData();
            backRefresh = true;
        }

        //退出界面
        if(resultCode == 555){
            // Forwards 555 to this screen's own caller and closes, so a chain of screens opened
            // for results unwinds one level at a time.
            setResult(555);
            finish();
        }
    }
}
