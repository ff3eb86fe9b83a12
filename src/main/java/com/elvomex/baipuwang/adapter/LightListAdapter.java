/*
 * Lists light devices in a RecyclerView and passes the tapped LightPageBean to an InterfaceBack.
 * Each row shows the device name, terminal number and serial number. Rows live in an internal list
 * that grows through setParams. ButterKnife binds each row's TextViews when its ViewHolder is
 * built.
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
import com.elvomex.baipuwang.bean.LightPageBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LightListAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<LightPageBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public LightListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends rather than replaces, so successive calls accumulate; no notify is issued here, so
     * the RecyclerView shows the new rows only after the caller notifies it.
     */
    public void setParams(List<LightPageBean> dataList) {
        mDatas.addAll(dataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_light_layout, viewGroup, false);
        return new LightListAdapter.ViewHolder(convertView);
    }

    /**
     * Returns the live list, so changes made through it alter the adapter's rows.
     */
    public List<LightPageBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LightListAdapter.ViewHolder holder = (LightListAdapter.ViewHolder) viewHolder;
        LightPageBean t = mDatas.get(i);
        // Each field passes through StringUtils.null2Length0 before display.
        holder.lightName.setText(StringUtils.null2Length0(t.getDeviceName()));
        holder.lightJdq.setText(StringUtils.null2Length0(t.getTerminalNum()));
        holder.lightCode.setText(StringUtils.null2Length0(t.getDeviceSn()));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // t is the bean captured at bind time, so the callback receives that row's object.
                mBack.onResponse(t);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.light_name)
        TextView lightName;
        @BindView(R.id.light_jdq)
        TextView lightJdq;
        @BindView(R.id.light_code)
        TextView lightCode;
        View rootView;

        ViewHolder(View view) {
            super(view);
            // Binding must come before any use of the fields, because the view lookups happen
            // here.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
