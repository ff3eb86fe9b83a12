/*
 * Displays SpxfOrderBean bills in a RecyclerView, grouped under date headers. onBindViewHolder
 * splits each bill's createTime into a year, a month-day label and a time, then fills in discount,
 * member and payment text. It calls isVisiliable so the date header shows only on the first row
 * and where a bill's date differs from the row above, and it records that choice on the bean with
 * setVisiable. Tapping a row passes the bill id to the InterfaceBack. setParams appends bills, and
 * getList returns the same list.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.SpxfOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class SpxfRecoderAdapter extends RecyclerView.Adapter<SpxfRecoderAdapter.Myholder> {
    private Context mContext;
    private List<SpxfOrderBean> bean = new ArrayList<>();
    /**
     * name and cardnum are overwritten on every bind and carry nothing from one row to the next.
     */
    private String name = "";
    private String cardnum = "";

    private InterfaceBack mBack;


    public SpxfRecoderAdapter(Context mContext, InterfaceBack mBack) {
        this.mContext = mContext;
        this.mBack = mBack;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spxf_order, null);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, int position) {
        String createTime = bean.get(position).getCreateTime();

        if (!TextUtils.isEmpty(createTime)) {
            // Assumes createTime has at least 11 characters, as in "2020-05-07 13:45:00". The
            // first 10 give the date and everything after index 10 gives the time. A shorter
            // value is used whole as the date, with an empty time.
            String substring = createTime.length() > 10 ? createTime.substring(0, 10) : createTime;
            String substring1 = createTime.length() > 11 ? createTime.substring(11, createTime.length()) : "";
            if (!TextUtils.isEmpty(substring)) {
                //拆分时间
                String pattern = "-";
                // A date part in yyyy-MM-dd form splits into exactly three pieces. Any other shape
                // is shown whole in tvTimeA, and mTimeC is left unchanged.
                String[] split = Pattern.compile(pattern).split(substring);
                if (split.length == 3) {
                    String year = split[0];
                    String month = split[1];
                    String day = split[2];
                    myholder.mTimeC.setText(year);
                    // Drops one leading zero, so "09" shows as "9". The length check keeps a lone
                    // "0" intact.
                    if (month.startsWith("0")&&month.length()>1){
                        month = month.substring(1, month.length());
                    }
                    if (day.startsWith("0")&&day.length()>1){
                        day = day.substring(1, day.length());
                    }

                    myholder.tvTimeA.setText(month + "月" + day+"日");
                } else {
                    myholder.tvTimeA.setText(substring);

                }
            }
            // tvTimeB gets the text after index 10, which is empty when createTime has 11
            // characters or fewer.
            if (substring1!=null){
                myholder.tvTimeB.setText(substring1);

            }

        }

        // Locale.ENGLISH keeps a dot as the decimal separator on every device, so a discount of
        // 12.5 shows as "¥12.50".
        myholder.tvDiscountMoney.setText("¥" + String.format(Locale.ENGLISH, "%.2f", bean.get(position).getDiscountMoney()));
        name = bean.get(position).getMemName();
        cardnum = bean.get(position).getMemCardNo();

        // Shows the member name, else the card number, else "散客". With no name the card number
        // already appears here, so tvVipCard below stays empty.
        myholder.tvVipName.setText(name != null ? name : cardnum != null ? cardnum : "散客");

        if (name == null || name.equals("散客")) {
            myholder.tvVipCard.setText("");
        } else {

            myholder.tvVipCard.setText(cardnum == null ? "" : ""+cardnum);

        }
        //支付方式
        myholder.tvPayInfo.setText(StringUtils.null2Length0(bean.get(position).getPayTypeName()));

        // The first row always opens a date group, and each later row compares its date with the
        // row above it.
        if (position == 0) {
            myholder.rlTime.setVisibility(View.VISIBLE);
            bean.get(position).setVisiable(true);
        } else {
            //其实就直接进行时间判断，判断是否显示
            if (isVisiliable(bean, position)) {
                bean.get(position).setVisiable(true);
                myholder.rlTime.setVisibility(View.VISIBLE);
            } else {
                myholder.rlTime.setVisibility(View.GONE);
                bean.get(position).setVisiable(false);

            }
        }

        myholder.tvTotalMoney.setText("");

        // position is captured at bind time, and the callback receives only the bill id.
        myholder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调账单id
                mBack.onResponse(bean.get(position).getBillId());
            }
        });

    }

    //拿到数据源，判断显示隐藏
    private boolean isVisiliable(List<SpxfOrderBean> list, int position) {
        String substring = "";
        String substring1 = "";

        // Requires a position of at least 1 because it reads the previous entry. onBindViewHolder
        // handles position 0 before calling this.
        String createTime = list.get(position).getCreateTime();
        String createTime2 = list.get(position - 1).getCreateTime();


        if (!TextUtils.isEmpty(createTime)) {
            // Only the first 10 characters, the date part, are compared, so two bills on the same
            // day at different times give false. A value shorter than 10 characters is compared
            // whole.
            substring = createTime.length() < 10 ? createTime : createTime.substring(0, 10);

        }
        if (!TextUtils.isEmpty(createTime2)) {
            substring1 = createTime2.length() < 10 ? createTime2 : createTime2.substring(0, 10);
        }

        // A missing createTime on either row gives false, so that row joins the group above
        // without a header.
        return !TextUtils.isEmpty(createTime) && !TextUtils.isEmpty(createTime2) && !substring.equals
                (substring1);

    }


    @Override
    public int getItemCount() {
        return bean == null ? 0 : bean.size();
    }

    public List<SpxfOrderBean> getList() {
        return bean;
    }

    /**
     * Appends to the existing bills without notifying the adapter, so the caller must trigger the
     * redraw.
     */
    public void setParams(List<SpxfOrderBean> list) {
        bean.addAll(list);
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

        public Myholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
