/*
 * Lists recharge rules. Each row shows the amount to pay and the amount given on top. setParams
 * appends rules without notifying the RecyclerView. Tapping a row hands that row's
 * RechargeRuleBean to the callback passed to the constructor.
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
import com.elvomex.baipuwang.bean.RechargeRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值规则列表
 */
public class RechargeRuleListAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Backing list that grows with each setParams call. getList() exposes this same instance.
     */
    private List<RechargeRuleBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    public RechargeRuleListAdapter(Activity context,InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<RechargeRuleBean> params) {
        // No notify call follows, so rows added here appear only after the adapter is refreshed
        // elsewhere.
        mDatas.addAll(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_rule_list, parent, false);
        return new GroupViewHolder(view);
    }

    public List<RechargeRuleBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder mViewHolder = (GroupViewHolder) holder;
        // The bean is fetched once and captured, so a click delivers this exact object even if the
        // list changes later.
        final RechargeRuleBean bean = mDatas.get(position);

        // Prefixing with "" turns the value into a String, so setText treats it as text rather
        // than as a resource ID.
        mViewHolder.tvGiveMonery.setText(""+bean.getPrivilegeMoney());
        mViewHolder.tvRechargeMonery.setText(""+bean.getPayMoney());

        mViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_recharge_monery)
        TextView tvRechargeMonery;
        @BindView(R.id.tv_give_monery)
        TextView tvGiveMonery;
        /**
         * The row's root view, kept so that the click listener covers the whole item.
         */
        View rootView;
        GroupViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
