/*
 * Collects filter criteria for a financial flow list and hands them back to the screen that opened
 * it. init reads the current filters from the launching intent's extras and shows them on the
 * labels. It then starts two server requests, for member levels and payment types, and builds
 * three three-column grids over lvBean, data and data2. Option pickers and grid taps update the id
 * and name field pairs, and clear resets them. Save packs the same extra keys into a result intent
 * with code 555 and finishes, so the caller can pass the values back on the next launch.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.LevelAdapter;
import com.elvomex.baipuwang.adapter.LevelrlAdapter;
import com.elvomex.baipuwang.adapter.LevelztAdapter;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements three item-check callbacks from the level adapters: levelItemChecked for
 * MemebrLvListBean, levelItemChecked for PublicKeyValueBean, and levelItemCheckedd. Each one
 * unchecks its whole backing list before checking the tapped item, so at most one item per grid is
 * checked after a callback.
 */
public class FinancialFlowScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.sel_xfxm)
    TextView sel_xfxm;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    /**
     * Backing list of the level grid, also read by onSelectLv. loadVipLvList fills it in place, so
     * the adapter keeps seeing the same list object.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    /**
     * Replaced wholesale by getPayTypeList. Until that response arrives it is the empty list, so
     * the payment picker opens with no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();

    /**
     * Filter values kept as id and display-name pairs. Each pair is written by its picker, read
     * from the intent in init and sent out by save. memName is only a starting value, because save
     * reads the edit box directly.
     */
    private String memName="";
    private String memberLvId = "";
    private String memebrLvName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String xfxmName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_flow_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
             // getStringExtra returns null for a missing key, so these fields can become null. The
             // TextUtils.isEmpty checks below treat null and empty alike, and save passes the
             // values on unchanged.
             memName = getIntent().getStringExtra("memName");
             memberLvId = getIntent().getStringExtra("lvid");
             memebrLvName = getIntent().getStringExtra("lvname");

             zffsId = getIntent().getStringExtra("zffsId");
             zffsName = getIntent().getStringExtra("zffsName");

             ddlyId = getIntent().getStringExtra("ddlyId");
             ddlyName = getIntent().getStringExtra("ddlyName");

             ddztId = getIntent().getStringExtra("ddztId");
             ddztName = getIntent().getStringExtra("ddztName");

             xfxmName = getIntent().getStringExtra("xfxmName");

            if (TextUtils.isEmpty(memName)) {
                etVip.setText("");
            } else {
                etVip.setText(memName);
            }

            // Only the level label falls back to 全部 (All) when empty, matching the entry
            // loadVipLvList puts first; the other labels stay blank.
            if (TextUtils.isEmpty(memebrLvName)) {
                sel_lv.setText("全部");
            } else {
                sel_lv.setText(memebrLvName);
            }
            if (TextUtils.isEmpty(zffsName)) {
                tv_zffs.setText("");
            } else {
                tv_zffs.setText(zffsName);
            }
            if (TextUtils.isEmpty(ddlyName)) {
                tv_ddly.setText("");
            } else {
                tv_ddly.setText(ddlyName);
            }
            if (TextUtils.isEmpty(ddztName)) {
                tv_ddzt.setText("");
            } else {
                tv_ddzt.setText(ddztName);
            }
            if (TextUtils.isEmpty(xfxmName)) {
                sel_xfxm.setText("");
            } else {
                sel_xfxm.setText(xfxmName);
            }

        }

        // Both requests are asynchronous. The grids below are built on the still-empty lvBean and
        // get their level rows only when the level response arrives.
        loadVipLvList();
        getPayTypeList();
        tvTitle.setText("筛选条件");
        // data and data2 are created by field initializers, so they exist before init runs even
        // though they are declared further down. Each list gets an empty key as its all entry at
        // index 0, which celarValue rechecks.
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));
        mLevelAdapter = new LevelAdapter(this, lvBean, this);
        levelztAdapter = new LevelztAdapter(this, data, this);
        levelrlAdapter = new LevelrlAdapter(this, data2, this);


        // Each RecyclerView needs its own layout manager instance, and all three lay their items
        // out in three columns.
        GridLayoutManager GridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager GridLayoutManager2 = new GridLayoutManager(this, 3);
        GridLayoutManager GridLayoutManager3 = new GridLayoutManager(this, 3);

        reVipLevel.setLayoutManager(GridLayoutManager);
        re_vip_zt.setLayoutManager(GridLayoutManager2);
        re_vip_rl.setLayoutManager(GridLayoutManager3);

        reVipLevel.setAdapter(mLevelAdapter);
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);

    }

    /**
     * Resets the level filter and the date, status and source labels, and rechecks the first item
     * of each grid. The name box, payment type, order source and order status are cleared too;
     * the consumption item is left as it is.
     */
    private void celarValue() {
        memberLvId = "";
        memebrLvName = "全部";
        memName = "";
        zffsId = "";
        zffsName = "";
        ddlyId = "";
        ddlyName = "";
        ddztId = "";
        ddztName = "";
        etVip.setText("");
        tv_zffs.setText("");
        tv_ddly.setText("");
        tv_ddzt.setText("");
        selBirthdayStartTime.setText("");
        selBirthdayEndTime.setText("");
        selConsumeTime.setText("");
        selCreateTime.setText("");
        selDueTime.setText("");
        sel_lv.setText("全部");
        selStatus.setText("全部");
        selFrom.setText("全部");

        // lvBean stays empty until the level response arrives, and the guard skips it then. After
        // that, index 0 is the prepended all entry.
        if (lvBean != null && !lvBean.isEmpty()) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }
        // init puts three entries in each of data and data2, so get(0) finds the all entry.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(false);
            }
            data.get(0).setChecked(true);
        }
        if (data2 != null) {
            for (int i = 0; i < data2.size(); i++) {
                data2.get(i).setChecked(false);
            }
            data2.get(0).setChecked(true);
        }
        // Notifying all three adapters redraws the grids with the reset checked flags.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    /**
     * 获取会员等级列表
     */
    private void loadVipLvList() {
        RetrofitService.getApiService()
                .getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        // Refills the list the adapter was built with in init, so the new levels
                        // reach the grid as well as the picker in onSelectLv and levelItemChecked.
                        List<MemebrLvListBean> list = response.getData(type);
                        lvBean.clear();
                        lvBean.addAll(list);
                        MemebrLvListBean bean = new MemebrLvListBean();
                        bean.setLevelId("");
                        bean.setLevelName("全部");
                        // Inserting at index 0 puts the all entry, with an empty level id, first
                        // in both the grid and the picker. celarValue relies on this when it
                        // rechecks index 0.
                        lvBean.add(0, bean);
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    //获取支付方式列表
    private void getPayTypeList() {
        RetrofitService.getApiService()
                .getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Only onSelectzffs reads this list, and it builds a fresh picker list
                        // from it on each open, so replacing the reference is enough.
                        payTypeListBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.img_cler, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time,
            R.id.sel_consume_time, R.id.sel_create_time, R.id.sel_due_time, R.id.sel_lv,
            R.id.tv_ddly, R.id.tv_zffs, R.id.tv_ddzt, R.id.sel_xfxm,
            R.id.sel_status, R.id.sel_face, R.id.sel_from, R.id.img_save})
    public void onViewClicked(View view) {
        // Ids with no case here reach default and do nothing. These include the birthday,
        // consumption, creation and due time labels, the status label and the face label.
        switch (view.getId()) {
            case R.id.left_back:
                //返回
                finish();
                break;
            case R.id.img_save:
                //保存
                Intent intent = new Intent();
                // The name comes straight from the edit box, so typed text is kept even though
                // memName is updated only by init and celarValue.
                intent.putExtra("memName", etVip.getText().toString());
                intent.putExtra("lvid", memberLvId);
                intent.putExtra("lvname", memebrLvName);

                intent.putExtra("zffsId", zffsId);
                intent.putExtra("zffsName", zffsName);

                intent.putExtra("ddlyId", ddlyId);
                intent.putExtra("ddlyName", ddlyName);

                intent.putExtra("ddztId", ddztId);
                intent.putExtra("ddztName", ddztName);

                intent.putExtra("xfxmName", xfxmName);
                // The caller has to check for result code 555 to receive these extras. The keys
                // match those read in init, so the caller can send them back unchanged.
                setResult(555, intent);
                finish();

                break;

            case R.id.img_cler:
                //清空
                celarValue();
                break;
            // Shares onRegSource with tv_ddly. Here only the label changes, because the picker
            // callback records ids just for tv_ddly.
            case R.id.sel_from:
                //注册来源

                onRegSource(selFrom);

                break;
            case R.id.sel_xfxm:
                //消费项目
                onxfxm(sel_xfxm);
                break;
            case R.id.sel_lv:
                //会员等级
                onSelectLv(sel_lv);
                break;

            case R.id.tv_zffs:
                //支付方式
                onSelectzffs(tv_zffs);
                break;
            case R.id.tv_ddly:
                //订单来源
                onRegSource(tv_ddly);
                break;
            case R.id.tv_ddzt:
                //订单状态
                onddzt(tv_ddzt);
                break;
            default:
                break;
        }
    }

    /**
     * Backing lists of the status grid (keys 0 normal and 1 stopped) and the second grid (1
     * entered and 0 not entered). Their checked flags are the only record of a choice in these
     * grids, since the callbacks write no filter field.
     */
    List<PublicKeyValueBean> data = new ArrayList();
    List<PublicKeyValueBean> data2 = new ArrayList();

    /**
     * Builds a fresh key-value list from lvBean, so the picker offers the server levels with all
     * first; the local data shadows the field of the same name. A pick updates the label,
     * memberLvId and memebrLvName, but not the grid's checked flags.
     */
    private void onSelectLv(final TextView view) {
        List<PublicKeyValueBean> data = new ArrayList();
        for (MemebrLvListBean bean : lvBean) {
            data.add(new PublicKeyValueBean(bean.getLevelId(), bean.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                memberLvId = bean.getKey();
                memebrLvName = bean.getValue();
            }
        });
        picker.setData(data);
        // Hands the picker the label's current text as its default value, for example 全部 after a
        // clear.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    //支付方式
    private void onSelectzffs(final TextView view) {
        List<PublicKeyValueBean> data = new ArrayList();
        for (PayTypeListBean bean : payTypeListBeans) {
            data.add(new PublicKeyValueBean(bean.getPayId(), bean.getPayTypeName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                zffsId = bean.getKey();
                zffsName = bean.getValue();
            }
        });
        picker.setData(data);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    //注册来源
    public void onRegSource(final TextView view) {
        List<PublicKeyValueBean> data = new ArrayList();
        data.add(new PublicKeyValueBean("0", "后台"));
        data.add(new PublicKeyValueBean("1", "小程序"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                if (view == tv_ddly) {
                    ddlyId = bean.getKey();
                    ddlyName = bean.getValue();
                }
            }
        });
        picker.setData(data);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    //订单状态
    public void onddzt(final TextView view) {
        List<PublicKeyValueBean> data = new ArrayList();
        data.add(new PublicKeyValueBean("0", "已完成"));
        data.add(new PublicKeyValueBean("1", "已撤单"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                ddztId = bean.getKey();
                ddztName = bean.getValue();
            }
        });
        picker.setData(data);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    //消费项目
    public void onxfxm(final TextView view) {
        List<PublicKeyValueBean> data = new ArrayList();
        data.add(new PublicKeyValueBean("0", "会员开卡"));
        data.add(new PublicKeyValueBean("1", "会员充值"));
        data.add(new PublicKeyValueBean("2", "会员充次"));
        data.add(new PublicKeyValueBean("3", "会员延期"));
        data.add(new PublicKeyValueBean("4", "场地消费"));
        data.add(new PublicKeyValueBean("5", "门票消费"));
        data.add(new PublicKeyValueBean("6", "商品消费"));
        data.add(new PublicKeyValueBean("7", "计时消费"));
        data.add(new PublicKeyValueBean("8", "入场计费"));

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                xfxmName = bean.getValue();
            }
        });
        picker.setData(data);
        picker.setDefaultValue(view.getText().toString());
        picker.show();

    }

    @Override
    public void levelItemChecked(MemebrLvListBean bean, boolean check) {
        for (int i = 0; i < lvBean.size(); i++) {
            lvBean.get(i).setChecked(false);
        }
        if (check) {
            bean.setChecked(check);
            memberLvId = bean.getLevelId();
            memebrLvName = bean.getLevelName();
            sel_lv.setText(memebrLvName);
        }
    }

    @Override
    public void levelItemChecked(PublicKeyValueBean bean, boolean check) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (check) {
            bean.setChecked(check);
        }
    }

    @Override
    public void levelItemCheckedd(PublicKeyValueBean bean, boolean check) {
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (check) {
            bean.setChecked(check);
        }
    }
}
