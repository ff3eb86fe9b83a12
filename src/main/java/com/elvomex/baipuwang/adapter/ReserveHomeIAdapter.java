/*
 * Shows one title per RoomTypeManagerBean and keeps at most one of them selected through each
 * bean's check flag. A click on an unchecked title makes it the only checked one, rebinds all
 * rows, stores the row position in the bean and sends the bean to InterfaceBack. A click on the
 * already checked title does nothing. Callers can mark a title with setCheck and read the
 * selection back with getDate.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订界面 标题 小标题
 */
public class ReserveHomeIAdapter extends RecyclerView.Adapter {
    private List<RoomTypeManagerBean> mDatas = new ArrayList<>();
    private Context context;
    private InterfaceBack mBack;


    public ReserveHomeIAdapter(Context context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<RoomTypeManagerBean> list) {
        if (mDatas != null) {
            mDatas.clear();
        }
        // The list is replaced as a whole, so check flags come from the new beans and any earlier
        // selection is lost.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Sets the flag on row i only and leaves other rows as they are, so two rows can end up
     * checked. An index at or past the size is ignored; for example, i=3 with three rows changes
     * nothing.
     */
    public void setCheck(int i) {
        if (mDatas.size() > i) {
            mDatas.get(i).setCheck(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Scans every row and keeps the last checked one. When none is checked it returns a freshly
     * constructed bean, never null.
     */
    public RoomTypeManagerBean getDate() {
        RoomTypeManagerBean date = new RoomTypeManagerBean();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isCheck()) {
                date = mDatas.get(i);
            }
        }
        return date;
    }


    /**
     * Makes row i the only checked row. It does not notify, so the caller must rebind afterwards;
     * an index at or past the size leaves every flag untouched.
     */
    private void refCheck(int i) {
        if (mDatas != null && mDatas.size() > i) {
            for (int j = 0; j < mDatas.size(); j++) {
                if (j == i) {
                    mDatas.get(j).setCheck(true);
                } else {
                    mDatas.get(j).setCheck(false);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_title, parent, false);
        return new GroupViewHolder(view);
    }

    public List<RoomTypeManagerBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final RoomTypeManagerBean item = mDatas.get(position);
        // The checked title shows the week label and green text; the others hide the label with
        // GONE and use grey. Both branches run because holders are recycled.
        if (item.isCheck()) {
            viewHolder.dateWeek.setVisibility(View.VISIBLE);
            viewHolder.dateMonthDay.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.dateWeek.setVisibility(View.GONE);
            viewHolder.dateMonthDay.setTextColor(context.getResources().getColor(R.color.F999999));
        }
        viewHolder.dateMonthDay.setText(item.getDeskTypeName());

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the selected title is ignored, so the callback fires only when the
                // selection actually changes.
                if (mDatas.get(position).isCheck()) {
                } else {
                    refCheck(position);
                    notifyDataSetChanged();
                    // The position is stored in the bean so whoever receives onResponse can tell
                    // which title was picked.
                    mDatas.get(position).setPostion(position);
                    mBack.onResponse(item);
                }

            }
        });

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

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }


}
