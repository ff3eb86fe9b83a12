/*
 * Lists entries showing code, member name, member card number and open time, and reports a tapped
 * row to the InterfaceBack callback as a map. setParams adds items. onCreateViewHolder inflates
 * the row, whose holder binds its views through ButterKnife. onBindViewHolder fills in the texts
 * and sets a click listener on the row root.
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
import com.elvomex.baipuwang.bean.GuaDanBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuaDanListAdapter extends RecyclerView.Adapter {
    private InterfaceBack mBack;
    private List<GuaDanBean> mDatas = new ArrayList<>();
    private Activity context;

    public GuaDanListAdapter(Activity context, InterfaceBack interfaceBack) {
        this.context = context;
        mBack = interfaceBack;
    }

    /**
     * Unlike the other setParams methods, this one does not call notifyDataSetChanged, so the
     * caller must refresh the adapter before new rows appear; repeated calls append duplicates.
     */
    public void setParams(List<GuaDanBean> list) {
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guadan_layout, parent, false);
        return new ViewHolder(view);
    }

    public List<GuaDanBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GuaDanListAdapter.ViewHolder viewHolder = (GuaDanListAdapter.ViewHolder) holder;
        // The item is captured here, so the click listener reports the entry bound to this row
        // instead of reading the list at click time.
        final GuaDanBean item = mDatas.get(position);
        viewHolder.orderCode.setText(StringUtils.null2Length0(item.getBillCode()));
        viewHolder.memberName.setText(StringUtils.null2Length0(item.getMemName()));
        viewHolder.memberCard.setText(StringUtils.null2Length0(item.getMemCardNo()));
        viewHolder.orderTime.setText(StringUtils.null2Length0(item.getBillOpenTime()));
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map carries the bill id under "orderid" and the member id under "memberid";
                // code that handles the callback must use these exact keys.
                Map map = new HashMap();
                map.put("orderid", item.getBillId());
                map.put("memberid", item.getMemId());
                mBack.onResponse(map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_code)
        TextView orderCode;
        @BindView(R.id.member_name)
        TextView memberName;
        @BindView(R.id.member_card)
        TextView memberCard;
        @BindView(R.id.order_time)
        TextView orderTime;
        View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }

}
