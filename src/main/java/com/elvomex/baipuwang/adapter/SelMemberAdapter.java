/*
 * Shows the names of chosen MemberBean entries as rows, each with a delete icon, in a
 * RecyclerView. setParams swaps in a new list and refreshes the view. A tap on a row's delete icon
 * reports that row's index to the InterfaceBack callback, which decides what to do with it.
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
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelMemberAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<MemberBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;

    public SelMemberAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Unlike the goods adapters, this replaces the contents and notifies the RecyclerView itself;
     * it copies the given items into the adapter's own list.
     */
    public void setParams(List<MemberBean> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fexbox_layout, parent, false);
        return new ViewHolder(view);
    }

    public List<MemberBean> getList() {
        return this.mDatas;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final MemberBean member = mDatas.get(position);
        viewHolder.tvText.setText(StringUtils.null2Length0(member.getMemName()));
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the index that was bound, not the MemberBean, so it has to
                // resolve the member from getList by that index.
                mBack.onResponse(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            // Fills tvText and ivDelete from the row view before the row is bound.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

}
