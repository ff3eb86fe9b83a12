/*
 * Shows member levels as toggle chips in a RecyclerView, one CheckBox per MemebrLvListBean. The
 * checked state lives in each bean, not in the view. onBindViewHolder paints a chip from its bean,
 * and a tap flips the bean's flag, repaints the chip, tells the LevelItemListener and redraws the
 * whole list. The adapter holds the caller's list by reference, so it shows whatever that list
 * holds at the next redraw.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemebrLvListBean;

import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.MyHolder> {


    private Context mContext;
    /**
     * The caller's list, kept by reference. It must not be null, because getItemCount calls size
     * on it.
     */
    private List<MemebrLvListBean> bean;
    private LevelItemListener mCheckListener;


    public LevelAdapter(Context mContext, List<MemebrLvListBean> bean, LevelItemListener mCheckListener) {
        this.mContext = mContext;
        this.bean = bean;
        this.mCheckListener = mCheckListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_meb_condition, null);
        return new MyHolder(view);
    }

    /**
     * Swaps in a new list reference and redraws every row. The checked flags come along inside the
     * beans.
     */
    public void setP(List<MemebrLvListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final MemebrLvListBean beans = bean.get(position);
        holder.cbWeek.setText(bean.get(position).getLevelName());
        holder.cbWeek.setChecked(beans.isChecked());
        // Set on every bind, in sp units, since rows are recycled.
        holder.cbWeek.setTextSize(12);
        if (beans.isChecked()) {
            holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_1ebd73_3);
            holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_f6f6f6);
            holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.f323233));

        }
        holder.cbWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is flipped first and the CheckBox is then forced to match. The CheckBox
                // has already toggled itself before this listener runs, and without this line the
                // two could disagree.
                beans.setChecked(!beans.isChecked());
                holder.cbWeek.setChecked(beans.isChecked());
                if (holder.cbWeek.isChecked() == true) {
                    holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_1ebd73_3);
                    holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    holder.cbWeek.setBackgroundResource(R.drawable.bg_shp_f6f6f6);
                    holder.cbWeek.setTextColor(mContext.getResources().getColor(R.color.f323233));
                }
                // With no listener, a tap only updates the bean and the chip.
                if (mCheckListener != null) {
                    mCheckListener.levelItemChecked(beans, holder.cbWeek.isChecked());
                }
                // Rebinds every chip from its bean. Chips can only be redrawn from bean state, so
                // the bean flag must be set before this call.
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
            cbWeek = itemView.findViewById(R.id.cb_week_item);
        }
    }

    /**
     * Receives the tapped bean and its new checked state after each toggle.
     */
    public interface LevelItemListener {
        /**
         * The parameter named weekId carries the whole level bean, not an id.
         */
        void levelItemChecked(MemebrLvListBean  weekId, boolean isChecked);
    }
}
