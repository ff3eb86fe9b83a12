/*
 * Lists GetBookingBoardBean.ItemArr entries, each showing a desk name, its two business times
 * joined by " ~ ", and a formatted amount. Rows have no click handling. setParams replaces the
 * contents and rebinds all rows, and getList returns the backing list itself.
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
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订页面
 */
public class ReserveSubmitAdapter extends RecyclerView.Adapter {
    private List<GetBookingBoardBean.ItemArr> mDatas =new ArrayList<>();
    private Activity context;

    public ReserveSubmitAdapter(Activity context) {
        this.context = context;
    }

    public void setParams(List<GetBookingBoardBean.ItemArr> list) {
        // Clearing before adding makes this a full replace rather than an append.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reserve_submit, parent, false);
        return new ViewHolder(view);
    }

    public List<GetBookingBoardBean.ItemArr> getList() {
       return mDatas;
   }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GetBookingBoardBean.ItemArr item = mDatas.get(position);
        viewHolder.deskName.setText(item.getDeskName());
        // The two values are joined as plain strings, so whatever format the bean holds is shown
        // unchanged.
        viewHolder.desk_time.setText(item.getBusinessBegins()+ " ~ "+item.getBusinessEnds());
        // Falls back to the booking money when no money is set
        viewHolder.reserve_money.setText(DoubleMathUtil.formatDouble(item.getMoney()==null? item.getBookingMoney():item.getMoney())+"");
    }



    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * Its fields are filled by the matching generated binding, which looks each view up by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.desk_name)
        TextView deskName;
        @BindView(R.id.desk_time)
        TextView desk_time;
        @BindView(R.id.reserve_money)
        TextView reserve_money;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }


}
