/*
 * Shows a list of bookings, one row per BookingBean, with the customer's name and phone, the
 * booking date, and the begin and end times joined as a range. setParams appends bookings without
 * notifying the RecyclerView, and getList exposes the live backing list. Tapping a row passes its
 * bean to the InterfaceBack from the constructor. The views are wired by ButterKnife.bind in
 * ViewHolder, which must run before onBindViewHolder reads them.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.BookingBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class ReserveDetailAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Starts empty and only grows. Rows come solely from setParams or from changes made to the
     * list returned by getList().
     */
    private List<BookingBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public ReserveDetailAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<BookingBean> params) {
        // Appends to the existing bookings, and the RecyclerView is not notified here.
        mDatas.addAll(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so that the row's layout params apply, without attaching it yet
        // (false), as RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_detail_list, parent, false);
        return new ViewHolder(view);
    }

    public List<BookingBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder mViewHolder = (ViewHolder) holder;
        // The bean is captured in a final local, so the click listener sends this row's booking.
        final BookingBean bean = mDatas.get(position);

        mViewHolder.customerName.setText(bean.getBookingPersion());
        mViewHolder.customerPhone.setText(bean.getBookingPhone());
        mViewHolder.reserveDay.setText(bean.getBookingDate());
        // The two times are joined with " - ". A begin of "09:00" and an end of "10:00" display as
        // "09:00 - 10:00".
        mViewHolder.reserveHour.setText(bean.getBusinessBegins() + " - " + bean.getBusinessEnds());

        mViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.customer_name)
        TextView customerName;
        @BindView(R.id.customer_phone)
        TextView customerPhone;
        @BindView(R.id.reserve_day)
        TextView reserveDay;
        @BindView(R.id.reserve_hour)
        TextView reserveHour;
        @BindView(R.id.right_pic)
        ImageView rightPic;
        /**
         * The row's root view, used as the click target for the whole item.
         */
        View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
