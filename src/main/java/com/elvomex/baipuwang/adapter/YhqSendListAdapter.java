/*
 * Shows a list of YhqSendBean records in a RecyclerView and reports taps on each row's delete
 * view. setParams appends beans to mDatas. onCreateViewHolder inflates item_yhq_send rows, and
 * ViewHolder binds their views through ButterKnife. onBindViewHolder fills each row from the bean
 * at its position, turning the status, issue and usingRange codes into labels. A tap on tvDel
 * hands that row's bean to the InterfaceBack given at construction; the adapter itself does not
 * remove the bean from the list.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.YhqSendBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YhqSendListAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<YhqSendBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public YhqSendListAdapter(Activity activity, InterfaceBack back) {
        this.context = activity;
        this.mBack = back;
    }

    /**
     * Appends and never clears, so calling it twice with the same list shows every bean twice. It
     * does not notify the RecyclerView, so the caller has to trigger a refresh afterwards.
     */
    public void setParams(List<YhqSendBean> list) {
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yhq_send, parent, false);
        return new YhqSendListAdapter.ViewHolder(view);
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it change what is
     * shown at the next bind.
     */
    public List<YhqSendBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YhqSendListAdapter.ViewHolder viewHolder = (YhqSendListAdapter.ViewHolder) holder;
        final YhqSendBean bean = mDatas.get(position);
        viewHolder.tvMemberName.setText(StringUtils.null2Length0(bean.getMemName()));
        viewHolder.tvMemberPhone.setText(StringUtils.null2Length0(bean.getMobile()));
        // Only codes 1 to 3 set the state label. For any other code, a recycled row keeps the text
        // and background from the bean it showed before.
        switch (bean.getStatus()) {
            case 1:
                //未使用
                viewHolder.tvUseState.setText("未使用");
                viewHolder.tvUseState.setBackground(context.getResources().getDrawable(R.drawable.bg_green_4));
                break;
            case 2:
                //已使用
                viewHolder.tvUseState.setText("已使用");
                viewHolder.tvUseState.setBackground(context.getResources().getDrawable(R.drawable.bg_red_4));
                break;
            case 3:
                //已过期
                viewHolder.tvUseState.setText("已过期");
                viewHolder.tvUseState.setBackground(context.getResources().getDrawable(R.drawable.bg_gary_4));
                break;
        }
        viewHolder.tvSendTime.setText("发放时间：" + StringUtils.null2Length0(bean.getUpdateTime()));
        // Only issue codes 1 to 3 set the mode text; any other code leaves a recycled row's
        // previous text in place.
        switch (bean.getIssue()) {
            case 1:
                //首页公开领取
                viewHolder.tvSendMode.setText("发放方式：首页公开领取");
                break;
            case 2:
                //设置领取条件
                viewHolder.tvSendMode.setText("发放方式：设置领取条件");
                break;
            case 3:
                //手动发放
                viewHolder.tvSendMode.setText("发放方式：手动发放");
                break;
        }

        // able starts empty, so a usingRange outside 1 to 4, for example 5, shows only the prefix
        // "适用范围：".
        String able = "";
        switch (bean.getUsingRange()) {
            case 1:
                //商品
                able = "商品";
                break;
            case 2:
                //场地
                able = "场地";
                break;
            case 3:
                //出入场
                able = "出入场";
                break;
            case 4:
                //活动
                able = "活动";
                break;
        }
        viewHolder.tvUseRange.setText("适用范围：" + able);
        viewHolder.tvUseTime.setText("使用时间：" + StringUtils.null2Length0(bean.getUseTime()));
        // The listener is replaced on every bind, so a recycled row reports the bean it currently
        // shows and not an earlier one.
        viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against a null list. Since mDatas is created at construction and only ever
        // appended to, this gives the list size.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_use_state)
        TextView tvUseState;
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.tv_send_mode)
        TextView tvSendMode;
        @BindView(R.id.ll_send_info)
        LinearLayout llSendInfo;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_use_range)
        TextView tvUseRange;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;
        /**
         * Keeps the inflated row view; nothing in this adapter reads it.
         */
        View rootView;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class; they are null until
            // this runs.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
