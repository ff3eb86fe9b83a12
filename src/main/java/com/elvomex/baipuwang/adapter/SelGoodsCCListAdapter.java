/*
 * Shows goods rows to pick from, where each row's selection state comes from SelCCGoodActivity by
 * goods id rather than from the adapter. On every bind the row asks the activity for the count,
 * discounts, give, cart and no-limit flags and the expiry unit and time, copies them into the
 * GoodsBean, then renders count, expiry text and the tool bar. Plus and minus taps go through the
 * activity's add and remove and update only that row's count text and visibility, without
 * notifying the adapter. A tap on the whole row hands the bean to InterfaceBack.
 */
package com.elvomex.baipuwang.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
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
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.SelCCGoodActivity;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品
 */
public class SelGoodsCCListAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and only appended to; getList() exposes this same instance, so outside
     * changes show up in later binds.
     */
    private List<GoodsBean> mDatas = new ArrayList<>();
    private SelCCGoodActivity context;
    private InterfaceBack mBack;

    public SelGoodsCCListAdapter(SelCCGoodActivity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends without clearing or notifying, so calling it twice with the same list shows each
     * item twice, and the caller must trigger a refresh.
     */
    public void setParams(List<GoodsBean> mDatas) {
        this.mDatas.addAll(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sel_cc_good_layout, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<GoodsBean> getList() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final GoodsBean item = mDatas.get(position);
        // Loads the image with a placeholder, crops it to fill and rounds its corners by 4,
        // caching both the source and the transformed result on disk.
        Glide.with(context).load(item.getGoodsImages()).placeholder(R.mipmap.ysl_goods).transform(new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.goodImg);
        viewHolder.goodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyImageDialog(context, R.style.MyDialogStyle, item.getGoodsImages()).show();
            }
        });
        viewHolder.tvGoodName.setText(StringUtils.null2Length0(item.getGoodsName()));
        // The price is shown as the bean returns it, with only the ¥ prefix added and no number
        // formatting.
        viewHolder.tvGoodPrice.setText(StringUtils.null2Length0("¥" + item.getGoodsPrice()));

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });
        // Every value below is looked up in the activity by goods id, so the activity's selection
        // is the source of truth and the bean is overwritten from it on each bind.
        int count = context.getSelectedItemCountById(item.getGoodsId());
        double sel_discount = context.getSelectedItemDiscountById(item.getGoodsId());
        double sel_discount_monery = context.getSelectedItemDiscountMoneryById(item.getGoodsId());
        boolean isGive = context.getSelectedItemIsGiceById(item.getGoodsId());
        boolean addCart = context.getSelectedItemAddCartById(item.getGoodsId());
        boolean nolimit = context.getSelectedItemNolimitById(item.getGoodsId());
        String sel_unit = context.getSelectedItemDueUnitById(item.getGoodsId());
        String sel_time = context.getSelectedItemDueTimeById(item.getGoodsId());

        item.setLastdiscount(sel_discount);
        item.setGive(isGive);
        item.setAddCart(addCart);
        item.setUnit(sel_unit);
        item.setNumber(sel_time);
        item.setNolimit(nolimit);
        // A returned -1 leaves the bean's own discount amount as it was; any other value replaces
        // it.
        if (sel_discount_monery != -1) {
            item.setDiscountMonery(sel_discount_monery);
        }
        viewHolder.tvCount.setText(String.valueOf(count));
        item.setNum(count);
        // A count of 0 hides the count and minus views, so only the add control remains for an
        // unselected item.
        if (item.getNum() < 1) {
            viewHolder.tvCount.setVisibility(View.GONE);
            viewHolder.tvMinus.setVisibility(View.GONE);
        } else {
            viewHolder.tvCount.setVisibility(View.VISIBLE);
            viewHolder.tvMinus.setVisibility(View.VISIBLE);
        }
        // Set on every bind because the paint belongs to a recycled view.
        viewHolder.tvGoodTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.tvGoodTime.getPaint().setAntiAlias(true);
        // An empty unit means the item never expires.
        if (TextUtils.isEmpty(item.getUnit())) {
            viewHolder.tvGoodTime.setText("有效期：永久");
        } else {
            // Unit codes map to years, months, days and permanent; for example unit "1" with
            // number "6" shows 有效期：6月, and any other code sets no text here.
            switch (item.getUnit()) {
                case "0":
                    viewHolder.tvGoodTime.setText("有效期：" + item.getNumber() + "年");
                    break;
                case "1":
                    viewHolder.tvGoodTime.setText("有效期：" + item.getNumber() + "月");
                    break;
                case "2":
                    viewHolder.tvGoodTime.setText("有效期：" + item.getNumber() + "天");
                    break;
                case "3":
                    viewHolder.tvGoodTime.setText("有效期：永久");
                    break;
            }
        }

        // No-limit items hide the whole add and minus tool bar and show the no-limit label
        // instead.
        if (nolimit) {
            viewHolder.llTool.setVisibility(View.GONE);
            viewHolder.noLimit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llTool.setVisibility(View.VISIBLE);
            viewHolder.noLimit.setVisibility(View.GONE);
        }


        viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read before add(), so these visibility checks allow for the unit being added.
                // Going from 0 to 1 shows minus and the count straight away.
                int count = context.getSelectedItemCountById(item.getGoodsId());
                if (count + 1 < 1) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                } else {
                    viewHolder.tvMinus.setVisibility(View.VISIBLE);
                    viewHolder.tvCount.setVisibility(View.VISIBLE);
                }
                // The activity adds one unit to the stored selection; the text below is computed
                // locally from the count read before the call.
                context.add(item, true);
                // For example a stored count of 2 shows 3 after the tap, without reading the count
                // again after add().
                count++;
                viewHolder.tvCount.setText(String.valueOf(count));
            }
        });
        // Removes one unit. The count is read before remove(), and the displayed text comes from
        // that local value.
        viewHolder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = context.getSelectedItemCountById(item.getGoodsId());
                // A count of 1 or less becomes 0 or less after this tap, so count and minus are
                // hidden; for example 1 becomes a hidden "0".
                if (count < 2) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                }
                count--;
                // Called after the local decrement, so the text reflects the pre-call count minus
                // one, not a fresh read.
                context.remove(item, true);
                viewHolder.tvCount.setText(String.valueOf(count));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards a null list, though setParams only appends and never replaces it.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Row holder whose view fields are filled by the generated ButterKnife binding class.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, used as the tap target that reports the item to InterfaceBack.
         */
        View rootView;
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.rl_good_img)
        RelativeLayout rlGoodImg;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_time)
        TextView tvGoodTime;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.no_limit)
        TextView noLimit;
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
            // Binding must run in the constructor so every field is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
