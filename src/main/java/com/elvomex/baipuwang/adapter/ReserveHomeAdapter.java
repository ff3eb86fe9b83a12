/*
 * Shows one row per ReserveHomeBean with its type name, its count followed by "场", and a bookable
 * or not-bookable label. A click on the row's button hands that row's bean to the InterfaceBack.
 * setParams replaces the whole list and rebinds every row. getList returns the same backing list,
 * so edits made through it show on screen only after the next notify. The button is enabled with a
 * green background only when the count is above zero; otherwise it is disabled and grey.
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
import com.elvomex.baipuwang.bean.ReserveHomeBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订页面
 */
public class ReserveHomeAdapter extends RecyclerView.Adapter {
    /**
     * Created here and never reassigned, so setParams, getList and getItemCount always work on
     * this one instance.
     */
    private List<ReserveHomeBean> mDatas =new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;

    private int selPostion=0;//选中的下标

    public ReserveHomeAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<ReserveHomeBean> list) {
        // Clearing first makes setParams a full replace, so calling it twice with the same list
        // does not duplicate rows.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_home, parent, false);
        return new ViewHolder(view);
    }

    public List<ReserveHomeBean> getList() {
       return mDatas;
   }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ReserveHomeBean item = mDatas.get(position);
        viewHolder.deskName.setText(item.getTypeName());
        viewHolder.deskNum.setText(item.getDeskNum()+"场");
        // Both branches set the label, the enabled state and the background because holders are
        // recycled; a missing branch would leave the previous row's look. Example: a count of 3
        // shows "3场" and "可订" with an enabled green button, while a count of 0 or below shows
        // "不可订" with a disabled grey one.
        if(item.getDeskNum()>0) {
            viewHolder.deskState.setText("可订");
            viewHolder.deskDing.setEnabled(true);
            viewHolder.deskDing.setBackgroundResource(R.drawable.bg_green_4);
        }else {
            viewHolder.deskState.setText("不可订");
            viewHolder.deskDing.setEnabled(false);
            viewHolder.deskDing.setBackgroundResource(R.drawable.bg_gary_4);
        }
        viewHolder.deskDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured when the row is bound, so the callback receives the item
                // that row showed at its last bind.
                mBack.onResponse(item);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.desk_ding)
        TextView deskDing;
        @BindView(R.id.desk_name)
        TextView deskName;
        @BindView(R.id.desk_num)
        TextView deskNum;
        @BindView(R.id.desk_state)
        TextView deskState;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }


}
