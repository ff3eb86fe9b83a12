/*
 * Lists booking items as a desk name plus a time range joined by " ~ ". It is backed by one
 * internal list that setParams replaces as a whole and getList exposes directly.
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
import com.elvomex.baipuwang.bean.GetBookingBoardBean;

import java.util.ArrayList;
import java.util.List;

public class RoomReserveTimeAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setParams copies into it, so the caller's list can change afterwards
     * without affecting what is shown.
     */
    private List<GetBookingBoardBean.ItemArr> mDatas = new ArrayList<GetBookingBoardBean.ItemArr>();
    private Activity context;


    public RoomReserveTimeAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A full replacement followed by a single notifyDataSetChanged; passing null throws from
     * addAll once the old items have already been cleared.
     */
    public void setParams(List<GetBookingBoardBean.ItemArr> itemArrs) {
        mDatas.clear();
        mDatas.addAll(itemArrs);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_time, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The live list, not a copy; changes made through it are not announced to the view.
     */
    public List<GetBookingBoardBean.ItemArr> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GetBookingBoardBean.ItemArr itemArr = mDatas.get(i);
        holder.deskName.setText(itemArr.getDeskName());
        // For example, a begin of "09:00" and an end of "10:30" give "09:00 ~ 10:30".
        holder.reserveTime.setText(itemArr.getBusinessBegins() + " ~ " + itemArr.getBusinessEnds());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The field names must match the binding class, which assigns them and sets them to null
     * directly by name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desk_name)
        TextView deskName;
        @BindView(R.id.reserve_time)
        TextView reserveTime;

        View rootView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
