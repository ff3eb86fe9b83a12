/*
 * Shows one member's details, fetched by the id passed in the starting intent, and hosts the
 * actions that change that member. init reads the id, sizes the status-bar spacer and sets up the
 * number format, then starts two independent requests: loadData fills mBean and calls update to
 * render it, and querySysConfig shows or hides the IC-card row. Clicks either switch among three
 * tabs or open a child screen for a result. When a child returns 222, or a status change succeeds,
 * the member is reloaded and backRefresh is set, so leaving this screen reports 333 to the caller.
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
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.model.UserRoleType;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RoleUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 会员信息页面
 */
public class MemberInfoActivity extends BaseActivity {
    /**
     * Spacer at the top of the layout; init sets its height to the system status bar height so
     * content starts below it.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_vip_lv)
    TextView tvVipLv;
    @BindView(R.id.tv_vip_phone)
    TextView tvVipPhone;
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.tv_open_card_time)
    TextView tvOpenCardTime;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_kyye)
    TextView tvKyye;
    @BindView(R.id.tv_kyjf)
    TextView tvKyjf;
    @BindView(R.id.tv_sycs)
    TextView tvSycs;
    @BindView(R.id.tv_jf_total)
    TextView tvJfTotal;
    @BindView(R.id.tv_consume_num)
    TextView tvConsumeNum;
    @BindView(R.id.tv_xf_total)
    TextView tvXfTotal;
    @BindView(R.id.tv_cz_total)
    TextView tvCzTotal;
    @BindView(R.id.tv_last_consume)
    TextView tvLastConsume;
    @BindView(R.id.tv_due_time)
    TextView tvDueTime;//有效期
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_iccard)
    TextView tvIccard;
    @BindView(R.id.iv_cz)
    ImageView iv_cz;
    @BindView(R.id.line_iccard)
    View lineIccard;
    @BindView(R.id.ll_iccard)
    LinearLayout llIccard;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.ll_count_time)
    LinearLayout llCountTime;
    /**
     * Read from the "id" extra in init and sent as the "id" query parameter by loadData; card
     * change, password and extension screens receive it directly instead of the bean.
     */
    private String memberId = "";
    /**
     * Null until the first getMemberInfo call succeeds, then replaced by each later successful
     * load; passed as a serializable extra to the edit, recharge, integral and exchange screens.
     */
    private MemberInfoBean mBean;
    /**
     * String form of the "IsCardChip" config value; only "1" shows the IC-card row.
     */
    private String IsCardChip;
    private boolean backRefresh = false;// 修改完数据后通知上一页面刷新数据

    /**
     * Registers this screen with the ActivityUtil singleton's activity list before anything else
     * runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_info;
    }


    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_change_integral)
    RelativeLayout rlChangeIntegral;
    @BindView(R.id.rl_jfdh)
    RelativeLayout rlJfdh;
    @BindView(R.id.rl_hyhk)
    RelativeLayout rlHyhk;
    @BindView(R.id.rl_hyyq)
    RelativeLayout rlHyyq;
    @BindView(R.id.rl_gs)
    RelativeLayout rlGs;
    /**
     * Created in init with the default locale and at most two fraction digits, with no minimum, so
     * 1234.5 prints as "1,234.5" in an English locale rather than "1,234.50".
     */
    private NumberFormat nf;

    /**
     * memberId is read before loadData because the request sends it, and nf is built before the
     * request is started because update uses it when the response arrives.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            memberId = getIntent().getStringExtra("id");
            if (TextUtils.isEmpty(memberId)) finish();
        }
        tvTitle.setText("会员详情");
        add_pic.setVisibility(View.VISIBLE);
        add_pic.setBackgroundResource(R.drawable.ic_edit);
        // The spacer's existing layout params are modified and set back so the new height takes
        // effect.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);// 设置位数
        loadData();
        querySysConfig();
    }

    /**
     * Asks the server for the single config key "IsCardChip". A value of "1" shows the IC-card
     * divider and row, any other non-empty value hides both, and an empty value leaves the layout
     * default. A failure only shows the message as a toast. Exceptions raised while building or
     * subscribing the request are caught and printed.
     */
    private void querySysConfig() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("sysKey", "IsCardChip");
            RetrofitService.getApiService().querySysConfig(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            IsCardChip = response.getData().toString();
                            if (IsCardChip != null && !IsCardChip.equals("")) {
                                if (IsCardChip.equals("1")) {
                                    lineIccard.setVisibility(View.VISIBLE);
                                    llIccard.setVisibility(View.VISIBLE);
                                } else {
                                    lineIccard.setVisibility(View.GONE);
                                    llIccard.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets result 333 only when something on this member changed while the screen was open,
     * otherwise finishes with the default result; the back arrow in onViewClicked does the same.
     */
    @Override
    public void onBackPressed() {
        if (backRefresh) setResult(333);
        finish();
    }

    /**
     * One handler for every bound click. A fresh Bundle is built per click and only filled by the
     * cases that start a screen. Request codes: 101 edit, 102 recharge, count top-up and card
     * change, 103 integral change and extension, 104 password, 105 points exchange.
     * onActivityResult ignores the request code and reacts only to the result code.
     */
    @OnClick({R.id.left_back, R.id.add_pic, R.id.ll_hyxx, R.id.ll_zhxq, R.id.ll_hyqy, R.id.rl_password, R.id.rl_change_integral,
            R.id.rl_jfdh, R.id.rl_hyhk, R.id.rl_hyyq, R.id.rl_gs, R.id.rl_xgmm})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.left_back:
                if (backRefresh) setResult(333);
                finish();
                break;
            case R.id.add_pic:
                // mBean is not checked here, so an edit opened before the first load finishes
                // receives a null bean.
                bundle.putSerializable("bean", mBean);
                bundle.putInt("type", 1);
                bundle.putString("ttt", "edit");
                startActivityForResult(AddOrEditMemberActivity.class, bundle, 101);
                break;
            // Tab switching: the selected label turns green and the other two silver. Underlines
            // use INVISIBLE so the tab row keeps its size, while the content panels use GONE so
            // only the chosen panel takes space.
            case R.id.ll_hyxx:
                tv_1.setTextColor(getResources().getColor(R.color.green));
                tv_2.setTextColor(getResources().getColor(R.color.silver));
                tv_3.setTextColor(getResources().getColor(R.color.silver));
                v_hyxx.setVisibility(View.VISIBLE);
                v_zhxq.setVisibility(View.INVISIBLE);
                v_hyqy.setVisibility(View.INVISIBLE);
                ll_v_hyxx.setVisibility(View.VISIBLE);
                ll_v_zhxq.setVisibility(View.GONE);
                ll_v_hyqy.setVisibility(View.GONE);
                break;
            case R.id.ll_zhxq:
                tv_1.setTextColor(getResources().getColor(R.color.silver));
                tv_2.setTextColor(getResources().getColor(R.color.green));
                tv_3.setTextColor(getResources().getColor(R.color.silver));
                v_hyxx.setVisibility(View.INVISIBLE);
                v_zhxq.setVisibility(View.VISIBLE);
                v_hyqy.setVisibility(View.INVISIBLE);
                ll_v_hyxx.setVisibility(View.GONE);
                ll_v_zhxq.setVisibility(View.VISIBLE);
                ll_v_hyqy.setVisibility(View.GONE);
                break;
            case R.id.ll_hyqy:
                tv_1.setTextColor(getResources().getColor(R.color.silver));
                tv_2.setTextColor(getResources().getColor(R.color.silver));
                tv_3.setTextColor(getResources().getColor(R.color.green));
                v_hyxx.setVisibility(View.INVISIBLE);
                v_zhxq.setVisibility(View.INVISIBLE);
                v_hyqy.setVisibility(View.VISIBLE);
                ll_v_hyxx.setVisibility(View.GONE);
                ll_v_zhxq.setVisibility(View.GONE);
                ll_v_hyqy.setVisibility(View.VISIBLE);
                break;
            // Count cards (cardType 2) open the times top-up screen and all other types open the
            // money recharge screen; both use request code 102 and get the bean under
            // "memberBean".
            case R.id.rl_password:
                if (mBean == null) return;
                if (mBean.getRoomMemLevel().getCardType() == 2) {
                    bundle.putSerializable("memberBean", mBean);
                    startActivityForResult(MemberTimesActivity.class, bundle, 102);
                } else {
                    bundle.putSerializable("memberBean", mBean);
                    startActivityForResult(MemberRechargeActivity.class, bundle, 102);
                }
                break;
            // Without permission T880409 the click does nothing and shows no message.
            case R.id.rl_change_integral:
                if (RoleUtils.havePermission(UserRoleType.T880409.getV())) {
                    bundle.putSerializable("bean", mBean);
                    startActivityForResult(MemberIntegralChangeActivity.class, bundle, 103);
                }
                break;
            case R.id.rl_jfdh:
                if (RoleUtils.havePermission(UserRoleType.T880410.getV())) {
                    bundle.putSerializable("bean", mBean);
                    startActivityForResult(JfdhSelGoodActivity.class, bundle, 105);
                }
                break;
            // Card change receives only the id, not the bean.
            case R.id.rl_hyhk:
                bundle.putString("id", memberId);
                startActivityForResult(MemberCardChangeActivity.class, bundle, 102);
                break;
            case R.id.rl_xgmm:
                bundle.putString("id", memberId);
                startActivityForResult(MemberPasswordActivity.class, bundle, 104);
                break;
            // An empty pass date means a permanent member, so a toast is shown and no screen
            // opens. The date goes out under the key "tiem" as written.
            case R.id.rl_hyyq:
                if (mBean == null) return;
                if (TextUtils.isEmpty(mBean.getPassDate())) {
                    showToast("该会员为永久会员无需延期！");
                    return;
                }
                bundle.putString("id", memberId);
                bundle.putString("tiem", mBean.getPassDate());
                startActivityForResult(MemberDelayActivity.class, bundle, 103);
                break;
            // The prompt offers to disable when state is 0 and to enable for any other state.
            // changeStatus runs only from the dialog's confirm callback.
            case R.id.rl_gs:
                if (RoleUtils.havePermission(UserRoleType.T880408.getV())) {
                    String msg = (mBean.getState() == 0) ? "是否停用[" + mBean.getMemName() + "]会员？" : "是否启用[" + mBean.getMemName() + "]会员？";
                    new NoticeDialog(this, msg, new InterfaceBack() {
                        @Override
                        public void onResponse(Object result) {
                            changeStatus();
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Posts memId and the current state as read from mBean, not a flipped value, as a JSON body. A
     * JSONException is only printed, and the body is still sent with whatever fields were added.
     * On success it reloads the member and sets backRefresh so the caller is told to refresh.
     */
    private void changeStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memId", mBean.getMemId());
            jsonObject.put("state", mBean.getState());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().memberStatusChange(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("操作成功");
                        loadData();
                        backRefresh = true;
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Called from init, after a successful status change and after a child returns 222. The
     * response data is deserialized into MemberInfoBean through a TypeToken and then rendered. On
     * failure only the base observer's handling runs and mBean keeps its previous value.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", memberId);
        RetrofitService.getApiService().getMemberInfo(map)
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<MemberInfoBean>() {
                        }.getType();
                        mBean = (MemberInfoBean) response.getData(type);
                        update();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void update() {
        // Until the first load succeeds, the screen keeps its layout defaults. Click handlers
        // other than extension and recharge use mBean without this check.
        if (mBean == null) return;
        // The recharge row is shown for cardType 0 and 1. For cardType 2 it is hidden only when
        // startNum is "-1.0"; otherwise its visibility is left as it was.
        if (mBean.getRoomMemLevel().getCardType() == 0) {
            rlPassword.setVisibility(View.VISIBLE);
        }
        if (mBean.getRoomMemLevel().getCardType() == 1) {
            rlPassword.setVisibility(View.VISIBLE);
        }
        // Count cards swap the recharge icon and label to the times top-up version.
        if (mBean.getRoomMemLevel().getCardType() == 2) {
            iv_cz.setBackground(getDrawable(R.mipmap.summary_hycc));
            tv_cz.setText("会员充次");
            // startNum is a String compared literally, so "-1.0" marks unlimited but "-1" would
            // not.
            if (mBean.getRoomMemLevel().getStartNum() != null && mBean.getRoomMemLevel().getStartNum().equals("-1.0")) {
                rlPassword.setVisibility(View.GONE);
            }
        }
        // Shows a placeholder until the avatar loads, then center-crops it and rounds its corners
        // with radius 4.0f; both source and transformed images are kept in the disk cache.
        Glide.with(this)
                .load(mBean.getAvatar())
                .placeholder(R.mipmap.member_head_nohead)
                .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0f))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgHead);
        // Fills the account-details tab: mobile, birthday, card date, last purchase time and
        // remark.
        tv_sjhm.setText(StringUtils.null2Length0(mBean.getMobile()));
        tv_htsr.setText(StringUtils.null2Length0(mBean.getBirthday()));
        tv_bkrq.setText(StringUtils.null2Length0(mBean.getCreateTime()));
        tv_zhxfsj.setText(StringUtils.null2Length0(mBean.getLastBuyTime()));
        tv_bz.setText(StringUtils.null2Length0(mBean.getRemark()));
        tvIccard.setText(StringUtils.null2Length0(mBean.getIcCardNo())); // 设置ic卡的卡号
        // Card-type branch. 0 is stored value, 1 is discount, 2 is count and 3 is temporary; any
        // other value skips the block. Types 0 and 1 differ only in whether the discount row is
        // visible and in the card label.
        switch (mBean.getRoomMemLevel().getCardType()) {
            case 0:
                ll_kpqy.setVisibility(View.GONE);
                v_kpqy.setVisibility(View.GONE);
                tv_kpqy.setText("场地折扣：" + mBean.getRoomMemLevel().getRoomDiscount());
                tv_kpsx.setText("储值卡");
                llCountTime.setVisibility(View.VISIBLE);
                lineTime.setVisibility(View.VISIBLE);
                // Billed time comes from getBillHour and is turned into display text by
                // DateTimeUtil.formatMtoH.
                tvCountTime.setText(DateTimeUtil.formatMtoH(mBean.getBillHour()));
                // Each usage flag equal to 0 appends its own phrase. For example, goods 0, ticket
                // 0, desk 1 gives "商品不可用 门票不可用", and goods 1 with ticket and desk 0 gives a
                // leading space. All three equal to 1 replace the text with "全场通用". If no flag is
                // 0 but they are not all 1, the text stays empty.
                StringBuffer sb = new StringBuffer();
                if (mBean.getRoomMemLevel().getUseBuyGoods() == 0) {
                    sb.append("商品不可用");
                }
                if (mBean.getRoomMemLevel().getUseBuyTicket() == 0) {
                    sb.append(" 门票不可用");
                }
                if (mBean.getRoomMemLevel().getUseBuyDesk() == 0) {
                    sb.append(" 场地不可用");
                }
                if (mBean.getRoomMemLevel().getUseBuyDesk() == 1 && mBean.getRoomMemLevel().getUseBuyGoods() == 1 && mBean.getRoomMemLevel().getUseBuyTicket() == 1) {
                    sb = new StringBuffer("");
                    sb.append("全场通用");
                }
                tv_ljxf.setText("累计消费");
                tvXfTotal.setText("¥ " + nf.format(mBean.getTotalBuy()));
                tv_ljcz.setText("累计充值");
                tvCzTotal.setText("¥ " + nf.format(mBean.getTotalPay()));
                tv_yexzname.setText("余额限制");
                tv_yexz.setText(sb);
                break;
            case 1:
                ll_kpqy.setVisibility(View.VISIBLE);
                v_kpqy.setVisibility(View.VISIBLE);
                tv_kpqy.setText("场地折扣：" + mBean.getRoomMemLevel().getRoomDiscount());
                tv_kpsx.setText("折扣卡");
                llCountTime.setVisibility(View.VISIBLE);
                lineTime.setVisibility(View.VISIBLE);
                tvCountTime.setText(DateTimeUtil.formatMtoH(mBean.getBillHour()));
                // Same restriction text as the stored-value case, built in its own buffer.
                StringBuffer sb_ = new StringBuffer();
                if (mBean.getRoomMemLevel().getUseBuyGoods() == 0) {
                    sb_.append("商品不可用");
                }
                if (mBean.getRoomMemLevel().getUseBuyTicket() == 0) {
                    sb_.append(" 门票不可用");
                }
                if (mBean.getRoomMemLevel().getUseBuyDesk() == 0) {
                    sb_.append(" 场地不可用");
                }
                if (mBean.getRoomMemLevel().getUseBuyDesk() == 1 && mBean.getRoomMemLevel().getUseBuyGoods() == 1 && mBean.getRoomMemLevel().getUseBuyTicket() == 1) {
                    sb_ = new StringBuffer("");
                    sb_.append("全场通用");
                }
                tv_ljxf.setText("累计消费");
                tvXfTotal.setText("¥ " + nf.format(mBean.getTotalBuy()));
                tv_ljcz.setText("累计充值");
                tvCzTotal.setText("¥ " + nf.format(mBean.getTotalPay()));
                tv_yexzname.setText("余额限制");
                tv_yexz.setText(sb_);
                break;
            // Count cards report totals in times instead of money and hide the discount and
            // billed-time rows. A null startNum shows empty text, otherwise it is parsed as a
            // double; "-1.0" then overrides the text with "不限次" and hides the top-up row.
            case 2:
                ll_kpqy.setVisibility(View.GONE);
                v_kpqy.setVisibility(View.GONE);
                llCountTime.setVisibility(View.GONE);
                lineTime.setVisibility(View.GONE);
                tv_kpqy.setText("");
                tv_kpsx.setText("计次卡");
                tv_ljxf.setText("累计计次");
                tvXfTotal.setText(DoubleMathUtil.formatDouble(mBean.getMemConsumptionTimesNum()) + "次");
                tv_ljcz.setText("累计充次");
                tvCzTotal.setText(DoubleMathUtil.formatDouble(mBean.getTotalMemTimesNum()) + "次");
                tv_yexzname.setText("充次次数");
                tv_yexz.setText(mBean.getRoomMemLevel().getStartNum() == null ? "" : DoubleMathUtil.formatDouble(Double.parseDouble(mBean.getRoomMemLevel().getStartNum())) + "次");
                if (mBean.getRoomMemLevel().getStartNum() != null && mBean.getRoomMemLevel().getStartNum().equals("-1.0")) {
                    tv_yexz.setText("不限次");
                    rlPassword.setVisibility(View.GONE);
                }
                break;
            // Temporary cards only hide the discount row and set the label; the totals and
            // restriction rows keep whatever text they already had.
            case 3:
                ll_kpqy.setVisibility(View.GONE);
                v_kpqy.setVisibility(View.GONE);
                tv_kpsx.setText("临时卡");
                break;
            default:
                break;
        }
        // Working-day and holiday usage windows are shown as begin-end pairs; undefinedDays equal
        // to 1 marks the holiday column as usable, and any other value marks it as unusable.
        tv_sysd.setText("工作日：" + mBean.getRoomMemLevel().getUseBeginWork() + "-" + mBean.getRoomMemLevel().getUseEndWork());
        tv_sysd2.setText("节假日：" + mBean.getRoomMemLevel().getUseBeginTime() + "-" + mBean.getRoomMemLevel().getUseEndTime());
        if (mBean.getRoomMemLevel().getUndefinedDays() == 1) {
            tv_jjr.setText("可用");
        } else {
            tv_jjr.setText("不可用");
        }
        username.setText(StringUtils.null2Length0(mBean.getMemName()));
        tvSex.setText(StringUtils.null2Length0("No." + mBean.getMemCardNo()));
        tvVipLv.setText(StringUtils.null2Length0(mBean.getLevelName()));
        // The header shows the balance when money is non-zero, otherwise the remaining count. A
        // totalCount whose string form is "-1.0", meaning Double -1.0, is replaced with the
        // unlimited text.
        tvVipPhone.setText(StringUtils.null2Length0(mBean.getMoney() != 0 ? "余额  " + DoubleMathUtil.formatDouble(mBean.getMoney()) : "余次  " + DoubleMathUtil.formatDouble(mBean.getTotalCount())));
        if (mBean.getTotalCount() != null && mBean.getTotalCount().toString().equals("-1.0")) {
            tvVipPhone.setText("余次   不限次");
        }
        tvOpenCardTime.setText("开卡时间:" + StringUtils.null2Length0(mBean.getCreateTime()));
        // 会员状态：0 启用，1 锁定
        if (mBean.getState() == 1) {
            tvZt.setText("状态:锁定");
        } else {
            tvZt.setText("状态:正常");
        }
        tvVipCard.setText(StringUtils.null2Length0("No." + mBean.getMemCardNo()));
        // Same choice as the header, but with two fixed decimals in the English locale, so a money
        // value of 12.5 prints as "余额  12.50".
        tvKyye.setText(StringUtils.null2Length0(mBean.getMoney() != 0 ? "余额  " + String.format(Locale.ENGLISH, "%.2f", mBean.getMoney()) : "余次  " + String.format(Locale.ENGLISH, "%.2f", mBean.getTotalCount())));
        if (mBean.getTotalCount() != null && mBean.getTotalCount().toString().equals("-1.0")) {
            tvKyye.setText("余次   不限次");
        }
        tvKyjf.setText(StringUtils.null2Length0(mBean.getPoint() + ""));
        // Null shows "0"; otherwise the Double's own string form is used, so 3.0 prints as "3.0".
        tvSycs.setText(mBean.getTotalCount() == null ? "0" : (mBean.getTotalCount() + ""));
        // Total points go through nf, so at most two decimals and locale grouping apply.
        tvJfTotal.setText(nf.format(mBean.getTotalPoint()));
        tvLastConsume.setText(StringUtils.null2Length0(mBean.getLastBuyTime()));
        tvBirthday.setText(StringUtils.null2Length0(mBean.getBirthday()));
        // An empty pass date reads as permanent, both in this field and in the rights tab below.
        tvDueTime.setText(TextUtils.isEmpty(mBean.getPassDate()) ? "永久有效" : mBean.getPassDate());
        tv_gqsj.setText(TextUtils.isEmpty(mBean.getPassDate()) ? "永久有效" : mBean.getPassDate());
        // Only whether a face image value is present is shown, not the image itself.
        if (TextUtils.isEmpty(mBean.getFaceImage())) {
            tv_face.setText("未录入");
        } else {
            tv_face.setText("已录入");
        }
        tvAddress.setText(StringUtils.null2Length0(mBean.getAddress()));
        tvRemark.setText(StringUtils.null2Length0(mBean.getRemark()));
    }

    /**
     * Any child that returns 222 triggers a reload and marks this screen as changed. A child that
     * returns 555 closes this screen as well, passing 222 back to the previous one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 222) {
            loadData();
            backRefresh = true;
        }
        if (resultCode == 555) {
            setResult(222);
            finish();
        }
    }

    /**
     * Second group of bound views, covering the tab panels, card-rights labels and totals captions
     * filled by update and the tab handler.
     */
    @BindView(R.id.tv_kpqy)
    TextView tv_kpqy;
    @BindView(R.id.tv_kpsx)
    TextView tv_kpsx;
    @BindView(R.id.tv_sysd)
    TextView tv_sysd;
    @BindView(R.id.tv_sysd2)
    TextView tv_sysd2;
    @BindView(R.id.tv_jjr)
    TextView tv_jjr;
    @BindView(R.id.ll_cen)
    LinearLayout llCen;
    @BindView(R.id.tv_ljxf)
    TextView tv_ljxf;
    @BindView(R.id.tv_ljcz)
    TextView tv_ljcz;
    @BindView(R.id.tv_yexzname)
    TextView tv_yexzname;
    @BindView(R.id.tv_sjhm)
    TextView tv_sjhm;
    @BindView(R.id.tv_htsr)
    TextView tv_htsr;
    @BindView(R.id.tv_bkrq)
    TextView tv_bkrq;
    @BindView(R.id.tv_zhxfsj)
    TextView tv_zhxfsj;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.ll_v_hyxx)
    LinearLayout ll_v_hyxx;
    @BindView(R.id.ll_v_zhxq)
    LinearLayout ll_v_zhxq;
    @BindView(R.id.ll_v_hyqy)
    LinearLayout ll_v_hyqy;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    @BindView(R.id.tv_yexz)
    TextView tv_yexz;
    @BindView(R.id.rrl_top)
    RelativeLayout rrlTop;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_cent)
    LinearLayout ll_cent;
    @BindView(R.id.tv_gqsj)
    TextView tv_gqsj;
    @BindView(R.id.tv_face)
    TextView tv_face;
    /**
     * Underline indicators for the three tabs; only their visibility is changed.
     */
    @BindView(R.id.v_hyxx)
    TextView v_hyxx;
    @BindView(R.id.v_zhxq)
    TextView v_zhxq;
    @BindView(R.id.v_hyqy)
    TextView v_hyqy;
    @BindView(R.id.ll_kpqy)
    LinearLayout ll_kpqy;
    @BindView(R.id.v_kpqy)
    View v_kpqy;
    @BindView(R.id.line_time)
    View lineTime;
}
