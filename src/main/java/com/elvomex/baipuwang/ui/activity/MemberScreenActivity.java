/*
 * Lets the user edit a set of member search filters and returns them to the screen that opened it.
 * The filters are member level, date bounds for birthday, consumption, creation and due dates,
 * account status, face entry, registration source and shop. init copies the launching Intent's
 * extras into the string fields, shows them, starts two asynchronous loads (shops and member
 * levels) and wires three single-select grids. Each picker callback and grid callback writes into
 * the same fields. Save packs them back under the keys init reads, so the caller can pass the
 * result straight back in next time to restore the screen. Clear resets the fields and views, but
 * nothing reaches the caller until save is pressed.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.CalendarPicker;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.OnRangeDatePickListener;
import com.elvomex.baipuwang.widget.pickerview.calendarpicker.calendar.utils.DateUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements three adapter callback interfaces: LevelAdapter's passes a MemebrLvListBean, while
 * LevelztAdapter's and LevelrlAdapter's pass a PublicKeyValueBean and are told apart by the method
 * names levelItemChecked and levelItemCheckedd.
 */
public class MemberScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.sel_lv)
    TextView selLv;
    @BindView(R.id.sel_create_start_time)
    TextView selCreateStartTime;
    @BindView(R.id.sel_create_end_time)
    TextView selCreateEndTime;
    @BindView(R.id.sel_due_start_time)
    TextView selDueStartTime;
    @BindView(R.id.sel_due_end_time)
    TextView selDueEndTime;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.img_cler)
    TextView imgCler;
    @BindView(R.id.ll_ss)
    LinearLayout llSs;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    /**
     * Each adapter keeps the list it was built with, so changes to the checked flags in lvBean,
     * data or data2 only show after a notify or a setP call.
     */
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    /**
     * Starts empty and is replaced by a new list in loadVipLvList; after a successful load, index
     * 0 is the added "全部" entry with an empty level id.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * Status options for the re_vip_zt grid, filled in init with three entries whose first is "全部"
     * with key ""; celarValue relies on that first position.
     */
    List<PublicKeyValueBean> data = new ArrayList<>();
    /**
     * Face-entry options for the re_vip_rl grid, laid out like data with "全部" and key "" first.
     */
    List<PublicKeyValueBean> data2 = new ArrayList<>();
    /**
     * The filter values sent back on save. They default to "", but init overwrites them with
     * getStringExtra, which returns null for any key the caller did not supply.
     */
    private String memberLvId = "";
    private String memebrLvName = "";
    private String birthdayStart = "";
    private String birthdayEnd = "";
    private String consumeStart = "";
    private String consumeEnd = "";
    private String createStart = "";
    private String dueStart = "";
    private String createEnd = "";
    private String dueEnd = "";
    private String status = "";
    private String facestatus = "";
    private String source = "";
    private String statusName = "";
    private String soueceName = "";
    @BindView(R.id.consume_middle_view)
    TextView consumeMiddleView;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.create_middle_view)
    TextView createMiddleView;
    @BindView(R.id.due_middle_view)
    TextView dueMiddleView;
    @BindView(R.id.sel_consume_start_time)
    TextView selConsumeStartTime;
    @BindView(R.id.sel_consume_end_time)
    TextView selConsumeEndTime;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.face_right)
    ImageView faceRight;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.sel_shop)
    TextView selShop;
    /**
     * Replaced in init by the "shop" extra, which is null when absent; null here means no shop is
     * selected and is passed back as such.
     */
    private GetInfo.ShopBean selShopBean = new GetInfo.ShopBean();
    /**
     * Stays null until getShopList succeeds, and selShop hands whatever it holds to the picker.
     */
    private List<GetInfo.ShopBean> shopBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ActivityUtil singleton alongside the app's other
        // activities.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the status_bar placeholder view to the device's status bar height so the custom
        // title row sits below it.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);

        // The extra keys read here match the keys written in the save branch of onViewClicked,
        // which lets the caller round-trip a previous result.
        if (getIntent() != null) {
            memberLvId = getIntent().getStringExtra("lvid");
            memebrLvName = getIntent().getStringExtra("lvname");
            birthdayStart = getIntent().getStringExtra("bstart");
            birthdayEnd = getIntent().getStringExtra("bend");
            consumeStart = getIntent().getStringExtra("cstart");
            consumeEnd = getIntent().getStringExtra("cend");
            createStart = getIntent().getStringExtra("crstart");
            createEnd = getIntent().getStringExtra("crend");
            dueStart = getIntent().getStringExtra("dstart");
            dueEnd = getIntent().getStringExtra("dend");
            status = getIntent().getStringExtra("status");
            facestatus = getIntent().getStringExtra("facestatus");
            statusName = getIntent().getStringExtra("statusname");
            source = getIntent().getStringExtra("source");
            soueceName = getIntent().getStringExtra("sourcename");
            // A cast of the Serializable extra; without a "shop" extra the field becomes null and
            // the label is blanked below.
            selShopBean = (GetInfo.ShopBean) getIntent().getSerializableExtra("shop");
            if (selShopBean != null) {
                selShop.setText(selShopBean.getShopName());
            } else {
                selShop.setText("");
            }
            // Each date bound is shown as received; TextUtils.isEmpty treats null and "" alike, so
            // either leaves the field blank.
            if (!TextUtils.isEmpty(birthdayStart)) {
                selBirthdayStartTime.setText(birthdayStart);
            } else {
                selBirthdayStartTime.setText("");
            }

            if (!TextUtils.isEmpty(birthdayEnd)) {
                selBirthdayEndTime.setText(birthdayEnd);
            } else {
                selBirthdayEndTime.setText("");
            }

            if (!TextUtils.isEmpty(consumeStart)) {
                selConsumeStartTime.setText(consumeStart);
            } else {
                selConsumeStartTime.setText("");
            }

            if (!TextUtils.isEmpty(consumeEnd)) {
                selConsumeEndTime.setText(consumeEnd);
            } else {
                selConsumeEndTime.setText("");
            }

            if (!TextUtils.isEmpty(createStart)) {
                selCreateStartTime.setText(createStart);
            } else {
                selCreateStartTime.setText("");
            }

            if (!TextUtils.isEmpty(createEnd)) {
                selCreateEndTime.setText(createEnd);
            } else {
                selCreateEndTime.setText("");
            }

            if (!TextUtils.isEmpty(dueStart)) {
                selDueStartTime.setText(dueStart);
            } else {
                selDueStartTime.setText("");
            }

            if (!TextUtils.isEmpty(dueEnd)) {
                selDueEndTime.setText(dueEnd);
            } else {
                selDueEndTime.setText("");
            }

            // Status, level and source labels fall back to "全部" when no name was passed, while
            // date and shop labels fall back to blank.
            if (TextUtils.isEmpty(statusName)) {
                selStatus.setText("全部");
            } else {
                selStatus.setText(statusName);
            }

            // Maps the face key to its label: "1" gives "是" and "0" gives "否"; any other non-empty
            // value leaves the view's text untouched.
            if (TextUtils.isEmpty(facestatus)) {
                sel_face.setText("");
            } else if (facestatus.equals("1")) {
                sel_face.setText("是");
            } else if (facestatus.equals("0")) {
                sel_face.setText("否");
            }

            if (TextUtils.isEmpty(memebrLvName)) {
                selLv.setText("全部");
            } else {
                selLv.setText(memebrLvName);
            }

            if (TextUtils.isEmpty(soueceName)) {
                selFrom.setText("全部");
            } else {
                selFrom.setText(soueceName);
            }
        }
        // Both requests complete later, so lvBean and shopBeans hold no server data until their
        // callbacks run; a picker opened before then sees an empty or null list.
        getShopList();
        loadVipLvList();
        tvTitle.setText("筛选条件");
        // These keys match the ones onStatus offers, so a status chosen through either the grid or
        // the picker is encoded the same way.
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));

        // A null guard is needed because status may be null from the extras; the option whose key
        // equals status is pre-checked. For example, "1" checks the third entry and "" checks
        // "全部".
        if (status != null) {
            for (int i = 0; i < data.size(); i++) {
                if (status.equals(data.get(i).getKey())) {
                    data.get(i).setChecked(true);
                }
            }
        }

        // Does the same for the face grid; facestatus "0" checks the third entry, "未录入".
        if (facestatus != null) {
            for (int i = 0; i < data2.size(); i++) {
                if (facestatus.equals(data2.get(i).getKey())) {
                    data2.get(i).setChecked(true);
                }
            }
        }

        // mLevelAdapter starts on the still-empty lvBean and receives the loaded list later
        // through setP.
        mLevelAdapter = new LevelAdapter(MemberScreenActivity.this, lvBean, this);
        levelztAdapter = new LevelztAdapter(MemberScreenActivity.this, data, this);
        levelrlAdapter = new LevelrlAdapter(MemberScreenActivity.this, data2, this);
        // Each RecyclerView gets its own three-column manager, because one LayoutManager instance
        // can be attached to only one RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(MemberScreenActivity.this, 3);
        GridLayoutManager manager1 = new GridLayoutManager(MemberScreenActivity.this, 3);
        GridLayoutManager manager2 = new GridLayoutManager(MemberScreenActivity.this, 3);
        reVipLevel.setLayoutManager(manager);
        re_vip_zt.setLayoutManager(manager1);
        re_vip_rl.setLayoutManager(manager2);
        reVipLevel.setAdapter(mLevelAdapter);
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);
    }

    /**
     * One ButterKnife handler covers every tappable filter row plus back, clear and save, and
     * dispatches on the view id.
     */
    @OnClick({R.id.img_cler, R.id.sel_create_start_time, R.id.sel_create_end_time, R.id.sel_due_start_time, R.id.sel_due_end_time, R.id.sel_status, R.id.sel_from, R.id.img_save, R.id.left_back, R.id.sel_lv, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time, R.id.sel_consume_start_time, R.id.sel_consume_end_time, R.id.sel_face, R.id.sel_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_shop:
                selShop(selShop);
                break;
            case R.id.sel_face:
                onFace(sel_face);
                break;
            // In every date pair, type 0 writes the start field and any other type writes the end
            // field of that pair.
            case R.id.sel_consume_end_time:
                consumeTimeDay(selConsumeEndTime, 1);
                break;
            case R.id.sel_consume_start_time:
                consumeTimeDay(selConsumeStartTime, 0);
                break;
            case R.id.img_cler:
                celarValue();
                break;
            // Packs every filter field under the keys init reads, returns them with result code
            // 111 and closes; the opener must check for that code to pick up the filters.
            case R.id.img_save:
                Intent intent = new Intent();
                intent.putExtra("lvid", memberLvId);
                intent.putExtra("lvname", memebrLvName);
                intent.putExtra("bstart", birthdayStart);
                intent.putExtra("bend", birthdayEnd);
                intent.putExtra("cstart", consumeStart);
                intent.putExtra("cend", consumeEnd);
                intent.putExtra("crstart", createStart);
                intent.putExtra("crend", createEnd);
                intent.putExtra("dstart", dueStart);
                intent.putExtra("dend", dueEnd);
                intent.putExtra("status", status);
                intent.putExtra("facestatus", facestatus);
                intent.putExtra("statusname", statusName);
                intent.putExtra("source", source);
                intent.putExtra("sourcename", soueceName);
                // selShopBean may be null here after a clear or when no shop was passed in.
                intent.putExtra("shop", selShopBean);
                setResult(111, intent);
                finish();
                break;
            // Closes without calling setResult, so the opener gets the default cancelled result
            // and keeps its old filters.
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_lv:
                onSelectLv(selLv);
                break;
            case R.id.sel_birthday_start_time:
                onYearMonthDay(selBirthdayStartTime, 0);
                break;
            case R.id.sel_birthday_end_time:
                onYearMonthDay(selBirthdayEndTime, 1);
                break;
            case R.id.sel_create_start_time:
                createTimeDay(selCreateStartTime, 0);
                break;
            case R.id.sel_create_end_time:
                createTimeDay(selCreateEndTime, 1);
                break;
            case R.id.sel_due_start_time:
                passTimeDay(selDueStartTime, 0);
                break;
            case R.id.sel_due_end_time:
                passTimeDay(selDueEndTime, 1);
                break;
            case R.id.sel_status:
                onStatus(selStatus);
                break;
            case R.id.sel_from:
                onRegSource(selFrom);
                break;
        }
    }

    /**
     * Resets every filter to its no-filter state: ids and keys become "", and level, status and
     * source names become "全部". The result only leaves this screen if save is pressed afterwards.
     */
    private void celarValue() {
        memberLvId = "";
        memebrLvName = "全部";
        birthdayStart = "";
        birthdayEnd = "";
        consumeStart = "";
        consumeEnd = "";
        createStart = "";
        createEnd = "";
        dueStart = "";
        dueEnd = "";
        status = "";
        facestatus = "";
        statusName = "全部";
        source = "";
        soueceName = "全部";
        selShopBean = null;
        selShop.setText("");
        selBirthdayStartTime.setText("");
        selBirthdayEndTime.setText("");
        selCreateStartTime.setText("");
        selCreateEndTime.setText("");
        selDueStartTime.setText("");
        selDueEndTime.setText("");
        selConsumeStartTime.setText("");
        selConsumeEndTime.setText("");
        selLv.setText("全部");
        selStatus.setText("全部");
        selFrom.setText("全部");
        sel_face.setText("");

        // Unchecks every level and checks index 0, which is the "全部" entry added in loadVipLvList;
        // the emptiness guard covers the case where the level list has not loaded.
        if (lvBean != null && !lvBean.isEmpty()) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }
        // data and data2 always hold the three entries added in init, so get(0) is their "全部" row.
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
        // Without these calls the grids would keep drawing the old checked flags until their rows
        // were rebound.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    /**
     * 会员等级列表
     */
    private void loadVipLvList() {
        // Fetches the member levels; bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        RetrofitService.getApiService()
                .getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        // A TypeToken keeps the generic List element type, which the Gson-based
                        // getData needs to build MemebrLvListBean items.
                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();

                        // Replaces the list object; the adapter still holds the previous list
                        // until setP below.
                        lvBean = bean.getData(type);
                        MemebrLvListBean memebrLvListBean = new MemebrLvListBean();
                        memebrLvListBean.setLevelId("");
                        memebrLvListBean.setLevelName("全部");
                        // Prepends a synthetic entry with an empty id so that "all levels" is
                        // selectable and sits at index 0, which celarValue depends on.
                        lvBean.add(0, memebrLvListBean);
                        if (lvBean != null) {
                            for (int i = 0; i < lvBean.size(); i++) {
                                // Checks the level whose id equals the current memberLvId; with
                                // memberLvId "" that is the synthetic "全部" entry.
                                if (memberLvId.equals(lvBean.get(i).getLevelId())) {
                                    lvBean.get(i).setChecked(true);
                                }
                            }
                        }

                        mLevelAdapter.setP(lvBean);
                    }

                    @Override
                    public void onFail(String fail) {
                        // Failure is left to the base ResponseObserver, and lvBean keeps its
                        // previous contents.
                        super.onFail(fail);
                    }
                });
    }

    /**
     * 选择会员等级
     */
    private void onSelectLv(TextView view) {
        // Picker options mirror lvBean as key/value pairs, so after a load they already start with
        // "全部".
        List<PublicKeyValueBean> originData = new ArrayList<>();
        for (int i = 0; i < lvBean.size(); i++) {
            originData.add(new PublicKeyValueBean(lvBean.get(i).getLevelId(), lvBean.get(i).getLevelName()));
        }
        // Before the level list has loaded, lvBean is empty, and this single "全部" option keeps the
        // picker from opening with no choices.
        if (lvBean.isEmpty()) {
            originData.add(0, new PublicKeyValueBean("", "全部"));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                // Updates the label and the fields only; the level grid's checked flags are not
                // changed by a pick here.
                view.setText(kv.getValue());
                memberLvId = kv.getKey();
                memebrLvName = kv.getValue();
            }
        });
        picker.setData(originData);
        // The preselection is taken from the label text currently shown, not from memberLvId.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 选择日期范围
     */
    public void onCalendarDateRange(TextView view, int type) {
        // Opens a range calendar running from the last day of the month twelve months back to the
        // last day of the month twelve months ahead. For example, day 15 of a month gives the last
        // day of that same month one year earlier as the lower limit.
        CalendarPicker picker = new CalendarPicker(this);
        Date date = new Date(System.currentTimeMillis());

        Calendar minCalendar = Calendar.getInstance(Locale.CHINA);
        minCalendar.setTime(date);
        minCalendar.add(Calendar.MONTH, -12);
        minCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(minCalendar.getTime()));

        Calendar maxCalendar = Calendar.getInstance(Locale.CHINA);
        maxCalendar.setTime(date);
        maxCalendar.add(Calendar.MONTH, 12);
        maxCalendar.set(Calendar.DAY_OF_MONTH, DateUtils.maxDaysOfMonth(maxCalendar.getTime()));

        picker.setRangeDate(minCalendar.getTime(), maxCalendar.getTime());
        picker.setOnRangeDatePickListener(new OnRangeDatePickListener() {
            @Override
            public void onRangeDatePicked(Date startDate, Date endDate) {
                // The label shows both ends joined by "至"; type 0 to 3 selects which start/end
                // pair to store, and any other type changes only the label.
                view.setText(DateTimeUtil.dateToString(startDate, "yyyy-MM-dd") + "至" + DateTimeUtil.dateToString(endDate, "yyyy-MM-dd"));
                switch (type) {
                    case 0:
                        birthdayStart = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd");
                        birthdayEnd = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd");
                        break;
                    case 1:
                        consumeStart = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd");
                        consumeEnd = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd");
                        break;
                    case 2:
                        createStart = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd");
                        createEnd = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd");
                        break;
                    case 3:
                        dueStart = DateTimeUtil.dateToString(startDate, "yyyy-MM-dd");
                        dueEnd = DateTimeUtil.dateToString(endDate, "yyyy-MM-dd");
                        break;
                }

            }
        });
        picker.show();
    }

    /**
     * Picks a single birthday bound with a year/month/day wheel; type 0 sets birthdayStart and any
     * other value sets birthdayEnd, both formatted by ConstUtils.getTime.
     */
    public void onYearMonthDay(TextView view, int type) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
                if (type == 0) {
                    birthdayStart = ConstUtils.getTime(year, month, day);
                } else {
                    birthdayEnd = ConstUtils.getTime(year, month, day);
                }
            }
        });

        final DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        // The wheel spans 100 years back to 20 years ahead. It opens on today when the label is
        // blank, otherwise on the label's text as parsed by DateEntity.stringDay, so the label
        // must hold a string that method accepts.
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    /**
     * Follows the same wheel setup as onYearMonthDay but stores into createStart or createEnd.
     */
    public void createTimeDay(TextView view, int type) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
                if (type == 0) {
                    createStart = ConstUtils.getTime(year, month, day);
                } else {
                    createEnd = ConstUtils.getTime(year, month, day);
                }
            }
        });

        final DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    /**
     * Follows the same wheel setup but stores into dueStart or dueEnd.
     */
    public void passTimeDay(TextView view, int type) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
                if (type == 0) {
                    dueStart = ConstUtils.getTime(year, month, day);
                } else {
                    dueEnd = ConstUtils.getTime(year, month, day);
                }
            }
        });

        final DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    /**
     * Follows the same wheel setup but stores into consumeStart or consumeEnd.
     */
    public void consumeTimeDay(TextView view, int type) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
                if (type == 0) {
                    consumeStart = ConstUtils.getTime(year, month, day);
                } else {
                    consumeEnd = ConstUtils.getTime(year, month, day);
                }
            }
        });

        final DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.today());
        } else {
            wheelLayout.setRange(DateEntity.yearOnPast(100), DateEntity.yearOnFuture(20), DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    /**
     * The options match data's keys; picking one updates the label, status and statusName, but not
     * the status grid's checked flags.
     */
    public void onStatus(TextView view) {
        List<PublicKeyValueBean> originData = new ArrayList<>();
        originData.add(new PublicKeyValueBean("", "全部"));
        originData.add(new PublicKeyValueBean("0", "正常"));
        originData.add(new PublicKeyValueBean("1", "停用"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                status = kv.getKey();
                statusName = kv.getValue();
            }
        });
        picker.setData(originData);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Only two options are offered, with no "全部", so an empty facestatus comes back only through
     * the grid's first entry or celarValue.
     */
    public void onFace(TextView view) {
        List<PublicKeyValueBean> originData = new ArrayList<>();
        originData.add(new PublicKeyValueBean("1", "是"));
        originData.add(new PublicKeyValueBean("0", "否"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                facestatus = kv.getKey();
            }
        });
        picker.setData(originData);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Key "" stands for all sources; the chosen key goes to source and its label to soueceName.
     */
    public void onRegSource(TextView view) {
        List<PublicKeyValueBean> originData = new ArrayList<>();
        originData.add(new PublicKeyValueBean("", "全部"));
        originData.add(new PublicKeyValueBean("0", "电脑端"));
        originData.add(new PublicKeyValueBean("1", "微信端"));
        originData.add(new PublicKeyValueBean("2", "APP端"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean kv = (PublicKeyValueBean) item;
                view.setText(kv.getValue());
                source = kv.getKey();
                soueceName = kv.getValue();
            }
        });
        picker.setData(originData);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Makes the level grid single-select: clears every flag first, then, when checked, marks this
     * item and copies its id and name into the fields and the label. An uncheck leaves no item
     * marked and keeps the previous fields.
     */
    @Override
    public void levelItemChecked(MemebrLvListBean address, boolean isChecked) {
        for (int i = 0; i < lvBean.size(); i++) {
            lvBean.get(i).setChecked(false);
        }
        if (isChecked) {
            address.setChecked(true);
            memberLvId = address.getLevelId();
            memebrLvName = address.getLevelName();
            selLv.setText(memebrLvName);
        }
    }

    /**
     * Applies the same single-select rule to the status grid; it sets status and statusName but
     * leaves the selStatus label as it was.
     */
    @Override
    public void levelItemChecked(PublicKeyValueBean address, boolean isChecked) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (isChecked) {
            address.setChecked(true);
            status = address.getKey();
            statusName = address.getValue();
        }
    }

    /**
     * Applies the same single-select rule to the face grid, setting only facestatus.
     */
    @Override
    public void levelItemCheckedd(PublicKeyValueBean address, boolean isChecked) {
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (isChecked) {
            address.setChecked(true);
            facestatus = address.getKey();
        }
    }

    /**
     * Requests the shop list with an empty parameter map and keeps the result for selShop; on
     * failure shopBeans keeps its previous value.
     */
    private void getShopList() {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitService.getApiService()
                .list(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        Type type = new TypeToken<List<GetInfo.ShopBean>>() {
                        }.getType();
                        shopBeans = bean.getData(type);
                    }

                    @Override
                    public void onFail(String fail) {
                        super.onFail(fail);
                    }
                });
    }

    /**
     * Lists the loaded shops in a picker; the picked item is cast back to GetInfo.ShopBean and
     * stored whole, so save returns the complete shop object.
     */
    private void selShop(TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                GetInfo.ShopBean kv = (GetInfo.ShopBean) item;
                view.setText(kv.getShopName());
                selShopBean = kv;
            }
        });
        picker.setData(shopBeans);
        // The preselection is by shop name, and it uses "" when no shop is selected, avoiding a
        // call on a null selShopBean.
        picker.setDefaultValue(selShopBean != null ? selShopBean.getShopName() : "");
        picker.show();
    }
}
