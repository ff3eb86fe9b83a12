/*
 * Feeds a RecyclerView of goods rows, each of which can be ticked on or off. Goods come in through
 * setParams and are appended to mDatas. Goods that match, by goods id, an entry earlier passed to
 * setChoose are marked chosen and given that entry's quantity, so setChoose has to be called
 * before setParams for preselection to apply. Row taps, setAllCheck and getSelGood all read or
 * flip the choose flag stored on the GoodsBean objects themselves, and each tap notifies the
 * InterfaceBack.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.VipLVBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseJcGoodAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<GoodsBean> mDatas = new ArrayList<>();
    private InterfaceBack mBack;
    /**
     * Quantities already chosen, matched against loaded goods by goods id in setParams.
     */
    private List<VipLVBean.CountArrayBean> mChoose = new ArrayList<>();

    public ChooseJcGoodAdapter(Activity context, InterfaceBack back) {
        this.context = context;
        this.mBack = back;
    }

    public void setParams(List<GoodsBean> list){
        // Appends rather than replaces, and does not notify the RecyclerView, so the caller must
        // refresh it. The scan below covers all of mDatas, including goods added by earlier calls.
        // Example: with mChoose holding goods id 5 at qty 3, a loaded good with id 5 gets
        // choose=true and num 3.
        mDatas.addAll(list);
        if (mChoose != null && mChoose.size() > 0) {
            for (GoodsBean bean : mDatas) {
                for (VipLVBean.CountArrayBean choseBeam : mChoose) {
                    if (bean.getGoodsId().equals(choseBeam.getGoodsId())) {
                        bean.setChoose(true);
                        bean.setNum(choseBeam.getQty());
                    }
                }
            }
        }
    }

    /**
     * 已经选中
     * @param list
     */
    public void setChoose(List<VipLVBean.CountArrayBean> list) {
        // Replaces the earlier selection; later adds to or removes from the caller's list do not
        // reach this one.
        mChoose.clear();
        mChoose.addAll(list);
    }

    /**
     * 全选
     * @param is
     */
    public void setAllCheck(boolean is) {
        // Only the flag changes; quantities set by setParams stay as they were.
        for (int i=0;i<mDatas.size();i++) {
            mDatas.get(i).setChoose(is);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 选中的数据
     * @return
     */
    public List<GoodsBean> getSelGood() {
        // Returns the adapter's own GoodsBean objects in list order, not copies, so changing them
        // changes the rows.
        List<GoodsBean> list = new ArrayList<>();
        for (int i=0;i<mDatas.size();i++) {
            if (mDatas.get(i).isChoose()) {
                list.add(mDatas.get(i));
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_jc,parent,false);
        return new GroupViewHolder(view);
    }

    public List<GoodsBean> getList(){
        // Returns the live backing list; edits to it show in the list once the adapter is
        // notified.
        return this.mDatas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder)holder;

        final GoodsBean bean = mDatas.get(position);
        groupViewHolder.ivCheck.setVisibility(View.VISIBLE);
        // The icon is set in both branches because a recycled holder still shows the previous
        // row's image.
        if (bean.isChoose()) {
            groupViewHolder.ivCheck.setImageResource(R.drawable.ic_sel_yes);
        } else {
            groupViewHolder.ivCheck.setImageResource(R.drawable.ic_sel_no);
        }


        groupViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换选中状态
                if (mDatas.get(position).isChoose()) {
                    mDatas.get(position).setChoose(false);
                } else {
                    mDatas.get(position).setChoose(true);
                }
                notifyDataSetChanged();
                // The callback gets only an empty string, so the receiver has to call getSelGood
                // to learn the new selection.
                mBack.onResponse("");
            }
        });

        // Shows a placeholder while loading, then center-crops and rounds the corners with a
        // radius of 4.0. DiskCacheStrategy.ALL caches both the source image and the transformed
        // result on disk.
        Glide.with(context).load(bean.getGoodsImages())
                .placeholder(R.mipmap.ysl_goods)
                .transform(new CenterCrop(context),new GlideTransform.GlideCornersTransform(context,4.0F))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(groupViewHolder.ivGoodPhoto);
        groupViewHolder.tvGoodName.setText(StringUtils.null2Length0(bean.getGoodsName()));
        groupViewHolder.tvGoodCode.setText(StringUtils.null2Length0(bean.getGoodsCode()));
        // The price is prefixed with a yuan sign and concatenated as is, with no rounding here.
        groupViewHolder.tvGoodsPrice.setText("¥"+bean.getGoodsPrice());
    }

    @Override
    public int getItemCount() {
        return mDatas == null?0:mDatas.size();
    }

    /**
     * ButterKnife fills the annotated fields from the row view in the constructor; rootView is the
     * whole row and receives the tap listener.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_good_photo)
        ImageView ivGoodPhoto;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_code)
        TextView tvGoodCode;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        View rootView;
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView=itemView;
        }
    }
}
