/*
 * Lists the desk orders of a room in use, one row per RoomOrderDesksBean, showing desk name, open
 * time, billing rule, duration and room money. setParams replaces the adapter's copy and redraws.
 * Binding only fills text, and rows have no click handling.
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
import com.elvomex.baipuwang.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomCdxfAdapter extends RecyclerView.Adapter {
    private List<RoomInUseBean.RoomOrderDesksBean> mDatas = new ArrayList<>();
    private Activity context;

    public RoomCdxfAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Copies the entries rather than keeping the caller's list; passing null throws from addAll.
     */
    public void setParams(List<RoomInUseBean.RoomOrderDesksBean> mNeteNewReleaseList) {
        mDatas.clear();
        mDatas.addAll(mNeteNewReleaseList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_consume_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the live internal list; changes made through it skip notifyDataSetChanged, so the
     * screen may lag behind.
     */
    public List<RoomInUseBean.RoomOrderDesksBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RoomInUseBean.RoomOrderDesksBean item = mDatas.get(position);
        viewHolder.tvRoomName.setText(item.getDeskName());
        viewHolder.tvOpenTime.setText(item.getBillOpenTime());
        viewHolder.tvRoomRule.setText(item.getBillingRulesName());
        // The billed duration is formatted by DateTimeUtil.minutesConvert rather than shown as the
        // raw value.
        viewHolder.tvConsumeTime.setText(DateTimeUtil.minutesConvert(item.getBillHour()));
        // The amount is appended as is, with no rounding or formatting; for example, a value of
        // 12.5 shows as ¥12.5.
        viewHolder.tvMoney.setText("¥"+item.getRoomMoney());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_open_time)
        TextView tvOpenTime;
        @BindView(R.id.tv_room_rule)
        TextView tvRoomRule;
        @BindView(R.id.tv_consume_time)
        TextView tvConsumeTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
