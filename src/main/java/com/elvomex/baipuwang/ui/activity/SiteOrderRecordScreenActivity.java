/*
 * Lets the user pick filter values for order records and hands them back to the screen that
 * launched it. init copies the current filters from the launching intent into string fields and
 * labels, then starts three requests that fill the lists behind the member-level grid and the zffs
 * and operator pickers. It also builds three three-column grids. The pickers and grid callbacks
 * overwrite the shared id/name fields, and celarValue resets most of them. On save, onViewClicked
 * packs those fields, plus the text of the member-name box, into a result intent with code 555 and
 * finishes, so the fields, not the labels, decide what is returned.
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
 * Implements the listener interfaces of all three grid adapters so each grid reports taps back
 * here; two callbacks share the name levelItemChecked and differ only in parameter type
 * (MemebrLvListBean versus PublicKeyValueBean), and the third is levelItemCheckedd.
 */
public class SiteOrderRecordScreenActivity extends BaseActivity implements LevelAdapter.LevelItemListener, LevelztAdapter.LevelItemListener, LevelrlAdapter.LevelItemListener {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.middle_view)
    TextView middleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.re_vip_level)
    RecyclerView reVipLevel;
    @BindView(R.id.sel_create_time)
    TextView selCreateTime;
    @BindView(R.id.sel_due_time)
    TextView selDueTime;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.re_vip_zt)
    RecyclerView re_vip_zt;
    @BindView(R.id.sel_consume_time)
    TextView selConsumeTime;
    @BindView(R.id.sel_status)
    TextView selStatus;
    @BindView(R.id.re_vip_rl)
    RecyclerView re_vip_rl;
    @BindView(R.id.sel_from)
    TextView selFrom;
    @BindView(R.id.lv_right)
    ImageView lvRight;
    @BindView(R.id.consume_time_right)
    ImageView consumeTimeRight;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.from_right)
    ImageView fromRight;
    @BindView(R.id.create_time_right)
    ImageView createTimeRight;
    @BindView(R.id.due_time_right)
    ImageView dueTimeRight;
    @BindView(R.id.sel_lv)
    TextView sel_lv;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_due)
    TextView tvDue;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.sel_birthday_start_time)
    TextView selBirthdayStartTime;
    @BindView(R.id.sel_birthday_end_time)
    TextView selBirthdayEndTime;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.birthday_time_right)
    ImageView birthdayTimeRight;
    @BindView(R.id.sel_face)
    TextView sel_face;
    @BindView(R.id.tv_zffs)
    TextView tv_zffs;
    @BindView(R.id.tv_zfzt)
    TextView tv_zfzt;
    @BindView(R.id.tv_ddzt)
    TextView tv_ddzt;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_czy)
    TextView tv_czy;


    /**
     * Created in init with the backing lists below; celarValue and loadVipLvList call
     * notifyDataSetChanged on them after changing those lists.
     */
    private LevelAdapter mLevelAdapter;
    private LevelztAdapter levelztAdapter;
    private LevelrlAdapter levelrlAdapter;
    /**
     * loadVipLvList fills this list in place with clear and addAll, keeping the same instance that
     * was handed to mLevelAdapter; it stays empty until that request succeeds.
     */
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * Both of these lists are replaced by the response lists when their requests succeed; until
     * then they are empty, so the matching picker opens with no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    private List<SiteOperationBean> siteOperationBeans = new ArrayList<>();

    /**
     * Backing lists for the two fixed grids, each given three entries in init with the first entry
     * keyed by an empty string.
     */
    List<PublicKeyValueBean> data = new ArrayList<>();
    List<PublicKeyValueBean> data2 = new ArrayList<>();


    /**
     * These start as empty strings, but init may overwrite them with null, because getStringExtra
     * returns null for a key the launching intent did not set.
     */
    private String memName = "";
    private String memberLvId = "";
    private String memebrLvName = "";
    private String ddlyId = "", ddlyName = "", zffsId = "", zffsName = "",
            zfztId = "", zfztName = "", czyId = "", czyName = "", ddztId =
            "", ddztName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height reported by StatusBarUtil.
        ViewGroup.LayoutParams statusBarParams = statusBar.getLayoutParams();
        statusBarParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(statusBarParams);
        if (getIntent() != null) {
            // Each extra is read under the same key that the save branch of onViewClicked writes,
            // so a result sent back can be passed in again unchanged to reopen the screen with the
            // same filters.
            memName = getIntent().getStringExtra("memName");    // 会员昵称
            memberLvId = getIntent().getStringExtra("lvid");    // 会员等级
            memebrLvName = getIntent().getStringExtra("lvname");
            zffsId = getIntent().getStringExtra("zffsId");    // 支付方式
            zffsName = getIntent().getStringExtra("zffsName");
            zfztId = getIntent().getStringExtra("zfztId");    // 支付状态
            zfztName = getIntent().getStringExtra("zfztName");
            czyId = getIntent().getStringExtra("czyId");    // 操作员
            czyName = getIntent().getStringExtra("czyName");
            ddlyId = getIntent().getStringExtra("ddlyId");    // 订单来源
            ddlyName = getIntent().getStringExtra("ddlyName");
            ddztId = getIntent().getStringExtra("ddztId");    // 订单状态
            ddztName = getIntent().getStringExtra("ddztName");


            // TextUtils.isEmpty is true for both null and "", so a missing extra lands in the
            // first branch and the label is set to an empty string.
            if (TextUtils.isEmpty(memName)) {
                etVip.setText("");
            } else {
                etVip.setText(memName);
            }


            // Unlike the other labels, the level label falls back to "全部", the same text as the
            // entry that loadVipLvList puts at index 0.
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

            if (TextUtils.isEmpty(zfztName)) {
                tv_zfzt.setText("");
            } else {
                tv_zfzt.setText(zfztName);
            }

            if (TextUtils.isEmpty(czyName)) {
                tv_czy.setText("");
            } else {
                tv_czy.setText(czyName);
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


        // The three requests run asynchronously and their results arrive after init returns; a
        // picker opened before its request succeeds builds its options from a still-empty list.
        loadVipLvList();
        getPayTypeList();
        getOperation();


        tvTitle.setText("筛选条件");


        // Keys are explicit strings rather than positions: here "0" is 正常 and "1" is 停用, while
        // data2 lists "1" before "0".
        data.add(new PublicKeyValueBean("", "全部"));
        data.add(new PublicKeyValueBean("0", "正常"));
        data.add(new PublicKeyValueBean("1", "停用"));


        data2.add(new PublicKeyValueBean("", "全部"));
        data2.add(new PublicKeyValueBean("1", "已录入"));
        data2.add(new PublicKeyValueBean("0", "未录入"));


        // mLevelAdapter gets lvBean, which is still empty at this point and is filled later by
        // loadVipLvList.
        mLevelAdapter = new LevelAdapter(this, lvBean, this); // 会员等级


        levelztAdapter = new LevelztAdapter(this, data, this); // 会员状态
        levelrlAdapter = new LevelrlAdapter(this, data2, this); // 人脸状态


        // Each RecyclerView gets its own GridLayoutManager because one layout manager instance can
        // be attached to only one RecyclerView; 3 is the column count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        final GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        final GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);

        reVipLevel.setLayoutManager(layoutManager);
        re_vip_zt.setLayoutManager(layoutManager2); //会员状态
        re_vip_rl.setLayoutManager(layoutManager3); //人脸状态

        reVipLevel.setAdapter(mLevelAdapter);
        // Nested scrolling is switched off so the grid does not run its own nested scroll.
        reVipLevel.setNestedScrollingEnabled(false);

        re_vip_zt.setAdapter(levelztAdapter);
        re_vip_zt.setNestedScrollingEnabled(false);

        re_vip_rl.setAdapter(levelrlAdapter);
        re_vip_rl.setNestedScrollingEnabled(false);


    }


    /**
     * Resets the level, date and status views to their defaults and checks the first item in each
     * grid. The payment, source and order-status fields and the member name are cleared too; the
     * operator field is not, so its id stays as it was and is still returned on save.
     */
    private void celarValue() {
        // memberLvId becomes "" and memebrLvName becomes "全部", the same key and name as the entry
        // prepended by loadVipLvList, so a save right after a reset returns that entry.
        memberLvId = "";
        memebrLvName = "全部";
        memName = "";
        zffsId = "";
        zffsName = "";
        ddlyId = "";
        ddlyName = "";
        ddztId = "";
        ddztName = "";
        // memName is cleared, but save reads the edit box text, so clearing etVip here is what
        // empties the returned member name.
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

        // 清空选择
        if (lvBean != null && !lvBean.isEmpty()) {
            for (int i = 0; i < lvBean.size(); i++) {
                lvBean.get(i).setChecked(false);
            }
            lvBean.get(0).setChecked(true);
        }

        // data is filled with three entries in init, so get(0) always finds an item once init has
        // run.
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


        // Checked flags were changed directly on the beans, so each adapter is notified to redraw
        // its grid.
        mLevelAdapter.notifyDataSetChanged();
        levelztAdapter.notifyDataSetChanged();
        levelrlAdapter.notifyDataSetChanged();

    }


    // 会员等级
    private void loadVipLvList() {
        RetrofitService.getApiService().getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {

                        // The anonymous TypeToken subclass keeps the generic element type, so
                        // response.getData can build a List of MemebrLvListBean instead of a raw
                        // list.
                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }
                                .getType();
                        List<MemebrLvListBean> list = response.getData(type);
                        // Prepends an entry with an empty id; for example, a response of [A, B]
                        // turns lvBean into [全部 (""), A, B], which celarValue and onSelectLv both
                        // rely on.
                        MemebrLvListBean bean = new MemebrLvListBean();
                        bean.setLevelId("");
                        bean.setLevelName("全部");
                        list.add(0, bean);
                        lvBean.clear();
                        lvBean.addAll(list);
                        mLevelAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                });

    }


    // 支付方式
    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }
                                .getType();
                        // The reference is replaced rather than filled in place; the next
                        // onSelectzffs call reads the new list.
                        payTypeListBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                });

    }


    // 获取-操作员列表
    private void getOperation() {
        Map<String, Object> params = new HashMap<>();
        // The request body is a map holding operationType = 0.
        params.put("operationType", 0);
        RetrofitService.getApiService().operation(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<SiteOperationBean>>() {
                        }
                                .getType();
                        siteOperationBeans = response.getData(type);

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                });

    }


    // 会员等级选择
    private void onSelectLv(final TextView view) {
        // The options are rebuilt from lvBean each time the picker opens, so they follow the
        // latest load and include the 全部 entry, whose key is "".
        List<PublicKeyValueBean> list = new ArrayList<>();

        for (MemebrLvListBean bean : lvBean) {
            list.add(new PublicKeyValueBean(bean.getLevelId(),
                    bean.getLevelName()));
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                // The cast holds because setData below receives only PublicKeyValueBean items.
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                // Both the key and the name are stored: the key is what a caller filters by, and
                // the name is returned so the label can be restored when the screen is reopened.
                memberLvId = bean.getKey();
                memebrLvName = bean.getValue();


            }

        });
        picker.setData(list);
        // The label's current text is passed to setDefaultValue; after a reset it is "全部".
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    // 支付方式
    private void onSelectzffs(final TextView view) {
        List<PublicKeyValueBean> list = new ArrayList<>();

        // Maps each payment type to a key/value pair of getPayId and getPayTypeName; with an empty
        // payTypeListBeans the picker gets no data.
        for (PayTypeListBean bean : payTypeListBeans) {
            list.add(new PublicKeyValueBean(bean.getPayId(),
                    bean.getPayTypeName()));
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
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    // 操作员
    private void onSelectczy(final TextView view) {
        List<PublicKeyValueBean> list = new ArrayList<>();

        // Operators come from the operator request; getOperationId becomes the key that is stored
        // in czyId.
        for (SiteOperationBean bean : siteOperationBeans) {
            list.add(new PublicKeyValueBean(bean.getOperationId(),
                    bean.getOperationName()));
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                czyId = bean.getKey();
                czyName = bean.getValue();

            }

        });
        picker.setData(list);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    // 订单来源
    public void onRegSource(final TextView view) {

        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("1", "后台"));
        list.add(new PublicKeyValueBean("2", "小程序"));
        list.add(new PublicKeyValueBean("3", "APP"));
        list.add(new PublicKeyValueBean("4", "一起打球"));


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
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    // 支付状态
    public void onSelectzfzt(final TextView view) {

        // Keys are strings, some negative; picking 部分退款 stores "-2" in zfztId and 部分退款 in
        // zfztName.
        List<PublicKeyValueBean> list = new ArrayList<>();
        list.add(new PublicKeyValueBean("0", "未付款"));
        list.add(new PublicKeyValueBean("1", "已付款"));
        list.add(new PublicKeyValueBean("-1", "部分取消"));
        list.add(new PublicKeyValueBean("-2", "部分退款"));
        list.add(new PublicKeyValueBean("-3", "已退款"));
        list.add(new PublicKeyValueBean("-4", "部分释放"));
        list.add(new PublicKeyValueBean("-5", "已释放"));
        list.add(new PublicKeyValueBean("-6", "全部取消"));


        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                PublicKeyValueBean bean = (PublicKeyValueBean) item;
                view.setText(bean.getValue());
                zfztId = bean.getKey();
                zfztName = bean.getValue();
            }
        });
        picker.setData(list);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    // 订单状态
    public void onddzt(final TextView view) {

        // Only two keys exist here, "0" and "1".
        List<PublicKeyValueBean> list = new ArrayList<>();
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
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    /**
     * The annotation binds the listed view ids to this method, and the switch dispatches on R.id
     * constants; a tapped id that matches no case does nothing.
     */
    @OnClick({2131231329, 2131231220, 2131231809, 2131231808, 2131231812, 2131231815, 2131231820, 2131231831,
            2131232114, 2131232509, 2131232513, 2131232110, 2131232115, 2131231840, 2131231822, 2131231823, 2131231233})
    public void onViewClicked(View view) {
        switch (view.getId()) {

//         重置
            case R.id.img_cler:
                celarValue();
                break;


//            顶部返回
            case R.id.left_back:
                finish();
                break;


//            保存
            case R.id.img_save:
                // The member name is read from the edit box at save time, while every other value
                // comes from the id/name fields the pickers and callbacks last set, including any
                // null copied in by init.
                Intent intent = new Intent();
                intent.putExtra("memName", etVip.getText().toString());
                intent.putExtra("lvid", memberLvId);     // 会员等级id
                intent.putExtra("lvname", memebrLvName);     // 会员等级名称


                intent.putExtra("zffsId", zffsId);     // 支付方式
                intent.putExtra("zffsName", zffsName);     // 支付方式
                intent.putExtra("zfztId", zfztId);     // 支付状态
                intent.putExtra("zfztName", zfztName);     // 支付状态
                intent.putExtra("czyId", czyId);     // 操作员
                intent.putExtra("czyName", czyName);     // 操作员
                intent.putExtra("ddlyId", ddlyId);     // 订单来源
                intent.putExtra("ddlyName", ddlyName);     // 订单来源
                intent.putExtra("ddztId", ddztId);     // 订单状态
                intent.putExtra("ddztName", ddztName);     // 订单状态


                // The caller receives 555 as the result code in onActivityResult and reads the
                // extras under the same keys that init reads.
                setResult(555, intent);

                finish();
                break;


//            会员等级
            case R.id.sel_lv:
                onSelectLv(sel_lv);
                break;

//            支付方式
            case R.id.tv_zffs:
                onSelectzffs(tv_zffs);
                break;


            //            订单来源
            case R.id.tv_ddly:

                onRegSource(tv_ddly);
                break;


//            支付状态
            case R.id.tv_zfzt:

                onSelectzfzt(tv_zfzt);
                break;


//            订单状态
            case R.id.tv_ddzt:
                onddzt(tv_ddzt);
                break;

//            操作员
            case R.id.tv_czy:
                onSelectczy(tv_czy);
                break;


//            订单来源
            case R.id.sel_from:

                // This shares onRegSource with tv_ddly, so choosing from either label writes the
                // same ddlyId and ddlyName.
                onRegSource(selFrom);
                break;

        }
    }


    // 会员等级
    @Override
    public void levelItemChecked(MemebrLvListBean bean, boolean checked) {

        // All flags are cleared first so at most one level stays checked; if checked is false,
        // none remain checked, and memberLvId and memebrLvName keep their previous values.
        for (int i = 0; i < lvBean.size(); i++) {
            lvBean.get(i).setChecked(false);
        }
        if (checked) {
            bean.setChecked(true);
            // Picking a level here has the same effect on the fields as picking it in onSelectLv,
            // and the label is updated to match.
            memberLvId = bean.getLevelId();
            memebrLvName = bean.getLevelName();
            sel_lv.setText(memebrLvName);
        }
    }


    // 会员状态
    @Override
    public void levelItemChecked(PublicKeyValueBean bean, boolean checked) {

        // Same single-choice rule as the level grid, but no id/name field is touched, so this
        // choice is kept only in the checked flags of data.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        if (checked) {
            bean.setChecked(true);
        }
    }


    // 人脸状态
    @Override
    public void levelItemCheckedd(PublicKeyValueBean bean, boolean checked) {

        // Single choice over data2 by the same clear-then-set steps; the choice is kept only in
        // the beans' checked flags.
        for (int i = 0; i < data2.size(); i++) {
            data2.get(i).setChecked(false);
        }
        if (checked) {
            bean.setChecked(true);
        }
    }

    /**
     * Supplies this screen's layout resource id to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_order_record_screen;
    }
}
