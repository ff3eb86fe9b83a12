/*
 * Shows ticket sale records as a list grouped by day. A record whose date differs from the one
 * above it shows a date header with the year, the month and day without leading zeros, and the
 * time of day. onBindViewHolder splits each record's createTime for that header, fills in the
 * member name and total, and decides the header's visibility by comparing against the previous
 * record through isVisiliable. The result is also written back into each TicketReportBean through
 * setVisiable, so the beans carry the grouping state. Tapping a row's click area sends its record
 * to the InterfaceBack callback.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.TicketReportBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketRecordAdapter extends RecyclerView.Adapter<TicketRecordAdapter.Myholder> {

    private Activity context;
    /**
     * Never reassigned and only appended to by setParams; getList returns this same list.
     */
    private List<TicketReportBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    /**
     * Leaves mBack unset, so only the two-argument constructor gives row taps a receiver.
     */
    public TicketRecordAdapter(Activity context) {
        this.context = context;
    }

    public TicketRecordAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends, so repeated calls add to the earlier rows; the date grouping still compares each
     * row only with the one directly above it.
     */
    public void setParams(List<TicketReportBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TicketRecordAdapter.Myholder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with no parent, so the RecyclerView supplies default layout params
        // when it attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_list, null);
        TicketRecordAdapter.Myholder holder = new TicketRecordAdapter.Myholder(view);
        return holder;
    }

    public List<TicketReportBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(TicketRecordAdapter.Myholder myholder, final int i) {
        // createTime is expected to look like "yyyy-MM-dd HH:mm:ss". For "2023-05-07 14:30:00",
        // time becomes "2023-05-07" and hour becomes "14:30:00". A shorter string is used whole
        // as the date, with an empty hour.
        String dateTime = mDatas.get(i).getCreateTime();
        // For a null or empty createTime, none of the three header texts are set in this bind.
        if (!TextUtils.isEmpty(dateTime)) {
            String time = dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
            String hour = dateTime.length() > 11 ? dateTime.substring(11, dateTime.length()) : "";
            if (!TextUtils.isEmpty(time)) {
                // Expects a date of three dash-separated parts: year, month and day.
                String[] split = time.split("-");
                if (split.length == 3) {
                    String year = split[0];
                    String month = split[1];
                    String day = split[2];
                    //年
                    myholder.mTimeC.setText(year);
                    //月 --> 1-9 的月份前面有个 0 ，需要去掉
                    if (month.startsWith("0") && month.length() > 1) {
                        month = month.substring(1, month.length());
                    }
                    //日
                    if (day.startsWith("0") && day.length() > 1) {
                        day = day.substring(1, day.length());
                    }
                    // A month of "5" and a day of "7" give "5月7日".
                    myholder.tvTimeA.setText(month + "月" + day + "日");

                } else {
                    // A date that does not split into exactly three parts is shown as it is, in
                    // the same view.
                    myholder.tvTimeA.setText(time); //预防时间格式有问题
                }
            }
            //时分秒
            if (hour != null) {
                myholder.tvTimeB.setText(hour);
            }
        }
        try {
            myholder.tv_vip_name.setText(mDatas.get(i).getMemName());
            myholder.tv_discount_money.setText("" + DoubleMathUtil.formatDouble(mDatas.get(i).getTotalMoney()));
            // The listener captures position i and reports whichever record sits at that index in
            // mDatas when the tap happens.
            myholder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(mDatas.get(i));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first row has nothing above it, so it always starts a group and shows its header.
        if (i == 0) {
            myholder.rlTime.setVisibility(View.VISIBLE);
            // Stores the decision in the bean itself, so each bound record in the list carries its
            // own header flag.
            mDatas.get(i).setVisiable(true);
        } else {
            // Each row is compared only with the row directly before it, so equal dates that are
            // not next to each other each get a header.
            if (isVisiliable(mDatas, i)) {
                mDatas.get(i).setVisiable(true);
                myholder.rlTime.setVisibility(View.VISIBLE);
            } else {
                myholder.rlTime.setVisibility(View.GONE);
                mDatas.get(i).setVisiable(false);
            }
        }
    }

    /**
     * Compares only the first 10 characters, the date part, of this record and the one before.
     * A time that is null or shorter than 10 is compared whole. Records should be sorted by time
     * for the grouping to hold.
     */
    private boolean isVisiliable(List<TicketReportBean> mDatas, int i) {
        String currenTime = mDatas.get(i).getCreateTime();
        String lastTime = mDatas.get(i - 1).getCreateTime();
        String currenDay = currenTime == null || currenTime.length() < 10 ? currenTime : currenTime.substring(0, 10);
        String lastDay = lastTime == null || lastTime.length() < 10 ? lastTime : lastTime.substring(0, 10);
        return !TextUtils.equals(currenDay, lastDay);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    class Myholder extends RecyclerView.ViewHolder {
        private RelativeLayout rlTime;
        private TextView tv_pay, tv_vip_name, tv_discount_money;
        private TextView tvTimeA, tvTimeB, mTimeC;
        private LinearLayout linearLayout;


        /**
         * Views are found by id here rather than through ButterKnife, so a missing id leaves its
         * field null instead of throwing when the holder is created.
         */
        public Myholder(View itemView) {
            super(itemView);
            tv_pay = (TextView) itemView.findViewById(R.id.tv_pay);
            tv_vip_name = (TextView) itemView.findViewById(R.id.tv_vip_name);
            tv_discount_money = (TextView) itemView.findViewById(R.id.tv_discount_money);
            tvTimeA = (TextView) itemView.findViewById(R.id.tv_time_a);
            tvTimeB = (TextView) itemView.findViewById(R.id.tv_time_b);
            mTimeC = (TextView) itemView.findViewById(R.id.tv_time_c);
            rlTime = (RelativeLayout) itemView.findViewById(R.id.ly_time);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ly_item_click);

        }
    }
}
