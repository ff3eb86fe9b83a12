/*
 * Lists SMS templates as groups. Standard templates come from getSmsTemp and are grouped by
 * template name, and one "自定义模板" group is then built from the getCustomSmsTemp results. init
 * starts loadData, whose success callback groups the results and only then requests the custom
 * templates, so the custom group always comes last. Tapping a group opens SmsTempDetailActivity; a
 * bean sent back from it is passed on to this activity's own caller. The add button opens
 * AddSmsTemplateActivity, and a result of 222 from it reloads both lists.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.CustomSmsTempBean;
import com.elvomex.baipuwang.bean.GroupData;
import com.elvomex.baipuwang.bean.SmsTempBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds itself to the ActivityUtil instance on creation and returns a chosen template to its caller
 * through onActivityResult.
 */
public class SmsTempActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private TempListAdapter mAdapter;

    /**
     * Replaced by each getSmsTemp response rather than filled in place, so it may become null if
     * the response has no data.
     */
    private List<SmsTempBean> mSmsBean = new ArrayList<>();
    private List<CustomSmsTempBean> mCustomBean = new ArrayList<>();

    /**
     * Accumulates the standard groups and then the custom group; the adapter receives a copy of it
     * after each step.
     */
    private List<GroupData> groupData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_tmpe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status bar spacer takes the real status bar height, so the title row sits below it.
        tvTitle.setText("短信模板");

        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);

        addPic.setVisibility(View.VISIBLE);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadData, because both success callbacks call
        // mAdapter.setListData.
        mAdapter = new TempListAdapter();
        recycler.setAdapter(mAdapter);

        loadData();
    }


    @OnClick({R.id.left_back, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.add_pic:
                // Request code 101 pairs with result 222 in onActivityResult, which triggers a
                // reload.
                startActivityForResult(AddSmsTemplateActivity.class, null, 101);
                break;
        }
    }

    /**
     * Clears the lists first so that a reload after adding a template does not duplicate groups;
     * mCustomBean is cleared separately in getCustTemp.
     */
    private void loadData() {
        if (mSmsBean != null) {
            mSmsBean.clear();
        }
        groupData.clear();
        // bindToLifecycle ties the request to this activity's lifecycle, so the callbacks are not
        // delivered after the activity is torn down.
        RetrofitService.getApiService().getSmsTemp()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        // The TypeToken keeps the generic element type, so Gson can build
                        // SmsTempBean objects rather than plain maps.
                        Type type = new TypeToken<List<SmsTempBean>>() {
                        }.getType();
                        mSmsBean = bean.getData(type);
                        // Grouping runs before the custom request starts; if getSmsTemp fails,
                        // getCustTemp is never called and no custom group appears.
                        groupData();
                        getCustTemp();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void getCustTemp() {
        if (mCustomBean != null) {
            mCustomBean.clear();
        }
        RetrofitService.getApiService().getCustomSmsTemp()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        Type type = new TypeToken<List<CustomSmsTempBean>>() {
                        }.getType();
                        mCustomBean = bean.getData(type);
                        if (mCustomBean != null) {
                            List<SmsTempBean> listSms = new ArrayList<>();
                            // Each custom template is copied into an SmsTempBean so that the
                            // custom group holds the same element type as the standard groups;
                            // tempId goes into tempTypeId.
                            for (CustomSmsTempBean customSmsTempBean : mCustomBean) {
                                SmsTempBean smsTempBean = new SmsTempBean();
                                smsTempBean.setTempName(customSmsTempBean.getTempName());
                                smsTempBean.setTempContent(customSmsTempBean.getTempContent());
                                smsTempBean.setTempType(customSmsTempBean.getTempType());
                                smsTempBean.setTempTypeId(customSmsTempBean.getTempId());
                                listSms.add(smsTempBean);
                            }
                            // A non-null but empty response still adds a "自定义模板" row, holding an
                            // empty list.
                            GroupData gd = new GroupData();
                            gd.setTempName("自定义模板");
                            gd.setList(listSms);
                            groupData.add(gd);
                            mAdapter.setListData(groupData);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Uses a HashMap, so group order follows the map's iteration order, not server order. Example:
     * templates named A, B, A give two groups, A holding the first and third and B holding the
     * second.
     */
    private void groupData() {
        if (mSmsBean != null) {
            // Group the templates by their name
            Map<String, List<SmsTempBean>> map = new HashMap<>();

            for (SmsTempBean bean : mSmsBean) {
                if (map.containsKey(bean.getTempName())) {
                    map.get(bean.getTempName()).add(bean);
                } else {
                    List<SmsTempBean> list = new ArrayList<>();
                    list.add(bean);
                    map.put(bean.getTempName(), list);
                }
            }

            Set<Map.Entry<String, List<SmsTempBean>>> entries = map.entrySet();
            for (Map.Entry<String, List<SmsTempBean>> entry : entries) {
                GroupData groupData1 = new GroupData();
                groupData1.setTempName(entry.getKey());
                groupData1.setList(entry.getValue());
                groupData.add(groupData1);
            }

            mAdapter.setListData(groupData);
        }
    }

    /**
     * Result 112 from the detail screen (request 111) is passed back unchanged with the same code,
     * and this screen then closes; if data is null the screen stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 112) {
            if (data != null) {
                SmsTempBean bean = (SmsTempBean) data.getSerializableExtra("bean");
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(112, intent);
                finish();
            }
        }

        if (requestCode == 101 && resultCode == 222) {
            loadData();
        }
    }

    /**
     * Shows one row per GroupData; tapping a row opens the detail screen for that whole group.
     */
    class TempListAdapter extends RecyclerView.Adapter {

        private List<GroupData> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Copies the list into its own storage, so later changes to groupData are not shown until
         * this is called again; null yields an empty list.
         */
        public void setListData(List<GroupData> list) {
            msg.clear();
            if (list != null) {
                msg.addAll(list);
            }

            notifyDataSetChanged();
        }

        public List<GroupData> getList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(SmsTempActivity.this).inflate(R.layout.item_sms_list, parent, false);
            return new Holder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            // Declared final so that the click listener can capture the group for this row.
            final GroupData item = msg.get(position);

            holder1.smsTempName.setText(StringUtils.null2Length0(item.getTempName()));
            // A new listener is set on every bind and replaces the previous one, so a recycled row
            // always opens its current group.
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The whole group, including its template list, is passed under the key
                    // "bean"; the result comes back through request 111.
                    bundle.putSerializable("bean", item);
                    startActivityForResult(SmsTempDetailActivity.class, bundle, 111);
                }
            });
        }

        /**
         * Every position has its own view type, so a holder is only reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.sms_temp_name)
            TextView smsTempName;
            View rootView;

            public Holder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills smsTempName through the Holder's binding class before
                // rootView is stored.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }
}
