/*
 * Home tab of the app: fills the shop header and four of today's figures (each a count and an
 * amount), and routes taps on the large buttons, the tiles and a six-entry menu grid to other
 * screens. initView sizes the status-bar spacer, builds the grid and registers with EventBus;
 * onDestroyView unregisters, so each view is registered once. Each time the tab is shown,
 * onVisibleToUser refreshes the header from ImpParamLoading.shopBean and requests today's figures,
 * and the sticky subscription also refreshes the header when the parameters arrive later. The
 * member-checkout menu entry opens a picker for a result, and onActivityResult passes the chosen
 * member on to ConsumeSelTypeActivity.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.TodayBusinessBean;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.model.MessageWrap;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.activity.BusinessActivity;
import com.elvomex.baipuwang.ui.activity.ConsumeMmeberActivity;
import com.elvomex.baipuwang.ui.activity.ConsumeSelTypeActivity;
import com.elvomex.baipuwang.ui.activity.GoodManagerActivity;
import com.elvomex.baipuwang.ui.activity.GuadanActivity;
import com.elvomex.baipuwang.ui.activity.HardwareManagerActivity;
import com.elvomex.baipuwang.ui.activity.MemberCardVerificationActivity;
import com.elvomex.baipuwang.ui.activity.MemberManagerActivity;
import com.elvomex.baipuwang.ui.activity.ReserveActivity;
import com.elvomex.baipuwang.ui.activity.StaffYjTjActivity;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.CalculateUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab: the shop header, today's figures (bookings, goods sales, ticket sales, new members),
 * the 会员充值 and 消费 buttons, six shortcut tiles and a menu grid. The header follows the shop
 * data that ImpParamLoading.preLoad announces with the sticky MessageWrap("1").
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.view_m)
    View viewM;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_vip_recharge)
    RelativeLayout rlVipRecharge;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_consume)
    RelativeLayout rlConsume;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_account)
    TextView shopAccount;
    @BindView(R.id.middle_view)
    RelativeLayout middleView;
    @BindView(R.id.ll_dc)
    LinearLayout ll_dc;
    @BindView(R.id.ll_mem)
    LinearLayout ll_mem;
    @BindView(R.id.ll_rc)
    LinearLayout ll_rc;
    @BindView(R.id.ll_mp)
    LinearLayout ll_mp;
    @BindView(R.id.ll_yj)
    LinearLayout ll_yj;
    @BindView(R.id.ll_sy)
    LinearLayout ll_sy;
    @BindView(R.id.jryd_dc)
    TextView jryd_dc;
    @BindView(R.id.jryd_je)
    TextView jryd_je;
    @BindView(R.id.spxs_dd)
    TextView spxs_dd;
    @BindView(R.id.spxs_je)
    TextView spxs_je;
    @BindView(R.id.mpxs_dd)
    TextView mpxs_dd;
    @BindView(R.id.mpxs_je)
    TextView mpxs_je;
    @BindView(R.id.jrhy_xz)
    TextView jrhy_xz;
    @BindView(R.id.jrhy_je)
    TextView jrhy_je;

    /**
     * Request code of the member picker that leads to ConsumeSelTypeActivity for a member.
     */
    private static final int REQUEST_SEL_MEMBER = 201;

    /**
     * Menu grid entries; MENU_TITLES[i] opens the screen of case i in onMenuClicked.
     */
    private static final String[] MENU_TITLES = {"会员收银", "商品管理", "挂账列表", "次卡核销", "硬件管理", "营业设置"};

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // The spacer at the top takes the status bar's height, so the header content starts below
        // the status bar.
        ViewGroup.LayoutParams params = viewM.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(activity);
        viewM.setLayoutParams(params);
        // Four columns, so the six menu entries form a row of four and then a row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(new MenuAdapter());
        // Registered last, after ButterKnife has bound the views, because a sticky MessageWrap
        // posted earlier is delivered at registration and updateShop then writes to shopName and
        // shopAccount.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Runs on every showing, not only the first, so the header and today's figures are current
        // again after the user returns from another screen.
        updateShop();
        loadToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onParamLoaded(MessageWrap message) {
        // Sticky delivery means a message posted before this fragment registered still arrives;
        // only the value "1" refreshes the header, and other MessageWrap values are ignored here.
        if ("1".equals(message.message)) {
            updateShop();
        }
    }

    private void updateShop() {
        // Until the parameters are loaded, shopBean is null and the header keeps whatever text the
        // layout gives it.
        if (ImpParamLoading.shopBean != null) {
            shopName.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getShopName()));
            shopAccount.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getMainPhone()));
        }
    }

    /**
     * 今日经营: today's bookings, goods sales, ticket sales and new members, each a count and an
     * amount.
     */
    private void loadToday() {
        // bindToLifecycle disposes the request at the lifecycle event opposite to the one where it
        // was subscribed (onPause for a call made from onResume), so a late reply does not reach
        // views that have been unbound.
        RetrofitService.getApiService().getTodayBusiness()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass keeps the generic type at runtime, so
                        // getData can convert the payload to TodayBusinessBean.
                        Type type = new TypeToken<TodayBusinessBean>() {
                        }.getType();
                        TodayBusinessBean bean = response.getData(type);
                        // A reply without data leaves the figures from the previous load on
                        // screen.
                        if (bean == null) {
                            return;
                        }
                        // Each section is checked on its own, so a missing one keeps its old count
                        // and amount while the others update.
                        if (bean.getTodayBooking() != null) {
                            // The + "" turns the count into a String, so setText shows it as text
                            // and does not treat it as a string resource id.
                            jryd_dc.setText(bean.getTodayBooking().getNum() + "");
                            // Amounts keep at most two decimals and drop trailing zeros, e.g.
                            // 1280.50 shows as "1280.5" and 300.0 as "300".
                            jryd_je.setText(CalculateUtils.formatDouble(bean.getTodayBooking().getMoney()));
                        }
                        if (bean.getGoodsSale() != null) {
                            spxs_dd.setText(bean.getGoodsSale().getNum() + "");
                            spxs_je.setText(CalculateUtils.formatDouble(bean.getGoodsSale().getMoney()));
                        }
                        if (bean.getTodayTicket() != null) {
                            mpxs_dd.setText(bean.getTodayTicket().getNum() + "");
                            mpxs_je.setText(CalculateUtils.formatDouble(bean.getTodayTicket().getMoney()));
                        }
                        if (bean.getTodayMem() != null) {
                            jrhy_xz.setText(bean.getTodayMem().getNum() + "");
                            jrhy_je.setText(CalculateUtils.formatDouble(bean.getTodayMem().getMoney()));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the base handling runs; the figures keep their previous values.
                        super.onFail(msg);
                    }
                });
    }

    /**
     * One handler serves the two large buttons and the six tiles; the view id picks the
     * destination.
     */
    @OnClick({R.id.rl_vip_recharge, R.id.rl_consume, R.id.ll_dc, R.id.ll_mem, R.id.ll_rc, R.id.ll_mp, R.id.ll_yj, R.id.ll_sy})
    public void onViewClicked(View view) {
        // Only the branches that need extras use this Intent; the others go through
        // jumpToActivity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_vip_recharge://会员充值: the member list in recharge mode
                intent.setClass(context, MemberManagerActivity.class);
                // The member list opens with "type" 1 here, with 0 for the member tile below and
                // with 3 for the picker in onMenuClicked, so one screen serves three purposes.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_consume://消费: member or walk-in, then goods
                jumpToActivity(ConsumeMmeberActivity.class);
                break;
            case R.id.ll_dc://订场
                jumpToActivity(ReserveActivity.class);
                break;
            case R.id.ll_mem://会员
                intent.setClass(context, MemberManagerActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.ll_rc://入场: member card write-off
                intent.setClass(context, MemberCardVerificationActivity.class);
                // The same verification screen opens with "hykhx" here and with "ckhx" from the
                // menu grid.
                intent.putExtra("type", "hykhx");
                startActivity(intent);
                break;
            case R.id.ll_mp://门票
                intent.setClass(context, ConsumeMmeberActivity.class);
                // ConsumeMmeberActivity is also the plain 消费 target; the "mp" extra is the only
                // difference for the ticket tile.
                intent.putExtra("mp", "mp");
                startActivity(intent);
                break;
            case R.id.ll_yj://业绩
                jumpToActivity(StaffYjTjActivity.class);
                break;
            case R.id.ll_sy://收银: walk-in checkout (goods or quick consumption)
                jumpToActivity(ConsumeSelTypeActivity.class);
                break;
        }
    }

    /**
     * position is the adapter position, which equals the MENU_TITLES index; a position without a
     * case does nothing.
     */
    private void onMenuClicked(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0://会员收银: pick a member, then ConsumeSelTypeActivity for that member
                intent.setClass(context, MemberManagerActivity.class);
                intent.putExtra("type", 3);
                // Started from the fragment, so the picker's result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_SEL_MEMBER);
                break;
            case 1:
                jumpToActivity(GoodManagerActivity.class);
                break;
            case 2:
                jumpToActivity(GuadanActivity.class);
                break;
            case 3:
                intent.setClass(context, MemberCardVerificationActivity.class);
                intent.putExtra("type", "ckhx");
                startActivity(intent);
                break;
            case 4:
                jumpToActivity(HardwareManagerActivity.class);
                break;
            case 5:
                jumpToActivity(BusinessActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers 333 with the chosen member under "member".
        if (requestCode == REQUEST_SEL_MEMBER && resultCode == 333 && data != null) {
            MemberBean member = (MemberBean) data.getSerializableExtra("member");
            // If the extra is absent, nothing is opened.
            if (member != null) {
                Intent intent = new Intent(context, ConsumeSelTypeActivity.class);
                // Only the member's id is passed on; without an id, the same screen is the walk-in
                // checkout that the 收银 tile opens.
                intent.putExtra("id", member.getMemId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, which resets the lazy-load flag and unbinds the views; this
        // pairs with the register call in initView, because EventBus rejects a second registration
        // of the same subscriber when the next view is created.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The menu grid: one text cell per MENU_TITLES entry.
     */
    class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cells are built in code rather than inflated: each spans its column's width and
            // centres its text.
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            // setPadding takes pixels, so the 40 above and below gives a cell height that depends
            // on screen density.
            textView.setPadding(0, 40, 0, 40);
            textView.setTextSize(14);
            textView.setTextColor(0xFF333333);
            // An empty anonymous ViewHolder is enough because the TextView itself is the whole
            // cell.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText(MENU_TITLES[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; the entries are a fixed array, so it
                    // stays valid.
                    onMenuClicked(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Six entries, matching cases 0 to 5 in onMenuClicked.
            return MENU_TITLES.length;
        }
    }
}
