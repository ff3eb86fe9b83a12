/*
 * Shows billing rules in a RecyclerView. The caller fills the adapter's list, and each row is
 * inflated from the rule item layout and bound by ButterKnife in ViewHolder. onBindViewHolder then
 * writes the rule name, a billing-mode label and the free minutes. Tapping a row hands that row's
 * RoomRulePageBean to the InterfaceBack given at construction.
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
import com.elvomex.baipuwang.bean.RoomRulePageBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomRulePageAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<RoomRulePageBean> mDatas;
    private InterfaceBack mBack;

    public RoomRulePageAdapter(Activity context, InterfaceBack back) {
        this.mDatas=new ArrayList<>();
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends to the rows already held rather than replacing them, and triggers no refresh, so the
     * caller must call a notify method afterwards. A null list throws NullPointerException from
     * addAll.
     */
    public void setParams(List<RoomRulePageBean> list) {
        mDatas.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_room_rule_page, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the live backing list, so changes made through it show up in the adapter once it is
     * notified.
     */
    public List<RoomRulePageBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RoomRulePageBean item = mDatas.get(position);
        viewHolder.ruleName.setText(StringUtils.null2Length0(item.getBillingRulesName()));
        String typeName = "";
        // Billing type codes 1 to 6 each pick a fixed label. Any other code leaves typeName empty,
        // so the type view shows blank text.
        switch (item.getBillingRulesType()) {
            case 1:
                typeName = "按小时计费";
                break;
            case 2:
                typeName = "按包时段计费";
                break;
            case 3:
                typeName = "按包场计费";
                break;
            case 4:
                typeName = "分时段按小时计费";
                break;
            case 5:
                typeName = "分时段按包段计费";
                break;
            case 6:
                typeName = "分时段按分钟计费";
                break;
        }
        viewHolder.ruleType.setText(typeName);
        // For example, 30 free minutes displays as 免费30分钟.
        viewHolder.ruleFreeTime.setText("免费"+item.getFreeMinutes()+"分钟");
        // The listener is reset on every bind, so a recycled row reports the item it currently
        // shows and not an earlier one.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size()
                ;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rule_name)
        TextView ruleName;
        @BindView(R.id.rule_type)
        TextView ruleType;
        @BindView(R.id.rule_free_time)
        TextView ruleFreeTime;
        View rootView;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            rootView = convertView;
        }
    }
}
