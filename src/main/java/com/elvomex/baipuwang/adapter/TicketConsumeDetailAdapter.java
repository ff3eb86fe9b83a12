/*
 * Shows the tickets chosen for consumption as a RecyclerView list, with one item_consume_goods row
 * per ticket. setData copies the ticket values out of a map into dataList and refreshes the list,
 * and onBindViewHolder hands each row's TicketsBean to its ViewHolder, which fills in the name,
 * price and quantity. Tapping a row passes that row's ticket back to the owning
 * TicketConsumeActivity through showUpdateSelGoodActivity, so the adapter and the activity work on
 * the same ticket objects.
 */
package com.elvomex.baipuwang.adapter;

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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.ui.activity.TicketConsumeActivity;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TicketConsumeDetailAdapter extends RecyclerView.Adapter<TicketConsumeDetailAdapter.ViewHolder> {

    private TicketConsumeActivity activity;
    /**
     * Fixed for the life of the adapter; a type of 1 switches every row's type label to "次" with
     * an orchid background.
     */
    private int mType;
    private boolean isMember;
    private HashMap<String, GoodsBean> data;

    public TicketConsumeDetailAdapter(TicketConsumeActivity activity, int type, boolean isMember) {
        this.activity = activity;
        this.mType = type;
        this.isMember = isMember;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        this.mInflater = LayoutInflater.from(activity);
    }

    /**
     * Rows in display order; getItemCount and onBindViewHolder both read from this list.
     */
    private List<TicketsBean> dataList = new ArrayList<>();

    private NumberFormat nf;

    /**
     * A null map leaves the current rows untouched; otherwise the list is replaced, not appended
     * to. Row order follows HashMap iteration order, which is not defined, so it can differ from
     * the order in which tickets were put into the map.
     */
    public void setData(HashMap<String, TicketsBean> data) {
        if (data != null) {
            dataList.clear();
            for (Object key : data.keySet()) {
                TicketsBean value = data.get(key);
                dataList.add(value);
            }
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        dataList.clear();
    }

    private LayoutInflater mInflater;

    @Override
    public TicketConsumeDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        View view = mInflater.inflate(R.layout.item_consume_goods, viewGroup, false);

        return new TicketConsumeDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketConsumeDetailAdapter.ViewHolder holder, int i) {
        holder.bindData(dataList.get(i));
    }

    @Override
    public int getItemCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    /**
     * A non-static inner class, so it can reach the adapter's activity and mType.
     */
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
        /**
         * The ticket last bound to this holder, kept so that a click reports the ticket currently
         * shown and not one from an earlier position before the holder was recycled.
         */
        private TicketsBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below; they are all set before the click listener is
            // attached on the next line.
            ButterKnife.bind(this, itemView);
            // Only the row container gets this listener, and onClick's switch ignores any other
            // view id.
            rlGoodItem.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_good_item:
                    activity.showUpdateSelGoodActivity(item);
                    break;
                default:
                    break;
            }
        }

        public void bindData(TicketsBean item) {
            this.item = item;
            // The image view gets the ticket placeholder. It is cropped to fill the view and then
            // passed to GlideCornersTransform with a value of 4, and every size is cached on disk.
            Glide.with(activity)
                    .load("")
                    .placeholder(R.mipmap.ysl_ticket)//默认显示的本地图片
                    .transform(new BitmapTransformation[]{new CenterCrop(activity),
                            new GlideTransform.GlideCornersTransform(activity, 4f)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getTicketsName());
            // The price gets a yuan sign, and the quantity on the next line becomes, for example,
            // "x3" for a num of 3.
            tvCost.setText("¥" + DoubleMathUtil.formatDouble(item.getPrice()));
            goodNum.setText("x" + String.valueOf(item.getNum()));
            // There is no else branch, but mType is the same for every row, so a recycled holder
            // never carries a label from another type.
            if (mType == 1) {
                tvGoodType.setText("次");
                tvGoodType.setBackground(activity.getResources().getDrawable(R.drawable.bg_orchid_4));
            }

        }


    }

}
