/*
 * Shows a list of key/value entries as toggle chips in a RecyclerView, where each row is a
 * CheckBox labelled with the entry's value and styled by the entry's checked flag. The
 * PublicKeyValueBean objects themselves hold the selection. A click flips the flag on the bean,
 * restyles the CheckBox, tells the optional LevelItemListener and then rebinds every row. setP
 * swaps in a new list and redraws.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;

import java.util.List;

public class LevelztAdapter extends RecyclerView.Adapter<LevelztAdapter.MyHolder> {

    /**
     * Used as given, not copied, so toggling changes the caller's beans; it must be non-null
     * because getItemCount reads its size.
     */
    private List<PublicKeyValueBean> bean;
    private Context mContext;
    private LevelItemListener mCheckListener;

    public LevelztAdapter(Context mContext, List<PublicKeyValueBean> beans, LevelItemListener mCheckListener) {
        this.mContext = mContext;
        this.bean=beans;
        this.mCheckListener = mCheckListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_meb_condition,null);
        return new MyHolder(view);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setP(List<PublicKeyValueBean> beans) {
        this.bean=beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Final so the click listener below toggles the bean of this row.
        final PublicKeyValueBean beans=bean.get(position);
        holder.cbWeek.setText(bean.get(position).getValue());
        holder.cbWeek.setChecked(beans.isChecked());
        holder.cbWeek.setTextSize(12);
        // Checked rows get the green style and all others the plain one; both branches set
        // background and text color, so a recycled holder never keeps the previous row's look.
        if (beans.isChecked()){
            holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_1ebd73_3);
            holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_f6f6f6);
            holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.f323233));
        }
        holder.cbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs; setting it from the
                // flipped bean keeps view and data in step.
                beans.setChecked(!beans.isChecked());
                holder.cbWeek.setChecked(beans.isChecked());

                if (holder.cbWeek.isChecked()){
                    holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_1ebd73_3);
                    holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.green));
                }else {
                    holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_f6f6f6);
                    holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.f323233));
                }

                if (mCheckListener != null)
                {
                    mCheckListener.levelItemChecked(beans, holder.cbWeek.isChecked());
                }
                // Rebinding all rows redraws every chip from its bean, so any bean the listener
                // changed also shows its new state.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private CheckBox cbWeek;


        public MyHolder(View itemView) {
            super(itemView);
            cbWeek=(CheckBox) itemView.findViewById(R.id.cb_week_item);
        }
    }

    /**
     * Callback that receives the bean and its new checked state after each click.
     */
    public interface LevelItemListener
    {
        public void levelItemChecked(PublicKeyValueBean mlevelItem, boolean isChecked);
    }
}
