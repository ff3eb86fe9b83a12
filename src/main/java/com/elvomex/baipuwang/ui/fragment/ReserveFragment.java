/*
 * Shows a horizontal strip of dates and, under it, the booking overview for the selected day,
 * fetched from the server. init() builds both lists: choosing a date stores its date string and
 * position and reloads, and tapping a row opens ReserveHomeItemActivity. onLazyLoadOnce() fills
 * the date strip, checks the first date and does the first load. loadData() requests the bookings
 * for time and the current shop. A child activity returning result code 777 triggers a reload.
 */
package com.elvomex.baipuwang.ui.fragment;

import android.content.Intent;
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
import com.elvomex.baipuwang.ui.activity.ReserveHomeItemActivity;
import com.elvomex.baipuwang.ui.base.BaseFragment;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReserveFragment extends BaseFragment {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.date_recycler)
    RecyclerView dateRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Dates shown in the strip. init() fills it from DateTimeUtil.getPeroidTime(), and
     * onLazyLoadOnce() passes it to the adapter.
     */
    private List<DateBean> dateBeans = new ArrayList<>();
    private List<ReserveHomeBean> mHomeBean = new ArrayList<>();
    private DateAdapter dateAdapter;
    /**
     * Date string of the selected day, sent as the date parameter of every load.
     */
    private String time;
    private ReserveHomeAdapter reserveHomeAdapter;
    /**
     * Position of the selected date, passed to the item screen. It starts at 0 and changes only
     * when a date is picked through the adapter callback.
     */
    private int selPostion = 0;

    @Override
    protected int layoutId() {
        return R.layout.fragment_reserve;
    }

    @Override
    protected void initView(View view) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(activity);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("场地预订");
        leftBack.setVisibility(View.GONE);

        init();
    }

    /**
     * Sets up both lists and their callbacks. It runs from initView and must finish before
     * onLazyLoadOnce(), which uses dateAdapter.
     */
    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateRecycler.setLayoutManager(linearLayoutManager);
        dateBeans = DateTimeUtil.getPeroidTime();
        dateAdapter = new DateAdapter(getContext(), new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                DateBean dateBean = (DateBean) object;
                if (dateBean != null) {
                    time = dateBean.getAllDate();
                    selPostion = dateBean.getPostion();
                    loadData();
                }
            }
        });
        dateRecycler.setAdapter(dateAdapter);


        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        reserveHomeAdapter = new ReserveHomeAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                // Tapping a booking row opens ReserveHomeItemActivity with that row and
                // selPostion. Request code 112 is sent, but onActivityResult looks only at the
                // result code.
                if (object != null) {
                    ReserveHomeBean reserveHomeBean = (ReserveHomeBean) object;
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ReserveHomeItemActivity.class);
                    intent.putExtra("bean", reserveHomeBean);
                    intent.putExtra("postion", selPostion);
                    startActivityForResult(intent, 112);
                }
            }
        });
        recycler.setAdapter(reserveHomeAdapter);
    }

    @Override
    protected void onLazyLoadOnce() {
        super.onLazyLoadOnce();
        // The first date is checked directly, not through the adapter callback, so time is read
        // back from getDate() here and selPostion keeps its initial 0.
        dateAdapter.setParams(dateBeans);
        dateAdapter.setCheck(0);
        DateBean checkedDate = dateAdapter.getDate();
        // If no date is checked, nothing is requested and the booking list stays empty.
        if (checkedDate != null) {
            time = checkedDate.getAllDate();
            loadData();
        }

    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        // When no shop is loaded, merchantId is sent as an empty string rather than left out.
        String merchantId = ImpParamLoading.shopBean != null ? ImpParamLoading.shopBean.getMerchantId() : "";
        params.put("date", time);
        params.put("merchantId", merchantId);
        RetrofitService.getApiService()
                .getBookingHome(params)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        // The TypeToken keeps the generic element type, so getData receives
                        // List<ReserveHomeBean> as the target type.
                        Type type = new TypeToken<List<ReserveHomeBean>>() {
                        }.getType();
                        mHomeBean = (List<ReserveHomeBean>) result.getData(type);
                        // A null result leaves the adapter showing its previous list, even though
                        // mHomeBean itself is now null.
                        if (mHomeBean != null) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity that returns result code 777 causes a reload for the current time,
        // whatever the request code was.
        if (resultCode == 777) {
            loadData();
        }
    }
}
