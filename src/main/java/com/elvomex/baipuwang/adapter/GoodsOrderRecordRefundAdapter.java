/*
 * Shows order items, each with a tick that can be clicked and an editable quantity, and writes
 * user input back into the items. onBindViewHolder fills each row and wires a click on the tick
 * that forwards the item to the InterfaceBack callback. It also attaches a TextWatcher that stores
 * the typed quantity in that item, capped at the item's defNum. Both paths then send message 1 to
 * the handler supplied by the owning activity. The holder keeps its current watcher so that a
 * rebind can detach it before rewriting the text.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsOrderBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.GoodsOrderRecordRefundActivity;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderRecordRefundAdapter extends RecyclerView.Adapter {
    private List<GoodsOrderBean.RoomOrderDetails> mDatas = new ArrayList<>();
    private Activity context;
    private InterfaceBack mBack;
    private GoodsOrderRecordRefundActivity.GoodsRefundHandler goodsRefundHandler;

    /**
     * Both callbacks are used without null checks inside the row listeners, so a null argument
     * fails only when a tick is clicked or a quantity is edited.
     */
    public GoodsOrderRecordRefundAdapter(Activity context, GoodsOrderRecordRefundActivity.GoodsRefundHandler goodsRefundHandler, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
        this.goodsRefundHandler = goodsRefundHandler;
    }

    /**
     * Appends and refreshes, so calling it again with the same items shows them twice.
     */
    public void setParams(List<GoodsOrderBean.RoomOrderDetails> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_order_record_refund, parent, false);
        return new GroupViewHolder(view);
    }

    public List<GoodsOrderBean.RoomOrderDetails> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        try {
            viewHolder.tv_vip_name.setText(mDatas.get(position).getMemName());
            viewHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());
            viewHolder.tv_name.setText(mDatas.get(position).getGoodsName());
            // tv_code gets the price with a "¥ " prefix, and tv_sj gets the same formatted price
            // without it.
            viewHolder.tv_code.setText("¥ " + DoubleMathUtil.formatDouble(mDatas.get(position).getGoodsPrice()));
            viewHolder.tv_sj.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getGoodsPrice()));
            // Detaching first matters because setText fires attached watchers. If a holder last
            // bound to position 3 is rebound to position 7, the old watcher still holds position 3
            // and would write item 7's quantity into item 3.
            if (viewHolder.watcher != null) {
                viewHolder.et_sl.removeTextChangedListener(viewHolder.watcher);
            }
            viewHolder.et_sl.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getGoodsNum()));
            // The listener is replaced on every bind and captures this position, so a click refers
            // to the item bound last.
            viewHolder.iv_checked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBack.onResponse(mDatas.get(position));
                    // The rebind that follows no longer fires a watcher, so the totals are
                    // rebuilt here from the new check flags.
                    goodsRefundHandler.sendEmptyMessage(1);
                }
            });
            // Hides the tick for revoked items and shows it for all others.
            if(mDatas.get(position).getRevokeStatus() == 1){
                viewHolder.iv_checked.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.iv_checked.setVisibility(View.VISIBLE);
            }
            // The background is chosen from isCheck on each bind, so a recycled row does not keep
            // the previous item's tick image.
            if (mDatas.get(position).isCheck()) {
                viewHolder.iv_checked.setBackground(context.getDrawable(R.mipmap.iv_refund_y));
            } else {
                viewHolder.iv_checked.setBackground(context.getDrawable(R.mipmap.iv_refund_n));
            }
            // A new watcher is added on every bind; the previous one is removed before setText
            // above, so only the watcher for the current position stays attached.
            viewHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text and a lone "." set the quantity to 0, which keeps both away from
                    // Double.parseDouble, since it throws on them.
                    if (!s.toString().equals("") && !s.toString().equals(".")) {
                        // Caps input at defNum. With defNum 3 and a typed 5, the field is
                        // rewritten to the formatted 3, the cursor moves to the end, and goodsNum
                        // becomes 3. That setText re-enters this watcher with the capped text,
                        // which then takes the else branch and sends a second message.
                        if (mDatas.get(position).getDefNum() < Double.parseDouble(s.toString())) {
                            viewHolder.et_sl.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getDefNum()));
                            viewHolder.et_sl.setSelection(viewHolder.et_sl.getText().length());
                            mDatas.get(position).setGoodsNum(mDatas.get(position).getDefNum());
                        } else {
                            mDatas.get(position).setGoodsNum(Double.parseDouble(s.toString()));
                        }
                    } else {
                        mDatas.get(position).setGoodsNum(0);
                    }
                    // Every edit, including cleared and capped ones, sends message 1 to the
                    // handler.
                    goodsRefundHandler.sendEmptyMessage(1);

                }
            };
            // Attached after the quantity text is set above, so filling the row does not count as
            // an edit.
            viewHolder.et_sl.addTextChangedListener(viewHolder.watcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_vip_name)
        TextView tv_vip_name;
        @BindView(R.id.tv_time_b)
        TextView tv_time_b;
        @BindView(R.id.tv_discount_money)
        TextView tv_discount_money;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_sj)
        TextView tv_sj;
        @BindView(R.id.et_sl)
        EditText et_sl;
        @BindView(R.id.iv_checked)
        ImageView iv_checked;
        View rootView;
        /**
         * The last watcher attached to et_sl. It is null until the first bind, hence the check
         * before removing it.
         */
        TextWatcher watcher;

        GroupViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }

}
