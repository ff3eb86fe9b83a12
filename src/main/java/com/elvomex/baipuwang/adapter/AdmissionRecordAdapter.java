/*
 * Shows a scrolling list of entry records in a RecyclerView, each row giving the member name with
 * the QR code and the entry time. Callers add pages through setParams, which appends to the held
 * list and redraws the whole view, so rows build up across calls. Tapping a row passes that row's
 * EntryReportBean to the InterfaceBack given to the two-argument constructor.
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
import com.elvomex.baipuwang.bean.EntryReportBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class AdmissionRecordAdapter extends RecyclerView.Adapter{
    private Activity context;
    private List<EntryReportBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public AdmissionRecordAdapter(Activity context) {
        this.context = context;

    }



    public AdmissionRecordAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        mBack=back;

    }

    /**
     * This appends rather than replaces, so loading page 2 after page 1 leaves both pages in the
     * list; a null argument makes addAll throw.
     */
    public void setParams(List<EntryReportBean> pageDtoList) {
        mDatas.addAll(pageDtoList);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_admission_record_list, parent, false);
        return new GroupViewHolder(view);

    }
    public List<EntryReportBean> getList() {
        return mDatas;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        // Any exception while filling the row is printed and swallowed, so that row may stay
        // partly filled while the rest of the list still binds.
        try{
            // The name and QR code are joined by one space, and a null value shows as the text
            // null, e.g. a null QR code gives "Li null".
            groupViewHolder.tv_vip_name.setText(mDatas.get(position).getMemName() + " " + mDatas.get(position).getQrCode());
            groupViewHolder.tv_time_b.setText(mDatas.get(position).getEntryTime());
            groupViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(mDatas.get(position));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    /**
     * Holds the row's root view, which takes the tap, and the four text fields that ButterKnife
     * binds in the constructor.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.tv_pay)
        TextView tv_pay; //入账类型
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name; //姓名
        @BindView(R.id.tv_time_b)
        TextView tv_time_b; //时间
        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;//金额

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
