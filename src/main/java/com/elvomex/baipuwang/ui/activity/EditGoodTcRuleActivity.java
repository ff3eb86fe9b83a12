/*
 * Edits or deletes the per-good consumption commission rule (regular type 3) of one role. init
 * takes a CommissionRuleBean from the "bean" intent extra, shows its rule and role names, builds
 * the list adapter and calls loadData, which queries the server by role id and fills the adapter
 * with the returned goods. Tapping a row opens SelectTcDialog, whose result is written back into
 * that row, or into every row through setAllData. Confirm validates the input and posts the
 * selected goods as JSON, while cancel asks first and then deletes the rule; both finish the
 * activity on success.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.EditGoodTcListAdapter;
import com.elvomex.baipuwang.bean.CommissionRuleBean;
import com.elvomex.baipuwang.bean.GoodTcRuleBean;
import com.elvomex.baipuwang.bean.PostGoodTcBean;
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
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EditGoodTcRuleActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_rule_name)
    EditText etRuleName;
    @BindView(R.id.tv_sel_role)
    TextView tvSelRole;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    private LinearLayoutManager manager;
    private EditGoodTcListAdapter adapter;
    private CommissionRuleBean commissionRuleBean;
    /**
     * Goods list handed to the adapter; it starts empty and is replaced by the server's list only
     * when a query returns data.
     */
    private List<GoodTcRuleBean.ListBean> mGoodBean = new ArrayList<>();
    /**
     * Last query result; delCommissionRule does nothing while it is null, so deleting works only
     * after loadData has succeeded.
     */
    private GoodTcRuleBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_good_tc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("编辑商品消费提成");
        // Sizes the placeholder view to the system status bar height so the title row sits below
        // the bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // commissionRuleBean stays null when the extra is absent, and updateView and loadData then
        // skip their work.
        if(getIntent()!=null){
            commissionRuleBean = (CommissionRuleBean) getIntent().getSerializableExtra("bean");
        }
        updateView();
        manager = new LinearLayoutManager(this);
        manager.setOrientation( LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // The adapter must exist before loadData, because the query's success callback writes
        // straight into it.
        initAdapter();
        loadData();


    }

    private void updateView() {
        if(commissionRuleBean!=null){
            etRuleName.setText(commissionRuleBean.getCommissionRuleName() );
            tvSelRole.setText(commissionRuleBean.getRoleName() );
        }
    }


    @OnClick({R.id.left_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The delete runs only from the dialog's callback, never directly from the tap.
                new NoticeDialog(this, "是否删除该商品消费提成？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object obj) {
                        delCommissionRule();
                    }
                }).show();

                break;
            case R.id.tv_confirm:
                // Checks run in order (rule name, at least one selected good, a type on every
                // selected good), and the first failure shows a toast and stops the save.
                if(TextUtils.isEmpty(etRuleName.getText().toString())){
                    showToast("请输入规则名称");
                    return;
                }
                if(adapter==null||adapter.getSelGoodSize()==null||adapter.getSelGoodSize().size()<=0){
                    showToast("请选择商品提成类型");
                    return;
                }
                // checkGood returns true when a good is missing its type, which is why true aborts
                // here.
                if(checkGood()){
                    return;
                }
                updateCommissionRule();
                break;
        }
    }

    private void delCommissionRule() {
        if(mBean ==null){
            return;
        }
        // The delete body carries regular type 3, an empty levelId and the role id. A
        // JSONException is only printed, so the request is still sent with whatever keys were put.
        JSONObject params = new JSONObject();
        try {
            params.put("commissionRuleRegular", 3);  // 商品消费提成
            params.put("levelId","");
            params.put("roleId",commissionRuleBean.getRoleId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());
        // bindToLifecycle ties the subscription to this activity; on failure the base observer's
        // onFail handles the message.
        RetrofitService.getApiService().delCommissionRule(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });


    }

    /**
     * Returns true at the first selected good whose type is 0, naming that good in the toast. An
     * empty selection returns false, but the caller has already rejected that case.
     */
    private boolean checkGood() {
        List<GoodTcRuleBean.ListBean> selGoodSize = adapter.getSelGoodSize();
        for (GoodTcRuleBean.ListBean listBean : selGoodSize) {
            if(listBean.getCommissionRuleType()==0){
                showToast("请设置"+listBean.getGoodsName()+"的提成类型");
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the save payload from the rule name, regular type 3, the role id and one
     * RoomGoodsBean per selected good, then serialises it with Gson.
     */
    private void updateCommissionRule() {
        PostGoodTcBean postGoodTcBean = new PostGoodTcBean();
        postGoodTcBean.setCommissionRuleName(etRuleName.getText().toString());  //规则名称
        postGoodTcBean.setCommissionRuleRegular(3);  // 商品消费提成
        postGoodTcBean.setRoleId(commissionRuleBean.getRoleId());
        List<PostGoodTcBean.RoomGoodsBean> selGoodSize = new ArrayList<>();
        for (GoodTcRuleBean.ListBean listBean : adapter.getSelGoodSize()) {
            PostGoodTcBean.RoomGoodsBean goodsBean = new PostGoodTcBean.RoomGoodsBean();
            // String concatenation sends the money as text, e.g. 12.5 becomes "12.5".
            goodsBean.setCommissionRuleMoney(listBean.getCommissionRuleMoney()+"");
            goodsBean.setCommissionRuleType(listBean.getCommissionRuleType());
            goodsBean.setGoodsId(listBean.getGoodsId());
            selGoodSize.add(goodsBean);
        }
        postGoodTcBean.setRoomGoods(selGoodSize);
        Gson gson = new Gson();
        String str = gson.toJson(postGoodTcBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), str);
        RetrofitService.getApiService().updateCommissionRule(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("修改成功");
                        finish();

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

    }

    /**
     * Nothing is requested without a rule, so the list keeps its initial empty state.
     */
    private void loadData() {
        if(commissionRuleBean==null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("roleId",commissionRuleBean.getRoleId());
        map.put("commissionRuleRegular",3);  // 商品消费提成
        RetrofitService.getApiService().queryByRoleId(map)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The TypeToken supplies the full type so getData can parse the response
                        // into a GoodTcRuleBean.
                        Type type = new TypeToken<GoodTcRuleBean>() {
                        }.getType();
                        mBean = (GoodTcRuleBean) basicResponse.getData(type);
                        // With no data the previous mGoodBean, initially the empty list, is shown
                        // again.
                        if(mBean !=null){
                            mGoodBean = mBean.getList();
                        }
                        // Clears the adapter's list first, then hands over mGoodBean and redraws.
                        adapter.getList().clear();
                        adapter.setParams(mGoodBean);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });


    }

    /**
     * A row tap passes its ListBean. Its current money and type seed the SelectTcDialog so the
     * dialog opens with the existing values.
     */
    private void initAdapter() {
        adapter = new EditGoodTcListAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                if(obj==null){
                    return;
                }
                GoodTcRuleBean.ListBean listBean = (GoodTcRuleBean.ListBean) obj;
                SetGoodTcRuleBean ruleBean = new SetGoodTcRuleBean();
                ruleBean.setMoney(listBean.getCommissionRuleMoney()+"");
                ruleBean.setTcType(listBean.getCommissionRuleType());
                new SelectTcDialog(EditGoodTcRuleActivity.this, ruleBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        if(object==null){
                            return;
                        }
                        SetGoodTcRuleBean tcRuleBean = (SetGoodTcRuleBean) object;
                        if(adapter!=null){
                            // isUseAll applies the dialog result to every row through setAllData;
                            // otherwise only the tapped row changes. The money string goes through
                            // Double.parseDouble, so it must be numeric, such as "8.5".
                            if(tcRuleBean.isUseAll()){
                                adapter.setAllData(tcRuleBean);
                            }else {
                                listBean.setCommissionRuleMoney(Double.parseDouble(tcRuleBean.getMoney())  );
                                listBean.setCommissionRuleType(tcRuleBean.getTcType() );
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                }).show();
            }
        });
        recycler.setAdapter(adapter);
    }




}
