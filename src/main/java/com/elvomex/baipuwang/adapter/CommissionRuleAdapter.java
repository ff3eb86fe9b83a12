/*
 * Shows commission rules in a RecyclerView and hands the tapped rule to the InterfaceBack. The
 * mode given to the constructor decides whether each row shows the rule's kind badge and money
 * value, or only its name. Rules are appended through setParams, which does not refresh the list.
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
import com.elvomex.baipuwang.bean.CommissionRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class CommissionRuleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CommissionRuleBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;
    /**
     * 1、2 时显示规则类型和金额
     */
    private int mType = 0;

    public CommissionRuleAdapter(Context context, int type, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
        this.mType = type;
    }

    public void setParams(List<CommissionRuleBean> list){
        // Appends without clearing or notifying, so the caller must refresh the list and must not
        // add the same rules twice.
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commission_layout,parent,false);
        return new ViewHolder(view);
    }

    public List<CommissionRuleBean> getList(){
        return this.mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;

        final CommissionRuleBean bean = mDatas.get(position);
        // Both branches set visibility explicitly, so a recycled holder cannot keep views shown by
        // an earlier bind.
        if (mType == 1 || mType == 2) {
            viewHolder.tcType.setVisibility(View.VISIBLE);
            // Only rule type 1 gets the by-amount label with an orange badge; every other type
            // value gets the by-ratio label with a green badge.
            if (bean.getCommissionRuleType() == 1) {
                viewHolder.tcType.setText("按金额");
                viewHolder.tcType.setBackgroundResource(R.drawable.bg_orange_4);
            } else {
                viewHolder.tcType.setText("按比例");
                viewHolder.tcType.setBackgroundResource(R.drawable.bg_green_4);
            }
            viewHolder.tcMoney.setVisibility(View.VISIBLE);
            // Appending an empty string turns the money value into its string form before setText.
            viewHolder.tcMoney.setText(bean.getCommissionRuleMoney()+"");
        } else {
            viewHolder.tcType.setVisibility(View.GONE);
            viewHolder.tcMoney.setVisibility(View.GONE);
        }
        viewHolder.ruleName.setText(bean.getCommissionRuleName());
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes back the bean captured at bind time, so the receiver gets the whole rule
                // object rather than a position.
                mBack.onResponse(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tc_type)
        TextView tcType;
        @BindView(R.id.rule_name)
        TextView ruleName;
        @BindView(R.id.tc_money)
        TextView tcMoney;
        View rootView;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView=itemView;
        }
    }
}
