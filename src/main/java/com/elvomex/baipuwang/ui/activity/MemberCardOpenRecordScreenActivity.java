/*
 * Edits the filters for a list of member records and returns them to the screen that opened it.
 * init reads the current filter values from the launching Intent, fills the views and starts two
 * API requests, for member levels and for payment types. Selection grids and option pickers then
 * write into the string fields that hold the filter state. Saving packs those fields back into an
 * Intent under the same keys that init reads, sets result code 555 and finishes; the clear action
 * resets the fields and every grid selection.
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
 * The three listener interfaces are the callbacks of the three grid adapters, which report taps
 * through the two levelItemChecked overloads and levelItemCheckedd.
 */
public class MemberCardOpenRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.middle_view)
    TextView middleView;

    /**
     * Tapping this view sends the chosen filters back as the activity result.
     */
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;

    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.status_right)
    ImageView statusRight;

    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.from_right)
    ImageView fromRight;

    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;

    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;

    /**
     * Filled in place when the level list loads, so the adapter made in init shares this list.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * Replaced as a whole when the payment-type request succeeds; until then it is empty, and the
     * payment picker offers no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;

    /**
     * Fixed options for the re_vip_zt grid, and data2 below for the re_vip_rl grid; the first
     * entry of each has an empty key and the label "全部".
     */
    List<PublicKeyValueBean> data = new ArrayList<>();
    List<PublicKeyValueBean> data2 = new ArrayList<>();


    /**
     * Filter state; an empty string means no filter. The values go back under keys that match the
     * extras read in init.
     */
    private String memName = "";
    /**
     * Set both by the grid callback and by the picker in onSelectLv, so whichever runs last wins.
     */
    private String memberLvId = "";//会员等级
    private String memebrLvName = "";//会员等级名称

    private String ddlyId = "";//订单来源
    private String ddlyName = "";//订单来源名称


    private String zffsId = "";//支付方式 id
    private String zffsName = "";//支付方式  名称

    private String ddztId = "";//订单状态 id
    private String ddztName = "";//订单状态  名称


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this screen to the list that ActivityUtil tracks.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the real status bar height so the content starts below it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        if (getIntent() != null) {
            // getStringExtra returns null for a key that was not passed, so these fields can be
            // null; the TextUtils.isEmpty checks below treat null as empty.
            memName = getIntent().getStringExtra("memName");
            memberLvId = getIntent().getStringExtra("lvid");
            memebrLvName = getIntent().getStringExtra("lvname");
            zffsId = getIntent().getStringExtra("zffsId");
            zffsName = getIntent().getStringExtra("zffsName");
            ddlyId = getIntent().getStringExtra("ddlyId");
            ddlyName = getIntent().getStringExtra("ddlyName");
            ddztId = getIntent().getStringExtra("ddztId");
            ddztName = getIntent().getStringExtra("ddztName");

            if (TextUtils.isEmpty(memName)) {
                etVip.setText("");
            } else {
                etVip.setText(memName);
            }

            // An empty level shows "全部", while the other empty filters show blank text.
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


        // Both requests finish later and asynchronously; the adapters below are built first, so
        // the level grid starts empty and is refreshed when the response arrives.
        loadVipLvList();
        getPayTypeList();
        tvTitle.setText("筛选条件");
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));


        // Each adapter gets the list object itself, so checked flags set on items here show up
        // after notifyDataSetChanged.
        mLevelAdapter = new LevelAdapter(this, lvBean, this);
        levelztAdapter = new LevelztAdapter(this, data, this);
        levelrlAdapter = new LevelrlAdapter(this, data2, this);
        // Each grid needs its own three-column manager, because a LayoutManager can be attached to
        // only one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        reVipLevel.setLayoutManager(layoutManager);
        re_vip_zt.setLayoutManager(layoutManager2);
        re_vip_rl.setLayoutManager(layoutManager1);
        reVipLevel.setAdapter(mLevelAdapter);
        // With nested scrolling off, the surrounding scroll container handles scrolling instead of
        // the grid.
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);

    }

    /**
     * Resets the filters to "全部" and marks the first item of each grid. Payment method, order
     * source, order status and the member name are cleared as well.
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
        // Guarded because lvBean stays empty until the level request succeeds; after that, index 0
        // is the "全部" entry added at the front.
        if (lvBean != null && !lvBean.isEmpty()) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);

            }
            lvBean.get(0).setChecked(true);
        }

        // data and data2 are filled with three entries in init, so index 0 is their "全部" option.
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
        // The flags were changed directly on the shared lists, so each grid must be told to
        // redraw.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    private void loadVipLvList() {
        // bindToLifecycle ties the request to this activity's lifecycle, and the helper applies
        // the app's shared scheduling to the call.
        RetrofitService.getApiService().getMemberLvList()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type listType = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        List<MemebrLvListBean> loaded = response.getData(listType);
                        // Clearing and refilling keeps the same list object that mLevelAdapter
                        // holds; assigning a new list would leave the grid showing stale data.
                        lvBean.clear();
                        lvBean.addAll(loaded);
                        MemebrLvListBean listBean = new MemebrLvListBean();
                        listBean.setLevelId("");
                        listBean.setLevelName("全部");
                        // Adds a "全部" entry with an empty id at the top, so picking it clears the
                        // level filter. This list is the one shown by mLevelAdapter.
                        lvBean.add(0, listBean);
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type listType = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Reassigning is fine here because no adapter keeps this list;
                        // onSelectzffs reads the field anew on each tap.
                        payTypeListBeans = response.getData(listType);

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    //会员等级
    private void onSelectLv(TextView view) {
        // Builds picker options from the current levels, with the level id as key and the name as
        // value; once loaded, this includes the "全部" entry with an empty key.
        List<PublicKeyValueBean> list = new ArrayList<>();
        for (MemebrLvListBean item : lvBean) {
            list.add(new PublicKeyValueBean(item.getLevelId(), item.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                // The picked label goes on the tapped view, and its key and label go into the
                // state that is returned on save.
                view.setText(bean.getValue());
                memberLvId = bean.getKey();
                memebrLvName = bean.getValue();
            }
        });
        picker.setData(list);
        // Opens the picker on the entry that matches the view's text; for example, a field showing
        // "全部" starts on that option.
        String typeName = view.getText().toString();
        picker.setDefaultValue(typeName);
        picker.show();

    }


    //支付方式
    private void onSelectzffs(TextView view) {
        // Built from payTypeListBeans as it stands when tapped, so the list is empty if the
        // request has not succeeded yet.
        List<PublicKeyValueBean> list = new ArrayList<>();
        for (PayTypeListBean item : payTypeListBeans) {
            list.add(new PublicKeyValueBean(item.getPayId(), item.getPayTypeName()));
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
        picker.setData(list);
        String typeName = view.getText().toString();
        picker.setDefaultValue(typeName);
        picker.show();

    }


    /**
     * Used for both sel_from and tv_ddly. Either one writes ddlyId and ddlyName, but only the
     * passed view's text changes.
     */
    public void onRegSource(TextView view) {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Only two fixed options and no "全部", so a chosen source can be cleared only through
        // img_cler.
        list.add(new PublicKeyValueBean("0", "后台"));
        list.add(new PublicKeyValueBean("1", "小程序"));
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
        picker.setData(list);
        String typeName = view.getText().toString();
        picker.setDefaultValue(typeName);
        picker.show();
    }


    public void onddzt(TextView view) {
        List<PublicKeyValueBean> list = new ArrayList<>();
        // Two fixed order-status options with keys "0" and "1"; clearing works as it does for the
        // source filter.
        list.add(new PublicKeyValueBean("0", "已完成"));
        list.add(new PublicKeyValueBean("1", "已撤单"));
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
        picker.setData(list);
        String typeName = view.getText().toString();
        picker.setDefaultValue(typeName);
        picker.show();
    }


    @OnClick({R.id.left_back, R.id.img_cler, R.id.img_save, R.id.sel_consume_time, R.id.sel_create_time, R.id.sel_status, R.id.sel_from, R.id.sel_due_time, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time, R.id.sel_lv, R.id.sel_face, R.id.tv_zffs, R.id.tv_ddly, R.id.tv_ddzt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_cler:
                celarValue();
                break;
            case R.id.sel_from:
                onRegSource(selFrom);
                break;
            case R.id.img_save:
                // memName is read from the EditText at save time, so text typed after opening is
                // returned even though the memName field is unchanged.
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
                // The caller must check for result code 555 to read these extras.
                setResult(555, intent);
                finish();
                break;
            case R.id.sel_lv:
                onSelectLv(sel_lv);
                break;
            case R.id.tv_zffs:
                onSelectzffs(tv_zffs);
                break;
            case R.id.tv_ddzt:
                onddzt(tv_ddzt);
                break;
            case R.id.tv_ddly:
                onRegSource(tv_ddly);
                break;

        }
    }

    @Override
    public void levelItemChecked(MemebrLvListBean bean, boolean checked) {
        // Unchecks every level and then checks only the tapped one, which keeps the selection to a
        // single item.
        for (int i = 0; i < lvBean.size(); i++) {
            lvBean.get(i).setChecked(false);
        }
        // On an uncheck, no item stays checked, but memberLvId and memebrLvName keep their earlier
        // values.
        if (checked) {
            bean.setChecked(checked);
            memberLvId = bean.getLevelId();
            memebrLvName = bean.getLevelName();
            sel_lv.setText(memebrLvName);
        }

    }

    @Override
    public void levelItemChecked(PublicKeyValueBean bean, boolean checked) {
        // Keeps a single selection in the re_vip_zt grid; only the checked flags change and no
        // filter field is set.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (checked) {
            bean.setChecked(checked);

        }

    }

    @Override
    public void levelItemCheckedd(PublicKeyValueBean bean, boolean checked) {
        // Does the same for the re_vip_rl grid over data2.
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (checked) {
            bean.setChecked(checked);

        }

    }
}
