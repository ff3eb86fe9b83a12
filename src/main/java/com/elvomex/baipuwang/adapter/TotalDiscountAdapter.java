/*
 * Shows a list of total-discount entries in a RecyclerView, one item_total_discount row each, and
 * reports taps back to the screen. Callers append entries with setParams. onBindViewHolder reads
 * the entry at the row's position, fills the holder's four text views and hands the tapped entry
 * to the InterfaceBack passed at construction. ButterKnife fills each holder's fields when the
 * holder is built.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.TotalDiscountBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class TotalDiscountAdapter extends RecyclerView.Adapter {
    private Activity context;
    private InterfaceBack mBack;
    private List<TotalDiscountBean> mDatas = new ArrayList<>();

    public TotalDiscountAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends rather than replaces, and does not notify the RecyclerView; adding the same list
     * twice shows its entries twice.
     */
    public void setParams(List<TotalDiscountBean> list) {
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_total_discount, parent, false);
        holder = new GroupViewHolder(view);
        return holder;
    }

    /**
     * Returns the adapter's own list, so changes made through it change what the rows show.
     */
    public List<TotalDiscountBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder mHolder = (GroupViewHolder) holder;

        final TotalDiscountBean item = mDatas.get(position);
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // failing.
        mHolder.tvName.setText(item.getTitle() + "");
        mHolder.tvRoomDiscount.setText(item.getRoomDiscount() + "");
        mHolder.tvGoodDiscount.setText(item.getGoodsDiscount() + "");
        // The room-only flag is shown as yes (是) or no (否).
        mHolder.onlyRoomDiscount.setText(item.isIsRoomDiscount() ? "是" : "否");
        mHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDatas == null ? 0 : mDatas.size());
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_room_discount)
        TextView tvRoomDiscount;
        @BindView(R.id.tv_good_discount)
        TextView tvGoodDiscount;
        @BindView(R.id.only_room_discount)
        TextView onlyRoomDiscount;

        GroupViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }
}
