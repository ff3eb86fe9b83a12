/*
 * Shows the goods picked on a JfdhSelGoodActivity screen as cart rows priced in exchange points.
 * setData copies the map's values into dataList and refreshes the list. onBindViewHolder hands
 * each GoodsBean to ViewHolder.bindData, which fills image, name, quantity and points and keeps
 * the bean. A tap on the row passes that bean to the activity's showUpdateSelGoodActivity; the
 * adapter itself never edits the list after a tap.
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
import com.elvomex.baipuwang.ui.activity.JfdhSelGoodActivity;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShopCartJfdhAdapter extends RecyclerView.Adapter<ShopCartJfdhAdapter.ViewHolder> {
    private JfdhSelGoodActivity activity;
    private List<GoodsBean> dataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private NumberFormat nf;
    private HashMap<String, GoodsBean> data;

    public ShopCartJfdhAdapter(JfdhSelGoodActivity activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Row order follows HashMap key iteration, not insertion order, so a row can move when the map
     * changes. A null map throws at keySet.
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
     * No notify call follows, so the caller has to refresh the adapter for the cleared list to
     * appear.
     */
    public void clearData() {
        this.dataList.clear();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_shopcart_jfdh_goods, parent, false);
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
        @BindView(R.id.rl_good_img)
        RelativeLayout rlGoodImg;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.rl_cart_item)
        RelativeLayout rlCartItem;

        private GoodsBean item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the whole row gets the listener, so onClick sees only rl_cart_item.
            rlCartItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_cart_item:
                    activity.showUpdateSelGoodActivity(item);
                    break;
            }
        }

        public void bindData(GoodsBean item) {
            // Stored so onClick opens the bean this recycled holder now shows. The image that
            // follows keeps a placeholder until loaded, is center-cropped then corner-rounded with
            // a radius argument of 4, and is cached on disk under DiskCacheStrategy.ALL.
            this.item = item;
            // 商品图
            Glide.with(activity)
                    .load(item.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getGoodsName());
            count.setText("x " + item.getNum());
            // Cost shows the label followed by getExchangePoint, e.g. 200 points reads 积分:200.
            tvCost.setText("积分:" + item.getExchangePoint());
        }
    }
}
