/*
 * Lists commission records, grouping them by day: a row shows its date header only when its day
 * differs from the previous row's. onBindViewHolder splits createTime into a year, a month-day
 * label and a time, maps the rule type and rule code to labels, and asks isVisiliable whether to
 * show the header. The shown or hidden state is also written back into each bean with setVisiable.
 * Tapping a row passes its CommissionBean to the InterfaceBack callback.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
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
import com.elvomex.baipuwang.bean.CommissionBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

//提成记录
public class StaffTcJlAdapter extends RecyclerView.Adapter {
    private Activity context;

    private List<CommissionBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public StaffTcJlAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;

    }

    /**
     * Appends to the list and does not notify, so the caller has to refresh the view; calling it
     * twice with the same list repeats the records.
     */
    public void setParams(List<CommissionBean> CommissionBeans) {
        mDatas.addAll(CommissionBeans);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tc_jl, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Returns the backing list itself, not a copy.
     */
    public List<CommissionBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Expects createTime as "yyyy-MM-dd HH:mm:ss"; for example "2023-05-07 14:30:00" shows
        // year "2023", then "5月7日" and "14:30:00". A shorter string is used whole as the date,
        // with an empty time.
        String mDateTime = mDatas.get(position).getCreateTime();
        if (!TextUtils.isEmpty(mDateTime)) {
            // Only a string longer than 10 characters is cut to its first 10, the date part; one
            // of 10 characters or fewer is used whole.
            String ymd = mDateTime.length() > 10 ? mDateTime.substring(0, 10) : mDateTime;
            // Starts at index 11 to skip the character that separates date and time. A string of
            // exactly 11 characters gets an empty time.
            String sf = mDateTime.length() > 11 ? mDateTime.substring(11, mDateTime.length()) : "";
            if (!TextUtils.isEmpty(ymd)) {
                String[] time = ymd.split("-");
                // A date that does not split into exactly three parts on "-" is shown unchanged in
                // tvTimeA, and the year view is not set.
                if (time.length == 3) {
                    String year = time[0];
                    String moon = time[1];
                    String day = time[2];
                    viewHolder.mTimeC.setText(year);
                    // Strips a single leading zero, so "05" becomes "5". The length check keeps a
                    // lone "0" as it is.
                    if (moon.startsWith("0") && moon.length() > 1) {
                        moon = moon.substring(1, moon.length());
                    }
                    if (day.startsWith("0") && day.length() > 1) {
                        day = day.substring(1, day.length());
                    }
                    viewHolder.tvTimeA.setText(moon + "月" + day + "日");
                } else {
                    viewHolder.tvTimeA.setText(ymd);
                }
            }
            // sf is given a string in both branches above, so the time text is set for every
            // non-empty createTime.
            if(sf != null){
                viewHolder.tvTimeB.setText(sf);
            }
        }
        viewHolder.tvTcName.setText(mDatas.get(position).getCommissionOperationName());
        // A rule type of 1 is labelled by amount; every other value is labelled by ratio.
        if (mDatas.get(position).getCommissionRuleType() == 1) {
            viewHolder.tvTcFs.setText("按金额");
        } else {
            viewHolder.tvTcFs.setText("按比例");
        }
        String tcTypeStr = "";
        // Rule code 1 means card sale, 2 recharge and 3 goods purchase. Any other code leaves the
        // type text empty.
        switch (mDatas.get(position).getCommissionRuleRegular()) {
            case 1:
                tcTypeStr = "售卡";
                break;
            case 2:
                tcTypeStr = "充值";
                break;
            case 3:
                tcTypeStr = "商品消费";
                break;
        }
        viewHolder.tvTcType.setText(tcTypeStr + "");
        viewHolder.tvTcMoney.setText(mDatas.get(position).getCommissionMoney() + "");

        // The first row always shows its header, because it has no previous row to compare with;
        // isVisiliable reads position-1 and so must only be called for a position above 0.
        if (position == 0) {
            viewHolder.rlTime.setVisibility(View.VISIBLE);
            mDatas.get(position).setVisiable(true);
        } else {
            if (isVisiliable(mDatas, position)) {
                mDatas.get(position).setVisiable(true);
                viewHolder.rlTime.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlTime.setVisibility(View.GONE);
                mDatas.get(position).setVisiable(false);
            }
        }
        viewHolder.lyItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is looked up in mDatas when the tap happens, using the position
                // captured when the row was bound.
                mBack.onResponse(mDatas.get(position));
            }
        });

    }

    /**
     * Returns true only when both this row's and the previous row's createTime are non-empty and
     * their first 10 characters, the date part, differ. Two records from the same day share that
     * prefix, so the later row hides its header. If either time is empty the header is hidden.
     */
    private boolean isVisiliable(List<CommissionBean> datas, int position) {
        String date1 = datas.get(position).getCreateTime();
        String date2 = datas.get(position-1).getCreateTime();
        if (!TextUtils.isEmpty(date1) && !TextUtils.isEmpty(date2)) {
            String ymd1 = date1.length() < 10 ? date1 : date1.substring(0, 10);
            String ymd2 = date2.length() < 10 ? date2 : date2.substring(0, 10);
            if (!ymd1.equals(ymd2)) {
                return true;
            } else {
                return false;
            }
        } return false;

    }

    @Override
    public int getItemCount() {
        // mDatas is never reassigned, so this is simply its size.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_a)
        TextView tvTimeA;
        @BindView(R.id.tv_time_c)
        TextView mTimeC;
        @BindView(R.id.ly_time)
        RelativeLayout rlTime;
        @BindView(R.id.tv_tc_name)
        TextView tvTcName;
        @BindView(R.id.tv_tc_fs)
        TextView tvTcFs;
        @BindView(R.id.tv_time_b)
        TextView tvTimeB;
        @BindView(R.id.tv_tc_money)
        TextView tvTcMoney;
        @BindView(R.id.tv_tc_type)
        TextView tvTcType;
        @BindView(R.id.right_pic)
        ImageView rightPic;
        @BindView(R.id.ly_item_click)
        LinearLayout lyItemClick;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
