/*
 * Shows one row per RoomOrderDesksBean with its desk name, two money amounts and a billed time.
 * setParams copies the given beans into mDatas and asks RecyclerView to redraw. onCreateViewHolder
 * inflates item_room_consume_list, and onBindViewHolder reads mDatas by position. getList hands
 * out mDatas itself, so a change made through it needs a notify call before the next bind.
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
import com.elvomex.baipuwang.bean.RoomConsumeBean.RoomOrderDesksBean;
import com.elvomex.baipuwang.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomConsumeCdxfAdapter extends RecyclerView.Adapter {
    private List<RoomOrderDesksBean> mDatas = new ArrayList<RoomOrderDesksBean>();
    private Activity context;

    public RoomConsumeCdxfAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Clears before copying, so a null argument leaves the list empty and throws from addAll
     * without notifying.
     */
    public void setParams(List<RoomOrderDesksBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_consume_list, parent, false);
        return new ViewHolder(view);
    }

    public List<RoomOrderDesksBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        RoomOrderDesksBean bean = mDatas.get(position);
        h.tvRoomName.setText(bean.getDeskName());
        // Room money and discount money are joined by a slash, e.g. 120 and 100 show as "120/100".
        h.tvRoomMoney.setText(bean.getRoomMoney() + "/" + bean.getDiscountMoney());
        h.tvRoomTime.setText(DateTimeUtil.minutesConvert(bean.getBillHour()));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_room_name)
        TextView tvRoomName;
        @BindView(R.id.tv_room_money)
        TextView tvRoomMoney;
        @BindView(R.id.tv_room_time)
        TextView tvRoomTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
