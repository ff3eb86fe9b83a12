/*
 * Shows the list of goods units fetched from the server and lets the user add, rename and delete
 * them, or pick one and return it to the caller. init sets up the title bar and RecyclerView,
 * reads the launch mode from the intent and loads the list. Every add, update or delete request
 * reloads the whole list on success through getUnitList, which hands it to ListAdapter. The add
 * and edit flows share the addUnitDialog field, so a success handler dismisses whichever dialog
 * was created last. Row taps return a result only when the activity was started with type 1.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.elvomex.baipuwang.bean.GoodUnitBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.AddUnitDialog;
import com.elvomex.baipuwang.widget.swipeLayout.SwipeMenuLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc: 商品单位管理
 */
public class GoodsUnitManagerActivity extends BaseActivity {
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
     * Last dialog opened by the add button or by a row's edit button; the add and update success
     * handlers close it if it is still showing.
     */
    private AddUnitDialog addUnitDialog;
    /**
     * Launch mode from the "type" extra: 1 means a tapped row is returned as the result, and any
     * other value (default 0) leaves row taps without effect.
     */
    private int mType;
    /**
     * Latest list parsed from the server; the adapter keeps its own copy, so changing this list
     * does not change what is shown.
     */
    private List<GoodUnitBean> unitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品单位");
        addPic.setVisibility(View.VISIBLE);
        // Sizes the placeholder view to the status bar height so the custom title bar sits below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before getUnitList runs, because its success handler calls
        // adapter.setListData.
        adapter = new ListAdapter();
        recycler.setAdapter(adapter);
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
        }
        getUnitList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit_manager;
    }

    @OnClick({R.id.add_pic, R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_pic:
                // The dialog starts with an empty name, and whatever text it returns is sent to
                // addUnit with no emptiness check, unlike the edit flow.
                addUnitDialog = new AddUnitDialog(this, "", new InterfaceBack() {
                    @Override
                    public void onResponse(Object value) {
                        String data = value.toString();
                        addUnit(data);
                    }
                });
                addUnitDialog.show();
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }

    private ListAdapter adapter;

    /**
     * 列表
     */
    class ListAdapter extends RecyclerView.Adapter {
        private List<GoodUnitBean> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Replaces the rows by copying into the adapter's own list; null yields an empty list, and
         * the whole view is redrawn.
         */
        public void setListData(List<GoodUnitBean> listData) {
            msg.clear();
            if (listData != null) {
                msg.addAll(listData);
            }
            notifyDataSetChanged();
        }

        public List<GoodUnitBean> getList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(GoodsUnitManagerActivity.this).inflate(R.layout.item_unit_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Holder itemHolder = (Holder) holder;
            // Each listener below captures this item, so a click acts on the unit bound at bind
            // time.
            final GoodUnitBean item = msg.get(position);
            itemHolder.unitName.setText(item.getUnitName());

            itemHolder.eidtUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the dialog prefilled with the current name; an empty result is
                    // ignored, otherwise the unit id and the new name go to updateUnit.
                    addUnitDialog = new AddUnitDialog(GoodsUnitManagerActivity.this, item.getUnitName(), new InterfaceBack() {
                        @Override
                        public void onResponse(Object value) {
                            String data = value.toString();
                            if (!TextUtils.isEmpty(data)) {
                                updateUnit(item.getUnitId(), data);
                            }
                        }
                    });
                    addUnitDialog.show();
                }
            });
            itemHolder.delUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the delete request; the visible list changes only when the request
                    // succeeds and getUnitList reloads it.
                    delUnit(item.getUnitId());
                    notifyDataSetChanged();
                }
            });
            itemHolder.swipeMenuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row while its swipe menu is open closes the menu instead of
                    // acting on the row.
                    if (itemHolder.swipeMenuLayout.isExpandMenu()) {
                        itemHolder.swipeMenuLayout.closeMenuAnim();
                    } else {
                        showToast("点击了");
                    }
                }
            });

            itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In pick mode (type 1) the tapped unit is put in the result intent under
                    // "unit" with result code 333 and the activity closes; callers must check for
                    // that code.
                    if (mType == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("unit", item);
                        setResult(333, intent);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView never
            // reuses a holder from one position for another.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.swipe_menu_layout)
            SwipeMenuLayout swipeMenuLayout;
            @BindView(R.id.unit_name)
            TextView unitName;
            @BindView(R.id.eidt_unit)
            TextView eidtUnit;
            @BindView(R.id.del_unit)
            TextView delUnit;
            /**
             * The whole inflated row, used for the pick-mode tap listener.
             */
            View rootView;

            public Holder(View itemView) {
                super(itemView);
                // Fills the annotated fields from the row view; they can be used only after this
                // call.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }

        }
    }

    /**
     * Fetches all units, decodes the response data as a List of GoodUnitBean through a Gson
     * TypeToken, stores it in unitList and pushes it to the adapter; failures go to the base
     * observer's handling.
     */
    private void getUnitList() {
        RetrofitService.getApiService().getGoodsUnit()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GoodsUnitManagerActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        //成功返回
                        Type type = new TypeToken<List<GoodUnitBean>>() {
                        }.getType();
                        unitList = (List<GoodUnitBean>) result.getData(type);
                        adapter.setListData(unitList);
                    }

                    @Override
                    public void onFail(String msg) {
                        //失败返回
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Posts {"unitName": name} as a JSON body; on success it closes the dialog and reloads the
     * list, while on failure the dialog is left as it is here.
     */
    private void addUnit(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().addUnit(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GoodsUnitManagerActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        //成功返回
                        showToast("添加成功");
                        if (addUnitDialog != null && addUnitDialog.isShowing()) {
                            addUnitDialog.dismiss();
                        }
                        getUnitList();
                    }

                    @Override
                    public void onFail(String msg) {
                        //失败返回
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Posts {"unitId": id}; success shows a toast and reloads the list so the deleted row
     * disappears.
     */
    private void delUnit(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().delUnit(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GoodsUnitManagerActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        //成功返回
                        showToast("删除成功");
                        getUnitList();
                    }

                    @Override
                    public void onFail(String msg) {
                        //失败返回
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Posts {"unitId": id, "unitName": name}; like addUnit, success dismisses the shared dialog
     * and reloads the whole list rather than editing the row in place.
     */
    private void updateUnit(String id, String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unitId", id);
            jsonObject.put("unitName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateUnit(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(GoodsUnitManagerActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        //成功返回
                        showToast("修改成功");
                        if (addUnitDialog != null && addUnitDialog.isShowing()) {
                            addUnitDialog.dismiss();
                        }
                        getUnitList();
                    }

                    @Override
                    public void onFail(String msg) {
                        //失败返回
                        super.onFail(msg);
                    }
                });
    }


}
