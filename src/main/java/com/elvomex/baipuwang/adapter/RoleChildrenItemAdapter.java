/*
 * Shows one CheckBox per menu child and keeps each item's AR_IsCheck string in step with the box:
 * "1" when checked and "0" when not. Binding first sets a fresh listener and then applies the
 * stored state, so the listener both writes the flag back and picks the text color. setParams
 * replaces the list and rebinds all rows.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.BasicResponseR;

import java.util.ArrayList;
import java.util.List;

public class RoleChildrenItemAdapter extends RecyclerView.Adapter<RoleChildrenItemAdapter.ViewHolder> {

    private List<BasicResponseR.MenusAppBean.ChildrenBeanXX> data = new ArrayList<>();
    private Context mContext;

    public RoleChildrenItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setParams(List<BasicResponseR.MenusAppBean.ChildrenBeanXX> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_menu, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BasicResponseR.MenusAppBean.ChildrenBeanXX menu = data.get(position);
        holder.checkBox.setText(menu.getLabel());
        holder.checkBox.setTag(position);
        // The listener is replaced before setChecked below. On a recycled holder, this stops the
        // previous row's listener from writing into the previous item. A change of state then runs
        // this listener, which sets the matching text color.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    data.get(position).setAR_IsCheck("1");
                    holder.checkBox.setTextColor(mContext.getResources().getColor(R.color.themeColoer));
                } else {
                    data.get(position).setAR_IsCheck("0");
                    holder.checkBox.setTextColor(mContext.getResources().getColor(R.color.F666666));
                }
            }
        });
        // Only "1" counts as checked; null, "0" or any other value shows the box unchecked.
        if (data.get(position).getAR_IsCheck()!=null) {
            if (data.get(position).getAR_IsCheck().equals("1")) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }else {
            holder.checkBox.setChecked(false);
        }
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The CheckBox is looked up directly by id, with no generated binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        View menuView;

        public ViewHolder(final View menuView) {
            super(menuView);
            this.menuView = menuView;
            checkBox = (CheckBox) menuView.findViewById(R.id.cb_item_app_menu);
        }
    }


}
