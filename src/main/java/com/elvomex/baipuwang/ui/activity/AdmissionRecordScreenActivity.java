/*
 * Runs the filter screen for admission records: it takes the current filter values from the
 * launching intent, lets the user change them through three checkable grids, several option
 * pickers and a member text field, and hands them back on save. init reads the extras into paired
 * id/name string fields and shows the names. It then starts three requests whose answers fill the
 * lists that the level grid and three of the pickers read. Each picker callback and the level-grid
 * callback writes one id/name pair, and the clear button resets some of them. The save branch
 * copies the pairs into a result intent with code 555 under the same keys init reads, so a caller
 * can pass that result back in on the next launch.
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
import com.elvomex.baipuwang.bean.SiteOperationBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :入场记录 筛选框
 */
public class AdmissionRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener{


    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;

    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.tv_rclx)
    TextView tv_rclx;
    @BindView(R.id.tv_sbfs)
    TextView tv_sbfs;
    @BindView(R.id.tv_rctd)
    TextView tv_rctd;

    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    /**
     * Backs both the level grid and the level picker. After loading it holds a "全部" entry with an
     * empty id at index 0, ahead of the server levels. The reference is never reassigned, so the
     * adapter built in init keeps seeing the current contents.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * Replaced as a whole by the pay-type response. Until then it is empty, so the pay-type picker
     * has no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    /**
     * Replaced as a whole by the operator response, and empty until it arrives, like the pay-type
     * list.
     */
    private List<SiteOperationBean> siteOperationBeans = new ArrayList<>();

    /**
     * All three adapters are created once in init. celarValue and the level response call
     * notifyDataSetChanged on them, so those steps need init to have run.
     */
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    /**
     * Holds three fixed entries built in init. The first has an empty key and serves as the "全部"
     * choice that celarValue re-checks.
     */
    List<PublicKeyValueBean>  data = new ArrayList<>();//订单状态
    List<PublicKeyValueBean>  data2 = new ArrayList<>();//入场

    /**
     * Each filter is kept as an id and a display name. Save returns both: the id as the filter
     * value and the name so the caller can relaunch this screen with the same labels.
     */
    private String memName ="";
    private String memberLvId ="";
    private String memebrLvName ="";

    private String ddlyId ="";//订单来源ID
    private String ddlyName ="";
    private String zffsId ="";//支付方式ID
    private String zffsName ="";
    private String czyId ="";//操作员ID
    private String czyName ="";
    private String ddztId ="";//状态ID
    private String ddztName ="";
    private String rclxId ="";//入场类型
    private String rclxName ="";
    private String sbfsId ="";//识别方式
    private String sbfsName ="";
    private String rctdId ="";//入场途径
    private String rctdName ="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_admission_record_screen;
    }

    /**
     * Registers this activity with the ActivityUtil singleton after the base setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Sets up the screen once its views exist. It sizes the status-bar spacer, restores the
     * previous filters from the intent, starts the three list requests and builds the three grids.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // The spacer view takes the system status bar's height, so the content below starts under
        // the bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        if (getIntent()!=null){
            // getStringExtra returns null for a missing key, so any extra the caller leaves out
            // turns its field from "" into null. The TextUtils.isEmpty checks below treat null and
            // "" alike.
            memName = getIntent().getStringExtra("memName");
            memberLvId = getIntent().getStringExtra("lvid");
            memebrLvName = getIntent().getStringExtra("lvname");
            zffsId = getIntent().getStringExtra("zffsId");
            zffsName = getIntent().getStringExtra("zffsName");
            czyId = getIntent().getStringExtra("czyId");
            czyName = getIntent().getStringExtra("czyName");
            ddlyId = getIntent().getStringExtra("ddlyId");
            ddlyName = getIntent().getStringExtra("ddlyName");
            ddztId = getIntent().getStringExtra("ddztId");
            ddztName = getIntent().getStringExtra("ddztName");
            rclxId = getIntent().getStringExtra("rclxId");
            rclxName = getIntent().getStringExtra("rclxName");
            sbfsId = getIntent().getStringExtra("sbfsId");
            sbfsName = getIntent().getStringExtra("sbfsName");
            rctdId = getIntent().getStringExtra("rctdId");
            rctdName = getIntent().getStringExtra("rctdName");
            // An empty name leaves its label blank. The level is the exception: it falls back to
            // "全部", which matches the first grid entry.
            if (TextUtils.isEmpty(memName)){
                etVip.setText("");
            }else{
                etVip.setText(memName);
            }
            if (TextUtils.isEmpty(memebrLvName)){
                sel_lv.setText("全部");
            }else{
                sel_lv.setText(memebrLvName);
            }
            if (TextUtils.isEmpty(zffsName)){
                tv_zffs.setText("");
            }else{
                tv_zffs.setText(zffsName);
            }
            if (TextUtils.isEmpty(czyName)){
                tv_czy.setText("");
            }else{
                tv_czy.setText(czyName);
            }
            if (TextUtils.isEmpty(ddlyName)){
                tv_ddly.setText("");
            }else{
                tv_ddly.setText(ddlyName);
            }
            if (TextUtils.isEmpty(ddztName)){
                tv_ddzt.setText("");
            }else{
                tv_ddzt.setText(ddztName);
            }
            if (TextUtils.isEmpty(rclxName)){
                tv_rclx.setText("");
            }else{
                tv_rclx.setText(rclxName);
            }
            if (TextUtils.isEmpty(sbfsName)){
                tv_sbfs.setText("");
            }else{
                tv_sbfs.setText(sbfsName);
            }
            if (TextUtils.isEmpty(rctdName)){
                tv_rctd.setText("");
            }else{
                tv_rctd.setText(rctdName);
            }
        }
        // Starts the three requests. Their results land in lvBean, payTypeListBeans and
        // siteOperationBeans, which the pickers read only when the user taps them.
        loadVipLvList();
        getPayTypeList();
        getOperation();
        tvTitle.setText("筛选条件");
        // Keys are strings, and the empty key marks the "全部" choice in each of the two fixed
        // grids.
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));

        // The activity serves as both context and check listener for all three adapters, which
        // report cell toggles to the callbacks at the end of the class.
        mLevelAdapter = new LevelAdapter(this,lvBean,this);
        levelztAdapter = new LevelztAdapter(this,data,this);
        levelrlAdapter = new LevelrlAdapter(this,data2,this);
        // Each grid gets its own three-column manager, because a RecyclerView layout manager
        // cannot be attached to more than one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this,3);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this,3);
        reVipLevel.setLayoutManager(layoutManager);
        re_vip_zt.setLayoutManager(layoutManager1);
        re_vip_rl.setLayoutManager(layoutManager2);
        reVipLevel.setAdapter(mLevelAdapter);
        // Nested scrolling is turned off for each grid, so scrolling is left to the containing
        // view.
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);

    }

    /**
     * Resets the level, the date fields and the status/source labels, and re-checks "全部" in the
     * three grids, and clears zffs, ddly, ddzt and the member text. The other picker-backed ids
     * (czy, rclx, sbfs, rctd) keep their values and are still returned on save.
     */
    private void celarValue() {

        // memebrLvName becomes "全部", not "". A saved cleared filter therefore returns to init with
        // a non-empty level name while its id stays empty.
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
        // These date labels are written only here. No other code in this class sets them.
        selBirthdayStartTime.setText("");
        selBirthdayEndTime.setText("");
        selConsumeTime.setText("");
        selCreateTime.setText("");
        selDueTime.setText("");
        sel_lv.setText("全部");
        selStatus.setText("全部");
        selFrom.setText("全部");
        // lvBean stays empty until the level request answers, so this guard skips the re-check.
        // Once the list is loaded, index 0 is the "全部" entry that loadVipLvList prepends.
        if (lvBean!=null && !lvBean.isEmpty()){
            for (int i = 0;i<lvBean.size();i++){
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }
        // data and data2 always hold three entries after init, so index 0 exists.
        if (data!=null){
            for (int i = 0;i<data.size();i++){
                data.get(i).setChecked(false);
            }
            data.get(0).setChecked(true);
        }
        if (data2!=null){
            for (int i = 0;i<data2.size();i++){
                data2.get(i).setChecked(false);
            }
            data2.get(0).setChecked(true);
        }
        // Redraws all three grids so the reset checked flags show. This needs the adapters created
        // in init.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();

    }


    /**
     * 获取会员等级
     */
    private void loadVipLvList() {
        // Fetches the member levels and rebuilds lvBean in place for the level grid and the level
        // picker.
        RetrofitService.getApiService().getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        // The contents are replaced in place, so lvBean still points to the list
                        // the level adapter was built with in init.
                        List<MemebrLvListBean> list = response.getData(type);
                        lvBean.clear();
                        lvBean.addAll(list);
                        // Prepends a synthetic "全部" level with an empty id. Choosing it sends an
                        // empty lvid, the same value celarValue sets.
                        MemebrLvListBean memebrLvListBean = new MemebrLvListBean();
                        memebrLvListBean.setLevelId("");
                        memebrLvListBean.setLevelName("全部");
                        lvBean.add(0,memebrLvListBean);
                        // Only the level grid is refreshed here, because the level picker rebuilds
                        // its options from lvBean each time it opens.
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    /**
     * 获取支付方式列表
     */
    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Swaps the list reference. onSelectzffs reads this field on every open,
                        // so the next open sees the new list with no notify needed.
                        payTypeListBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 获取操作员列表
     */
    private void getOperation() {
        // Sends operationType 0 as the only request parameter.
        Map<String, Object> params = new HashMap<>();
        params.put("operationType", 0);
        RetrofitService.getApiService().operation(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<SiteOperationBean>>() {
                        }.getType();
                        // Swaps the list reference. onSelectczy reads the field on each open.
                        siteOperationBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 等级
     */
    private void onSelectLv(TextView textView) {
        // Turns each level, including the prepended "全部", into a key/value pair the generic picker
        // can show, with the level id as key and the level name as value.
        List<PublicKeyValueBean> list = new ArrayList<>();
        for (MemebrLvListBean lvListBean : lvBean){
            list.add(new PublicKeyValueBean(lvListBean.getLevelId(), lvListBean.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        // A pick changes the label, memberLvId and memebrLvName together. The level grid's checked
        // flags are left as they are, so the grid and the label can show different levels.
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                memberLvId = ((PublicKeyValueBean) item).getKey();
                memebrLvName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        // The current label text is the picker's default. For example, after picking "全部" the
        // label reads "全部", and that string is passed on the next open.
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }

    /**
     * 支付方式
     */
    private void onSelectzffs(TextView textView) {
        // Options come from the last pay-type response. Before that response arrives, the list is
        // empty and the picker has nothing to show.
        List<PublicKeyValueBean> list = new ArrayList<>();
        for (PayTypeListBean lvListBean : payTypeListBeans){
            list.add(new PublicKeyValueBean(lvListBean.getPayId(), lvListBean.getPayTypeName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                // zffsId takes the pay id and zffsName the type name, and both go out on save.
                zffsId = ((PublicKeyValueBean) item).getKey();
                zffsName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }


    /**
     * 操作员
     */
    private void onSelectczy(TextView textView) {
        // Options come from the last operator response, keyed by operation id and shown by
        // operation name.
        List<PublicKeyValueBean> list = new ArrayList<>();
        for (SiteOperationBean lvListBean : siteOperationBeans){
            list.add(new PublicKeyValueBean(lvListBean.getOperationId(), lvListBean.getOperationName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                // celarValue leaves czyId and czyName as they are, so an operator choice survives
                // clearing and is still returned on save.
                czyId = ((PublicKeyValueBean) item).getKey();
                czyName = ((PublicKeyValueBean) item).getValue();

            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }

    /**
     * 订单来源
     * 0	后台
     * 1	小程序
     */
    public void onRegSource(TextView textView) {
        // Two fixed sources. The picked pair always lands in ddlyId and ddlyName, whichever label
        // view was passed in.
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "后台"));
        list.add(new PublicKeyValueBean("1", "小程序"));

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                ddlyId = ((PublicKeyValueBean) item).getKey();
                ddlyName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }

    /**
     * 入场类型
     */
    public void ontv_rclx(TextView textView) {
        // Four fixed entry types with keys "0" to "3". The choice is kept in rclxId and rclxName,
        // which celarValue does not reset.
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "预定"));
        list.add(new PublicKeyValueBean("1", "门票"));
        list.add(new PublicKeyValueBean("2", "次卡"));
        list.add(new PublicKeyValueBean("3", "会员卡"));

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                rclxId = ((PublicKeyValueBean) item).getKey();
                rclxName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }
    /**
     * 识别方式
     */
    public void ontv_sbfs(TextView textView) {
        // Three fixed recognition options with keys "0" to "2". The choice is kept in sbfsId and
        // sbfsName, which celarValue also does not reset.
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "人脸"));
        list.add(new PublicKeyValueBean("1", "凭证"));
        list.add(new PublicKeyValueBean("2", "后台验票"));

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                sbfsId = ((PublicKeyValueBean) item).getKey();
                sbfsName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }

    /**
     * 入场途径
     */
    public void ontv_rctd(TextView textView) {
        // Three fixed options whose keys "0" to "2" are sent back as rctdId.
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "5565546"));
        list.add(new PublicKeyValueBean("1", "入口闸机"));
        list.add(new PublicKeyValueBean("2", "后台验票"));

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                rctdId = ((PublicKeyValueBean) item).getKey();
                rctdName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }
    /**
     * 订单状态
     */
    public void onddzt(TextView textView) {
        // Only two states are offered here, and there is no "all" entry. After a choice is made it
        // can only be cleared by celarValue.
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "已完成"));
        list.add(new PublicKeyValueBean("1", "已撤单"));

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean text = ((PublicKeyValueBean) item);
                textView.setText(text.getValue());
                // ddztId is "0" or "1" after a pick. Otherwise it keeps its restored value, which
                // is "" or null from a missing extra.
                ddztId = ((PublicKeyValueBean) item).getKey();
                ddztName = ((PublicKeyValueBean) item).getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(textView.getText().toString());
        picker.show();
    }
    /**
     * Handles every id listed above. Ids with no case in the switch, such as the date labels,
     * sel_status and sel_face, are bound but do nothing when tapped.
     */
    @OnClick({R.id.left_back, R.id.img_cler, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time,
            R.id.sel_consume_time, R.id.sel_create_time, R.id.sel_due_time, R.id.sel_lv,
            R.id.tv_ddly, R.id.tv_zffs, R.id.tv_czy, R.id.tv_ddzt, R.id.sel_status, R.id.sel_face,
            R.id.sel_from, R.id.img_save, R.id.tv_rclx, R.id.tv_sbfs, R.id.tv_rctd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // img_cler has no bound field and is reached only through this click binding.
            case R.id.img_cler:
                celarValue();
                break;
            case R.id.tv_zffs:
                 onSelectzffs(tv_zffs);
                 break;
            case R.id.tv_czy:
                onSelectczy(tv_czy);
                break;
            case R.id.tv_ddly:
                onRegSource(tv_ddly);
                break;
            case R.id.tv_ddzt:
                onddzt(tv_ddzt);
                break;
            case R.id.tv_rclx:
                ontv_rclx(tv_rclx);
                break;
            case R.id.tv_sbfs:
                ontv_sbfs(tv_sbfs);
                break;
            case R.id.tv_rctd:
                 ontv_rctd(tv_rctd);
                 break;
            // Back finishes without setResult, so the caller receives the default canceled result
            // and no extras.
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // Choices made in the data and data2 grids are stored only as checked flags and
                // are not written into this intent.
                Intent intent = new Intent();
                // The member text is read from the EditText at save time, not from memName, so any
                // text the user typed is returned.
                intent.putExtra("memName",etVip.getText().toString());//会员信息
                intent.putExtra("lvid",memberLvId);
                intent.putExtra("lvname",memebrLvName);
                intent.putExtra("zffsId",zffsId);
                intent.putExtra("zffsName",zffsName);
                intent.putExtra("czyId",czyId);
                intent.putExtra("czyName",czyName);
                intent.putExtra("ddlyId",ddlyId);
                intent.putExtra("ddlyName",ddlyName);
                intent.putExtra("ddztId",ddztId);
                intent.putExtra("ddztName",ddztName);
                intent.putExtra("rclxId",rclxId);
                intent.putExtra("rclxName",rclxName);
                intent.putExtra("sbfsId",sbfsId);
                intent.putExtra("sbfsName",sbfsName);
                intent.putExtra("rctdId",rctdId);
                intent.putExtra("rctdName",rctdName);

                // A caller must check for result code 555. The extra keys match those init reads,
                // so the caller can pass these extras back unchanged.
                setResult(555,intent);
                finish();
                break;
            // Reuses the order-source picker, so this case writes the same ddlyId and ddlyName as
            // the tv_ddly case but updates the selFrom label instead.
            case R.id.sel_from://来源
                onRegSource(selFrom);
                break;
            case R.id.sel_lv:
                onSelectLv(sel_lv);
                break;
        }
    }
    /**
     * Keeps the level grid single-choice: every flag is cleared first, then only the tapped level
     * is re-checked. For example, tapping "全部" sets memberLvId to "" and the label to "全部". An
     * uncheck leaves every level unchecked, while memberLvId and the label keep the last checked
     * level.
     */
    @Override
    public void  levelItemChecked(MemebrLvListBean bean, boolean isChecked){

        for (int i = 0;i<lvBean.size();i++){
            lvBean.get(i).setChecked(false);
        }
        if(isChecked){
            bean.setChecked(true);
            memberLvId = bean.getLevelId();
            memebrLvName = bean.getLevelName();
            sel_lv.setText(memebrLvName);
        }
    }
    /**
     * Applies the same single-choice rule to the data grid. The choice lives only in the checked
     * flags and is not copied into any field.
     */
    @Override
    public void  levelItemChecked(PublicKeyValueBean  bean, boolean isChecked){

        for (int i = 0;i<data.size();i++){
            data.get(i).setChecked(false);
        }
        if(isChecked){
            bean.setChecked(true);
        }

    }
    /**
     * Applies the same single-choice rule to the data2 grid. As with data, the selection stays in
     * the checked flags only.
     */
    @Override
    public void  levelItemCheckedd(PublicKeyValueBean  bean, boolean isChecked){

        for (int i = 0;i<data2.size();i++){
            data2.get(i).setChecked(false);
        }
        if(isChecked){
            bean.setChecked(true);
        }
    }
}
