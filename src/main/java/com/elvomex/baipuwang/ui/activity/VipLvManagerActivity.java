/*
 * Manages member levels: loads them with getMemberLvList into a list whose adapter reports two
 * kinds of row action through one InterfaceBack. The plain row action opens AddLvActivity to edit
 * that level. The other row action asks through a NoticeDialog and then posts the level id to
 * setDefaultLv. The add button opens AddLvActivity for a new level. The list reloads after a
 * successful default change and whenever a started screen returns result code 100.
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
import com.elvomex.baipuwang.adapter.VipLvListAdapter;
import com.elvomex.baipuwang.bean.VipLVBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Member level list. A row opens AddLvActivity to edit the level, the add button opens it empty,
 * and the row's set-default control makes that level the default. AddLvActivity answers 100
 * after a change.
 */
public class VipLvManagerActivity extends BaseActivity {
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

    /**
     * Created once in init; loadData refills its list in place on every reload.
     */
    private VipLvListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_lv_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("会员等级");
        addPic.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // onResponse and onWorkResponse each receive the tapped VipLVBean, one for each of the two
        // row actions.
        adapter = new VipLvListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("viplv", (VipLVBean) response);
                // Type 1 with the "viplv" bean asks AddLvActivity to edit; the add button sends
                // type 0 and no bean.
                bundle.putInt("type", 1);
                startActivityForResult(AddLvActivity.class, bundle, 101);
            }

            @Override
            public void onWorkResponse(Object response) {
                final VipLVBean bean = (VipLVBean) response;
                // The bean is final so the dialog callback can read its levelId; the prompt names
                // the level.
                new NoticeDialog(VipLvManagerActivity.this, "是否将" + bean.getLevelName() + "设为默认等级?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        setDefault(bean.getLevelId());
                    }
                }).show();
            }
        });
        recycler.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        RetrofitService.getApiService().getMemberLvList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<VipLVBean>>() {
                        }.getType();
                        List<VipLVBean> list = response.getData(type);
                        // The list is cleared before the new rows go in, so a null result empties
                        // the screen rather than keeping old levels.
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

    /**
     * Sends {"levelId": id} as a JSON body, and on success shows a toast and reloads the levels.
     */
    private void setDefault(String levelId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("levelId", levelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().setDefaultLv(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("设置成功");
                        // Reloading fetches the list again so the rows match the server after the
                        // change.
                        loadData();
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
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // Request 100 is for adding and 101 for editing, but onActivityResult checks only
                // the result code.
                startActivityForResult(AddLvActivity.class, bundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from either AddLvActivity request triggers a reload; any other result,
        // such as a cancel, leaves the list as it is.
        if (resultCode == 100) {
            loadData();
        }
    }
}
