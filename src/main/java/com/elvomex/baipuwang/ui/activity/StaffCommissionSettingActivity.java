/*
 * Lists the commission rules of one rule kind at a time and sends the user to add or edit screens.
 * mRegular is the shared state: the radio tabs set it, loadData sends it as commissionRuleRegular,
 * and both the add button and the adapter's item callback use it to choose the target screen and
 * its extras. Changing tab rebuilds the adapter and reloads, and every return from a started
 * screen reloads again. The list is always refetched, never patched locally.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.CommissionRuleAdapter;
import com.elvomex.baipuwang.bean.CommissionRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Staff commission rules (员工提成设置), one tab per commissionRuleRegular: 1 card sale, 2
 * recharge, 3 goods. Card-sale and recharge rules open AddOrEditTcRuleActivity, goods rules
 * AddGoodTcRuleActivity (add) and EditGoodTcRuleActivity (edit). Those screens only finish, so
 * the list reloads whenever one of them returns.
 */
public class StaffCommissionSettingActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Starts at 1 so that the first load in init fetches card-sale rules before any tab has been
     * checked.
     */
    private int mRegular = 1;
    private CommissionRuleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_commission_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the spacer view to the real status bar height so the title bar sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("员工提成设置");
        addPic.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the card and recharge tabs falls through to 3, the
                // goods kind.
                if (checkedId == R.id.rb_card) {
                    mRegular = 1;
                } else if (checkedId == R.id.rb_recharge) {
                    mRegular = 2;
                } else {
                    mRegular = 3;
                }
                // The adapter is rebuilt before the request so that its per-kind display matches
                // the rules that arrive.
                initAdapter();
                loadData();
            }
        });
        initAdapter();
        loadData();
    }

    /**
     * The adapter shows the rule kind and amount only for regular 1 and 2, so it is made anew for
     * each tab.
     */
    private void initAdapter() {
        // The callback receives the tapped CommissionRuleBean, which is passed on in the Bundle
        // under the key bean.
        adapter = new CommissionRuleAdapter(this, mRegular, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (CommissionRuleBean) response);
                // Goods rules go to the goods edit screen with only the bean. Other kinds reuse
                // AddOrEditTcRuleActivity with type 1 for edit (the add button sends 0) plus the
                // rule kind. Request code 101 marks edit and 100 marks add, but onActivityResult
                // treats both the same.
                if (mRegular == 3) {
                    startActivityForResult(EditGoodTcRuleActivity.class, bundle, 101);
                } else {
                    bundle.putInt("type", 1);
                    bundle.putInt("ruletype", mRegular);
                    startActivityForResult(AddOrEditTcRuleActivity.class, bundle, 101);
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("commissionRuleRegular", mRegular);
        // bindToLifecycle ties the subscription to the activity's lifecycle, so a reply that
        // arrives after it ends is not delivered.
        RetrofitService.getApiService().getCommissionRuleList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<CommissionRuleBean>>() {
                        }.getType();
                        List<CommissionRuleBean> list = response.getData(type);
                        // Emptied before setParams so that a null payload shows an empty list
                        // instead of the previous tab's rules.
                        adapter.getList().clear();
                        if (list != null) {
                            adapter.setParams(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.add_pic:
                if (mRegular == 3) {
                    // Adding a goods rule passes no extras.
                    startActivityForResult(AddGoodTcRuleActivity.class, null, 100);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putInt("ruletype", mRegular);
                    startActivityForResult(AddOrEditTcRuleActivity.class, bundle, 100);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, so even backing out of a child screen
        // without changes costs one request.
        loadData();
    }
}
