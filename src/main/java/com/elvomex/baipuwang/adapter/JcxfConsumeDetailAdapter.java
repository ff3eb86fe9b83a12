/*
 * Lists the goods chosen in a JcxfConsumeActivity as RecyclerView rows showing the picture, name,
 * remaining-use count and quantity. setData flattens a key-to-goods map into the adapter's list
 * and redraws. Each ViewHolder binds its views with ButterKnife and keeps its current item. A row
 * tap hands that item to the activity's showUpdateSelGoodActivity, and a picture tap opens a
 * MyImageDialog with the goods image.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.ui.activity.JcxfConsumeActivity;
import com.elvomex.baipuwang.utils.GlideTransform;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class JcxfConsumeDetailAdapter extends RecyclerView.Adapter<JcxfConsumeDetailAdapter.ViewHolder> {

    private List<JcxfGoodsBean> dataList = new ArrayList<>();
    /**
     * Typed as the concrete activity rather than a Context, because row taps call its
     * showUpdateSelGoodActivity.
     */
    private JcxfConsumeActivity activity;
    private NumberFormat nf;
    private LayoutInflater mInflater;
    private HashMap<String, JcxfGoodsBean> data;

    public JcxfConsumeDetailAdapter(JcxfConsumeActivity activity) {
        this.activity = activity;
        nf = NumberFormat.getInstance(Locale.getDefault());
        nf.setMaximumFractionDigits(2);
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * A null map is ignored and keeps the current rows. Rows follow HashMap key iteration order,
     * which is neither insertion order nor guaranteed stable, so the row order can differ from the
     * order the goods were added.
     */
    public void setData(HashMap<String, JcxfGoodsBean> list) {
        if (list == null) return;
        dataList.clear();
        for (Object key : list.keySet()) {
            JcxfGoodsBean orderItem = list.get(key);
            dataList.add(orderItem);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without a notify call, so the RecyclerView keeps drawing the old rows until
     * it is next refreshed.
     */
    public void clearData() {
        dataList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_jcxf_consume_goods, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.good_pic)
        ImageView goodPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.good_num)
        TextView goodNum;
        @BindView(R.id.rl_good_item)
        RelativeLayout rlGoodItem;
        @BindView(R.id.tvHowCount)
        TextView tvHowCount;


        /**
         * The item last bound to this holder. The row click reads it at tap time, so a recycled
         * holder reports its current item, not the first one.
         */
        private JcxfGoodsBean item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registered once per holder, not per bind. This works because onClick reads the item
            // field instead of a captured value.
            rlGoodItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_good_item)
                activity.showUpdateSelGoodActivity(item);
        }

        public void bindData(JcxfGoodsBean item) {
            this.item = item;
            Glide.with(activity).load(item.getGoodsImage())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(activity), new GlideTransform.GlideCornersTransform(activity, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(goodPic);
            // A fresh listener is set on every bind. It captures this bind's item parameter, so a
            // tap always opens the image of the row's current goods.
            goodPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MyImageDialog(activity, R.style.MyDialogStyle, item.getGoodsImage()).show();
                }
            });
            tvName.setText(item.getGoodsName());
            // A qty of -1 selects the fixed unlimited label. Any other value, including 0, is
            // appended to the label as is, so 5 gives the label followed by 5.
            if(item.getQty()==-1){
                tvHowCount.setText("剩余次数：不限次");
            }else{
                tvHowCount.setText("剩余次数：" + item.getQty());
            }

            // Quantity with an x prefix, so num 2 shows x2.
            goodNum.setText("x" + item.getNum());
        }
    }
}
