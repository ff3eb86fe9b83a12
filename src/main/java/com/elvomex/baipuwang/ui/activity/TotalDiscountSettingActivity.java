/*
 * Shows a read-only list of discount presets fetched from the server. init sets up the
 * RecyclerView and adapter, then loadData requests the presets once. The reply is put into the
 * adapter, and a failure leaves the list as it was. The callback given to the adapter ignores
 * whatever it reports, so back is the only action.
 */
package com.elvomex.baipuwang.ui.activity;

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
import com.elvomex.baipuwang.adapter.TotalDiscountAdapter;
import com.elvomex.baipuwang.bean.TotalDiscountBean;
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
 * Whole-order discount presets (总折扣设置) offered at checkout: title, goods and room discount
 * and whether the preset applies to rooms only. The list is read-only.
 */
public class TotalDiscountSettingActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in init before loadData runs, because the success callback uses it.
     */
    private TotalDiscountAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_total_discount_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("总折扣设置");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Callback with an empty body: any event the adapter reports is ignored.
        adapter = new TotalDiscountAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        recycler.setAdapter(adapter);
        loadData();
    }

    /**
     * One request per screen open. bindToLifecycle drops a reply that arrives after the activity
     * is gone.
     */
    private void loadData() {
        RetrofitService.getApiService().getTotalDiscount()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<TotalDiscountBean>>() {
                        }.getType();
                        List<TotalDiscountBean> list = response.getData(type);
                        // Clears before adding, so null data leaves an empty list instead of stale
                        // rows.
                        adapter.getList().clear();
                        if (list != null) {
                            adapter.setParams(list);
                        }
                        // Refreshes even when the data is null, so the cleared list is shown.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the adapter is left unchanged.
                        super.onFail(msg);
                    }
                });
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }
}
