/*
 * Shows the goods chosen on a SelCCGoodActivity screen as cart rows and sends row taps back to
 * that activity. setData copies the map's values into dataList and refreshes the list.
 * RecyclerView then builds holders with onCreateViewHolder and fills them with onBindViewHolder,
 * which hands each GoodsBean to ViewHolder.bindData. Taps on minus, plus or the row call remove,
 * add or showUpdateSelGoodActivity on the activity with the bean bound to that holder. The adapter
 * never edits dataList on a tap; the list changes only in setData or clearData.
 */
package com.elvomex.baipuwang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.ui.activity.SelCCGoodActivity;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShopCartCCAdapter extends RecyclerView.Adapter<ShopCartCCAdapter.ViewHolder> {
    private SelCCGoodActivity activity;
    private List<GoodsBean> dataList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Formats prices in the device locale with at most two fraction digits, e.g. 3.14159 becomes
     * 3.14 and 1234.5 becomes 1,234.5 in an English locale.
     */
    private NumberFormat nf;
    private HashMap<String, GoodsBean> data;

    public ShopCartCCAdapter(SelCCGoodActivity activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Rows follow the HashMap's key iteration order, not insertion order, so positions can shift
     * as entries change. A null map throws at keySet.
     */
    public void setData(HashMap<String, GoodsBean> data) {
        this.dataList.clear();
        for (String key : data.keySet()) {
            GoodsBean item = data.get(key);
            this.dataList.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * No notify call follows, so the caller must refresh the adapter before the empty list shows.
     */
    public void clearData() {
        this.dataList.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_shopcart_goods, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.good_type)
        TextView goodType;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.count)
        TextView tvCount;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.no_limit)
        TextView noLimit;
        @BindView(R.id.rl_cart_item)
        RelativeLayout rlCartItem;

        private GoodsBean item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvMinus.setOnClickListener(this);
            tvAdd.setOnClickListener(this);
            rlCartItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // item comes from the latest bindData on this holder, so a recycled holder acts on the
            // bean it currently shows.
            switch (v.getId()) {
                case R.id.tvMinus:
                    // 减少购物车
                    activity.remove(item, true);
                    break;
                case R.id.tvAdd:
                    // 增加购物车
                    activity.add(item, true);
                    break;
                case R.id.rl_cart_item:// 编辑购物车
                    activity.showUpdateSelGoodActivity(item);
                    break;
            }
        }

        public void bindData(GoodsBean item) {
            this.item = item;
            // 商品图
            Glide.with(activity)
                    .load(item.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getGoodsName());
            // For a gift item zero is multiplied by lastdiscount, so it prints as ¥0. Otherwise
            // the price is discountMonery times lastdiscount, e.g. 20 × 0.85 = 17 shows as ¥17.
            if (item.isGive()) {
                tvCost.setText("¥" + nf.format(0.00 * item.getLastdiscount()));
            } else {
                tvCost.setText("¥" + nf.format((item.getDiscountMonery() * item.getLastdiscount())));
            }
            // Both branches set both views, because a recycled holder may still carry the other
            // item's visibility.
            if (item.isNolimit()) {
                llTool.setVisibility(View.GONE);
                noLimit.setVisibility(View.VISIBLE);
            } else {
                llTool.setVisibility(View.VISIBLE);
                noLimit.setVisibility(View.GONE);
            }
            tvCount.setText(String.valueOf(item.getNum()));
            // Every row gets the same label text and background, whatever the item.
            goodType.setText("次");
            goodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_orchid_4));
        }
    }
}
