/*
 * init prepares the title bar and the list, then calls loadData. loadData fetches the channels and
 * replaces the adapter's rows. onActivityResult calls loadData again on result code 555 whatever
 * the request code, so both launches refresh the list: the add launch (request 100) and the edit
 * launch (request 101).
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.LightListAdapter;
import com.elvomex.baipuwang.bean.LightPageBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Light channels (灯控设置). A row opens AddOrEditLightActivity to edit the channel and the add
 * button opens it empty; that screen answers 555 after a change.
 */
public class LightMangerActivity extends BaseActivity {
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

    private LightListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_manger;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The spacer takes the system status-bar height.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("灯控设置");
        // Made visible so that the add_pic tap handled in onViewClicked can be reached.
        addPic.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's callback passes the tapped row's object, which is cast to LightPageBean.
        // Anything else would throw ClassCastException. type 1 and request code 101 mark the edit
        // launch.
        adapter = new LightListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (LightPageBean) response);
                bundle.putInt("type", 1);
                startActivityForResult(AddOrEditLightActivity.class, bundle, 101);
            }
        });
        recycler.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        RetrofitService.getApiService().getLightList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken keeps the generic List<LightPageBean> type, which a plain
                        // class literal cannot express, so getData can build typed elements.
                        Type type = new TypeToken<List<LightPageBean>>() {
                        }.getType();
                        List<LightPageBean> list = response.getData(type);
                        // Old rows are cleared first, so a reload replaces the list rather than
                        // appending to it. A null list leaves the adapter empty.
                        adapter.getList().clear();
                        if (list != null) {
                            adapter.setParams(list);
                        }
                        // Called even when list is null, so the cleared state is drawn.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the existing rows stay untouched, because clearing happens
                        // only in onSuccess.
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
                Bundle bundle = new Bundle();
                // type 0 with request code 100 is the add launch, against type 1 with 101 for
                // editing a row.
                bundle.putInt("type", 0);
                startActivityForResult(AddOrEditLightActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. 555 from either launch reloads, while any other code,
        // including a cancel, leaves the list as it is.
        if (resultCode == 555) {
            loadData();
        }
    }
}
