/*
 * Lists GoodsBean items for the points-exchange selection screen and lets the user pick
 * quantities; the counts live in the hosting JfdhSelGoodActivity, keyed by goodsId. setParams
 * feeds items in, onBindViewHolder shows the points price and, for goods type 0, the stock, then
 * reads the row's count from the activity. Plus and minus call the activity's add and remove and
 * update the label locally. The isZreoConsume flag, fixed in the constructor, decides whether the
 * label is capped by stock. Row taps go to the InterfaceBack callback, and image taps open a
 * MyImageDialog.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.JfdhSelGoodActivity;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelJfdhGoodsListAdapter extends RecyclerView.Adapter {

    private JfdhSelGoodActivity context;
    private List<GoodsBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    /**
     * When true, the plus button's label update never checks stock; the constructor always
     * overwrites this default.
     */
    private boolean isZreoConsume = true;

    public SelJfdhGoodsListAdapter(JfdhSelGoodActivity context, boolean isZreoConsume, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
        this.isZreoConsume = isZreoConsume;
    }

    /**
     * Appends rather than replaces and does not notify the RecyclerView, so the caller must
     * refresh it after adding items.
     */
    public void setParams(List<GoodsBean> mDatas) {
        this.mDatas.addAll(mDatas);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sel_jfdh_good_layout, parent, false);
        return new GroupViewHolder(view);
    }

    public List<GoodsBean> getList() {
        return this.mDatas;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final GoodsBean item = mDatas.get(position);

        // Shows the placeholder while loading, then center-crops the image and rounds its corners
        // with radius 4, caching on disk with DiskCacheStrategy.ALL.
        Glide.with(context)
                .load(item.getGoodsImages())
                .placeholder(R.mipmap.ysl_goods)
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0F)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.goodImg);

        viewHolder.goodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyImageDialog dialog = new MyImageDialog(context, R.style.MyDialogStyle, item.getGoodsImages());
                dialog.show();
            }
        });
        viewHolder.tvGoodName.setText(StringUtils.null2Length0(item.getGoodsName()));
        viewHolder.tvGoodPrice.setText(StringUtils.null2Length0("积分:" + item.getExchangePoint()));
        // Only goods type 0 shows a stock figure; other types hide the label with INVISIBLE, which
        // keeps its space in the row.
        if (item.getGoodsType() == 0) {
            viewHolder.tvGoodsStock.setText("库存:" + item.getStockNum());
            viewHolder.tvGoodsStock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvGoodsStock.setVisibility(View.INVISIBLE);
        }

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });

        // The count is always read from the activity by goodsId, so a recycled row shows this
        // item's selection; it is also copied into the bean's num.
        int cnt = context.getSelectedItemCountById(item.getGoodsId());
        viewHolder.tvCount.setText(String.valueOf(cnt));
        item.setNum(cnt);
        if (item.getNum() < 1) {
            viewHolder.tvCount.setVisibility(View.GONE);
            viewHolder.tvMinus.setVisibility(View.GONE);
        } else {
            viewHolder.tvCount.setVisibility(View.VISIBLE);
            viewHolder.tvMinus.setVisibility(View.VISIBLE);
        }
        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read at click time, since the bind-time value is stale after earlier clicks;
                // the visibility below follows the count from before this add.
                int cnt = context.getSelectedItemCountById(item.getGoodsId());
                if (cnt < 1) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                } else {
                    viewHolder.tvMinus.setVisibility(View.VISIBLE);
                    viewHolder.tvCount.setVisibility(View.VISIBLE);
                }
                // The activity records the addition first; the label is then advanced to cnt + 1
                // locally.
                context.add(item, true);
                cnt += 1;

                // The label always advances when isZreoConsume is set or the goods type is not 0.
                // Otherwise it advances only within stock: with stock 5 and 5 selected, cnt
                // becomes 6 and the label stays at 5, though add was still called.
                if (isZreoConsume || item.getGoodsType() != 0) {
                    viewHolder.tvCount.setText(String.valueOf(cnt));
                } else {
                    if (cnt <= item.getStockNum()) {
                        viewHolder.tvCount.setText(String.valueOf(cnt));
                    }
                }


            }
        });

        viewHolder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cnt = context.getSelectedItemCountById(item.getGoodsId());
                // The minus button is visible only at a count of 1 or more, so a count of 1 means
                // this click reaches 0; both views are hidden and the label is set to 0.
                if (cnt < 2) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                }
                cnt -= 1;

                context.remove(item, true);
                viewHolder.tvCount.setText(String.valueOf(cnt));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.rl_good_img)
        RelativeLayout rlGoodImg;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_goods_stock)
        TextView tvGoodsStock;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.count)
        TextView tvCount;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        GroupViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; rootView keeps the whole row so
            // onBindViewHolder can attach the row click to it.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

}
