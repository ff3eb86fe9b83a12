/*
 * Lists the goods lines of a room order in a RecyclerView. setParams replaces the rows and
 * refreshes the view, and onBindViewHolder shows each line's name, discounted price times quantity
 * and creation time. Only the cancel text of a row is clickable; it passes that row's
 * RoomOrderDetailsBean to the InterfaceBack supplied at construction.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomInUseBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class RoomSpxfAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<RoomInUseBean.RoomOrderDetailsBean> mDatas;
    private InterfaceBack mBack;

    public RoomSpxfAdapter(Activity context, InterfaceBack back) {
        this.mDatas=new ArrayList<>();
        this.context = context;
        this.mBack = back;
    }

    /**
     * Clears before adding so repeated calls replace the rows, then notifies so the list redraws.
     * A null list throws from addAll after the clear has already emptied the rows, and no notify
     * happens.
     */
    public void setParams(List<RoomInUseBean.RoomOrderDetailsBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_room_good_list, parent, false);
        return new ViewHolder(view);
    }

    public List<RoomInUseBean.RoomOrderDetailsBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RoomInUseBean.RoomOrderDetailsBean item = mDatas.get(position);
        viewHolder.tvGoodName.setText(item.getGoodsName());
        // For example, a price of 12.5 and a count of 2 show as "12.5 x 2".
        viewHolder.tvGoodMoney.setText(item.getDiscountPrice()+" x "+item.getGoodsNum());
        viewHolder.tvTime.setText(item.getCreateTime());
        // The listener is replaced on each bind, so a recycled row reports the item it now shows.
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size()
                ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_money)
        TextView tvGoodMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        View rootView;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            rootView = convertView;
        }
    }
}
