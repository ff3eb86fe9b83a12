/*
 * Shows the tickets in a cart and passes taps on a row's plus and minus buttons to
 * SelTicketActivity. setData rebuilds the row list from a map of tickets and redraws. Each
 * ViewHolder keeps the ticket it last bound, so its click handler acts on that ticket. Adding and
 * removing is done by the activity; the adapter only sees the result the next time setData is
 * called.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.ui.activity.SelTicketActivity;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TicketCartAdapter extends RecyclerView.Adapter<TicketCartAdapter.ViewHolder> {

    private List<TicketsBean> dataList = new ArrayList<>();

    /**
     * The old rows are cleared first, so the list always matches the map just passed.
     */
    public void setData(HashMap<String, TicketsBean> dataList) {
        this.dataList.clear();

        // Rows follow the HashMap's iteration order, not the order in which tickets were added, so
        // the order can change between calls.
        for (String k : dataList.keySet()) {
            TicketsBean sellerBean = dataList.get(k);
            this.dataList.add(sellerBean);
        }
        // Redraws every row, because the whole list was rebuilt.
        notifyDataSetChanged();
    }

    public void clearData() {
        // Does not notify, so the rows stay on screen until the next notify call, for example from
        // setData.
        this.dataList.clear();
    }

    private HashMap<String, GoodsBean> data;
    private NumberFormat nf;
    private SelTicketActivity activity;
    private LayoutInflater mInflater;

    /**
     * The constructor takes the activity itself, because row clicks call its add and remove
     * methods. The inflater is built once here and reused for every row.
     */
    public TicketCartAdapter(SelTicketActivity context) {
        this.activity = context;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);// 设置保留2位小数
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_shopcart_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TicketsBean bean = dataList.get(position);
        holder.bindData(bean);
    }

    @Override
    public int getItemCount() {
        // dataList is set at declaration and never replaced, so this is its size.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_cart_item)
        RelativeLayout rlCartItem;
        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.good_type)
        TextView goodType;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCost)
        TextView tvCost;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.count)
        TextView tvCount;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.ll_tool)
        LinearLayout llTool;

        /**
         * Set in bindData and read in onClick, so a recycled holder acts on the ticket it is
         * showing now.
         */
        private TicketsBean item;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            // Listeners are set once, when the holder is created. They stay valid across rebinds
            // because onClick reads the item field rather than a ticket captured at creation.
            tvMinus.setOnClickListener(this);
            tvAdd.setOnClickListener(this);
            rlCartItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvAdd:
                    // Plus calls activity.add and minus calls activity.remove, each with the row's
                    // ticket and true; a tap on rlCartItem matches neither case and does nothing.
                    activity.add(item, true);
                    break;
                case R.id.tvMinus:
                    activity.remove(item, true);
                    break;
            }
        }

        public void bindData(TicketsBean item) {
            this.item = item;
            // The image is centre-cropped, then given corners by GlideCornersTransform with 4 as
            // its argument, and DiskCacheStrategy.ALL keeps both the source and the transformed
            // image in the disk cache.
            Glide.with(TicketCartAdapter.this.activity)
                    .load("")
                    .placeholder(R.mipmap.ic_mphx)
                    .transform(new CenterCrop(TicketCartAdapter.this.activity),
                            new GlideTransform.GlideCornersTransform(TicketCartAdapter.this.activity,
                                    4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            tvName.setText(item.getTicketsName());
            // getNum is turned into text with String.valueOf; the NumberFormat set up in the
            // constructor is not used for it.
            tvCount.setText(String.valueOf(item.getNum()));
        }
    }
}
