/*
 * Lists room types in a RecyclerView, each row showing the type name and its desk count. Rows come
 * from setParams and are bound through the ButterKnife ViewHolder. Tapping a row passes its
 * RoomTypeManagerBean to the InterfaceBack given at construction.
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
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomTypeManagerAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<RoomTypeManagerBean> mDatas;
    private InterfaceBack mBack;

    public RoomTypeManagerAdapter(Activity context, InterfaceBack back) {
        this.mDatas = new ArrayList<>();
        this.context = context;
        this.mBack = back;
    }

    /**
     * Replaces the current rows but does not notify, so the caller must call notifyDataSetChanged
     * for the change to appear. A null list throws after the rows are already cleared.
     */
    public void setParams(List<RoomTypeManagerBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_room_type_manager, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<RoomTypeManagerBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RoomTypeManagerBean item = mDatas.get(position);
        viewHolder.roomTypeName.setText(StringUtils.null2Length0(item.getDeskTypeName()));
        // A desk number of 5 shows as （5场）, with full-width parentheses.
        viewHolder.roomNum.setText("（"+item.getDeskNum()+"场）");
        // Set on every bind, so a recycled row reports the item now at its position.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.room_type_name)
        TextView roomTypeName;
        @BindView(R.id.room_num)
        TextView roomNum;
        View rootView;

        /**
         * ButterKnife.bind fills the annotated fields before rootView is stored. rootView is the
         * whole item view, so the click listener covers the entire row.
         */
        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            rootView = convertView;
        }
    }
}
