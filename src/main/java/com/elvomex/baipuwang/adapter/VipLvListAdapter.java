/*
 * Lists membership levels in a RecyclerView with one item_vip_lv_list row per level and routes two
 * kinds of tap to a single InterfaceBack. setParams appends levels. onBindViewHolder names the
 * level, shows either the default label or the set-as-default button, and wires the listeners. A
 * tap on the row calls onResponse, and a tap on the set-default button calls onWorkResponse, both
 * with the same level.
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
import com.elvomex.baipuwang.bean.VipLVBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VipLvListAdapter extends RecyclerView.Adapter {
    private Activity context;
    private InterfaceBack mBack;
    private List<VipLVBean> mDatas = new ArrayList<>();

    public VipLvListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends to the current rows and does not notify the RecyclerView, so the caller decides when
     * to refresh.
     */
    public void setParams(List<VipLVBean> list) {
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_vip_lv_list, parent, false);
        holder = new GroupViewHolder(view);
        return holder;
    }

    public List<VipLVBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder mHolder = (GroupViewHolder) holder;

        final VipLVBean item = mDatas.get(position);
        mHolder.lvName.setText(StringUtils.null2Length0(item.getLevelName()));
        // Exactly one of the two views is visible. A value of 1 shows the default label and hides
        // the button, and any other value, such as 0, shows the button instead. Both branches set
        // both views because holders are reused across rows.
        if (item.getIsDefault() == 1) {
            mHolder.lvDef.setVisibility(View.VISIBLE);
            mHolder.setDef.setVisibility(View.GONE);
        } else {
            mHolder.lvDef.setVisibility(View.GONE);
            mHolder.setDef.setVisibility(View.VISIBLE);
        }

        mHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(item);
            }
        });
        // A GONE view takes no clicks, so this fires only for rows whose isDefault is not 1.
        mHolder.setDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onWorkResponse(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDatas == null ? 0 : mDatas.size());
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.lv_name)
        TextView lvName;
        @BindView(R.id.lv_def)
        TextView lvDef;
        @BindView(R.id.set_def)
        TextView setDef;
        @BindView(R.id.right_pic)
        ImageView rightPic;


        GroupViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }
}
