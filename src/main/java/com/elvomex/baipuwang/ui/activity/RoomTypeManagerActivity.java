/*
 * Shows the list of room types fetched from the server and opens AddOrEditRoomTypeActivity to add
 * or edit one. init sizes the status-bar spacer, builds the adapter and then calls loadData, which
 * hands the parsed response to the adapter. Tapping a row sends that row's bean with type 1, and
 * the add icon sends type 0 with no bean; both use request code 333. When the child screen returns
 * result code 555, onActivityResult reloads the whole list.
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
import com.elvomex.baipuwang.adapter.RoomTypeManagerAdapter;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 场地分类
 */
public class RoomTypeManagerActivity extends BaseActivity {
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

    private RoomTypeManagerAdapter adapter;
    /**
     * Holds the last list parsed from the server; each successful load reassigns it rather than
     * appending to it.
     */
    private List<RoomTypeManagerBean> mBean=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_type_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地分类");
        // 设置状态栏高度
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        // The spacer view is stretched to the device's status-bar height so the custom title bar
        // sits below the system bar.
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        // The add icon is shown here; its clicks start the add flow in onViewClicked.
        addPic.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // initAdapter must run before loadData, because onSuccess calls methods on adapter and
        // would hit a null field if the response arrived first.
        initAdapter();
        loadData();
    }

    private void loadData() {
        RetrofitService.getApiService()
                .getRoomTypePage()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken captures the full List<RoomTypeManagerBean> type so Gson
                        // can build a list of beans; passing List.class alone would lose the
                        // element type.
                        Type type = new TypeToken<List<RoomTypeManagerBean>>() {
                        }.getType();
                        mBean = response.getData(type);
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFail(String msg) {
                        // Only the base observer's failure handling runs; the list already on
                        // screen is left as it was.
                        super.onFail(msg);
                    }
                });
    }

    private void initAdapter() {
        adapter = new RoomTypeManagerAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object result) {
                if (result != null) {
                    RoomTypeManagerBean bean = (RoomTypeManagerBean) result;
                    if (bean != null) {
                        Bundle b = new Bundle();
                        b.putSerializable("bean", bean);
                        // Type 1 together with the "bean" extra selects edit mode, while the add
                        // button sends type 0 and no bean.
                        b.putInt("type", 1);
                        startActivityForResult(AddOrEditRoomTypeActivity.class, b, 333);
                    }
                }
            }
        });
        recycler.setAdapter(adapter);
    }

    @OnClick({R.id.left_back, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.add_pic:
                Bundle b = new Bundle();
                b.putInt("type", 0);
                startActivityForResult(AddOrEditRoomTypeActivity.class, b, 333);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 555 triggers a reload, and requestCode is not checked, so any child
        // screen that returns 555 refreshes the list.
        if (resultCode == 555) {
            loadData();
        }
    }
}
