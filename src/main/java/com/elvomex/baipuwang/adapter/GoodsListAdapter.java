/*
 * Shows goods as RecyclerView rows with an image, name, price and a type badge, and hands a tapped
 * row's GoodsBean to the InterfaceBack. setParams appends goods to the list that onBindViewHolder
 * reads. Tapping the image opens MyImageDialog with that item's image instead.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {

    private Activity context;

    private List<GoodsBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;//回调

    public GoodsListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends without clearing, so repeated calls add more goods. It does not notify here, so the
     * caller must refresh.
     */
    public void setParams(List<GoodsBean> data) {
        mDatas.addAll(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_layout,
                viewGroup, false);
        return new GroupViewHolder(view);
    }

    public List<GoodsBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        int index = position;
        final GoodsBean item = mDatas.get(index);
        // Shows the placeholder until the image loads, crops it to fill the view, then rounds the
        // corners with radius 4.0F. DiskCacheStrategy.ALL keeps both the source and the
        // transformed image on disk.
        Glide.with(context).load(item.getGoodsImages()).placeholder(R.mipmap.ysl_goods)
                .transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0F))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivGoods);//加载商品图片
        holder.tvGoodsName.setText(StringUtils.null2Length0(item.getGoodsName()));//商品名
        holder.tvGoodsPrice.setText(StringUtils.null2Length0(item.getGoodsPrice() + ""));//商品价格
        // Type 0 is an ordinary good with its stock shown. Any other type gets the 服 badge and
        // hides stock. Both branches set text, background and stock visibility, because a recycled
        // holder may carry the other branch's state.
        if (item.getGoodsType() == 0) {//普通商品
            holder.tvGoodType.setText("普");
            holder.tvGoodType.setBackground(context.getResources().getDrawable(R.drawable.bg_green_4));
            holder.tvGoodsStock.setText("库存:" + item.getStockNum());
            holder.tvGoodsStock.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodType.setText("服");
            holder.tvGoodType.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_4));
            // INVISIBLE rather than GONE keeps the stock view's space, so the row layout stays the
            // same for both types.
            holder.tvGoodsStock.setVisibility(View.INVISIBLE);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is the bean captured at bind time, so the callback gets the row that was
                // shown.
                mBack.onResponse(item);
            }
        });

        holder.ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap with this row's image.
                final MyImageDialog myImageDialog = new MyImageDialog(context, R.style.MyDialogStyle, item.getGoodsImages());
                myImageDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.right_icon)
        ImageView rightIcon;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;

        View rootView;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

}
