/*
 * Builds a goods commission rule on screen. It pages through goods from the server, filtered by
 * the name typed in the search box and by a class picked in a picker. A per-row dialog sets each
 * good's commission type and amount, and confirm posts the selected goods with a rule name and
 * role as JSON. init wires the listeners and the adapter before the first loadData call, then
 * fetches the classes and roles that later feed the two pickers. Refresh, load-more, search and
 * class change share the paging fields and the filter fields, and each filter change restarts at
 * page 1.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.GoodTcListAdapter;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.PostGoodTcBean;
import com.elvomex.baipuwang.bean.RoleListBean;
import com.elvomex.baipuwang.bean.SetGoodTcRuleBean;
import com.elvomex.baipuwang.dialog.SelectTcDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加商品消费提成规则
 */
public class AddGoodTcRuleActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.ll_sx)
    LinearLayout llSx;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_stu_card)
    EditText etStuCard;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_rule_name)
    EditText etRuleName;
    @BindView(R.id.tv_sel_role)
    TextView tvSelRole;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler_refresh)
    SmartRefreshLayout recyclerRefresh;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Holds the displayed rows and, through getSelGoodSize, the selected goods whose type and
     * money fields are read on confirm.
     */
    private GoodTcListAdapter adapter;

    /**
     * 1-based number of the last page requested; set back to 1 by every action that changes the
     * filter.
     */
    private int mRefreshIndex = 1;
    private int mPageSize = 20;
    /**
     * Total number of matching goods from the latest list response. Load-more compares it with
     * mRefreshIndex * mPageSize.
     */
    private int mPageTotal;
    private LinearLayoutManager manager;       //布局管理器
    /**
     * Name filter sent as goodsName. It follows the box text and is cleared by pull-to-refresh.
     */
    private String content = "";
    /**
     * Time in ms of the latest keystroke, which doQurry uses to decide whether typing has paused.
     */
    private long pretime;

    private InputHandler mInputHandler = new InputHandler();

    /**
     * True while a debounce check is pending. Keystrokes during that time only move pretime
     * instead of starting a second check chain.
     */
    private boolean hasTimerDown = false;

    private List<GoodsBean> mBean = new ArrayList<>();

    /**
     * Current class filter; it starts as the same all-classes entry that loadClass puts at the
     * head of classList.
     */
    private GoodClassBean selGoodClassBean;

    private List<GoodClassBean> classList = new ArrayList<>();

    private List<RoleListBean> mRoleBean = new ArrayList<>();

    /**
     * Role picked in the role picker; its id is what the posted rule carries.
     */
    private RoleListBean selRoleBean;

    /**
     * Select-all state, mirrored in ivCheck's image and pushed to the adapter when toggled.
     */
    private boolean isAll=false;
    @BindView(R.id.status_bar)
    View statusBar;

    @Override
    protected void onDestroy() {
        mInputHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Completes the debounce loop: each delayed message with what == 1 runs doQurry again on the
     * thread that created the activity.
     */
    private class InputHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                doQurry();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_tc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("添加商品消费提成");
        // Sizes the status bar placeholder view to the device status bar height.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        etStuCard.setHint("请输入商品名称");
        tvSx.setText("全部");
        selGoodClassBean = new GoodClassBean();
        selGoodClassBean.setClassId("");
        selGoodClassBean.setClassName("全部");
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRefresh.setRefreshHeader(new ClassicsHeader(this).setTextSizeTitle(13));
        recycler.setLayoutManager(manager);
        setListener();
        initAdapter();
        // The first page shows a progress indicator. Classes and roles load afterwards and are
        // used only when a picker opens.
        loadData(1, mPageSize, true);
        loadClass();
        getRoleList();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        recyclerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting the box to empty fires onTextChanged, so a debounce check starts. It
                // finds the box empty and loads nothing, leaving this call as the single reload.
                content = "";
                etStuCard.setText("");
                loadData(1, mPageSize, false);
                // loadData takes its page as an argument, so resetting the index after the call is
                // harmless.
                mRefreshIndex = 1;
            }
        });
        recyclerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 2 with 20 per page and a total of 35, 2 * 20 = 40 >= 35, so
                // there is no more data and the spinner simply closes after 300 ms.
                if ((mRefreshIndex) * mPageSize >= mPageTotal) {
                    refreshLayout.finishLoadMore(300);
                } else {
                    mRefreshIndex++;
                    loadData(mRefreshIndex, mPageSize, false);
                  // Appending a page unticks the select-all box on screen.
                  if (isAll){
                      isAll=false;
                      ivCheck.setImageResource(R.drawable.ic_check_no);
                  }

                }

            }
        });

        etStuCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refreshes pretime, but a check chain starts only when none is
                // pending.
                pretime = System.currentTimeMillis();
                if (!hasTimerDown) {
                    doQurry();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so content holds the new text by the time any delayed
                // check loads.
                if (!TextUtils.isEmpty(s)) {
                    content = s.toString();
                } else {
                    content = "";
                }
            }
        });


    }

    /**
     * Debounces the search box. Example: a key at t=0 calls this at once; 0 ms have passed, so it
     * retries at 300 and then at 600. At 600, 600 > 500, so page 1 loads if the box is not empty,
     * and the flag is cleared so the next key starts a new chain.
     */
    private void doQurry() {
        hasTimerDown = true;
        if (System.currentTimeMillis() - pretime > 500) {//大于500ms自动查询
            if (!TextUtils.isEmpty(etStuCard.getText())) {
                //说明输入完成
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
            hasTimerDown = false;
        } else {
            mInputHandler.sendEmptyMessageDelayed(1, 300);//防抖
        }
    }


    @OnClick({R.id.tv_sel_role, R.id.left_back, R.id.ll_sx, R.id.iv_check, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel_role:
                onSelectRole(tvSelRole);
                break;
            case R.id.left_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_sx:
                onSelectGoodClass(tvSx);
                break;
            // Toggles select-all and pushes the new state to every row through the adapter.
            case R.id.iv_check:
                if (isAll) {
                    isAll = false;
                    ivCheck.setImageResource(R.drawable.ic_check_no);
                } else {
                    isAll = true;
                    ivCheck.setImageResource(R.drawable.ic_check_yes);
                }
                if (adapter != null) {
                    adapter.setAllCheck(isAll);
                }
                break;
            case R.id.tv_confirm:
                // Checks run in a fixed order: rule name, role label, at least one selected good,
                // then a type on every selected good. Only the first failure is shown.
                if (TextUtils.isEmpty(etRuleName.getText().toString())) {
                    showToast("请输入规则名称");
                    return;
                }
                if (TextUtils.isEmpty(tvSelRole.getText().toString())) {
                    showToast("请选择角色");
                    return;
                }

                if (adapter != null && adapter.getSelGoodSize() != null && adapter.getSelGoodSize().size() > 0) {

                    // checkGood returns true when it has already shown an error, so the post is
                    // skipped.
                    if (checkGood())
                        return;
                    addCommissionRule();

                } else {
                    showToast("请选择商品提成类型");

                }


                break;
        }
    }

    /**
     * Stops at the first selected good whose tcType is 0 and names it in the toast. It returns
     * false only when every selected good has a type.
     */
    private boolean checkGood() {
        for (GoodsBean bean:adapter.getSelGoodSize()){
            if (bean.getTcType()==0){
                showToast("请设置"+bean.getGoodsName()+"的提成类型");
                return true;
            }

        }
        return false;
    }

    /**
     * 保存规则
     */
    private void addCommissionRule() {
        PostGoodTcBean bean = new PostGoodTcBean();
        bean.setCommissionRuleName(etRuleName.getText().toString());
        bean.setCommissionRuleRegular(3);
        bean.setRoleId(selRoleBean.getRoleId());
        List<PostGoodTcBean.RoomGoodsBean> goodsBeans = new ArrayList<>();
        // Copies each selected good's money, type and id into the posted list, in the adapter's
        // order.
        for (GoodsBean goodsBean : adapter.getSelGoodSize()) {
            PostGoodTcBean.RoomGoodsBean roomGoodsBean = new PostGoodTcBean.RoomGoodsBean();
            roomGoodsBean.setCommissionRuleMoney(goodsBean.getTcMoney());
            roomGoodsBean.setCommissionRuleType(goodsBean.getTcType());
            roomGoodsBean.setGoodsId(goodsBean.getGoodsId());
            goodsBeans.add(roomGoodsBean);
        }
        bean.setRoomGoods(goodsBeans);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                json
        );
        // Shows progress while posting. On success it closes the screen; on failure only the base
        // handler runs and the screen stays open, so the user can retry.
        RetrofitService.getApiService()
                .addCommissionRule(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

    }


    /**
     * 加载数据
     *
     * @param index   页数
     * @param limit   条数
     * @param isShown 是否展示progress
     */
    private void loadData(final int index, int limit, boolean isShown) {
        // Both filters are always sent, so paging stays within the current name and class filter.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsName", content);
        map.put("goodsClassId", selGoodClassBean.getClassId()); //商品分类ID
        map.put("page", index);
        map.put("limit", limit);
        RetrofitService.getApiService()
                .getCCGoodsList(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, isShown))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // Stored for the load-more check in setListener.
                        mPageTotal = response.getTotal();
                        Type type = new TypeToken<List<GoodsBean>>() {
                        }.getType();
                        mBean = (List<GoodsBean>) response.getData(type);
                        // For page 1 the old rows are cleared first, so the new page replaces
                        // them; for later pages the existing rows are kept.
                        if (index == 1) {
                            adapter.getList().clear();
                        }
                        adapter.setParams(mBean);
                        adapter.notifyDataSetChanged();
                        // Both finish calls run, so whichever gesture started the load, pull or
                        // load-more, stops its spinner. onFail does the same.
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        if (index > 1 && index == mRefreshIndex) {
                            mRefreshIndex--;
                        }
                        recyclerRefresh.finishLoadMore();
                        recyclerRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Opens a picker over classList with the current label preselected. A pick replaces the class
     * filter and reloads page 1, keeping the name filter.
     */
    private void onSelectGoodClass(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object o) {
                GoodClassBean bean = (GoodClassBean) o;
                view.setText(bean.getClassName());
                selGoodClassBean = bean;
                loadData(1, mPageSize, false);
                mRefreshIndex = 1;
            }
        });

        picker.setData(classList);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Only records the picked role and shows its name; the goods list is not reloaded.
     */
    private void onSelectRole(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object o) {
                RoleListBean bean = (RoleListBean) o;
                view.setText(bean.getRoleName());
                selRoleBean = bean;
            }
        });
        picker.setData(mRoleBean);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    /**
     * Fills the class picker list. Null data keeps the previous list. An all-classes entry
     * matching the default from init is then put first; add and add(0) place it identically.
     */
    private void loadClass() {
        RetrofitService.getApiService()
                .getClassList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<GoodClassBean>>() {
                        }.getType();
                        List<GoodClassBean> mlist = (List<GoodClassBean>) response.getData(type);
                        if (mlist != null) {
                            classList = mlist;
                        }
                        GoodClassBean bean = new GoodClassBean();
                        bean.setClassName("全部");
                        bean.setClassId("");
                        if (classList.size() == 0) {
                            classList.add(bean);
                        } else {
                            classList.add(0, bean);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);

                    }
                });
    }

    /**
     * Loads roles without a progress indicator and replaces mRoleBean with the parsed list.
     */
    private void getRoleList() {
        RetrofitService.getApiService()
                .getRoleList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<RoleListBean>>() {
                        }.getType();
                        mRoleBean = (List<RoleListBean>) response.getData(type);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {

        // A row callback gets the tapped GoodsBean and opens SelectTcDialog, prefilled with that
        // good's money and type. With useAll, the dialog result goes to every row through
        // setAllData; otherwise only the tapped good is edited in place and the list redrawn.
        adapter = new GoodTcListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object params) {

                if (params != null) {

                    final GoodsBean item = (GoodsBean) params;

                    SetGoodTcRuleBean bean = new SetGoodTcRuleBean();
                    bean.setMoney(item.getTcMoney());
                    bean.setTcType(item.getTcType());

                    new SelectTcDialog(AddGoodTcRuleActivity.this, bean, new InterfaceBack() {
                        @Override
                        public void onResponse(Object o) {
                            if (o != null) {
                                SetGoodTcRuleBean bean = (SetGoodTcRuleBean) o;
                                if (adapter != null) {
                                    if (bean.isUseAll()) {

                                        adapter.setAllData(bean);


                                    } else {

                                        // item is the same object the adapter holds, so the new
                                        // values show and are posted on confirm.
                                        item.setTcMoney(bean.getMoney());
                                        item.setTcType(bean.getTcType());
                                        adapter.notifyDataSetChanged();


                                    }

                                }


                            }
                        }
                    }).show();


                }
            }
        });

        recycler.setAdapter(adapter);
    }


}
