/*
 * Shows a filter form for balance change records, seeded from the launching Intent's extras, and
 * hands the chosen filters back to the caller as extras with result code 555. init fills the
 * labels from those extras, starts two network loads (member levels into lvBean, pay types into
 * payTypeListBeans) and wires three three-column grids to the level list and two fixed key/value
 * lists. Tapping a field opens an OptionPicker whose pick writes an id field, a name field and the
 * tapped label; the grids report choices through the three item-listener callbacks. Save reads the
 * id/name fields, so they must hold the latest choice when it is tapped, while clear resets most
 * of them.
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
 * 余额变动记录------筛选条件
 */
public class ChangeBalanceRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.tv_jylx)
    TextView tv_jylx;
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * Replaced wholesale by the pay type response, so until that arrives the pay type picker has
     * no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    /**
     * Options for the status grid; index 0 is "全部" with an empty key, as in data2.
     */
    List<PublicKeyValueBean> data = new ArrayList<>();
    /**
     * Options for the face entry grid, keyed "1" for entered and "0" for not entered.
     */
    List<PublicKeyValueBean> data2 = new ArrayList<>();
    /**
     * Each filter is kept as an id/name pair: the id is what save returns for filtering and the
     * name is what the label shows; all start as empty strings.
     */
    private String memName = "";
    private String memberLvId = "";
    private String memebrLvName = "";

    private String ddlyId = "";
    private String ddlyName = "";
    private String zffsId = "";
    private String zffsName = "";
    private String ddztId = "";
    private String ddztName = "";
    private String jylxId = "";
    private String jylxName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_balance_record_screen;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height so the title row sits below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            // A missing extra makes getStringExtra return null, so these fields can hold null;
            // TextUtils.isEmpty treats null as empty, so such a label shows "" or "全部".
            memName = getIntent().getStringExtra("memName");
            memberLvId = getIntent().getStringExtra("lvid");
            memebrLvName = getIntent().getStringExtra("lvname");
            zffsId = getIntent().getStringExtra("zffsId");
            zffsName = getIntent().getStringExtra("zffsName");
            ddlyId = getIntent().getStringExtra("ddlyId");
            ddlyName = getIntent().getStringExtra("ddlyName");
            ddztId = getIntent().getStringExtra("ddztId");
            ddztName = getIntent().getStringExtra("ddztName");
            jylxId = getIntent().getStringExtra("jylxId");
            jylxName = getIntent().getStringExtra("jylxName");
            if (TextUtils.isEmpty(memName)) {
                etVip.setText("");
            } else {
                etVip.setText(memName);
            }
            // An empty level name shows "全部", the same label as the entry that the level load
            // inserts at index 0.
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
            if (TextUtils.isEmpty(jylxName)) {
                tv_jylx.setText("");
            } else {
                tv_jylx.setText(jylxName);
            }
        }
        // Both loads finish later, so the grids below are built first and lvBean is still empty
        // when LevelAdapter receives it.
        loadVipLvList();
        getPayTypeList();
        tvTitle.setText("筛选条件");
        // Index 0 of data and data2 is the "全部" entry with an empty key; celarValue relies on this
        // when it rechecks index 0.
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));

        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));

        mLevelAdapter = new LevelAdapter(this, lvBean, this);
        levelztAdapter = new LevelztAdapter(this, data, this);
        levelrlAdapter = new LevelrlAdapter(this, data2, this);
        // Each RecyclerView gets its own GridLayoutManager because one layout manager cannot be
        // attached to more than one RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        GridLayoutManager managerztt = new GridLayoutManager(this, 3);
        GridLayoutManager managerrl = new GridLayoutManager(this, 3);
        reVipLevel.setLayoutManager(manager);
        re_vip_zt.setLayoutManager(managerztt);
        re_vip_rl.setLayoutManager(managerrl);
        reVipLevel.setAdapter(mLevelAdapter);
        // Nested scrolling is off so the grids move with the surrounding scroll container instead
        // of scrolling on their own.
        reVipLevel.setNestedScrollingEnabled(false);
        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);
        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);
    }

    /**
     * This resets the level choice, the time fields and the status and source labels, and clears
     * the checks in all three grids. The pay type, order source, order status and member name are
     * cleared too; the trade type id is left as it was.
     */
    private void celarValue() {
        // An empty id together with the name "全部" matches the entry at index 0 of lvBean, so the
        // form and the grid agree after a clear.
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

        // lvBean is checked for emptiness because it stays empty until the level load succeeds;
        // data and data2 get three entries in init, so get(0) has an element there.
        if (lvBean != null && !lvBean.isEmpty()) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }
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

        // All three adapters are notified because their check flags were changed directly in the
        // backing lists.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.left_back, R.id.tv_zffs, R.id.tv_ddly, R.id.tv_ddzt, R.id.tv_jylx, R.id.sel_from, R.id.sel_lv, R.id.img_save, R.id.sel_status, R.id.img_cler, R.id.sel_create_time, R.id.sel_due_time, R.id.sel_consume_time, R.id.sel_face, R.id.sel_birthday_start_time, R.id.sel_birthday_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_zffs:
                onSelectzffs(tv_zffs);
                break;
            // The order source label and the sel_from label both go through onRegSource, so both
            // write the ddly fields.
            case R.id.tv_ddly:
                onRegSource(tv_ddly);
                break;
            case R.id.tv_ddzt:
                onddzt(tv_ddzt);
                break;
            case R.id.tv_jylx:
                onjylx(tv_jylx);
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
                // The member name is read from the EditText rather than the memName field, so
                // typed text is returned even though no listener updates the field.
                intent.putExtra("memName", etVip.getText().toString());
                // The extra keys match those read in init, so a caller that passes this result
                // back in on the next launch gets the same form state.
                intent.putExtra("lvid", memberLvId);
                intent.putExtra("lvname", memebrLvName);

                intent.putExtra("zffsId", zffsId);
                intent.putExtra("zffsName", zffsName);
                intent.putExtra("ddlyId", ddlyId);
                intent.putExtra("ddlyName", ddlyName);
                intent.putExtra("ddztId", ddztId);
                intent.putExtra("ddztName", ddztName);
                intent.putExtra("jylxId", jylxId);
                intent.putExtra("jylxName", jylxName);
                // The caller tells this filter result apart by code 555, so the two sides must use
                // the same value.
                setResult(555, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 会员等级
     */
    private void loadVipLvList() {
        RetrofitService.getApiService().getMemberLvList()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type listType = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        // The response list fills lvBean, then a "全部" entry with an empty level
                        // id is put at index 0, so index 0 always stands for "no level filter" in
                        // this list.
                        List<MemebrLvListBean> list = data.getData(listType);
                        lvBean.clear();
                        lvBean.addAll(list);
                        MemebrLvListBean model = new MemebrLvListBean();
                        model.setLevelId("");
                        model.setLevelName("全部");
                        lvBean.add(0, model);
                        mLevelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 支付方式
     */
    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type listType = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // On failure the list keeps its previous contents, which at first is the
                        // empty list from the field initializer.
                        payTypeListBeans = data.getData(listType);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 等级
     */
    private void onSelectLv(final TextView view) {
        // The picker options are rebuilt from lvBean on every tap, so they follow the latest level
        // load; before it arrives the picker is empty, and afterwards "全部" with an empty id is the
        // first option.
        List<PublicKeyValueBean> source = new ArrayList<>();
        for (MemebrLvListBean m : lvBean) {
            source.add(new PublicKeyValueBean(m.getLevelId(), m.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                // The cast holds because the source list given to setData contains only
                // PublicKeyValueBean items.
                PublicKeyValueBean keys = (PublicKeyValueBean) item;
                view.setText(keys.getValue());
                // Picking here updates only the id, name and label; the checked flags in the level
                // grid are left as they were.
                memberLvId = keys.getKey();
                memebrLvName = keys.getValue();
            }
        });
        picker.setData(source);
        // The label currently shown is handed to the picker as its default value, so after a clear
        // the level picker receives "全部".
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * 支付方式
     */
    private void onSelectzffs(final TextView view) {
        List<PublicKeyValueBean> source = new ArrayList<>();
        for (PayTypeListBean m : payTypeListBeans) {
            // Only pay types whose isShow is 1 are offered; for example three pay types with
            // isShow 1, 0, 1 produce two options, in their response order.
            if (m.getIsShow() == 1)
                source.add(new PublicKeyValueBean(m.getPayId(), m.getPayTypeName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean keys = (PublicKeyValueBean) item;
                view.setText(keys.getValue());
                zffsId = keys.getKey();
                zffsName = keys.getValue();
            }
        });
        picker.setData(source);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Offers two fixed sources keyed "0" and "1" and always writes ddlyId and ddlyName whichever
     * TextView is passed; picking "小程序" from sel_from sets ddlyId to "1" and ddlyName to "小程序" and
     * changes only the sel_from label.
     */
    public void onRegSource(final TextView view) {
        List<PublicKeyValueBean> source = new ArrayList<>();
        source.add(new PublicKeyValueBean("0", "后台"));
        source.add(new PublicKeyValueBean("1", "小程序"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean keys = (PublicKeyValueBean) item;
                view.setText(keys.getValue());
                ddlyId = keys.getKey();
                ddlyName = keys.getValue();

            }
        });
        picker.setData(source);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Offers two fixed order states keyed "0" for completed and "1" for cancelled, stored in the
     * ddzt fields that save returns.
     */
    public void onddzt(final TextView view) {
        List<PublicKeyValueBean> source = new ArrayList<>();
        source.add(new PublicKeyValueBean("0", "已完成"));
        source.add(new PublicKeyValueBean("1", "已撤单"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean keys = (PublicKeyValueBean) item;
                view.setText(keys.getValue());
                ddztId = keys.getKey();
                ddztName = keys.getValue();

            }
        });
        picker.setData(source);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Offers two fixed trade types keyed "1" for income and "2" for expense, stored in the jylx
     * fields that save returns.
     */
    public void onjylx(final TextView view) {
        List<PublicKeyValueBean> source = new ArrayList<>();
        source.add(new PublicKeyValueBean("1", "进账"));
        source.add(new PublicKeyValueBean("2", "支出"));
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean keys = (PublicKeyValueBean) item;
                view.setText(keys.getValue());
                jylxId = keys.getKey();
                jylxName = keys.getValue();

            }
        });
        picker.setData(source);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    /**
     * Acts as a single choice: every level is unchecked first and only the reported one is checked
     * again, so at most one stays checked. When isSelected is false all levels end unchecked,
     * while memberLvId, memebrLvName and the label keep their previous values.
     */
    @Override
    public void levelItemChecked(MemebrLvListBean beans, boolean isSelected) {
        for (int i = 0; i < lvBean.size(); i++) {
            lvBean.get(i).setChecked(false);
        }
        if (isSelected) {
            beans.setChecked(true);
            memberLvId = beans.getLevelId();
            memebrLvName = beans.getLevelName();
            sel_lv.setText(memebrLvName);
        }
    }

    /**
     * The status grid choice only changes check flags in data; no id or name field records it and
     * save does not return it.
     */
    @Override
    public void levelItemChecked(PublicKeyValueBean bean, boolean isSelected) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (isSelected) {
            bean.setChecked(true);
        }

    }

    /**
     * Same single-choice rule as the status grid but over data2; the face entry choice is likewise
     * only kept as check flags.
     */
    @Override
    public void levelItemCheckedd(PublicKeyValueBean bean, boolean isSelected) {
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (isSelected) {
            bean.setChecked(true);
        }

    }

}
