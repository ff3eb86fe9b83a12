/*
 * Shows coupons in a RecyclerView, one item_yhq_list row per coupon, and passes a tapped coupon to
 * the InterfaceBack given at construction. For each row, onBindViewHolder picks a label,
 * background and rule text from the coupon type, then a status text from the coupon status, and
 * finally sets the click listener. Entries are added only through setParams, which appends.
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
import com.elvomex.baipuwang.bean.CouponsBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.CalculateUtils;

import java.util.ArrayList;
import java.util.List;

public class YhqListAdapter extends RecyclerView.Adapter {
    private Activity context;
    private InterfaceBack mBack;
    private List<CouponsBean> mDatas = new ArrayList<>();

    public YhqListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    public void setParams(List<CouponsBean> list) {
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_yhq_list, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Hands out the backing list itself; editing it changes the rows without any notify call.
     */
    public List<CouponsBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        final CouponsBean item = mDatas.get(position);
        // Type 1 is labelled as a voucher (抵价券), type 2 as a reduction for each full threshold
        // (每满…减), and type 3 as a discount. For any other type, the label and rule text keep what
        // the holder showed for its previous row.
        switch (item.getCouponsType()) {
            case 1:
                mHolder.yhqType.setText("抵价券");
                mHolder.yhqType.setBackgroundResource(R.drawable.bg_gift_4);
                mHolder.tvYhqInfo.setText("满"+ CalculateUtils.formatDouble(item.getMoney())+"抵"+CalculateUtils.formatDouble(item.getSubtractMoney()));
                break;
            case 2:
                mHolder.yhqType.setText("满减券");
                mHolder.yhqType.setBackgroundResource(R.drawable.bg_blue_4);
                mHolder.tvYhqInfo.setText("每满"+
                        CalculateUtils.formatDouble(item.getMoney())+
                        "减"+CalculateUtils.formatDouble(item.getSubtractMoney()));
                break;
            case 3:

                mHolder.yhqType.setText("折扣券");
                mHolder.yhqType.setBackgroundResource(R.drawable.bg_red_4);
                // subtractMoney is multiplied by ten for the 折 wording, so a value of 0.5 reaches
                // formatDouble as 5.0.
                mHolder.tvYhqInfo.setText("满"+
                        CalculateUtils.formatDouble(item.getMoney())+
                        "打"+CalculateUtils.formatDouble(item.getSubtractMoney()*10)+"折");
                break;
        }

        // Status 1 reads not auto-issued, 2 auto-issuing and 3 disabled. Any other status leaves
        // the text from the holder's last use.
        switch (item.getStatus()){
            case 1:
                mHolder.tvYhqStatus.setText("未自动发放");
                break;
            case 2:
                mHolder.tvYhqStatus.setText("自动发放中");
                break;
            case 3:
                mHolder.tvYhqStatus.setText("已禁用");
                break;
        }

        // The listener captures this row's item, so rebinding a recycled holder replaces it with
        // the new row's coupon.
        mHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBack.onResponse(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mDatas == null ? 0 : mDatas.size());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.yhq_type)
        TextView yhqType;
        @BindView(R.id.tv_yhq_info)
        TextView tvYhqInfo;
        @BindView(R.id.tv_yhq_status)
        TextView tvYhqStatus;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }
}
