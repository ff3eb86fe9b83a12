/*
 * Shows the goods classes in a list and lets the user add, edit and delete them through a dialog
 * and server requests. On start it fetches the list and hands it to the inner adapter, and each
 * successful add, update or delete fetches it again and sets changeClass. The back button finishes
 * with result code 222 and the change flag, but only when something changed. When the launching
 * intent carries type 1, a tap on a row also returns the chosen class. The add button and each
 * row's edit action share the addGoodClassDialog field, whose callback returns the name and sort
 * the user entered.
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
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.AddGoodClassDialog;
import com.elvomex.baipuwang.widget.swipeLayout.SwipeMenuLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品分类管理
 */
public class GoodsClassManagerActivity extends BaseActivity {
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
    private ListAdapter adapter;
    /**
     * Holds whichever add or edit dialog was opened last, so a successful add or update can
     * dismiss it.
     */
    private AddGoodClassDialog addGoodClassDialog;
    /**
     * Replaced by each successful fetch; the adapter copies these entries into its own list, so
     * the rows do not read this field.
     */
    private List<GoodClassBean> classList = new ArrayList<>();
    /**
     * Read from the launching intent's "type" extra and 0 when absent; only 1 makes a row tap
     * return the chosen class.
     */
    private int mType;
    /**
     * Set to true after any successful add, update or delete and never reset; it is sent back as
     * the "change" extra.
     */
    private boolean changeClass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_class_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("商品分类");
        addPic.setVisibility(View.VISIBLE);
        // Sets the placeholder view's height to the status bar height reported by StatusBarUtil,
        // so the content starts below the bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListAdapter();
        recycler.setAdapter(adapter);
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
        }
        // The adapter is attached before the fetch so the response can fill it directly.
        getClassList();

    }

    @OnClick({R.id.left_back, R.id.add_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                // An unchanged list sets no result, so the activity finishes with Android's
                // default canceled result.
                if (changeClass) {
                    Intent intent = new Intent();
                    intent.putExtra("change", changeClass);
                    setResult(222, intent);
                }
                finish();
                break;
            case R.id.add_pic:
                // Empty name and sort open the dialog blank for a new class.
                addGoodClassDialog = new AddGoodClassDialog(GoodsClassManagerActivity.this, "", "", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // The dialog hands back a map with "name" and "sort" keys; a null response
                        // sends no request.
                        Map<String, String> map = ((Map<String, String>) response);
                        if (map != null) {
                            String name = map.get("name");
                            String sort = map.get("sort");
                            addClassName(name, sort);
                        }
                    }
                });
                addGoodClassDialog.show();
                break;
        }
    }

    /*******  查询分类列表 */
    private void getClassList() {
        RetrofitService.getApiService()
                .getGoodsClass()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken carries the full List<GoodClassBean> type, which a plain
                        // class literal cannot express because of type erasure.
                        Type type = new TypeToken<List<GoodClassBean>>() {
                        }.getType();
                        classList = (List<GoodClassBean>) response.getData(type);
                        // setListData treats a null list as empty.
                        adapter.setListData(classList);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /******** 添加分类名称*/
    private void addClassName(String name, String sort) {
        // The sort is put as the string typed into the dialog, so an entry of 3 is sent as "3",
        // not as the number 3.
        JSONObject params = new JSONObject();
        try {
            params.put("className", name);
            params.put("classSort", sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw application/json body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        RetrofitService.getApiService()
                .addClass(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        // The dialog stays open when the request fails and is closed only after
                        // the server accepts the new class.
                        if (addGoodClassDialog != null && addGoodClassDialog.isShowing()) {
                            addGoodClassDialog.dismiss();
                        }
                        // The whole list is fetched again instead of the new row being inserted
                        // locally.
                        getClassList();
                        changeClass = true;
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /******** 删除分类名称*/
    private void delClass(String classId) {
        JSONObject params = new JSONObject();
        try {
            params.put("classId", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        RetrofitService.getApiService()
                .delClass(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("删除成功");
                        // The deleted row disappears only once this fetch replaces the adapter's
                        // list.
                        getClassList();
                        changeClass = true;
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /*******  更新分类名称*/
    private void updateClass(String classId, String className, String classSort) {
        // All three fields go in one JSON object; the id comes from the edited row, the name and
        // sort from the dialog.
        JSONObject params = new JSONObject();
        try {
            params.put("classId", classId);
            params.put("className", className);
            params.put("classSort", classSort);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        RetrofitService.getApiService()
                .updateClass(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        // Closes the edit dialog only after the server accepts the change, so a
                        // failure leaves the entered values in place.
                        if (addGoodClassDialog != null && addGoodClassDialog.isShowing()) {
                            addGoodClassDialog.dismiss();
                        }
                        getClassList();
                        changeClass = true;
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Keeps its own copy of the classes in msg and builds one row per entry; the row actions call
     * back into the activity's request methods and shared dialog field.
     */
    class ListAdapter extends RecyclerView.Adapter {
        private List<GoodClassBean> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Clears before copying, so each call replaces all rows; a null list leaves none.
         */
        public void setListData(List<GoodClassBean> list) {
            msg.clear();
            if (list != null) {
                msg.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the internal list itself, so a caller's changes reach the rows on the next
         * notify.
         */
        public List<GoodClassBean> getList() {
            return msg;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout parameters but not attached, because
            // RecyclerView attaches rows itself.
            View view = LayoutInflater.from(GoodsClassManagerActivity.this).inflate(R.layout.item_class_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder itemHolder = (Holder) holder;
            // Final, so each listener below keeps the class of the row it was bound to; rebinding
            // the holder installs new listeners for the new entry.
            final GoodClassBean goodClassBean = msg.get(position);
            itemHolder.className.setText(goodClassBean.getClassName());
            itemHolder.eidtClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit dialog opens prefilled, the sort turned into text by concatenation,
                    // so a sort of 5 appears as "5".
                    addGoodClassDialog = new AddGoodClassDialog(GoodsClassManagerActivity.this, goodClassBean.getClassName(), goodClassBean.getClassSort() + "", new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            Map<String, String> map = ((Map<String, String>) response);
                            if (map != null) {
                                String name = map.get("name");
                                String sort = map.get("sort");
                                // The id comes from the bound row, because the dialog returns only
                                // name and sort.
                                updateClass(goodClassBean.getClassId(), name, sort);
                            }
                        }
                    });
                    addGoodClassDialog.show();
                }
            });
            itemHolder.delClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delClass(goodClassBean.getClassId());
                    // Redraws the current rows at once; the list itself changes only when
                    // delClass's fetch succeeds.
                    notifyDataSetChanged();
                }
            });
            itemHolder.swipeMenuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the swipe menu is open closes it with an animation instead of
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
                    // Outside type 1 a row tap does nothing; GoodClassBean must stay Serializable
                    // or Parcelable for this putExtra call to compile.
                    if (mType == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("class", goodClassBean);
                        intent.putExtra("change", changeClass);
                        GoodsClassManagerActivity.this.setResult(222, intent);
                        GoodsClassManagerActivity.this.finish();
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holds the four views bound by ButterKnife plus the row's root view, which receives the
         * selection tap.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.class_name)
            TextView className;
            @BindView(R.id.eidt_class)
            TextView eidtClass;
            @BindView(R.id.del_class)
            TextView delClass;
            @BindView(R.id.swipe_menu_layout)
            SwipeMenuLayout swipeMenuLayout;
            View rootView;

            public Holder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the generated Holder binding; a row layout
                // missing any of the ids throws here.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }
}
