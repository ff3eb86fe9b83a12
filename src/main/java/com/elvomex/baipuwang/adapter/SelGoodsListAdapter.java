/*
 * Shows goods rows to pick from, with each row's selected count and discounts read from
 * SelGoodActivity by goods id on every bind and copied into the GoodsBean. Rows are marked as
 * ordinary goods with their stock, or as services. Tapping the item container adds one unit
 * through the activity, and the minus control removes one. The zero-stock flag given at
 * construction decides whether the displayed count may go beyond an ordinary item's stock. A tap
 * on the whole row hands the bean to InterfaceBack.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.SelGoodActivity;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品
 */
public class SelGoodsListAdapter extends RecyclerView.Adapter {
    private List<GoodsBean> mDatas = new ArrayList<>();
    private SelGoodActivity context;
    private InterfaceBack mBack;
    /**
     * Replaced by the constructor argument; when false, ordinary goods limit the count that is
     * shown to their stock.
     */
    private boolean isZreoConsume = true;
    public SelGoodsListAdapter(SelGoodActivity context, boolean isZreoConsume, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
        this.isZreoConsume = isZreoConsume;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws all rows; a null list gives zero
     * rows.
     */
    public void setParams(List<GoodsBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sel_good_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns the same list instance passed to setParams.
     */
    public List<GoodsBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GoodsBean item = mDatas.get(position);
        // Placeholder while loading, crop to fill, corners rounded by 4, results cached on disk.
        Glide.with(context).load(item.getGoodsImages()).placeholder(R.mipmap.ysl_goods).transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.goodImg);
        viewHolder.goodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyImageDialog(context, R.style.MyDialogStyle, item.getGoodsImages()).show();
            }
        });
        viewHolder.tvGoodName.setText(StringUtils.null2Length0(item.getGoodsName()));
        // The price goes through DoubleMathUtil.formatDouble before the ¥ prefix is added.
        viewHolder.tvGoodPrice.setText(StringUtils.null2Length0("¥" + DoubleMathUtil.formatDouble(item.getGoodsPrice())));

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });
        // Selection state lives in the activity, keyed by goods id; the bean is refreshed from it
        // on each bind.
        int count = context.getSelectedItemCountById(item.getGoodsId());
        double sel_discount = context.getSelectedItemDiscountById(item.getGoodsId());
        double sel_discount_monery = context.getSelectedItemDiscountMoneryById(item.getGoodsId());
        boolean isGive = context.getSelectedItemIsGiceById(item.getGoodsId());
        boolean addCart = context.getSelectedItemAddCartById(item.getGoodsId());

        item.setLastdiscount(sel_discount);
        item.setGive(isGive);
        item.setAddCart(addCart);
        // -1 leaves the bean's current discount amount unchanged.
        if (sel_discount_monery != -1) {
            item.setDiscountMonery(sel_discount_monery);
        }
        viewHolder.tvCount.setText(String.valueOf(count));
        item.setNum(count);
        // An unselected item (count 0) hides count and minus.
        if (item.getNum() < 1) {
            viewHolder.tvCount.setVisibility(View.GONE);
            viewHolder.tvMinus.setVisibility(View.GONE);
        } else {
            viewHolder.tvCount.setVisibility(View.VISIBLE);
            viewHolder.tvMinus.setVisibility(View.VISIBLE);
        }
        // Type 0 is labelled 普 in green with its stock shown; any other type is labelled 服 in
        // orange.
        if(item.getGoodsType() == 0){
            viewHolder.tvGoodType.setText("普");
            viewHolder.tvGoodType.setBackground(context.getResources().getDrawable(R.drawable.bg_green_4));
            viewHolder.tvGoodsStock.setText("库存:"+item.getStockNum());
            viewHolder.tvGoodsStock.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvGoodType.setText("服");
            viewHolder.tvGoodType.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_4));
            // INVISIBLE keeps the stock view's space, so the layout stays aligned with ordinary
            // rows.
            viewHolder.tvGoodsStock.setVisibility(View.INVISIBLE);
        }
        // A tap on the whole item adds one unit. Visibility is decided from the count after the
        // add.
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before add() so the text update below can compare the incremented value
                // with stock.
                int count = context.getSelectedItemCountById(item.getGoodsId());
                context.add(item, true);
                // The count is read again after add(), so visibility follows what the activity
                // actually stored.
                if (context.getSelectedItemCountById(item.getGoodsId()) < 1) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                } else {
                    viewHolder.tvMinus.setVisibility(View.VISIBLE);
                    viewHolder.tvCount.setVisibility(View.VISIBLE);
                }
                count++;
                // With zero-stock sale on, and for non-ordinary goods, the text always shows the
                // local count plus one. For an ordinary item with stock 3 and a stored count of 3,
                // the local value 4 exceeds stock and the text stays at 3.
                if (!isZreoConsume){
                    if (item.getGoodsType() == 0){
                        // Without zero-stock sale, the count text only updates while it stays
                        // within the stock, which add() checks the same way.
                        if (count <= item.getStockNum()){
                            viewHolder.tvCount.setText(String.valueOf(count));
                        }
                    }else {
                        viewHolder.tvCount.setText(String.valueOf(count));
                    }
                }else {
                    viewHolder.tvCount.setText(String.valueOf(count));
                }
            }
        });
        // Removes one unit; visibility and text come from the count read before remove().
        viewHolder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = context.getSelectedItemCountById(item.getGoodsId());
                // A count of 1 drops to 0, so count and minus are hidden and the text is set to
                // "0".
                if (count < 2) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                }
                count--;
                context.remove(item, true);
                viewHolder.tvCount.setText(String.valueOf(count));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards the null list that setParams may store.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Row holder whose fields are filled by the generated ButterKnife binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Whole row view, used as the tap target that reports the item to InterfaceBack.
         */
        View rootView;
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
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            // Binds in the constructor so every field is ready before the first bind.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
