/*
 * Shows a list of recharge orders, one row per RechargeOrderBean. Each row shows the date split
 * into year and month-day, the time, the paid amount, the member name and card, and the payment
 * type. Rows are grouped by day: a date header is visible on the first row and on any row whose
 * day differs from the row before it, and each bean's visible flag is updated to match. Tapping a
 * row passes its bean to the InterfaceBack given at construction. setParams only appends to the
 * list, and the views are wired by ButterKnife.bind inside Myholder.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RechargeOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.Myholder> {
    private Context mContext;
    private InterfaceBack mBack;
    /**
     * Scratch values that each bind overwrites with the current row's member name and card number.
     */
    private String name = "";
    private String cardnum = "";
    /**
     * Backing list for the rows. It is never reassigned, so getList() and setParams() always act
     * on this same instance.
     */
    private List<RechargeOrderBean> bean = new ArrayList<>();

    public RechargeAdapter(Context context, InterfaceBack back) {
        this.mContext = context;
        this.mBack = back;
    }

    @NonNull
    @Override
    public RechargeAdapter.Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_spxf_order, null);
        Myholder myholder = new Myholder(inflate);
        return myholder;
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdapter.Myholder myholder, final int position) {
        // The header and time views are filled only when createTime is non-empty.
        String dateTime = bean.get(position).getCreateTime();
        if (!TextUtils.isEmpty(dateTime)) {
            // Assumes createTime starts with "yyyy-MM-dd" and a separator at index 10; a shorter
            // string is used whole as ymd, with an empty hms. For "2020-03-05 14:20:00" ymd is
            // "2020-03-05" and hms is "14:20:00".
            String ymd = dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
            String hms = dateTime.length() > 11 ? dateTime.substring(11, dateTime.length()) : "";

            if (!TextUtils.isEmpty(ymd)) {
                // For "2020-03-05" the split gives three parts: year "2020", month "03" and day
                // "05".
                String split[] = ymd.split("-");
                if (split.length == 3) {
                    String y = split[0];
                    String m = split[1];
                    String d = split[2];

                    // The year goes to its own view, and the month and day are combined below.
                    myholder.mTimeC.setText(y);
                    // 处理日期格式
                    if (m.startsWith("0") && m.length() > 1)
                        m = m.substring(1, m.length());

                    // A leading zero is dropped only when something follows it, so "05" becomes
                    // "5" but "0" stays as it is.
                    if (d.startsWith("0") && d.length() > 1)
                        d = d.substring(1, d.length());

                    // The example date is displayed as "3月5日".
                    myholder.tvTimeA.setText(m + "月" + d + "日");
                } else {
                    // If ymd does not split into exactly three parts, it is shown unchanged in the
                    // month-day view.
                    myholder.tvTimeA.setText(ymd);
                }
            }

            // hms is either the text after index 11 or an empty string. So whenever createTime is
            // non-empty, tvTimeB is set.
            if (hms != null) {
                myholder.tvTimeB.setText(hms);
            }
        }

        // Locale.ENGLISH forces "." as the decimal separator whatever the device locale. A
        // payMoney of 12.5 is shown as "¥12.50".
        myholder.tvDiscountMoney.setText( "¥" + String.format(Locale.ENGLISH, "%.2f", bean.get(position).getPayMoney()));

        name = bean.get(position).getMemName();
        cardnum = bean.get(position).getMemCardNo();
        // The label falls back in order: the member name, then the card number, then "散客".
        myholder.tvVipName.setText(name == null ? (cardnum == null ? "散客" : cardnum) : name);
        // The card number is shown only next to a real member name. When the name is null or is
        // "散客", the card view is blanked.
        if (name != null && !name.equals("散客")) {
            myholder.tvVipCard.setText(cardnum == null ? "" : "" + cardnum);
        } else {
            myholder.tvVipCard.setText("");
        }

        myholder.tvPayInfo.setText(StringUtils.null2Length0(bean.get(position).getPayTypeName()));

        // The first row has no row before it to compare with, so its header is always visible.
        if (position == 0) {
            myholder.rlTime.setVisibility(View.VISIBLE);
            bean.get(position).setVisiable(true);
        } else if (isVisiliable(bean, position)) {
            bean.get(position).setVisiable(true);
            myholder.rlTime.setVisibility(View.VISIBLE);
        } else {
            myholder.rlTime.setVisibility(View.GONE);
            bean.get(position).setVisiable(false);
        }

        // The total view is cleared on every bind, so a recycled holder never keeps an old value.
        myholder.tvTotalMoney.setText("");

        // The click handler reads the bean at the position captured during this bind.
        myholder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(bean.get(position));
            }
        });
    }

    /**
     * 判断当前的对象是否显示日期
     */
    private boolean isVisiliable(List<RechargeOrderBean> bean, int position) {
        // Requires position to be at least 1, which holds because onBindViewHolder handles
        // position 0 before calling this method.
        String thisdate = bean.get(position).getCreateTime();
        String lastdate = bean.get(position - 1).getCreateTime();
        // If either time is null or shorter than 10 characters, the two full strings are compared
        // with the null-safe TextUtils.equals. Two nulls count as the same day.
        if (thisdate == null || lastdate == null || thisdate.length() < 10 || lastdate.length() < 10) {
            return !TextUtils.equals(thisdate, lastdate);
        }
        // Otherwise only the "yyyy-MM-dd" prefix is compared. "2020-03-05 09:00" and "2020-03-05
        // 18:00" match, so the header is hidden.
        if (!thisdate.substring(0, 10).equals(lastdate.substring(0, 10))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return bean == null ? 0 : bean.size();
    }

    /**
     * Returns the live backing list, so changes made through it change the adapter's rows.
     */
    public List<RechargeOrderBean> getList() {
        return bean;
    }

    /**
     * Appends to the existing rows instead of replacing them. No notify call is made here, so the
     * list refresh happens elsewhere.
     */
    public void setParams(List<RechargeOrderBean> params) {
        bean.addAll(params);
    }

    class Myholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_a)
        TextView tvTimeA;
        @BindView(R.id.tv_time_c)
        TextView mTimeC;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.ly_time)
        RelativeLayout rlTime;
        @BindView(R.id.tv_vip_name)
        TextView tvVipName;
        @BindView(R.id.tv_vip_card)
        TextView tvVipCard;
        @BindView(R.id.tv_time_b)
        TextView tvTimeB;
        @BindView(R.id.tv_discount_money)
        TextView tvDiscountMoney;
        @BindView(R.id.tv_pay_info)
        TextView tvPayInfo;
        @BindView(R.id.right_pic)
        ImageView rightPic;
        @BindView(R.id.ly_item_click)
        LinearLayout linearLayout;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
