/*
 * Lists ticket products in a RecyclerView and lets the user pick a quantity of each. Rows show the
 * usable hours, a usable-cycle label built from the date type, the name, the sold and remaining
 * numbers, and the price. The host SelTicketActivity owns the selection: each bind reads the
 * chosen count for the ticket id from it, and taps on the row body or the minus sign call its add
 * or remove. A tap on the whole row instead passes the ticket to the InterfaceBack callback.
 */
package com.elvomex.baipuwang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.SelTicketActivity;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelTicketListAdapter extends RecyclerView.Adapter {
    /**
     * Only ever grows here: setParams appends, so feeding the same list twice shows each ticket
     * twice unless the caller empties getList() first.
     */
    private List<TicketsBean> mDatas = new ArrayList<>();
    private SelTicketActivity context;
    /**
     * Fixed at construction and read only by the row's add handler.
     */
    private boolean isZreoConsume = true;
    private InterfaceBack mBack;

    public SelTicketListAdapter(SelTicketActivity context, boolean isZreoConsume, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
        this.isZreoConsume = isZreoConsume;
    }

    /**
     * Sends no change notification, so new rows appear only after the caller notifies the adapter.
     */
    public void setParams(List<TicketsBean> params) {
        mDatas.addAll(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View bannerViewHolder = LayoutInflater.from(context).inflate(R.layout.item_ticket_good_layout, parent, false);
        GroupViewHolder viewHolder = new GroupViewHolder(bannerViewHolder);
        return viewHolder;
    }


    /**
     * Returns the backing list itself, so edits made through it change what the adapter shows.
     */
    public List<TicketsBean> getList() {
        return mDatas;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. rootView keeps the inflated row
     * for the whole-row click.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.count)
        TextView tvCount;
        @BindView(R.id.tv_kysd)
        TextView tv_kysd;
        @BindView(R.id.tv_kyzq)
        TextView tv_kyzq;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        View rootView;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final TicketsBean item = mDatas.get(position);
        viewHolder.tv_kysd.setText(StringUtils.null2Length0("可用时段：" + item.getUseBegin() + "-" + item.getUseEnd()));
        // getDateType is compared with whole values: 0 gives workdays, 1 gives holidays and 2
        // gives a list of weekdays. Any other value sets no cycle text in this bind.
        if (item.getDateType() == 0.00) {
            viewHolder.tv_kyzq.setText(StringUtils.null2Length0("可用周期：工作日"));
        }
        if (item.getDateType() == 1.00) {
            viewHolder.tv_kyzq.setText(StringUtils.null2Length0("可用周期：节假日"));
        }
        if (item.getDateType() == 2.00) {
            // Only the Monday label has no leading separator; a leading one from any other day is
            // dropped after the loop, e.g. "2.0","3.0" gives "周二、周三".
            StringBuffer stringBuffer = new StringBuffer();
            // Entries are strings such as "3.0". Any string not matched by a case adds nothing.
            for (int i = 0; i < item.getDateArr().size(); i++) {
                switch (item.getDateArr().get(i)) {
                    case "1.0":
                        stringBuffer.append("周一");
                        break;
                    case "2.0":
                        stringBuffer.append("、周二");
                        break;
                    case "3.0":
                        stringBuffer.append("、周三");
                        break;
                    case "4.0":
                        stringBuffer.append("、周四");
                        break;
                    case "5.0":
                        stringBuffer.append("、周五");
                        break;
                    case "6.0":
                        stringBuffer.append("、周六");
                        break;
                    case "7.0":
                        stringBuffer.append("、周日");
                        break;
                }
            }
            if (stringBuffer.length() > 0 && stringBuffer.charAt(0) == '、') stringBuffer.deleteCharAt(0);
            viewHolder.tv_kyzq.setText(StringUtils.null2Length0("可用周期：" + stringBuffer.toString()));
        }
        viewHolder.tvGoodName.setText(StringUtils.null2Length0(item.getTicketsName()));
        viewHolder.tvGoodsStock.setText(StringUtils.null2Length0("已售：" + item.getSaleNum() + "      剩余：" + item.getRemainingNum()));
        viewHolder.tvGoodPrice.setText(StringUtils.null2Length0("¥" + DoubleMathUtil.formatDouble(item.getPrice())));
        // The listener is set on every bind, so the captured item always belongs to the row's
        // current position after recycling.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });

        // The activity, not the bean, is the source of the count. Writing it back with setNum
        // keeps the bean in step; for example, a ticket chosen twice shows 2 with the minus sign
        // visible.
        int count = context.getSelectedItemCountById(item.getTicketsId());
        viewHolder.tvCount.setText(String.valueOf(count));
        item.setNum(count);
        if (item.getNum() < 1) {
            viewHolder.tvCount.setVisibility(View.GONE);
            viewHolder.tvMinus.setVisibility(View.GONE);
        } else {
            viewHolder.tvCount.setVisibility(View.VISIBLE);
            viewHolder.tvMinus.setVisibility(View.VISIBLE);
        }
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility here follows the count after this tap; add() always takes the first
                // unit, so a first tap on an unselected ticket shows count and minus.
                int num = context.getSelectedItemCountById(item.getTicketsId());
                if (num + 1 < 1) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                } else {
                    viewHolder.tvMinus.setVisibility(View.VISIBLE);
                    viewHolder.tvCount.setVisibility(View.VISIBLE);
                }
                // num is raised locally instead of being read again from the activity, so the text
                // reflects the value from before the add, plus one.
                context.add(item, true);
                num += 1;
                // Without zero-stock selling the shown count is capped by the remaining stock
                if (isZreoConsume) {
                    viewHolder.tvCount.setText(String.valueOf(num));
                } else {
                    // Example: with remaining 3 and 3 already selected, the tap makes num 4, which
                    // fails this test, so the text stays at 3.
                    if (num <= item.getRemainingNum()) {
                        viewHolder.tvCount.setText(String.valueOf(num));
                    }
                }
            }
        });
        viewHolder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 1 means this tap empties the selection, so count and minus are
                // hidden. For example, 1 becomes 0 and the hidden text reads 0.
                int num = context.getSelectedItemCountById(item.getTicketsId());
                if (num < 2) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                }
                num -= 1;
                context.remove(item, true);
                // The text comes from the decremented local value, not from a fresh read after
                // remove.
                viewHolder.tvCount.setText(String.valueOf(num));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

}
