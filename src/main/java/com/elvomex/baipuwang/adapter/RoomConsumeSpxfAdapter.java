/*
 * Shows one row per RoomOrderDetailsBean: goods name, unit prices with quantity, and a total.
 * setParams copies the beans into mDatas and triggers a full redraw. onCreateViewHolder inflates
 * item_room_consume_good_list, and onBindViewHolder reads mDatas by position. getList returns
 * mDatas itself rather than a copy.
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
import com.elvomex.baipuwang.bean.RoomConsumeBean.RoomOrderDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class RoomConsumeSpxfAdapter extends RecyclerView.Adapter {
    private List<RoomOrderDetailsBean> mDatas = new ArrayList<>();
    private Activity context;

    public RoomConsumeSpxfAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A null argument throws from addAll after the clear, leaving the list empty with no notify.
     */
    public void setParams(List<RoomOrderDetailsBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_consume_good_list, parent, false);
        return new ViewHolder(view);
    }

    public List<RoomOrderDetailsBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        RoomOrderDetailsBean bean = mDatas.get(position);
        h.tvGoodName.setText(bean.getGoodsName());
        // Price, discount price and count, e.g. 30, 25 and 2 give "30/25 x 2".
        h.tvGoodMoney.setText(bean.getGoodsPrice() + "/" + bean.getDiscountPrice() + " x " + bean.getGoodsNum());
        // Appending "" makes the text a string, so the number is never taken as a resource id by
        // the setText(int) overload.
        h.tvTotle.setText(bean.getDiscountMoney() + "");
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_money)
        TextView tvGoodMoney;
        @BindView(R.id.tv_totle)
        TextView tvTotle;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
