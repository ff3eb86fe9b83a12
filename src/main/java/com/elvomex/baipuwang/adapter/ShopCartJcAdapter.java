/*
 * Lists the goods selected on a SelJcxfActivity screen as cart rows showing image, name and
 * quantity. setData flattens the map's values into dataList and refreshes the list.
 * onBindViewHolder passes each JcxfGoodsBean to ViewHolder.bindData, which stores it so that a tap
 * on the row opens the activity's edit view for that same bean. Unlike the CC cart, the holder
 * wires no plus or minus buttons; only the whole row reacts to a tap.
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
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.ui.activity.SelJcxfActivity;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShopCartJcAdapter extends RecyclerView.Adapter<ShopCartJcAdapter.ViewHolder> {
    private SelJcxfActivity activity;
    private List<JcxfGoodsBean> dataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private NumberFormat nf;
    private HashMap<String, JcxfGoodsBean> data;

    public ShopCartJcAdapter(SelJcxfActivity activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Row order follows the HashMap's key iteration, not insertion order. A null map throws at
     * keySet.
     */
    public void setData(HashMap<String, JcxfGoodsBean> data) {
        this.dataList.clear();
        for (String key : data.keySet()) {
            JcxfGoodsBean item = data.get(key);
            this.dataList.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * No notify call follows, so the old rows stay on screen until the caller refreshes the
     * adapter.
     */
    public void clearData() {
        this.dataList.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_jc_shopcart_goods, parent, false);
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
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.count)
        TextView tvCount;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;
        @BindView(R.id.rl_cart_item)
        RelativeLayout rlCartItem;

        private JcxfGoodsBean item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlCartItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The switch handles only the row id, since rlCartItem is the only view given this
            // listener.
            switch (v.getId()) {
                case R.id.rl_cart_item:// 编辑购物车
                    activity.showUpdateSelGoodActivity(item);
                    break;
            }
        }

        public void bindData(JcxfGoodsBean item) {
            // Kept so onClick acts on the bean currently shown, even after recycling. The image
            // load that follows shows a placeholder until ready, center-crops and then rounds the
            // corners with a radius argument of 4, and caches on disk under DiskCacheStrategy.ALL.
            this.item = item;
            // 商品图
            Glide.with(activity)
                    .load(item.getGoodsImage())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getGoodsName());
            // Quantity is shown as "x " plus getNum, e.g. a count of 3 reads "x 3".
            tvCount.setText("x " + item.getNum());
        }
    }
}
