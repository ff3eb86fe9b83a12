/*
 * Lists goods orders grouped by day. Each row shows the member name and discount money, and a date
 * header appears only on the first row and on rows whose day differs from the row above.
 * onBindViewHolder splits createTime into year, month-and-day and time text, then decides header
 * visibility with isVisiliable and records it on the bean via setVisiable. Only neighbouring rows
 * are compared, so grouping relies on the list arriving ordered by time. Row taps pass the
 * GoodsOrderBean to the InterfaceBack given in the two-argument constructor.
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
import com.elvomex.baipuwang.bean.GoodsOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderRecordAdapter extends RecyclerView.Adapter<GoodsOrderRecordAdapter.Myholder> {

    private Activity context;

    private List<GoodsOrderBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;//回调


    public GoodsOrderRecordAdapter(Activity context) {
        this.context = context;
    }

    public GoodsOrderRecordAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends and refreshes the whole list; earlier rows stay, and headers are recomputed as rows
     * bind.
     */
    public void setParams(List<GoodsOrderBean> data) {
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        Myholder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_list, null);
        holder = new Myholder(view);
        return holder;
    }

    public List<GoodsOrderBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {

        // Expects createTime such as "2020-05-07 14:30:00": days is the first 10 characters and
        // times is everything after index 11. A shorter string is used whole as the day, with an
        // empty time.
        String time = mDatas.get(position).getCreateTime();
        String days = null;
        String times = null;
        if (!TextUtils.isEmpty(time)) {
            days = time.length() > 10 ? time.substring(0, 10) : time;
            times = time.length() > 11 ? time.substring(11, time.length()) : "";
            if (!TextUtils.isEmpty(days)) {
                // A day with three dash-separated parts shows the year in mTimeC and the month and
                // day in tvTimeA; for example, month 05 and day 07 become 5月7日. Other shapes go
                // unchanged into tvTimeA.
                String[] split = days.split("-");
                if (split.length == 3) {
                    String year = split[0];
                    String mouth = split[1];
                    String day = split[2];
                    myholder.mTimeC.setText(year);

                    // Strips one leading zero, but a lone "0" stays because of the length check.
                    if (mouth.startsWith("0") && mouth.length() > 1)
                        mouth = mouth.substring(1, mouth.length());
                    if (day.startsWith("0") && day.length() > 1)
                        day = day.substring(1, day.length());
                    myholder.tvTimeA.setText(mouth + "月" + day + "日");
                } else {
                    myholder.tvTimeA.setText(days);
                }
            }

            if (times != null) {
                myholder.tvTimeB.setText(times);
            }
        }
        // Failures while filling the name, the discount or the click listener are logged and
        // skipped, so the header logic below still runs for this row.
        try {
            myholder.tv_vip_name.setText(mDatas.get(position).getMemName());
            myholder.tv_discount_money.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getDiscountMoney()) + "");

            myholder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBack.onResponse(mDatas.get(position));
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first row always needs a header because no row is above it. isVisiliable reads
        // position - 1, so it would fail at 0. Each branch sets both the view and the bean flag
        // because holders are recycled.
        if (position == 0) {
            myholder.rlTime.setVisibility(View.VISIBLE);
            mDatas.get(position).setVisiable(true);
        } else {
            if (isVisiliable(mDatas, position)) {
                mDatas.get(position).setVisiable(true);
                myholder.rlTime.setVisibility(View.VISIBLE);
            } else {
                myholder.rlTime.setVisibility(View.GONE);
                mDatas.get(position).setVisiable(false);

            }
        }

    }


    /**
     * True when this row's date differs from the row above. Needs position ≥ 1; a createTime that is
     * null or shorter than 10 characters is compared whole.
     */
    private boolean isVisiliable(List<GoodsOrderBean> list, int position) {

        String today = list.get(position).getCreateTime();
        String someday = list.get(position - 1).getCreateTime();
        // TextUtils.equals treats two nulls as equal, so two rows with no time share one header.
        if (today == null || someday == null || today.length() < 10 || someday.length() < 10) {
            return !TextUtils.equals(today, someday);
        }
        // Only the first 10 characters, the day part, are compared, so rows that differ only in
        // time share a header.
        if (today.substring(0, 10).equals(someday.substring(0, 10))) {
            return false;
        } else {
            return true;
        }


    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Finds its views by id once, when the holder is created, so binding does not search the row
     * again.
     */
    class Myholder extends RecyclerView.ViewHolder {
        private TextView tv_pay, tv_vip_name, tv_discount_money,tvTimeA,tvTimeB,mTimeC;
        private RelativeLayout rlTime;
        private LinearLayout linearLayout;

        public Myholder(View itemView) {
            super(itemView);
            tv_pay = itemView.findViewById(R.id.tv_pay);
            tv_vip_name = itemView.findViewById(R.id.tv_vip_name);
            tv_discount_money = itemView.findViewById(R.id.tv_discount_money);
            tvTimeA = itemView.findViewById(R.id.tv_time_a);
            tvTimeB = itemView.findViewById(R.id.tv_time_b);
            mTimeC = itemView.findViewById(R.id.tv_time_c);
            rlTime = itemView.findViewById(R.id.ly_time);
            linearLayout = itemView.findViewById(R.id.ly_item_click);
        }
    }


}
