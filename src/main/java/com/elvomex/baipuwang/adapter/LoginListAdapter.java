/*
 * Lists shops in a RecyclerView so one can be picked, and passes the tapped GetInfo.ShopBean to an
 * InterfaceBack. The bean whose isC() is true gets a visible icon and a green name. The caller's
 * list is shown as it is, so changing which bean reports isC() and then notifying the adapter
 * moves the mark.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginListAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<GetInfo.ShopBean> shopBeans = new ArrayList<>();
    private InterfaceBack mBack;

    /**
     * Stores the caller's list itself, replacing the initial empty ArrayList; passing null gives
     * zero rows through getItemCount.
     */
    public LoginListAdapter(Activity context, List<GetInfo.ShopBean> list, InterfaceBack mBack) {
        this.context = context;
        this.shopBeans = list;
        this.mBack = mBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_login_list, viewGroup, false);
        return new GroupViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        GetInfo.ShopBean t = shopBeans.get(i);
        // Both branches set visibility and color, so a recycled holder drops the previous row's
        // mark.
        if (t.isC()){
            holder.iv_v.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            // INVISIBLE keeps the icon's space, so names line up whether or not their row is
            // marked.
            holder.iv_v.setVisibility(View.INVISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.F333333));
        }
        holder.tv_name.setText(StringUtils.null2Length0(t.getShopName()));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bean captured at bind time; the adapter itself changes no selection.
                mBack.onResponse(t);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopBeans == null ? 0 : shopBeans.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_v)
        ImageView iv_v;
        @BindView(R.id.tv_name)
        TextView tv_name;

        View rootView;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
