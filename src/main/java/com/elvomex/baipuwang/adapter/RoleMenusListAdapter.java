/*
 * Shows a single-choice list of menu entries and reports the chosen entry through the
 * InterfaceBack passed to the constructor. setParams replaces the rows, and onBindViewHolder
 * styles each row by comparing its position with selPostion, an index shared with the click
 * listener. A click stores the new index, calls back with that item and redraws every row so the
 * old and new selections restyle. While selPostion is 0, each bind also reports the first entry,
 * so the first row counts as chosen before any tap.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponseR;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoleMenusListAdapter  extends RecyclerView.Adapter {
    private List<BasicResponseR.MenusAppBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    private Activity context;
    /**
     * Index of the highlighted row, 0 by default. setParams does not reset it, so after a reload
     * the same index stays highlighted.
     */
    private int selPostion = 0;
    public RoleMenusListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Copies the entries into the adapter's own list; a null list throws from addAll.
     */
    public void setParams(List<BasicResponseR.MenusAppBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_role_menu_list, parent, false);
        return new RoleMenusListAdapter.ViewHolder(view);
    }
    /**
     * Returns the live internal list, so edits made through it change the rows without notifying
     * the view.
     */
    public List<BasicResponseR.MenusAppBean> getList() {
        return mDatas;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final BasicResponseR.MenusAppBean item = mDatas.get(position);
        // The selected row gets a theme-colour marker and theme-coloured text on white. Every
        // other row needs both views reset to ui_bg with grey text, because holders are recycled
        // from previously selected rows.
        if (selPostion == position){
            viewHolder.tvChecked.setBackgroundResource(R.color.themeColoer);
            viewHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.themeColoer));
            viewHolder.tvClassName.setBackgroundResource(R.color.white);
        } else {
            viewHolder.tvChecked.setBackgroundResource(R.color.ui_bg);
            viewHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.F666666));
            viewHolder.tvClassName.setBackgroundResource(R.color.ui_bg);
        }
        viewHolder.tvClassName.setText(StringUtils.null2Length0(item.getLabel()));
        // The listener captures this bind's position and item. Each click redraws all rows, so
        // every listener is rebound with current values.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPostion = position;
                mBack.onResponse(item);
                notifyDataSetChanged();
            }
        });
        // This runs during the bind of any row while selPostion is 0. The callback can therefore
        // receive the first entry many times, for example once per visible row on each redraw.
        if (selPostion == 0 && mDatas.size() > 0) {
            mBack.onResponse(mDatas.get(0));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_checked)
        TextView tvChecked;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
