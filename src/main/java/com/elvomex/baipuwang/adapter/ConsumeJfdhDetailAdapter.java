/*
 * Fills a RecyclerView with the goods of a points-exchange order, one row per GoodsBean showing
 * picture, name, points cost and quantity. setData copies the map's values into the backing list
 * and refreshes, and bindData fills each row and records its bean. Tapping a row passes that bean
 * to the activity's showUpdateSelGoodActivity, and tapping the picture opens it in MyImageDialog.
 */
package com.elvomex.baipuwang.adapter;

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
import com.elvomex.baipuwang.ui.activity.JfdhConsumeActivity;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ConsumeJfdhDetailAdapter
        extends RecyclerView.Adapter<ConsumeJfdhDetailAdapter.ViewHolder> {
    private List<GoodsBean> dataList = new ArrayList<>();
    private JfdhConsumeActivity activity;
    private NumberFormat nf;
    private LayoutInflater mInflater;

    public ConsumeJfdhDetailAdapter(JfdhConsumeActivity activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * A null map changes nothing; rows follow the HashMap's key iteration order, not insertion
     * order.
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
     * Does not notify, so the rows already shown remain until the next notify or setData.
     */
    public void clearData() {
        dataList.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_consume_jfdh_goods, parent, false);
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
        @BindView(R.id.good_num)
        TextView goodNum;
        @BindView(R.id.tv_good_type)
        TextView tvGoodType;
        @BindView(R.id.rl_good_img)
        RelativeLayout rlGoodImg;
        @BindView(R.id.rl_good_item)
        RelativeLayout rlGoodItem;
        /**
         * Bean last bound to this row; the row click reads it, so after recycling it always refers
         * to the current bean.
         */
        private GoodsBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself is the listener, set once here rather than on every bind, since
            // onClick reads item at click time.
            rlGoodItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_good_item:
                    activity.showUpdateSelGoodActivity(item);
                    break;
            }
        }

        public void bindData(GoodsBean item) {
            this.item = item;
            // Center-crops and then rounds the corners with radius 4, shows the placeholder while
            // loading, and caches both the source and the result on disk.
            Glide.with(activity).load(item.getGoodsImages())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4f))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(goodPic);
            goodPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MyImageDialog(activity, R.style.MyDialogStyle, item.getGoodsImages()).show();
                }
            });
            tvName.setText(item.getGoodsName());
            // The cost is the exchange points run through ConstUtils.doubleclearZero, followed by
            // 积分 (points).
            tvCost.setText(ConstUtils.doubleclearZero(item.getExchangePoint()) + "积分");
            // Quantity is shown as x plus the count; there is no unlimited case here.
            goodNum.setText("x" + item.getNum());
        }
    }
}
