/*
 * Lists goods in a RecyclerView with a check mark on each row, and lets the user choose rows and
 * give each chosen row a tc type and tc money. The caller fills rows with setParams, optionally
 * after setChooseMember to preselect goods by id. A tap on a row toggles its choice, and a tap on
 * the type text passes the row's GoodsBean to the InterfaceBack so the caller can set its rule.
 * All choice and rule state lives on the GoodsBean objects themselves.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.SetGoodTcRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodTcListAdapter extends RecyclerView.Adapter {

    private Activity context;

    private List<GoodsBean> mDatas = new ArrayList<>();

    private InterfaceBack mBack;//回调

    /**
     * Goods to mark as chosen when items are later loaded by setParams; matched by goodsId.
     */
    private List<GoodsBean> mChooseGood = new ArrayList<>();

    private boolean selModel;

    public GoodTcListAdapter(Activity context, InterfaceBack mBack) {
        this.context = context;
        this.mBack = mBack;
    }

    /**
     * Appends data, then marks every held item, old or new, whose goodsId equals a preselected
     * one. It does not notify the view, so the caller must refresh. Each item needs a non-null
     * goodsId whenever a preselection exists.
     */
    public void setParams(List<GoodsBean> data) {
        mDatas.addAll(data);

        if (mChooseGood != null && mChooseGood.size() > 0) {
            for (GoodsBean bean:mDatas) {
                for (GoodsBean m:mChooseGood) {
                    if (bean.getGoodsId().equals(m.getGoodsId())) {
                        bean.setChoose(true);
                    }
                }
            }
        }
    }

    /**
     * Replaces the preselection. It only takes effect on the next setParams call; current items
     * keep their choice flags.
     */
    public void setChooseMember(List<GoodsBean> list) {
        mChooseGood.clear();
        mChooseGood.addAll(list);
    }

    /**
     * Checking all gives each row whose money is empty the value "0", so it shows a number.
     * Unchecking all clears money to "" but, unlike a row tap, keeps tcType.
     */
    public void setAllCheck(boolean b) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setChoose(b);

            if (b) {
                if (TextUtils.isEmpty(mDatas.get(i).getTcMoney())) {
                    mDatas.get(i).setTcMoney("0");
                }

            } else {
                mDatas.get(i).setTcMoney("");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the rule's money and type onto chosen rows only; unchosen rows keep their values.
     */
    public void setAllData(SetGoodTcRuleBean setGoodTcRuleBean) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChoose()) {
                mDatas.get(i).setTcMoney(setGoodTcRuleBean.getMoney());
                mDatas.get(i).setTcType(setGoodTcRuleBean.getTcType());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_tc_list,
                viewGroup, false);
        return new GroupViewHolder(view);
    }

    public List<GoodsBean> getList() {
        return mDatas;
    }

    /**
     * Returns a new list of the chosen items, not a count; it is empty when none are chosen.
     */
    public List<GoodsBean> getSelGoodSize() {
        List<GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isChoose()) {
                list.add(mDatas.get(i));
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        GoodsBean item = mDatas.get(position);

        if (item.isChoose()) {//选中
            holder.ivCheck.setImageResource(R.drawable.ic_check_yes);
        } else {//未选
            holder.ivCheck.setImageResource(R.drawable.ic_check_no);
        }
        holder.tvCalssName.setText(StringUtils.null2Length0(item.getGoodsClassName()));//商品类目
        holder.tvGoodName.setText(StringUtils.null2Length0(item.getGoodsName()));//商品名
        holder.tvGoodPrice.setText(item.getGoodsPrice() + "");//商品价格
        // Type 0 shows the prompt to set a rule, 1 means by amount, and any other value means by
        // ratio.
        if (item.getTcType() == 0) {//未设置
            holder.tvTcType.setText("设置");
        } else if (item.getTcType() == 1) {//按金额
            holder.tvTcType.setText("金额");
        } else {//按比例
            holder.tvTcType.setText("比例");
        }

        holder.tvTcMoney.setText(item.getTcMoney());//提成金额

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting resets money to "" and type to 0, so the row shows the set prompt
                // again. Selecting keeps an existing money and fills an empty one with "0".
                if (mDatas.get(position).isChoose()) {
                    mDatas.get(position).setChoose(false);
                    item.setTcMoney("");
                    item.setTcType(0);
                } else {
                    mDatas.get(position).setChoose(true);
                    if (TextUtils.isEmpty(item.getTcMoney())) {
                        item.setTcMoney("0");
                    }
                }
                notifyDataSetChanged();
            }
        });

        holder.tvTcType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller receives the item object itself, so changes it makes show after the
                // next refresh.
                mBack.onResponse(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_calss_name)
        TextView tvCalssName;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_tc_type)
        TextView tvTcType;
        @BindView(R.id.tv_tc_money)
        TextView tvTcMoney;

        View rootView;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

}
