/*
 * Shows the goods picked for a room order, each with its charged price, quantity, a type tag and,
 * where it applies, a struck-through original price with a note explaining the discount or gift.
 * setData flattens the caller's map into dataList, and onBindViewHolder hands each GoodsBean to
 * the holder. The holder's bindData loads the image with Glide and chooses which price note to
 * show. Tapping a row passes its item to RoomConfirmGoodActivity.showUpdateSelGoodActivity, and
 * tapping the picture opens it in a MyImageDialog. isMember is fixed at construction and decides
 * whether a member price may explain a lower charged price.
 */
package com.elvomex.baipuwang.adapter;

import android.graphics.Paint;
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
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.ui.activity.RoomConfirmGoodActivity;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RoomConfirmDetailAdapter extends RecyclerView.Adapter<RoomConfirmDetailAdapter.ViewHolder> {

    private RoomConfirmGoodActivity activity;
    private LayoutInflater mInflater;
    private HashMap<String, GoodsBean> data;
    private List<GoodsBean> dataList = new ArrayList<>();
    /**
     * Uses the default locale, so the decimal mark can differ by device. The formatter keeps at
     * most two decimals and drops trailing zeros; for example, 8.5 prints as 8.5, not 8.50.
     */
    private NumberFormat nf;
    private boolean isMember;//当前包房顾客是否是会员

    public RoomConfirmDetailAdapter(RoomConfirmGoodActivity activity, boolean isMember) {
        this.activity = activity;
        this.isMember = isMember;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * Row order follows HashMap key iteration, which is not insertion order, so rows can reorder
     * between calls. A null map is ignored, and the old rows stay.
     */
    public void setData(HashMap<String, GoodsBean> data) {
        if (data != null) {
            dataList.clear();
            for (Object o : data.keySet()) {
                GoodsBean item = data.get(o);
                dataList.add(item);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Empties the list without notifying the RecyclerView, so the rows on screen stay until
     * something triggers a redraw.
     */
    public void clearData() {
        dataList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_consume_goods, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Delegates all display logic to the holder so that the click handlers can read the bound
        // item.
        holder.bindData(dataList.get(position));
    }


    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.good_price)
        TextView goodPrice;//原价
        @BindView(R.id.discount_detail)
        TextView discountDetail;//具体
        @BindView(R.id.good_num)
        TextView goodNum;//份数
        @BindView(R.id.rl_good_item)
        RelativeLayout rlGoodItem;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        /**
         * Holds the GoodsBean from the latest bind. The row click reads it at click time, so a
         * recycled holder reports its current item.
         */
        private GoodsBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Attached once per holder; it does not capture an item, it reads the item field on
            // each click.
            rlGoodItem.setOnClickListener(ViewHolder.this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_good_item://选中项
                    activity.showUpdateSelGoodActivity(item);
                    break;
                default:
                    break;
            }
        }

        /**
         * Sets the charged price, quantity, discount note and type tag for one item. Every branch
         * sets visibility or text explicitly, because the holder may still show values from an
         * earlier item.
         */
        public void bindData(final GoodsBean item) {
            this.item = item;
            // Shows the placeholder while loading. CenterCrop runs before the 4-unit rounded
            // corners, and every image variant is cached on disk.
            Glide.with(activity).load(item.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            // A new listener is set on each bind so that it captures this item; this replaces the
            // one from the previous item.
            goodPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyImageDialog myImageDialog = new MyImageDialog(activity, R.style.MyDialogStyle, item.getGoodsImages());
                    myImageDialog.show();
                }
            });
            tvName.setText(item.getGoodsName());
            double listPrice;//选中的价格
            // Gift items are charged nothing, so listPrice is 0.
            if (item.isGive()) {
                tvCost.setText("¥" + ConstUtils.doubleMonery(item.getLastdiscount() * 0.00));
                listPrice = 0.00;
            } else {
                // The charged price is getDiscountMonery times getLastdiscount, passed through
                // ConstUtils.doubleMonery and parsed back. This makes listPrice match the shown
                // text; for example, 20 × 0.85 gives 17 before formatting.
                listPrice = Double.parseDouble(ConstUtils.doubleMonery(item.getDiscountMonery() * item.getLastdiscount()));
                tvCost.setText("¥" + ConstUtils.doubleMonery(item.getDiscountMonery() * item.getLastdiscount()));
            }
            // Unlimited items show 不限次 instead of a count.
            if (item.isNolimit()) {
                goodNum.setText("不限次");
            } else {
                goodNum.setText("x" + String.valueOf(item.getNum()));
            }
            // Taken when the factor is neither 0 nor 1 and a discount type is set. The note shows
            // the factor times ten in 折 form; for example, 0.85 with type 1 gives 会员折扣8.5折. A type
            // other than 1 or 2 leaves discountDetail with whatever text it had before.
            if (item.getLastdiscount() != 0 && item.getLastdiscount() != 1 && item.getTypeDiscount() != 0) {
                //显示商品折扣
                goodPrice.setVisibility(View.VISIBLE);
                discountDetail.setVisibility(View.VISIBLE);
                goodPrice.setText("¥" + nf.format(item.getGoodsPrice()));
                // setFlags replaces all paint flags with strike-through plus anti-alias. In the
                // branches that hide goodPrice, the flag stays set but cannot be seen.
                goodPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (item.isGive()) {
                    discountDetail.setText("（赠送商品）");
                } else {
                    //折扣类型 0无折扣  1会员折扣  2商品折扣
                    int typeDiscount = item.getTypeDiscount();
                    if (typeDiscount == 1) {
                        discountDetail.setText("（会员折扣" + nf.format(item.getLastdiscount() * 10) + "折）");
                    } else if (typeDiscount == 2) {
                        discountDetail.setText("（商品折扣" + nf.format(item.getLastdiscount() * 10) + "折）");
                    }
                }
            } else {
                // Reached when the factor is 0 or 1 or no discount type is set. Gifts still show
                // the struck-through original price with the gift note.
                if (item.isGive()) {
                    //显示商品折扣
                    goodPrice.setVisibility(View.VISIBLE);
                    discountDetail.setVisibility(View.VISIBLE);
                    goodPrice.setText("¥" + nf.format(item.getGoodsPrice()));
                    goodPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    discountDetail.setText("（赠送商品）");
                } else {
                    //选用会员等级折扣
                    if (isMember && item.getMemPrice() > 0.00) {//如果会员价大于零并且选中价格与会员价相同
                        if (listPrice == item.getMemPrice()) {
                            // 显示会员等级折扣
                            goodPrice.setVisibility(View.VISIBLE);
                            discountDetail.setVisibility(View.VISIBLE);
                            goodPrice.setText("¥" + nf.format(item.getGoodsPrice()));
                            goodPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            // The member price is appended raw rather than through nf, so 15.0
                            // shows as 15.0.
                            discountDetail.setText("（会员价格:¥" + item.getMemPrice() + "）");
                        } else if (listPrice != item.getGoodsPrice()) {//如果选中价格与商品原价不同，显示商品折扣
                            goodPrice.setVisibility(View.VISIBLE);
                            discountDetail.setVisibility(View.VISIBLE);
                            goodPrice.setText("¥" + nf.format(item.getGoodsPrice()));
                            goodPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            discountDetail.setText("（商品折扣）");
                        } else {
                            // Hiding both views is needed because a recycled holder may still have
                            // them visible from a discounted item.
                            goodPrice.setVisibility(View.GONE);
                            discountDetail.setVisibility(View.GONE);
                        }
                    } else {
                        // For non-members, or when there is no positive member price, a
                        // strike-through appears only when the charged price differs from the
                        // original price.
                        if (listPrice != item.getGoodsPrice()) {//如果选中价格与商品原价不同，显示商品折扣
                            goodPrice.setVisibility(View.VISIBLE);
                            discountDetail.setVisibility(View.VISIBLE);
                            goodPrice.setText("¥" + nf.format(item.getGoodsPrice()));
                            goodPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            discountDetail.setText("（商品折扣）");
                        } else {
                            goodPrice.setVisibility(View.GONE);
                            discountDetail.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Goods type 0 gets 普 on green; any other value gets 服 on orange.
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
