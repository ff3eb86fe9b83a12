/*
 * Lists goods classes in a RecyclerView with one row marked as selected. setParams replaces the
 * data. onBindViewHolder paints the row at selPostion in the theme color on white, and the rest in
 * grey on the background color. A tap moves the selection, passes that row's bean to the
 * InterfaceBack, and redraws every row.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodClassBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodClassListAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<GoodClassBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    /**
     * Index of the highlighted row; it starts at 0, so the first class is highlighted before any
     * tap.
     */
    private int selPostion = 0;

    public void setParams(List<GoodClassBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; the highlight changes when rows are next bound, such as after
     * setParams or a notify call.
     */
    public void setSelPostion(int position) {
        selPostion = position;
    }

    public GoodClassListAdapter(Activity activity, InterfaceBack mBack) {
        this.context = activity;
        this.mBack = mBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_good_class_list, parent, false);
        return new ViewHolder(itemView);
    }

    public List<GoodClassBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder pldHolder = (ViewHolder) holder;
        final GoodClassBean bean = mDatas.get(position);
        // Both branches set all three colors, because holders are recycled and would otherwise
        // keep a previous row's selected look.
        if (selPostion == position) {
            pldHolder.tvChecked.setBackgroundResource(R.color.themeColoer);
            pldHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.themeColoer));
            pldHolder.tvClassName.setBackgroundResource(R.color.white);
        } else {
            pldHolder.tvChecked.setBackgroundResource(R.color.ui_bg);
            pldHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.F666666));
            pldHolder.tvClassName.setBackgroundResource(R.color.ui_bg);
        }
        pldHolder.tvClassName.setText(StringUtils.null2Length0(bean.getClassName()));

        // Tapping row 2 while row 0 is selected sets selPostion to 2 and reports row 2's bean. The
        // rebind then repaints row 0 grey and row 2 in the theme color.
        pldHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPostion = position;
                mBack.onResponse(bean);
                notifyDataSetChanged();
            }
        });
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
            this.rootView = itemView;
        }
    }
}
