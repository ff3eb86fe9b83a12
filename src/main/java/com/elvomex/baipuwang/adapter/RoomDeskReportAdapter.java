/*
 * Shows one report row per CountBean: desk type and name, billed duration, two money amounts and a
 * count. setParams copies the beans into mDatas and redraws all rows. onCreateViewHolder inflates
 * item_room_class_report, and onBindViewHolder fills the five TextViews from the bean at each
 * position. getList returns mDatas itself.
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
import com.elvomex.baipuwang.bean.RoomClassReportBean.CountBean;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomDeskReportAdapter extends RecyclerView.Adapter {
    private List<CountBean> mDatas = new ArrayList<CountBean>();
    private Activity context;

    public RoomDeskReportAdapter(Activity context) {
        this.context = context;
    }

    /**
     * A null argument empties the list and then throws from addAll before notifying.
     */
    public void setParams(List<CountBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_class_report, parent, false);
        return new ViewHolder(view);
    }

    public List<CountBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        CountBean bean = mDatas.get(position);
        // Type and name are joined by " - ", each passed through StringUtils.null2Length0 first,
        // e.g. "VIP - Room 3".
        h.roomTypeName.setText(StringUtils.null2Length0(bean.getDeskTypeName()) + " - " + StringUtils.null2Length0(bean.getDeskName()));
        // A billHour of 0 blanks the field; any other value, e.g. 90, shows "时长:" followed by
        // DateTimeUtil.minutesConvert(90).
        h.roomUseTime.setText(bean.getBillHour() == 0 ? "" : "时长:" + DateTimeUtil.minutesConvert(bean.getBillHour()));
        // Appending "" keeps these numbers from being read as resource ids by setText(int).
        h.tvYsMoney.setText(bean.getRoomMoney() + "");
        h.tvConsumeMoney.setText(bean.getDiscountMoney() + "");
        h.tvConsumeNum.setText(bean.getCheckOutNum() + "");
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.room_type_name)
        TextView roomTypeName;
        @BindView(R.id.room_use_time)
        TextView roomUseTime;
        @BindView(R.id.tv_ys_money)
        TextView tvYsMoney;
        @BindView(R.id.tv_consume_money)
        TextView tvConsumeMoney;
        @BindView(R.id.tv_consume_num)
        TextView tvConsumeNum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

}
