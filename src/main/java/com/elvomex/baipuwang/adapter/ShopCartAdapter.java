/*
 * Shows the goods in a shopping cart as rows with a picture, name, price, count and type badge.
 * setData rebuilds the row list from a map of goods and redraws everything. Each ViewHolder
 * listens for its own taps and forwards them to the SelGoodActivity: the row opens the edit
 * screen, minus calls remove and add calls add. Counts come from each bean's getNum, so a changed
 * count shows only after its row is bound again, for example through setData.
 */
package com.elvomex.baipuwang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.ui.activity.SelGoodActivity;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {

    private SelGoodActivity activity;
    private List<GoodsBean> dataList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Uses the device locale, so separators follow it, and keeps at most two fraction digits.
     */
    private NumberFormat nf;
    private HashMap<String, GoodsBean> data;

    public ShopCartAdapter(SelGoodActivity activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Row order follows the map's key iteration order, which for a HashMap is not insertion order
     * and may change as the map changes.
     */
    public void setData(HashMap<String, GoodsBean> data) {
        dataList.clear();
        for (Object o : data.keySet()) {
            GoodsBean item = data.get((String) o);
            dataList.add(item);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Empties the rows without notifying, so the list on screen stays until the next notification.
     */
    public void clearData() {
        dataList.clear();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rl_cart_item) RelativeLayout rlCartItem;
        @BindView(R.id.good_pic) ImageView goodPic;
        @BindView(R.id.good_type) TextView goodType;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvCost) TextView tvCost;
        @BindView(R.id.tvMinus) TextView tvMinus;
        @BindView(R.id.count) TextView tvCount;
        @BindView(R.id.tvAdd) TextView tvAdd;
        @BindView(R.id.ll_tool) LinearLayout llTool;
        /**
         * The bean last bound to this holder. Click handling reads it, so taps always act on the
         * row's current goods after recycling.
         */
        private GoodsBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvMinus.setOnClickListener(this);
            tvAdd.setOnClickListener(this);
            rlCartItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_cart_item:
                    activity.showUpdateSelGoodActivity(item);
                    break;
                case R.id.tvMinus:
                    activity.remove(item, true);
                    break;
                case R.id.tvAdd:
                    activity.add(item, true);
                    break;
            }
        }

        public void bindData(GoodsBean item) {
            this.item = item;
            // Shows the placeholder until the image loads, then center-crops it and applies the
            // rounded-corner transform with 4.
            Glide.with(activity)
                    .load(item.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getGoodsName());
            // Free gifts are shown with a zero price
            if (item.isGive()) {
                tvCost.setText("¥" + nf.format(0.00 * item.getLastdiscount()));
            } else {
                // Example: discountMonery 3.5 and lastdiscount 0.8 give 2.8000000000000003, which
                // nf prints as ¥2.8.
                tvCost.setText("¥" + nf.format(item.getDiscountMonery() * item.getLastdiscount()));
            }
            tvCount.setText(String.valueOf(item.getNum()));
            // Type 0 shows a green 普 badge; any other type shows an orange 服 badge.
            if (item.getGoodsType() == 0) {
                goodType.setText("普");
                goodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_4));
            } else {
                goodType.setText("服");
                goodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange_4));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_shopcart_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding goes through bindData, so the holder's item field is updated together with its
        // views.
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
