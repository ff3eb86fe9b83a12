/*
 * Implements a filter screen for ticket order records: it receives the current filter as intent
 * extras, lets the user change it, and hands it back as a result. Each filter is kept as an
 * id/name string pair; init seeds the pairs from the opener, fills the views, starts four list
 * requests and builds three grids. The pickers and grid callbacks update the pairs, celarValue
 * resets most of them, and the save click packs the pairs and the text inputs into the result
 * under the same keys init reads. The picker methods read lists that the request callbacks fill,
 * so they have options only once those requests have answered.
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
import com.elvomex.baipuwang.bean.RoomClassBean;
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
 * Serves as the callback target of all three grid adapters; the two PublicKeyValueBean callbacks
 * are levelItemChecked for the status grid and levelItemCheckedd for the entry grid.
 */
public class TicketOrderRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.tv_spxx)
    TextView tv_spxx;
    @BindView(R.id.et_spxx)
    EditText et_spxx;
    @BindView(R.id.tv_spflname)
    TextView tv_spflname;
    @BindView(R.id.tv_spfl)
    TextView tv_spfl;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;

    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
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
    @BindView(R.id.sel_face)
    TextView sel_face;
    /**
     * Created in init over lvBean, data and data2, so any change to those lists reaches the screen
     * only after the matching notifyDataSetChanged.
     */
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.et_ddbh)
    EditText et_ddbh;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    /**
     * Level options behind both the level grid and the level picker; it is filled in place by
     * loadVipLvList and never replaced, so mLevelAdapter keeps seeing it.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * These three start empty and are replaced as whole lists when their requests succeed; until
     * then the pay type, operator and ticket class pickers get no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    private List<SiteOperationBean> siteOperationBeans = new ArrayList<>();
    private List<RoomClassBean> roomClassBeans = new ArrayList<>();
    /**
     * Fixed options for the status grid and the entry grid, with index 0 being "全部" and an empty
     * key in both; celarValue relies on that index.
     */
    List<PublicKeyValueBean> data = new ArrayList<>();
    List<PublicKeyValueBean> data2 = new ArrayList<>();
    /**
     * Filter state, one name for each text input and an id/name pair for each choice; these start
     * empty but init can set them to null when the opener left an extra out.
     */
    private String memName = "";
    private String memSpxx = "";
    private String memDdbh = "";
    private String memberLvId = "";
    private String memebrLvName = "";
    private String ddlyId = "";
    private String ddlyName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String czyId = "";
    private String czyName = "";
    private String spflId = "";
    private String spflName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this screen with the shared ActivityUtil instance, using no value of its own.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_record_screen;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the device status bar height so the title row sits below
        // the system bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        // The layout is shared, so these two labels are overwritten with ticket wording before
        // anything else is shown.
        tv_spxx.setText("门票信息");
        tv_spflname.setText("门票分类");
        if (null != getIntent()) {
            // getStringExtra returns null for a missing key, so each field here may be null; the
            // isEmpty checks below treat null and "" alike.
            memName = getIntent().getStringExtra("memName");
            memSpxx = getIntent().getStringExtra("memSpxx");
            memDdbh = getIntent().getStringExtra("memDdbh");
            memberLvId = getIntent().getStringExtra("lvid");
            memebrLvName = getIntent().getStringExtra("lvname");
            czyId = getIntent().getStringExtra("czyId");
            czyName = getIntent().getStringExtra("czyName");
            zffsId = getIntent().getStringExtra("zffsId");
            zffsName = getIntent().getStringExtra("zffsName");
            ddlyId = getIntent().getStringExtra("ddlyId");
            ddlyName = getIntent().getStringExtra("ddlyName");
            ddztId = getIntent().getStringExtra("ddztId");
            ddztName = getIntent().getStringExtra("ddztName");
            spflId = getIntent().getStringExtra("spflId");
            spflName = getIntent().getStringExtra("spflName");


            // Each input or label shows the passed value, or stays blank when the value is null or
            // empty.
            if (TextUtils.isEmpty(memName)) {

                etVip.setText("");
            } else {
                etVip.setText(memName);
            }
            if (TextUtils.isEmpty(memSpxx)) {
                et_spxx.setText("");
            } else {

                et_spxx.setText(memSpxx);
            }
            if (TextUtils.isEmpty(memDdbh)) {
                et_ddbh.setText("");
            } else {
                et_ddbh.setText(memDdbh);
            }
            // Unlike the other fields, an empty level name shows "全部", the same text the clear
            // button and the first grid entry use.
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
            if (TextUtils.isEmpty(czyName)) {

                tv_czy.setText("");
            } else {
                tv_czy.setText(czyName);
            }
            if (TextUtils.isEmpty(spflName)) {
                tv_spfl.setText("");
            } else {
                tv_spfl.setText(spflName);
            }
        }


        // All four requests start before the adapters are built below; loadVipLvList's callback
        // calls mLevelAdapter, so it depends on the response arriving after init has assigned it.
        loadVipLvList();
        getOperation();
        getRoomClass();
        getPayTypeList();

        tvTitle.setText("筛选条件");
        // Keys are strings and "全部" carries an empty key, in the same way the level list marks
        // "all" with an empty id.
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));
        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));

        // Each adapter receives this activity as its listener, which routes grid taps to the
        // levelItemChecked overloads and levelItemCheckedd.
        mLevelAdapter = new LevelAdapter(this, lvBean, this);
        levelztAdapter = new LevelztAdapter(this, data, this);
        levelrlAdapter = new LevelrlAdapter(this, data2, this);
        // A separate GridLayoutManager is built for each RecyclerView because one layout manager
        // cannot be attached to two views; all three lay out three columns.
        GridLayoutManager gridManager = new GridLayoutManager(this, 3);
        GridLayoutManager gridManager2 = new GridLayoutManager(this, 3);
        GridLayoutManager gridManager3 = new GridLayoutManager(this, 3);
        reVipLevel.setLayoutManager(gridManager);
        re_vip_zt.setLayoutManager(gridManager2);
        re_vip_rl.setLayoutManager(gridManager3);
        reVipLevel.setAdapter(mLevelAdapter);
        // Nested scrolling is turned off on each grid, so the grids do not take part in nested
        // scrolling with an enclosing scrolling parent.
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);
    }

    /**
     * Resets the level choice and the grid selections to "全部" and blanks the date fields. The
     * pay type, order source and order status and the member name are cleared too. The id/name
     * pairs for operator and ticket class, and the other text inputs, are left as they were, so
     * pressing save after clearing still returns those values.
     */
    private void celarValue() {
        memberLvId = "";
        // The name becomes "全部" rather than empty, so a save after clearing returns lvid "" with
        // lvname "全部", matching the display init gives an empty level.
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
        // After loading, index 0 is the prepended "全部" entry, so the grid goes back to "all"; if
        // the list has not loaded yet it is empty and nothing is checked.
        if (lvBean != null) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);
            }
            if (lvBean.size() > 0) {
                lvBean.get(0).setChecked(true);
            }
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(false);
            }
            // Indexing 0 is in range because init always adds three entries to data and data2
            // before the clear button can be tapped.
            data.get(0).setChecked(true);
        }
        if (data2 != null) {
            for (int i = 0; i < data2.size(); i++) {
                data2.get(i).setChecked(false);
            }
            data2.get(0).setChecked(true);
        }
        // The flags were changed directly on the shared beans, so each adapter has to be told to
        // redraw.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    private void loadVipLvList() {
        // bindToLifecycle ties the request to this activity's lifecycle; the response is parsed
        // from BasicResponse into a typed list through Gson's TypeToken.
        RetrofitService.getApiService().getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type lvType = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        // The server list is copied into the same list that mLevelAdapter was built
                        // with in init, so the adapter, celarValue and levelItemChecked all share it.
                        List<MemebrLvListBean> loaded = response.getData(lvType);
                        lvBean.clear();
                        lvBean.addAll(loaded);
                        // A synthetic "全部" entry with empty id goes at index 0; for example, two
                        // levels from the server give a three-entry list, and picking index 0
                        // sends lvid "".
                        MemebrLvListBean nx = new MemebrLvListBean();
                        nx.setLevelId("");
                        nx.setLevelName("全部");
                        lvBean.add(0, nx);
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    private void getOperation() {
        Map<String, Object> map = new HashMap<>();
        // The operator list is requested with operationType 0 as its only parameter.
        map.put("operationType", 0);
        RetrofitService.getApiService().operation(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<SiteOperationBean>>() {
                        }.getType();
                        // This swaps in a new list object; onSelectczy reads the field each time
                        // it runs, so it sees the new list.
                        siteOperationBeans = response.getData(type);


                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    private void getRoomClass() {
        RetrofitService.getApiService().getRoomClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<RoomClassBean>>() {
                        }.getType();
                        // Ticket classes for onSelectspfl are stored here, mapped from classId and
                        // className.
                        roomClassBeans = response.getData(type);

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    @OnClick({R.id.tv_ddzt, R.id.tv_zffs, R.id.img_save,
            R.id.tv_spfl, R.id.left_back, R.id.img_cler,
            R.id.sel_lv, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time,
            R.id.sel_due_time, R.id.sel_status, R.id.sel_face,
            R.id.sel_create_time, R.id.sel_consume_time,
            R.id.sel_from, R.id.tv_ddly, R.id.tv_czy
    })
    public void onViewClicked(View view) {
        // Each picker case passes the label it updates, and the picker callback writes both that
        // label and the matching id/name pair.
        switch (view.getId()) {
            case R.id.tv_czy:
                onSelectczy(tv_czy);
                break;
            case R.id.tv_spfl:
                onSelectspfl(tv_spfl);
                break;
            case R.id.tv_ddzt:
                onddzt(tv_ddzt);
                break;
            case R.id.tv_zffs:
                onSelectzffs(tv_zffs);
                break;
            case R.id.img_save:
                // The text inputs are read straight from the EditTexts, so typed changes are
                // returned even though memName, memSpxx and memDdbh are not updated while typing.
                Intent mIntent = new Intent();
                // 设置结果，并进行传送
                mIntent.putExtra("memName", etVip.getText().toString());
                mIntent.putExtra("memSpxx", et_spxx.getText().toString());
                mIntent.putExtra("memDdbh", et_ddbh.getText().toString());
                mIntent.putExtra("lvid", memberLvId);
                mIntent.putExtra("lvname", memebrLvName);
                mIntent.putExtra("zffsId", zffsId);
                mIntent.putExtra("zffsName", zffsName);
                mIntent.putExtra("czyId", czyId);//操作员
                mIntent.putExtra("czyName", czyName);
                mIntent.putExtra("ddlyId", ddlyId);//订单来源
                mIntent.putExtra("ddlyName", ddlyName);
                mIntent.putExtra("ddztId", ddztId);//订单状态
                mIntent.putExtra("ddztName", ddztName);
                mIntent.putExtra("spflId", spflId);//门票分类
                mIntent.putExtra("spflName", spflName);
                // The opener receives result code 555 with these extras, keyed exactly as init
                // reads them, so reopening with the same intent restores every returned choice.
                this.setResult(555, mIntent);
                finish();
                break;
            case R.id.left_back:
                // Finishing without setResult leaves the default cancelled result with no data, so
                // the opener's filter is unchanged.
                finish();
                break;

            case R.id.img_cler:
                celarValue();
                break;
            case R.id.sel_from:
                // Both the source row and the order source label open the same picker, and either
                // one writes ddlyId and ddlyName.
                onRegSource(selFrom);
                break;
            case R.id.tv_ddly:
                onRegSource(tv_ddly);
                break;
            case R.id.sel_lv:
                onSelectLv(sel_lv);
                break;
        }
    }

    /**
     * Handles taps in the level grid and keeps at most one level checked; the chosen level is
     * copied to memberLvId, memebrLvName and the level label.
     */
    @Override
    public void levelItemChecked(MemebrLvListBean lvBean, boolean isChecked) {

        // The parameter shadows the field, so this.lvBean is the whole list while lvBean alone is
        // the tapped bean.
        for (int i = 0; i < this.lvBean.size(); i++) {
            this.lvBean.get(i).setChecked(false);
        }
        // On an uncheck every entry is left unchecked, but memberLvId and memebrLvName keep the
        // last chosen level.
        if (isChecked) {
            lvBean.setChecked(true);
            memberLvId = lvBean.getLevelId();
            memebrLvName = lvBean.getLevelName();
            sel_lv.setText(memebrLvName);
        }
    }

    @Override
    public void levelItemChecked(PublicKeyValueBean lvBean, boolean isChecked) {
        // Keeps at most one entry of the status grid checked; only the check flags change here.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (isChecked) {
            lvBean.setChecked(true);

        }
    }

    @Override
    public void levelItemCheckedd(PublicKeyValueBean lvBean, boolean isChecked) {
        // Same single-choice rule for the entry grid, working on data2.
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (isChecked) {
            lvBean.setChecked(true);

        }
    }

    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Pay types for onSelectzffs are stored here, mapped from payId and
                        // payTypeName.
                        payTypeListBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Builds picker options from the loaded levels, so the picker has "全部" among its options once
     * loadVipLvList has succeeded and is empty before then.
     */
    private void onSelectLv(TextView view) {

        List<PublicKeyValueBean> dataStr = new ArrayList<>();
        for (MemebrLvListBean data : lvBean) {
            dataStr.add(new PublicKeyValueBean(data.getLevelId(), data.getLevelName()));
        }

        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                memberLvId = kv.getKey();
                memebrLvName = kv.getValue();
            }
        });
        picker.setData(dataStr);
        // The label's current text is passed as the picker's default value, so reopening starts
        // from what is shown.
        picker.setDefaultValue(view.getText().toString());

        picker.show();
    }

    private void onSelectzffs(TextView view) {

        List<PublicKeyValueBean> dataStr = new ArrayList<>();
        for (PayTypeListBean data : payTypeListBeans) {
            dataStr.add(new PublicKeyValueBean(data.getPayId(), data.getPayTypeName()));
        }

        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                zffsId = kv.getKey();
                zffsName = kv.getValue();
            }
        });
        picker.setData(dataStr);
        picker.setDefaultValue(view.getText().toString());

        picker.show();
    }

    /**
     * Order source options are a fixed list of four keys, "1" to "4", with no "全部" entry; once a
     * source is chosen only the clear button empties it again.
     */
    public void onRegSource(TextView view) {
        List<PublicKeyValueBean> dataStr = new ArrayList<>();
//        1-后台,2-小程序,3-APP,4-一起打球
        dataStr.add(new PublicKeyValueBean("1", "后台"));
        dataStr.add(new PublicKeyValueBean("2", "小程序"));
        dataStr.add(new PublicKeyValueBean("3", "APP"));
        dataStr.add(new PublicKeyValueBean("4", "一起打球"));


        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                ddlyId = kv.getKey();
                ddlyName = kv.getValue();

            }
        });
        picker.setData(dataStr);
        picker.setDefaultValue(view.getText().toString());

        picker.show();
    }

    /**
     * Order status offers two fixed keys, "0" and "1", and no "全部"; clearing resets ddztId and
     * ddztName to empty.
     */
    public void onddzt(TextView view) {
        List<PublicKeyValueBean> dataStr = new ArrayList<>();

        dataStr.add(new PublicKeyValueBean("0", "已完成"));
        dataStr.add(new PublicKeyValueBean("1", "已撤单"));

        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                ddztId = kv.getKey();
                ddztName = kv.getValue();

            }
        });
        picker.setData(dataStr);
        picker.setDefaultValue(view.getText().toString());

        picker.show();
    }

    /**
     * Operator options come from siteOperationBeans, mapped from operationId and operationName;
     * the clear button leaves czyId and czyName as they are.
     */
    private void onSelectczy(TextView view) {

        List<PublicKeyValueBean> dataStr = new ArrayList<>();
        for (SiteOperationBean data : siteOperationBeans) {
            dataStr.add(new PublicKeyValueBean(data.getOperationId(), data.getOperationName()));
        }

        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                czyId = kv.getKey();
                czyName = kv.getValue();
            }
        });
        picker.setData(dataStr);
        picker.setDefaultValue(view.getText().toString());

        picker.show();
    }

    /**
     * Ticket class options come from roomClassBeans; spflId and spflName survive the clear button
     * and are returned as they are on save.
     */
    private void onSelectspfl(TextView view) {

        List<PublicKeyValueBean> dataStr = new ArrayList<>();
        for (RoomClassBean data : roomClassBeans) {
            dataStr.add(new PublicKeyValueBean(data.getClassId(), data.getClassName()));
        }

        OptionPicker picker = new OptionPicker(this);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                spflId = kv.getKey();
                spflName = kv.getValue();
            }
        });
        picker.setData(dataStr);
        picker.setDefaultValue(view.getText().toString());

        picker.show();
    }

}
