/*
 * Shows the goods lines of an order detail as RecyclerView rows, one RoomOrderDetailsBean per row.
 * setData copies the given items into the adapter's own list and redraws. onCreateViewHolder
 * inflates item_guadan_goods, and the ViewHolder, bound by ButterKnife, fills its views in
 * bindData. A single NumberFormat built in the constructor is shared by all rows to format prices.
 */
package com.elvomex.baipuwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GuadanDetailBean;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GuadanGoodListAdapter extends RecyclerView.Adapter<GuadanGoodListAdapter.ViewHolder> {

    /**
     * Owned list: setData copies the elements in, so later changes to the caller's list do not
     * reach the adapter.
     */
    private List<GuadanDetailBean.RoomOrderDetailsBean> dataList = new ArrayList<>();
    private Context activity;
    private NumberFormat nf;
    private LayoutInflater mInflater;

    public GuadanGoodListAdapter(Context activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        // Keeps at most two decimals in the default locale, so 12.5 stays 12.5 and 9.999 rounds to
        // 10 under NumberFormat's default half-even rounding.
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * A null argument throws in addAll. An empty list leaves the list view with no rows.
     */
    public void setData(List<GuadanDetailBean.RoomOrderDetailsBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so rows already on screen stay until
     * the next notify call or setData.
     */
    public void clearData() {
        dataList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_guadan_goods, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.good_price)
        TextView goodPrice;
        @BindView(R.id.discount_detail)
        TextView discountDetail;
        @BindView(R.id.good_num)
        TextView goodNum;
        @BindView(R.id.rl_good_item)
        RelativeLayout rlGoodItem;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;

        private GuadanDetailBean.RoomOrderDetailsBean item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Keeps the item in the holder and fills the row: the image goes through Glide with a
         * center crop and 4-unit rounded corners. The cost is the discount price with a ¥ sign,
         * and the count gets an x prefix (3 shows x3).
         */
        public void bindData(GuadanDetailBean.RoomOrderDetailsBean item) {
            this.item = item;
            Glide.with(activity).load("")
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getGoodsName());
            tvCost.setText("¥"+nf.format(item.getDiscountPrice()));
            goodNum.setText("x"+String.valueOf(item.getGoodsNum()));
            // Only goods type 0 gets the green badge labelled 普. Every other value, negatives
            // included, gets the orange badge labelled 服.
            if(item.getGoodsType()==0){
                tvGoodType.setText("普");
                tvGoodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_4));
            }else{
                tvGoodType.setText("服");
                tvGoodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange_4));
            }
        }
    }
}
