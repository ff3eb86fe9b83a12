/*
 * Shows a member's (or a walk-in's) chosen count-based items, lets the user adjust them, pick a
 * staff member and tick print and SMS options, then submits one consume request. The item map
 * arrives in the launching Intent under "good" and is rendered by the adapter. It is edited only
 * through addGood, which the adapter or the edit screen opened by showUpdateSelGoodActivity feeds,
 * and every edit re-runs update to recount the total. The staff list loads asynchronously at init
 * and is read only when the picker opens. Leaving by back returns the current map with result code
 * 333, while a successful submit finishes with 555 instead.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.JcxfConsumeDetailAdapter;
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PostConsumeBean;
import com.elvomex.baipuwang.bean.SerializableJcHashMap;
import com.elvomex.baipuwang.bean.StaffBean;
import com.elvomex.baipuwang.model.ImpQueryPrintSet;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 计次消费页面
 */
public class JcxfConsumeActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.member_img)
    ImageView memberImg;
    @BindView(R.id.member_name)
    TextView memberName;
    @BindView(R.id.member_balance)
    TextView memberBalance;

    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    @BindView(R.id.member_line)
    View memberLine;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.total_good)
    TextView totalGood;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage;
    @BindView(R.id.to_pay)
    TextView toPay;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    /**
     * Member passed in under "member"; null hides the member row and SMS box, and makes
     * getPostBean send the fixed id 散客 as memId.
     */
    private MemberInfoBean mMemberBean;
    /**
     * Set up in init with at most two fraction digits, so a balance of 3.456 shows as 3.46.
     */
    private NumberFormat nf;
    private JcxfConsumeDetailAdapter consumeDetailAdapter;
    /**
     * Selected items keyed by timesId; shared by the adapter, update, getPostBean and returnData,
     * and changed only through addGood.
     */
    private HashMap<String, JcxfGoodsBean> selectedList;
    @BindView(R.id.sel_tc_staff)
    TextView selTcStaff;
    /**
     * Last staff picked in onSelect; while it is null an empty staff id is posted and the picker
     * has no preselection.
     */
    private StaffBean selStaffBean;
    /**
     * Starts empty so the picker can open before loadStaff finishes; replaced as a whole on a
     * successful load.
     */
    private List<StaffBean> staffBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jcxf_consume;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    /**
     * Order matters: the member and the item map must be read from the Intent before the adapter
     * gets its data and before updateMember and update run, since all of them read those fields.
     * update(false) only sets the total because the adapter was just given the same map.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the custom status bar view to the system status bar height.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        tvTitle.setText("计次消费");
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        if (getIntent() != null) {
            mMemberBean = (MemberInfoBean) getIntent().getSerializableExtra("member");
            SerializableJcHashMap map = (SerializableJcHashMap) getIntent().getSerializableExtra("good");
            if (map != null) {
                selectedList = map.getMap();
            }
        }
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        consumeDetailAdapter = new JcxfConsumeDetailAdapter(this);
        recycler.setAdapter(consumeDetailAdapter);
        consumeDetailAdapter.setData(selectedList);
        loadStaff();
        updateMember();
        update(false);
    }

    /**
     * 更新会员
     */


    private void updateMember() {
        // Without a member the member row, divider and SMS box are hidden, and the print box keeps
        // its layout state because the print setting is queried only for members.
        if (mMemberBean == null) {
            rlMember.setVisibility(View.GONE);
            memberLine.setVisibility(View.GONE);
            cbSendMessage.setVisibility(View.GONE);
        } else {
            rlMember.setVisibility(View.VISIBLE);
            memberLine.setVisibility(View.VISIBLE);
            // The SMS query answers asynchronously with a Boolean: true hides the SMS box, false
            // shows it pre-checked, and a null answer leaves it unchanged.
            new ImpQuerySms().querySms(this, "计次消费", new InterfaceBack() {
                @Override
                public void onResponse(Object obj) {
                    if (obj != null) {
                        boolean flag = (boolean) obj;
                        if (flag) {
                            cbSendMessage.setVisibility(View.GONE);
                        } else {
                            cbSendMessage.setVisibility(View.VISIBLE);
                            cbSendMessage.setChecked(true);
                        }
                    }
                }
            });
            // A true print setting shows the print box checked; false hides and unchecks it, so
            // getPostBean then sends printFlag 0.
            new ImpQueryPrintSet().queryPrintSet(this, new InterfaceBack() {
                @Override
                public void onResponse(Object obj) {
                    if (obj != null) {
                        boolean flag = (boolean) obj;
                        if (flag) {

                            cbPrint.setVisibility(View.VISIBLE);
                            cbPrint.setChecked(true);
                        } else {

                            cbPrint.setVisibility(View.GONE);
                            cbPrint.setChecked(false);
                        }
                    }
                }
            });

            memberName.setText(StringUtils.null2Length0(mMemberBean.getMemName()));
            memberBalance.setText("余额：¥" + nf.format(mMemberBean.getMoney()));
            // The avatar is center-cropped with corners rounded by 4 and cached on disk in all
            // forms, and the placeholder shows while it loads.
            Glide.with(this).load(mMemberBean.getAvatar()).
                    placeholder(R.mipmap.member_head_nohead)
                    .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(memberImg);
        }
    }

    /**
     * Back hands the current item map to the caller before closing; pay refuses to submit when the
     * map is empty.
     */
    @OnClick({R.id.left_back, R.id.sel_tc_staff, R.id.to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                returnData();
                finish();
                break;
            case R.id.sel_tc_staff:
                onSelect(selTcStaff);
                break;
            case R.id.to_pay:
                if (selectedList.size() <= 0) {
                    showToast("请选择商品");
                    return;
                }
                jcxfConsume();
                break;
        }
    }

    /**
     * Bound to the activity lifecycle; on failure staffBeans keeps its previous value, so the
     * picker may open with an empty list.
     */
    private void loadStaff() {
        RetrofitService
                .getApiService()
                .getStaffList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        Type type = new TypeToken<List<StaffBean>>() {
                        }.getType();
                        staffBeans = (List<StaffBean>) data.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                    }
                });

    }

    //员工选择
    public void onSelect(final TextView view) {
        // The picker lists whatever staffBeans holds when it opens and preselects the last chosen
        // name. A pick writes the name into the given view and stores the bean for getPostBean.
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                StaffBean bean = (StaffBean) item;
                view.setText(bean.getOperationName());
                selStaffBean = bean;
            }
        });
        picker.setData(staffBeans);
        String defaultValue = selStaffBean == null ? "" : selStaffBean.getOperationName();
        picker.setDefaultValue(defaultValue);
        picker.show();
    }

    @Override
    public void onBackPressed() {
        returnData();
        finish();
    }

    /**
     * Wraps the live map in SerializableJcHashMap and sets result 333; the caller must expect that
     * code and the "good" key to pick up edits made here.
     */
    private void returnData() {
        SerializableJcHashMap map = new SerializableJcHashMap();
        map.setMap(selectedList);
        Intent intent = new Intent();
        intent.putExtra("good", map);
        setResult(333, intent);
    }

    /**
     * 更新项目的数量
     */
    public void addGood(JcxfGoodsBean data, boolean isUpdateAdapter) {
        // A positive count inserts or replaces the entry for that timesId, and zero or less
        // removes it if present. For example, an item at 2 edited to 0 drops out, and update then
        // recounts without it.
        JcxfGoodsBean goodsBean = selectedList.get(data.getTimesId());
        if (data.getNum() > 0) {
            selectedList.put(data.getTimesId(), data);
        } else if (goodsBean != null) {
            selectedList.remove(data.getTimesId());
        }
        update(isUpdateAdapter);
    }

    /**
     * Sums getNum over all entries, so items with 2 and 3 uses show 共消费5次. Passing true also
     * reloads the adapter, which is needed when the change came from outside the list.
     */
    private void update(boolean isUpdateAdapter) {
        int count = 0;
        for (Object key : selectedList.keySet()) {
            JcxfGoodsBean goodsBean = selectedList.get(key);
            count += goodsBean.getNum();
        }
        totalGood.setText("共消费" + count + "次");
        if (isUpdateAdapter) {
            consumeDetailAdapter.setData(selectedList);
        }
    }

    /**
     * 显示更新项目详情页面
     */
    public void showUpdateSelGoodActivity(JcxfGoodsBean bean) {
        // Opens the edit screen with request code 101, sending the item and the member.
        // onActivityResult accepts the answer only when it comes back with result code 222 and a
        // "good" extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable("good", bean);
        bundle.putSerializable("member", mMemberBean);
        startActivityForResult(UpdateSelJcGoodActivity.class, bundle, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 222 && data != null) {
            JcxfGoodsBean goodsBean = (JcxfGoodsBean) data.getSerializableExtra("good");
            if (goodsBean != null) {
                // Routing the edited item through addGood keeps the map, the total and the list in
                // step.
                addGood(goodsBean, true);
            }
        }
    }

    /**
     * Posts the body built by getPostBean as JSON with bill type "2". On success it sets result
     * 555 and finishes without calling returnData, so the caller gets no "good" map back.
     */
    private void jcxfConsume() {
        PostConsumeBean postBean = getPostBean("2");

        String json = new Gson().toJson(postBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitService
                .getApiService()
                .consume(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse data) {
                        showToast("计次成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                    }
                });
    }

    /**
     * Money fields are fixed at "0". Each map entry becomes one detail row: goodsNum and qty both
     * carry the count chosen here, and beforeqty carries the item's getQty value.
     */
    private PostConsumeBean getPostBean(String billType) {
        PostConsumeBean bean = new PostConsumeBean();
        bean.setCostMoney("0");
        bean.setBillType(billType);
        bean.setMemId(mMemberBean == null ? "散客" : mMemberBean.getMemId());
        bean.setVolumeMoney("0");
        bean.setPrintFlag(cbPrint.isChecked() ? 1 : 0);
        bean.setSendFlag(cbSendMessage.isChecked() ? 1 : 0);
        bean.setRemark(etRemark.getText().toString());
        bean.setStaffId(selStaffBean == null ? "" : selStaffBean.getOperationId());
        List<PostConsumeBean.RoomOrderDetailsBean> beans = new ArrayList<>();
        for (Object key : selectedList.keySet()) {
            JcxfGoodsBean goodsBean = selectedList.get(key);
            PostConsumeBean.RoomOrderDetailsBean detailBean = new PostConsumeBean.RoomOrderDetailsBean();
            detailBean.setGoodsName(goodsBean.getGoodsName());
            detailBean.setGoodsId(goodsBean.getGoodsId());
            detailBean.setGoodsNum(goodsBean.getNum());
            detailBean.setQty("" + goodsBean.getNum());
            detailBean.setBeforeqty("" + goodsBean.getQty());
            detailBean.setPassDate(goodsBean.getPassDate());
            detailBean.setTimesId(goodsBean.getTimesId());
            beans.add(detailBean);
        }
        bean.setRoomOrderDetails(beans);
        return bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
