/*
 * Shows a horizontal strip of dates and, below it, the booking home list for the selected date.
 * Picking a date stores its full date string and position in time and selPostion, then calls
 * loadData. loadData posts the date and merchant id to getBookingHome and hands the parsed
 * ReserveHomeBean list to the list adapter. Tapping a list item opens ReserveHomeItemActivity with
 * that item and the selected date position. When a child activity returns result code 777, the
 * list is reloaded for the same date.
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

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.DateAdapter;
import com.elvomex.baipuwang.adapter.ReserveHomeAdapter;
import com.elvomex.baipuwang.bean.DateBean;
import com.elvomex.baipuwang.bean.ReserveHomeBean;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReserveActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.date_recycler)
    RecyclerView dateRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Replaced in initView by the dates DateTimeUtil.getPeroidTime returns, so the initial empty
     * list is never given to the adapter.
     */
    private List<DateBean> dateBeans = new ArrayList<>();
    private DateAdapter dateAdapter;//日期适配器
    private ReserveHomeAdapter reserveHomeAdapter;
    /**
     * Full date string of the selected DateBean; loadData sends it as the date parameter, so it
     * must be set before loadData runs.
     */
    private String time;
    private List<ReserveHomeBean> mHomeBean = new ArrayList<>();

    /**
     * Position reported by the selected DateBean, forwarded to ReserveHomeItemActivity as the
     * postion extra.
     */
    private int selPostion=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reserve;
    }


    @Override
    protected void init(Bundle mSavedInstanceState) {
        // Sizes the placeholder view to the system status bar height so the header sits below the
        // status bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("场地预订");
        // The back arrow is hidden, so this screen offers no header back button.
        leftBack.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateRecycler.setLayoutManager(layoutManager);
        dateBeans = DateTimeUtil.getPeroidTime();
        // Runs when the date adapter reports a DateBean; a null report is ignored, leaving the
        // current date and list unchanged.
        dateAdapter = new DateAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                DateBean dateBean = (DateBean) response;
                if (dateBean != null) {
                    time = dateBean.getAllDate();
                    selPostion=dateBean.getPostion();
                    loadData();
                }
            }
        });
        dateRecycler.setAdapter(dateAdapter);


        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Item taps open the item screen; request code 112 is not checked in onActivityResult,
        // which reacts to the result code alone.
        reserveHomeAdapter = new ReserveHomeAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (response != null){
                    ReserveHomeBean bean = (ReserveHomeBean) response;
                    Intent intent = new Intent();
                    intent.setClass(ReserveActivity.this,ReserveHomeItemActivity.class);
                    intent.putExtra("bean",bean);
                    intent.putExtra("postion",selPostion);
                    startActivityForResult(intent,112);
                }
            }
        });
        recycler.setAdapter(reserveHomeAdapter);



        // Selects index 0 and loads its list directly from the adapter's current date; selPostion
        // keeps its initial 0, matching that index, and if getDate returns null nothing is loaded.
        dateAdapter.setParams(dateBeans);
        dateAdapter.setCheck(0);
        DateBean dateBean = dateAdapter.getDate();
        if (dateBean != null) {
            time = dateBean.getAllDate();
            loadData();
        }
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // With no shop loaded, the merchant id is sent as an empty string.
        String mechantID = "";
        if (ImpParamLoading.shopBean != null) {
            mechantID = ImpParamLoading.shopBean.getMerchantId();
        }
        map.put("date", time);
        map.put("merchantId", mechantID);
        // The subscription is bound to the activity lifecycle, so a response that arrives after
        // the activity is destroyed is not delivered to these callbacks.
        RetrofitService.getApiService().getBookingHome(map).compose(this.<BasicResponse>bindToLifecycle()).
                compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
            @Override
            public void onSuccess(BasicResponse response) {
                Type pt = new TypeToken<List<ReserveHomeBean>>() {
                }.getType();
                // A null parsed list leaves the adapter untouched and the previous rows stay on
                // screen.
                mHomeBean = response.getData(pt);
                if (mHomeBean!=null){
                    reserveHomeAdapter.setParams(mHomeBean);
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of 777 reloads the list for the currently selected date; other codes,
        // including a cancel, do nothing.
        if (resultCode==777){
            loadData();
        }
    }
}
