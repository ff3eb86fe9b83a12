/*
 * Shows a list of DateBean days as tappable rows and tracks which of them are checked. setParams
 * replaces the rows, setCheck marks one from code, and getDate reads the checked bean back.
 * Tapping an unchecked row clears every other check through refCheck, redraws, stores the row
 * index on the bean and passes the bean to the InterfaceBack callback. Tapping the row that is
 * already checked does nothing.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.DateBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Created once and refilled in place, so the list returned by getList is the live backing list
     * of the adapter.
     */
    private List<DateBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public DateAdapter(Context context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Clears the held rows and copies in the given items, so later changes to the caller's list do
     * not touch the adapter. A null argument throws from addAll.
     */
    public void setParams(List<DateBean> data) {
        if (mDatas != null) {
            mDatas.clear();
        }
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Checks only the given row and leaves the others as they are. An index at or past the end is
     * ignored, so position 5 on a 5-item list changes nothing.
     */
    public void setCheck(int position) {
        if (mDatas.size() > position) {
            mDatas.get(position).setCheck(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Scans every row and keeps the last checked one, so if rows 1 and 3 are both checked, row 3
     * is returned. With none checked it returns a fresh empty DateBean, not null.
     */
    public DateBean getDate() {
        DateBean bean = new DateBean();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isCheck()) {
                bean = mDatas.get(i);
            }
        }
        return bean;
    }

    /**
     * Sets the flag on the given row and clears it on all others. An out-of-range position leaves
     * the list untouched. It does not redraw, so the caller must notify afterwards.
     */
    private void refCheck(int position) {
        if (mDatas != null && mDatas.size() > position) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (i == position) {
                    mDatas.get(i).setCheck(true);
                } else {
                    mDatas.get(i).setCheck(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_reserve_date, parent, false);
        return new GroupViewHolder(itemView);
    }

    public List<DateBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        DateBean item = mDatas.get(position);
        // Both branches set the background and both text colours, so a recycled holder never keeps
        // the look of its previous row.
        if (item.isCheck()) {
            groupHolder.rootView.setBackgroundResource(R.drawable.bg_round_date);
            groupHolder.dateWeek.setTextColor(context.getResources().getColor(R.color.green));
            groupHolder.dateMonthDay.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            groupHolder.rootView.setBackgroundResource(R.drawable.bg_round_no_check);
            groupHolder.dateWeek.setTextColor(context.getResources().getColor(R.color.F999999));
            groupHolder.dateMonthDay.setTextColor(context.getResources().getColor(R.color.F999999));
        }

        groupHolder.dateMonthDay.setText(item.getDate());
        // getNowDate returns today as MM-dd, so the week label becomes the fixed today text only
        // when the bean's date uses that same form, for example 03-07.
        if (getNowDate().equals(item.getDate())) {
            groupHolder.dateWeek.setText("今天");
        } else {
            groupHolder.dateWeek.setText(item.getWeek());
        }

        groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires only when the selection actually changes.
                if (!mDatas.get(position).isCheck()) {
                    refCheck(position);
                    notifyDataSetChanged();
                    mDatas.get(position).setPostion(position);
                    mBack.onResponse(item);
                }
            }
        });
    }


    /**
     * Formats the current time as two-digit month and day, using the default time zone and a new
     * formatter on each call.
     */
    public static String getNowDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        Date da = new Date(System.currentTimeMillis());
        return format.format(da);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        @BindView(R.id.date_month_day)
        TextView dateMonthDay;
        @BindView(R.id.date_week)
        TextView dateWeek;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rootView = itemView;

        }
    }
}
