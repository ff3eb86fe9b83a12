/*
 * Shows a vertical list of booking items, each as a desk name above its time range. The caller
 * replaces the whole list through setParams, and getList gives back the adapter's own list.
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

public class RoomReserveClickAdapter extends RecyclerView.Adapter {
    /**
     * Copied into by setParams, so later changes to the caller's list do not reach the adapter.
     */
    private List<GetBookingBoardBean.ItemArr> mDatas = new ArrayList<GetBookingBoardBean.ItemArr>();
    private Activity context;


    public RoomReserveClickAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clearing before adding makes each call a full replacement followed by one refresh; a null
     * argument throws from addAll after the old items are already gone.
     */
    public void setParams(List<GetBookingBoardBean.ItemArr> itemArrs) {
        mDatas.clear();
        mDatas.addAll(itemArrs);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_click, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the live list, not a copy; edits made through it change what binds next but do not
     * notify the view.
     */
    public List<GetBookingBoardBean.ItemArr> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        GetBookingBoardBean.ItemArr itemArr = mDatas.get(i);
        holder.desk_top.setText(itemArr.getDeskName());
        // For example, a begin of "09:00" and an end of "10:00" display as "09:00 - 10:00".
        holder.desk_bottom.setText(itemArr.getBusinessBegins() + " - " + itemArr.getBusinessEnds());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.desk_top)
        TextView desk_top;
        @BindView(R.id.desk_bottom)
        TextView desk_bottom;

        View rootView;

        ViewHolder(View view) {
            super(view);
            // Fills desk_top and desk_bottom through the companion binding class; the returned
            // unbinder is not kept.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
