/*
 * Lists PlaceOrderBean.RoomOrderLogs entries for a refund screen. Each row shows member name,
 * creation time, desk and business hours, and room money, plus a toggle image. Tapping the image
 * hands that row's entry to the InterfaceBack given at construction. The adapter only reads
 * isCheck and never sets it, so the image changes only after the caller updates the entry and
 * refreshes the list. setParams appends entries and redraws, and getList exposes the same list.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PlaceOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货
 */

public class SiteOrderRecordRefundAdapter extends RecyclerView.Adapter {
    private List<PlaceOrderBean.RoomOrderLogs> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;

    public SiteOrderRecordRefundAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends and never replaces, so the same list passed twice gives duplicate rows.
     */
    public void setParams(List<PlaceOrderBean.RoomOrderLogs> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_refund, parent, false);
        return new GroupViewHolder(view);
    }


    /**
     * Returns the live list. Edits to its entries appear the next time their rows are bound.
     */
    public List<PlaceOrderBean.RoomOrderLogs> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupViewHolder groupHolder = (GroupViewHolder) holder;
        try {


            groupHolder.tv_vip_name.setText(mDatas.get(position).getMemName());

            groupHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            // Builds the text from desk name, three spaces, then begin-end. For example, desk A
            // with begin 10:00 and end 12:00 gives "A   10:00-12:00".
            groupHolder.tv_name.setText(mDatas.get(position).getDeskName() + "   " + mDatas.get(position).getBusinessBegins() + "-" + mDatas.get(position).getBusinessEnds());
            groupHolder.tv_code.setText("¥ " + mDatas.get(position).getRoomMoney());


            // The listener reads mDatas at the position captured when this row was bound, and it
            // passes the whole entry back rather than an id.
            groupHolder.iv_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBack.onResponse(mDatas.get(position));
                }
            });
            // Visibility and background are set in both branches because recycled holders keep the
            // previous row's state. A revokeStatus of 1 hides the toggle, and INVISIBLE keeps its
            // space, so the row layout does not shift.
            if (mDatas.get(position).getRevokeStatus()==1){
                groupHolder.iv_checked.setVisibility(View.INVISIBLE);
            } else {
                groupHolder.iv_checked.setVisibility(View.VISIBLE);
            }

            if (mDatas.get(position).isCheck()) {

                groupHolder.iv_checked.setBackground(context.getDrawable(R.mipmap.iv_refund_y));

            } else {

                groupHolder.iv_checked.setBackground(context.getDrawable(R.mipmap.iv_refund_n));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;
        @BindView(R.id.tv_time_b)
        TextView tv_time_b;
        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;

        @BindView(R.id.tv_sj)
        TextView tv_sj;
        @BindView(R.id.et_sl)
        EditText et_sl;
        @BindView(R.id.iv_checked)
        ImageView iv_checked;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }
}
