/*
 * Collects filter choices for recharge records (member name, member level, payment method, order
 * source and order status) and returns them to the screen that opened it. init restores earlier
 * choices from the launching Intent, shows them, starts two network loads that fill the level and
 * payment-method lists, and sets up three grids of checkable chips. Each picker or chip callback
 * writes into the id and name string fields. The save button packs those fields back into an
 * Intent under the same keys and finishes with result code 555. The level and payment pickers show
 * only what has loaded by the time they are tapped.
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

/*
* 筛选页
* */
public class RechargeRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.status_bar)
    View statusBar;


    /**
     * The text of this field, not memName, is what the save button sends back.
     */
    @BindView(R.id.et_vip)
    EditText etVip;//姓名
    private LevelrlAdapter levelrlAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelAdapter mLevelAdapter;
    /**
     * Source for the level picker and the chip reset; loadVipLvList refills it with the server
     * list plus a leading entry whose id is empty.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();//等级;
    /**
     * Stays empty until getPayTypeList succeeds, so before that the payment picker opens with no
     * options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();//支付方式;
    /**
     * Chips for re_vip_zt, filled in init; the first entry has an empty key.
     */
    List<PublicKeyValueBean> data = new ArrayList<>();//状态;
    /**
     * Chips for re_vip_rl, built the same way with an empty-key entry first.
     */
    List<PublicKeyValueBean> data2 = new ArrayList<>();
    /**
     * These start as "", but init overwrites them with getStringExtra, which yields null for an
     * extra that is absent, so they can hold null.
     */
    private String memName = "";
    private String memberLvId = "";
    private String memebrLvName = "";

    /**
     * Each id/name pair is written by its picker and sent back unchanged on save.
     */
    private String ddlyId = "";
    private String ddlyName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddztId = "";
    private String ddztName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record_screen;
    }

    /**
     * Several ids share this handler; the date, sel_status and sel_face ids have no case below, so
     * their clicks do nothing.
     */
    @OnClick({R.id.left_back, R.id.img_cler, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time,
            R.id.sel_consume_time, R.id.sel_create_time, R.id.sel_due_time, R.id.sel_lv, R.id.tv_ddly,
            R.id.tv_zffs, R.id.tv_ddzt, R.id.sel_status, R.id.sel_face, R.id.sel_from, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cler: {//清除
                celarValue();
                break;
            }
            // sel_from and tv_ddly both open onRegSource, which writes ddlyId and ddlyName
            // whichever view opened it.
            case R.id.sel_from: {//选择来源
                onRegSource(selFrom);
                break;
            }
            case R.id.sel_lv: {//选择会员等级
                onSelectLv(sel_lv);
                break;
            }
            case R.id.tv_ddly: {//订单来源
                onRegSource(tv_ddly);
                break;
            }
            case R.id.tv_zffs: {//支付方式
                onSelectzffs(tv_zffs);
                break;

            }
            case R.id.tv_ddzt: {//订单状态
                onddzt(tv_ddzt);
                break;
            }

            case R.id.left_back: {
                finish();
                break;
            }
            // The keys match the ones init reads, so the next launch with this Intent restores the
            // same choices; the caller must check for result code 555.
            case R.id.img_save: {//保存//返回参数到前页
                Intent intent = new Intent();
                intent.putExtra("memName", etVip.getText().toString());
                intent.putExtra("lvid", memberLvId);
                intent.putExtra("lvname", memebrLvName);
                intent.putExtra("zffsId", zffsId);
                intent.putExtra("zffsName", zffsName);
                intent.putExtra("ddlyId", ddlyId);
                intent.putExtra("ddlyName", ddlyName);
                intent.putExtra("ddztId", ddztId);
                intent.putExtra("ddztName", ddztName);
                setResult(555, intent);
                finish();
                break;
            }

        }
    }

    /*
    * 重置筛选条件
    * */
    private void celarValue() {
        // The level id is cleared and its name gets the same label as the placeholder entry. The
        // payment, source and status ids, names and text views are cleared as well.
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
        selBirthdayStartTime.setText("");//生日开始
        selBirthdayEndTime.setText("");//生日结束
        selConsumeTime.setText("");//消费开始
        selCreateTime.setText("");//创建开始
        selDueTime.setText("");//过期开始
        sel_lv.setText("全部");//会员等级
        selStatus.setText("全部");//状态
        selFrom.setText("全部");
        // Index 0 is the placeholder added in loadVipLvList, so after the reset only the "all"
        // chip is checked; the guard skips this while the list has not loaded.
        if (lvBean != null && !lvBean.isEmpty()) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }
        // After init, data and data2 always hold three entries whose first has an empty key, so
        // get(0) selects the "all" chip.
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
        // The adapters redraw their chips from the checked flags set just above.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
//动态设置标题高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the placeholder view to the real status bar height so the title sits below it.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);//获取状态栏高度
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            memName = getIntent().getStringExtra("memName");
            memberLvId = getIntent().getStringExtra("lvid");
            memebrLvName = getIntent().getStringExtra("lvname");
            zffsId = getIntent().getStringExtra("zffsId");
            zffsName = getIntent().getStringExtra("zffsName");
            ddlyId = getIntent().getStringExtra("ddlyId");
            ddlyName = getIntent().getStringExtra("ddlyName");
            ddztId = getIntent().getStringExtra("ddztId");
            ddztName = getIntent().getStringExtra("ddztName");
            // TextUtils.isEmpty treats both null and "" as empty, so a missing extra shows a blank
            // field.
            if (TextUtils.isEmpty(memName)) {
                etVip.setText("");
            } else {
                etVip.setText(memName);
            }
            // A level name that is missing falls back to the same label the reset uses.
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
        }

        // Both loads are asynchronous; their results arrive after init has returned.
        loadVipLvList();
        getPayTypeList();
        tvTitle.setText("筛选条件");
        //会员状态;
        data.add(new PublicKeyValueBean("", "全部"));
        // The empty-key entry is added first so a reset can select it by index 0.
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));

        // Each adapter is given this activity as its listener, which is why all three listener
        // interfaces are implemented.
        mLevelAdapter = new LevelAdapter(RechargeRecordScreenActivity.this, lvBean, this);
        levelztAdapter = new LevelztAdapter(RechargeRecordScreenActivity.this, data, this);
        levelrlAdapter = new LevelrlAdapter(RechargeRecordScreenActivity.this, data2, this);

        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews; all three grids use three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RechargeRecordScreenActivity.this, 3);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(RechargeRecordScreenActivity.this, 3);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(RechargeRecordScreenActivity.this, 3);

        reVipLevel.setLayoutManager(gridLayoutManager);
        re_vip_zt.setLayoutManager(gridLayoutManager1);
        re_vip_rl.setLayoutManager(gridLayoutManager2);

        reVipLevel.setAdapter(mLevelAdapter);
        // With nested scrolling off, the grid scrolls together with its parent instead of on its
        // own.
        reVipLevel.setNestedScrollingEnabled(false);

        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);

        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);


    }
    /**
     * 加载会员等级列表
     */


    private void loadVipLvList() {
        // bindToLifecycle ends the request with the activity's lifecycle, so no callback runs
        // after it is gone.
        RetrofitService.getApiService().getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(RechargeRecordScreenActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type lvType = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        // The parsed list refills lvBean and then gets an entry with an empty id
                        // at index 0; for example, server levels [A, B] become [all, A, B].
                        List<MemebrLvListBean> loaded = (List<MemebrLvListBean>) response.getData(lvType);
                        lvBean.clear();
                        lvBean.addAll(loaded);
                        MemebrLvListBean bean = new MemebrLvListBean();
                        bean.setLevelId("");
                        bean.setLevelName("全部");
                        lvBean.add(0, bean);
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String error) {
                        // On failure lvBean is left as it was.
                        super.onFail(error);
                    }
                });
    }

    /**
     * 支付方式
     */
    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(RechargeRecordScreenActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type lvType = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Unlike the level list, no placeholder entry is added, so the payment
                        // picker offers only the server's entries.
                        payTypeListBeans = (List<PayTypeListBean>) response.getData(lvType);
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });

    }

    @BindView(R.id.sel_from)
    TextView selFrom;


    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;// 订单状态

    @BindView(R.id.tv_ddly)
    TextView tv_ddly; //订单来源
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;//会员状态
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;

    /**
     * 选择会员等级
     */
    private void onSelectLv(final TextView view) {
        // Maps each level to a key/value pair (levelId to key, levelName to value), so the picked
        // item's key becomes memberLvId and its value the label.
        List<PublicKeyValueBean> mlevelIds = new ArrayList<>();
        for (MemebrLvListBean lvItem : lvBean) {
            mlevelIds.add(new PublicKeyValueBean(lvItem.getLevelId(), lvItem.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                memberLvId = bean.getKey();
                memebrLvName = bean.getValue();
            }
        });
        picker.setData(mlevelIds);
        // Passes the label currently shown as the picker's default value.
        picker.setDefaultValue(view.getText().toString());
        picker.show();

    }
    /**
     * 选择支付方式
     */
    private void onSelectzffs(final TextView view) {
        // Same pattern as onSelectLv, built from payTypeListBeans with payId as the key and
        // payTypeName as the value.
        List<PublicKeyValueBean> mlevelIds = new ArrayList<>();
        for (PayTypeListBean payType : payTypeListBeans) {
            mlevelIds.add(new PublicKeyValueBean(payType.getPayId(), payType.getPayTypeName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                zffsId = bean.getKey();
                zffsName = bean.getValue();
            }
        });
        picker.setData(mlevelIds);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 选择订单来源
     */
    public void onRegSource(final TextView view) {
        // A fixed list of two sources, with ids "0" and "1"; the picked id and name go to ddlyId
        // and ddlyName.
        List<PublicKeyValueBean> channels = new ArrayList<>();
        channels.add(new PublicKeyValueBean("0", "后台"));
        channels.add(new PublicKeyValueBean("1", "小程序"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                ddlyId = bean.getKey();
                ddlyName = bean.getValue();
            }
        });
        picker.setData(channels);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 订单状态
     */
    public void onddzt(final TextView view) {
        // A fixed list of two states, with ids "0" and "1"; the picked id and name go to ddztId
        // and ddztName.
        List<PublicKeyValueBean> states = new ArrayList<>();
        states.add(new PublicKeyValueBean("0", "已完成"));
        states.add(new PublicKeyValueBean("1", "已撤单"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                ddztId = bean.getKey();
                ddztName = bean.getValue();
            }
        });
        picker.setData(states);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    @Override
    public void levelItemChecked(MemebrLvListBean bean, boolean isChecked) {
        //选择会员等级
        for (int i = 0; i < lvBean.size(); i++) {
            lvBean.get(i).setChecked(false);
        }
        if (isChecked) {
            bean.setChecked(true);
            memberLvId = bean.getLevelId();
            memebrLvName = bean.getLevelName();
            sel_lv.setText(memebrLvName);
        }
    }

    @Override
    public void levelItemChecked(PublicKeyValueBean bean, boolean isChecked) {
        //会员状态
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (isChecked) {
            bean.setChecked(true);
        }
    }

    @Override
    public void levelItemCheckedd(PublicKeyValueBean bean, boolean isChecked) {
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (isChecked) {
            bean.setChecked(true);
        }
    }
}
