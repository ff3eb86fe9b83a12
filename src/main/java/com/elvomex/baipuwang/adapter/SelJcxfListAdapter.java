/*
 * Lists JcxfGoodsBean items in a RecyclerView and lets the user pick quantities of them; the
 * chosen counts are kept by the hosting SelJcxfActivity, not by the adapter. setParams feeds items
 * in, onCreateViewHolder inflates one row per holder, and onBindViewHolder fills a row and reads
 * its count from the activity by timesId. The plus and minus buttons call the activity's add and
 * remove and then update the row's label locally. Tapping the row hands the item to the
 * InterfaceBack callback, and tapping the image opens it in a MyImageDialog.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.ui.activity.SelJcxfActivity;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelJcxfListAdapter extends RecyclerView.Adapter {

    private SelJcxfActivity context;
    /**
     * Starts empty and only grows through setParams; getList returns this same list object.
     */
    private List<JcxfGoodsBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;

    public SelJcxfListAdapter(SelJcxfActivity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    /**
     * Appends rather than replaces, so passing the same items twice lists them twice; it does not
     * notify the RecyclerView, so the caller must refresh it afterwards.
     */
    public void setParams(List<JcxfGoodsBean> mDatas) {
        this.mDatas.addAll(mDatas);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sel_jc_good_layout, parent, false);
        return new GroupViewHolder(view);
    }

    public List<JcxfGoodsBean> getList() {
        return this.mDatas;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        final JcxfGoodsBean item = mDatas.get(position);

        // Shows the placeholder while loading, then center-crops the image and rounds its corners
        // with radius 4, in that order, caching on disk with DiskCacheStrategy.ALL.
        Glide.with(context)
                .load(item.getGoodsImage())
                .placeholder(R.mipmap.ysl_goods)
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideTransform.GlideCornersTransform(context, 4.0F)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.goodImg);
        viewHolder.goodImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyImageDialog dialog = new MyImageDialog(context, R.style.MyDialogStyle, item.getGoodsImage());
                dialog.show();
            }
        });
        viewHolder.tvGoodName.setText(StringUtils.null2Length0(item.getGoodsName()));
        // A qty of -1 gets fixed text; any other value is appended to the label, so qty 3 shows
        // 剩余次数：3.
        if (item.getQty() == -1) {
            //不限次数
            viewHolder.tvSurplusCount.setText("剩余次数：不限次");
        } else {
            viewHolder.tvSurplusCount.setText(StringUtils.null2Length0("剩余次数：" + item.getQty()));
        }
        viewHolder.tvGoodsTime.setText(StringUtils.null2Length0("有效期：" + item.getPassDate()));
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBack.onResponse(item);
            }
        });

        // The count is always taken from the activity by timesId, so a recycled row shows this
        // item's selection, not the previous item's; it is also copied into the bean's num.
        int cnt = context.getSelectedItemCountById(item.getTimesId());
        viewHolder.tvCount.setText(String.valueOf(cnt));
        item.setNum(cnt);
        // With nothing selected, the count and minus button are hidden and only the plus button
        // stays visible.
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
                // Re-read at click time, because the value seen at bind time is stale after
                // earlier clicks on this row.
                int cnt = context.getSelectedItemCountById(item.getTimesId());
                // Visibility here follows the count as it was before this add: from 0 both views
                // stay hidden, from 1 or more they are shown.
                if (cnt < 1) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                } else {
                    viewHolder.tvMinus.setVisibility(View.VISIBLE);
                    viewHolder.tvCount.setVisibility(View.VISIBLE);
                }
                // The activity records the addition; the label is then moved to cnt + 1 locally
                // instead of being read back.
                context.add(item, true);
                cnt += 1;
                if (item.getQty() == -1){
                    //不限次数
                    viewHolder.tvCount.setText(String.valueOf(cnt));
                }else {
                    // For a limited item the label moves only while it stays within qty: with qty
                    // 2 and 2 already selected, cnt becomes 3 and the label keeps showing 2,
                    // though add was still called.
                    if (cnt <= item.getQty()) {
                        viewHolder.tvCount.setText(String.valueOf(cnt));
                    }
                }
            }
        });

        viewHolder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cnt = context.getSelectedItemCountById(item.getTimesId());
                // The minus button is visible only when the count is at least 1, so a count of 1
                // means this click takes it to 0; both views are hidden and the label is set to 0.
                if (cnt < 2) {
                    viewHolder.tvMinus.setVisibility(View.GONE);
                    viewHolder.tvCount.setVisibility(View.GONE);
                }
                cnt -= 1;

                // The label is then set to the locally decremented value rather than a value read
                // back from the activity.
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
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_goods_time)
        TextView tvGoodsTime;
        @BindView(R.id.tv_surplus_count)
        TextView tvSurplusCount;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.tvCount)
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
