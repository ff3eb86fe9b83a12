/*
 * Fills a RecyclerView with the goods of a consume order, one row per GoodsBean. Each row shows
 * the picture, name, charged amount and quantity, a struck-through list price with a discount or
 * gift note when one applies, and a type badge. setData copies the map's values into the backing
 * list and refreshes, onBindViewHolder passes each bean to ViewHolder.bindData, and bindData makes
 * all the pricing and visibility decisions. The type and member flag given to the constructor are
 * fixed for the adapter's life and steer the badge and the member-price note.
 */
package com.elvomex.baipuwang.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.ui.activity.ConsumeActivity;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ConsumeDetailAdapter extends RecyclerView.Adapter<ConsumeDetailAdapter.ViewHolder> {
    /**
     * Backing list in the order setData last read the map; it is created here and never
     * reassigned, so it is not null.
     */
    private List<GoodsBean> dataList = new ArrayList<>();
    private ConsumeActivity activity;
    private NumberFormat nf;
    private LayoutInflater mInflater;
    private boolean isMember;
    /**
     * Value 1 gives every row the count-card badge; any other value picks the badge from each
     * good's type.
     */
    private int mType;

    public ConsumeDetailAdapter(ConsumeActivity activity, int type, boolean isMember) {
        this.activity = activity;
        this.mType = type;
        this.isMember = isMember;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * A null map changes nothing. Rows follow the HashMap's key iteration order, not the order
     * items were put in, and a bean stored under two keys becomes two rows.
     */
    public void setData(HashMap<String, GoodsBean> data) {
        if (data != null) {
            dataList.clear();
            for (Object o : data.keySet()) {
                GoodsBean value = data.get(o);

                dataList.add(value);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the RecyclerView, so the rows already shown stay until the next notify or
     * setData.
     */
    public void clearData() {
        dataList.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_consume_goods, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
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
        private GoodsBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rlGoodItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_good_item:
                    break;
            }
        }

        public void bindData(GoodsBean item) {
            this.item = item;
            // Center-crops and then rounds the corners with radius 4, shows the placeholder while
            // loading, and DiskCacheStrategy.ALL caches both the source and the transformed image.
            Glide.with(activity).load(item.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4f))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(goodPic);
            // Set again on every bind so the dialog shows the image of the bean now in this row,
            // not one from before recycling.
            goodPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MyImageDialog(activity, R.style.MyDialogStyle, item.getGoodsImages()).show();
                }
            });
            tvName.setText(item.getGoodsName());
            // Charged amount kept for the comparisons below; gifts leave it at 0.
            double monery = 0;

            if (item.isGive()) {
                monery = 0;
                tvCost.setText("¥" + DoubleMathUtil.formatDouble(0 * item.getLastdiscount()));
            } else {
                // The charged amount is discountMonery times lastdiscount, passed through
                // ConstUtils.doubleMonery as text and parsed back; for example, 40 × 0.5 gives 20.
                // The shown text formats the raw product instead, so the compared value and the
                // shown value come from separate paths.
                monery = 1d * Double.parseDouble(ConstUtils.doubleMonery(item.getDiscountMonery() * item.getLastdiscount()));
                tvCost.setText("¥" + DoubleMathUtil.formatDouble(item.getDiscountMonery() * item.getLastdiscount()));
            }
            // 不限次 means unlimited uses; otherwise the count is shown as x plus getNum, for example
            // x3.
            if (item.isNolimit()) {
                goodNum.setText("不限次");
            } else {
                goodNum.setText("x" + String.valueOf(item.getNum()));
            }
            // Rate-discount case: lastdiscount is neither 0 nor 1 and typeDiscount is set. With
            // lastdiscount 0.8 and typeDiscount 1, the note shows the member discount as
            // formatDouble(8.0) followed by 折.
            if (item.getLastdiscount() != 0 && item.getLastdiscount() != 1 && item.getTypeDiscount() != 0) {
                goodPrice.setVisibility(View.VISIBLE);
                discountDetail.setVisibility(View.VISIBLE);
                goodPrice.setText("¥" + DoubleMathUtil.formatDouble(item.getGoodsPrice()));
                // setFlags replaces every paint flag with anti-alias plus strike-through; each
                // branch that shows goodPrice sets it, so a recycled row always gets it again.
                goodPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                if (item.isGive()) {
                    discountDetail.setText("（赠送商品）");
                } else {
                    // Only 1 (member) and 2 (goods) set a note here; other values leave
                    // discountDetail's earlier text.
                    int typeDiscount = item.getTypeDiscount();
                    if (typeDiscount == 1) {
                        discountDetail.setText("（会员折扣" + DoubleMathUtil.formatDouble(item.getLastdiscount() * 10) + "折）");
                    } else if (typeDiscount == 2) {
                        discountDetail.setText("（商品折扣" + DoubleMathUtil.formatDouble(item.getLastdiscount() * 10) + "折）");
                    }
                }
            } else {
                if (item.isGive()) {
                    goodPrice.setVisibility(View.VISIBLE);
                    discountDetail.setVisibility(View.VISIBLE);
                    goodPrice.setText("¥" + DoubleMathUtil.formatDouble(item.getGoodsPrice()));
                    goodPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountDetail.setText("（赠送商品）");
                } else {
                    // Members with a positive member price get the member-price note only when the
                    // charged amount equals it exactly as a double; otherwise they fall to the
                    // same list-price test as everyone else.
                    if (isMember && item.getMemPrice() > 0) {
                        if (monery == item.getMemPrice()) {
                            goodPrice.setVisibility(View.VISIBLE);
                            discountDetail.setVisibility(View.VISIBLE);
                            goodPrice.setText("¥" + DoubleMathUtil.formatDouble(item.getGoodsPrice()));
                            goodPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                            discountDetail.setText("（会员价格:¥" + DoubleMathUtil.formatDouble(item.getMemPrice()) + "）");
                        } else {
                            if (monery != item.getGoodsPrice()) {
                                goodPrice.setVisibility(View.VISIBLE);
                                discountDetail.setVisibility(View.VISIBLE);
                                goodPrice.setText("¥" + DoubleMathUtil.formatDouble(item.getGoodsPrice()));
                                goodPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                                discountDetail.setText("（商品折扣）");
                            } else {
                                // The charged amount equals the list price, so there is no
                                // discount to show and both views are hidden.
                                goodPrice.setVisibility(View.GONE);
                                discountDetail.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (monery != item.getGoodsPrice()) {
                            goodPrice.setVisibility(View.VISIBLE);
                            discountDetail.setVisibility(View.VISIBLE);
                            goodPrice.setText("¥" + DoubleMathUtil.formatDouble(item.getGoodsPrice()));
                            goodPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                            discountDetail.setText("（商品折扣）");
                        } else {
                            goodPrice.setVisibility(View.GONE);
                            discountDetail.setVisibility(View.GONE);
                        }
                    }
                }
            }

            //区分次卡和普通
            if (mType == 1) {
                // Count-card badge 次 for every row in this mode, whatever the good's own type.
                tvGoodType.setText("次");
                tvGoodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_orchid_4));
            } else {
                // Goods type 0 gets the green 普 badge; any other value gets the orange 服 badge.
                if (item.getGoodsType() == 0) {
                    tvGoodType.setText("普");
                    tvGoodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_4));
                } else {
                    tvGoodType.setText("服");
                    tvGoodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange_4));
                }
            }
        }
    }
}
