/*
 * Edits a set of record filters and hands them back to the caller. init reads the current filter
 * ids and labels from the intent extras and shows them. It then starts two server loads, for
 * member levels and pay types, and fills three three-column grids of checkable options. Option
 * pickers and grid callbacks write the chosen key into the matching id field and its label into
 * the paired name field. celarValue returns everything to the "全部" or blank state. Tapping
 * img_save packs the member name text and every id/name pair into an intent, sets result code 555
 * and finishes.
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
 * Implements three item listeners, one per grid adapter; each callback keeps at most one checked
 * item in its own list.
 */
public class FullMembershipScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.sel_face)
    TextView sel_face;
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
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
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
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.img_save)
    TextView imgSave;

    //会员等级
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    //支付方式
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    /**
     * Created in init; celarValue and the level-list callback call notifyDataSetChanged on these,
     * so both depend on init having assigned them.
     */
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    /**
     * Status options for re_vip_zt: an empty key means no filter, "0" is 正常 and "1" is 停用; index 0
     * is the default that celarValue restores.
     */
    List<PublicKeyValueBean> data = new ArrayList<>();
    /**
     * Options for re_vip_rl with keys "", "1" 已录入 and "0" 未录入, again with the empty-key entry
     * first.
     */
    List<PublicKeyValueBean> data2 = new ArrayList<>();
    //会员名称
    private String memName = "";
    //会员等级id
    private String memberLvId = "";
    //会员等级名称
    private String memebrLvName = "";
    //订单来源
    private String ddlyId = "";
    /**
     * Label paired with ddlyId; both are written together by onRegSource and returned together on
     * save.
     */
    private String ddlyName = "";
    //支付方式
    private String zffsId = "";
    private String zffsName = "";
    //订单状态
    private String ddztId = "";
    private String ddztName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ActivityUtil singleton's activity list.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record_screen;
    }

    @Override
    protected void init(Bundle bundle) {

        // Sizes the placeholder view to the status bar height so the content starts below the bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        //接参数
        if (getIntent() != null) {
            // A missing extra makes getStringExtra return null, and the field then holds null;
            // TextUtils.isEmpty below treats null the same as an empty string.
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
            // When no level label is passed in, the selector shows "全部" while memberLvId keeps
            // whatever the intent gave.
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
        //获取会员等级列表
        loadVipLvList();
        // Both loads run asynchronously. The level callback uses mLevelAdapter, which is assigned
        // further down, so it relies on the response arriving after init returns.
        getPayTypeList();

        tvTitle.setText("筛选条件");
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));
        //会员等级
        mLevelAdapter = new LevelAdapter(this, lvBean, this);
        levelztAdapter = new LevelztAdapter(this, data, this);
        levelrlAdapter = new LevelrlAdapter(this, data2, this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        reVipLevel.setLayoutManager(manager);
        re_vip_zt.setLayoutManager(manager1);
        re_vip_rl.setLayoutManager(manager2);
        // lvBean is still empty when handed to the adapter; loadVipLvList fills that same list in
        // place, and the adapter shows the items after notifyDataSetChanged.
        reVipLevel.setAdapter(mLevelAdapter);
        // Nested scrolling is turned off so each grid moves with the surrounding page instead of
        // scrolling on its own.
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);
    }

    /**
     * Resets the level, the date fields, the status and the source to their "no filter" state.
     * zffs, ddly, ddzt and the member name are cleared as well.
     */
    private void celarValue(){
        // memebrLvName becomes "全部" while memberLvId becomes empty. A save right after clearing
        // therefore returns lvid "" and lvname "全部", which matches the level entry inserted at
        // index 0.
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

        // Index 0 of lvBean is the "全部" entry added by loadVipLvList, so checking it restores the
        // no-filter choice; the empty check covers a level list that has not loaded yet.
        if(lvBean !=null && !lvBean.isEmpty()){
            for(int i=0;i<lvBean.size();i++){
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }
        // data and data2 hold three entries each once init has run, so get(0) selects their
        // empty-key "全部" item.
        if(data !=null){
            for(int i=0;i<data.size();i++){
                data.get(i).setChecked(false);
            }
            data.get(0).setChecked(true);
        }

        if(data2 !=null){
            for(int i=0;i<data2.size();i++){
                data2.get(i).setChecked(false);
            }
            data2.get(0).setChecked(true);
        }
        // Needs the adapters created in init, so this method must only run after init.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    private void loadVipLvList() {
        RetrofitService.getApiService()
                .getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Type listType = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        // Clearing before adding keeps a repeated load from duplicating entries,
                        // and the list instance is kept because mLevelAdapter holds it.
                        List<MemebrLvListBean> loaded = basicResponse.getData(listType);
                        lvBean.clear();
                        lvBean.addAll(loaded);
                        MemebrLvListBean memebrLvListBean = new MemebrLvListBean();
                        memebrLvListBean.setLevelId("");
                        memebrLvListBean.setLevelName("全部");
                        // Prepends a "全部" entry with an empty id so that choosing it means no
                        // level filter; for example, server levels A and B give lvBean [全部, A, B].
                        lvBean.add(0,memebrLvListBean);
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                    }
                });
    }

    private void getPayTypeList() {
        RetrofitService.getApiService()
                .getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Type listType = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Replaces the list reference instead of filling it, so until this runs
                        // the pay-type picker is built from the initial empty list.
                        payTypeListBeans = basicResponse.getData(listType);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                    }
                });
    }

    private void onSelectLv(final TextView view) {


        // Copies lvBean into (levelId, levelName) pairs, so once the list has loaded the picker
        // also offers the "全部" entry.
        List<PublicKeyValueBean> options = new ArrayList<>();
        for(MemebrLvListBean memebrLvListBean:lvBean){
            options.add(new PublicKeyValueBean(memebrLvListBean.getLevelId(),memebrLvListBean.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean port = (PublicKeyValueBean) item;
                view.setText(port.getValue());
                // The key goes to memberLvId and the label to memebrLvName; the checked state in
                // the level grid is not changed here.
                memberLvId = port.getKey();
                memebrLvName = port.getValue();
            }
        });
        picker.setData(options);
        // Passes the label currently shown on the view as the picker's default value.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }
    private void onSelectzffs(final TextView view) {


        List<PublicKeyValueBean> options = new ArrayList<>();
        for(PayTypeListBean payTypeListBean:payTypeListBeans){
            options.add(new PublicKeyValueBean(payTypeListBean.getPayId(),payTypeListBean.getPayTypeName()));
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean port = (PublicKeyValueBean) item;
                view.setText(port.getValue());
                // The pay id becomes zffsId and the pay type name becomes zffsName; both are
                // returned on save.
                zffsId = port.getKey();
                zffsName = port.getValue();
            }
        });
        picker.setData(options);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    //订单来源：0后台，1小程序
    public void onRegSource(final TextView view) {
        // Shared by sel_from and tv_ddly. Whichever view opened the picker shows the label, but
        // both write ddlyId and ddlyName, so picking 小程序 from sel_from sets ddlyId to "1".
        List<PublicKeyValueBean> options = new ArrayList<>();
        options.add(new PublicKeyValueBean("0", "后台"));
        options.add(new PublicKeyValueBean("1", "小程序"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean port = (PublicKeyValueBean) item;
                view.setText(port.getValue());
                ddlyId = port.getKey();
                ddlyName = port.getValue();
            }
        });
        picker.setData(options);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    public void onddzt(final TextView view) {
        List<PublicKeyValueBean> options = new ArrayList<>();
        // Offers only two states, with keys "0" and "1"; the empty no-filter state is reached only
        // through celarValue or an empty extra.
        options.add(new PublicKeyValueBean("0", "已完成"));
        options.add(new PublicKeyValueBean("1", "已撤单"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean port = (PublicKeyValueBean) item;
                view.setText(port.getValue());
                ddztId = port.getKey();
                ddztName = port.getValue();
            }
        });
        picker.setData(options);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * The annotation lists raw resource ids. The switch below matches them through R.id, and an id
     * with no case does nothing.
     */
    @OnClick({2131231329, 2131231220, 2131231809, 2131231808, 2131231812, 2131231815, 2131231820, 2131231831,
            2131232114, 2131232509, 2131232115, 2131231840, 2131231822, 2131231823, 2131231233})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_lv:
                onSelectLv(sel_lv);
                break;
            case R.id.sel_from:
                onRegSource(selFrom);
                break;
            case R.id.img_cler:
                celarValue();

                break;
            case R.id.img_save:

                Intent intent = new Intent();
                // Uses the text field's current content rather than memName, so typed edits are
                // returned; memName itself is never updated from the field.
                intent.putExtra("memName", etVip.getText().toString());
                intent.putExtra("lvid", memberLvId);
                intent.putExtra("lvname", memebrLvName);
                intent.putExtra("zffsId", zffsId);
                intent.putExtra("zffsName", zffsName);
                intent.putExtra("ddlyId", ddlyId);
                intent.putExtra("ddlyName", ddlyName);
                intent.putExtra("ddztId", ddztId);
                intent.putExtra("ddztName", ddztName);
                // The caller must check for result code 555 to read these extras, and finish
                // follows so the result is delivered.
                setResult(555, intent);
                finish();
                break;
            case R.id.tv_ddly://订单来源
                onRegSource(tv_ddly);
                break;
            case R.id.tv_ddzt:
                onddzt(tv_ddzt);
                break;
            case R.id.tv_zffs:
                onSelectzffs(tv_zffs);
                break;
        }
    }

    @Override
    public void levelItemChecked(MemebrLvListBean levelBean, boolean isChecked) {
        // Unchecks every level first so at most one stays checked. When isChecked is false nothing
        // ends up checked, but memberLvId and memebrLvName keep their previous values.
        for(int i=0;i<lvBean.size();i++){
            lvBean.get(i).setChecked(false);
        }
        if (isChecked) {
            levelBean.setChecked(true);
            memberLvId = levelBean.getLevelId();
            memebrLvName = levelBean.getLevelName();
            sel_lv.setText(memebrLvName);
        }

    }

    @Override
    public void levelItemChecked(PublicKeyValueBean levelBean, boolean isChecked) {
        // Applies the same single-choice rule to data; only the checked flags change and no id
        // field is written.
        for(int i=0;i<data.size();i++){
            data.get(i).setChecked(false);
        }
        if (isChecked) {
            levelBean.setChecked(true);
        }

    }

    @Override
    public void levelItemCheckedd(PublicKeyValueBean levelBean, boolean isChecked) {
        // Single choice over data2; like the status callback, it records no key.
        for(int i=0;i<data2.size();i++){
            data2.get(i).setChecked(false);
        }
        if (isChecked) {
            levelBean.setChecked(true);
        }
    }
}
