/*
 * Lists the individual ticket lines of one ticket record, one row per RoomOrderDetails entry.
 * setParams appends entries and refreshes; onBindViewHolder fills each row with a fixed icon, the
 * member name, time, ticket name, report id and price, and a quantity of one. The rows have no
 * click handling.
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
import com.elvomex.baipuwang.bean.TicketReportBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketRecordDetailAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<TicketReportBean.RoomOrderDetails> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public TicketRecordDetailAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Adds to the rows already shown; passing the same list twice duplicates every entry.
     */
    public void setParams(List<TicketReportBean.RoomOrderDetails> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching it lets the RecyclerView supply the row's
        // layout params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_detail, viewGroup, false);
        GroupViewHolder vh = new GroupViewHolder(rootView);
        return vh;
    }

    public List<TicketReportBean.RoomOrderDetails> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final GroupViewHolder holder = (GroupViewHolder) viewHolder;
        try {
            // Every row gets the same local icon as its background, whatever the entry.
            holder.good_img.setBackground(context.getDrawable(R.mipmap.ic_mphx));
            holder.tv_vip_name.setText(mDatas.get(i).getMemName());
            holder.tv_time_b.setText(mDatas.get(i).getCreateTime());
            holder.tv_name.setText(mDatas.get(i).getTicketsName());
            holder.tv_code.setText(mDatas.get(i).getTicketsReportId());
            // The price is formatted by formatDouble with no currency sign here, unlike in the
            // refund list.
            holder.tv_sj.setText("" + DoubleMathUtil.formatDouble(mDatas.get(i).getTicketsPrice()));
            // The quantity is the constant "1" for every entry; no count is read from the record.
            holder.tv_sl.setText("1");

        } catch (Exception e) {
            // A binding error is only printed, and the row's remaining views are left as they
            // were.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.good_img)
        ImageView good_img;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;
        @BindView(R.id.tv_time_b)
        TextView tv_time_b;
        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_sj)
        TextView tv_sj;
        @BindView(R.id.tv_sl)
        TextView tv_sl;

        /**
         * ButterKnife.bind fills the annotated fields through
         * TicketRecordDetailAdapter$GroupViewHolder_ViewBinding, which throws if any of the nine
         * ids is missing.
         */
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
