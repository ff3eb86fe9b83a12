/*
 * Shows goods with their commission rules and edits them in bulk. setParams appends beans and
 * marks every held row as chosen. getSelGoodSize returns the chosen rows, and setAllData writes
 * one money value and rule type onto each chosen row, then redraws. Tapping a row's type label
 * sends that bean to the callback. Nothing in this adapter clears the chosen flag after setParams.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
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
import com.elvomex.baipuwang.bean.GoodTcRuleBean;
import com.elvomex.baipuwang.bean.SetGoodTcRuleBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EditGoodTcListAdapter extends RecyclerView.Adapter {
	private InterfaceBack mBack;
	private Activity context;
	private List<GoodTcRuleBean.ListBean> mDatas = new ArrayList<>();

	public EditGoodTcListAdapter(Activity context, InterfaceBack back) {
		this.context = context;
		this.mBack = back;
	}

	/**
	 * Marks every held row as chosen, including rows added by earlier calls. It does not notify,
	 * so the caller must refresh the view.
	 */
	public void setParams(List<GoodTcRuleBean.ListBean> data) {
		mDatas.addAll(data);
		for (GoodTcRuleBean.ListBean listBean : mDatas) {
			listBean.setChoose(true);
		}
	}


	/**
	 * Returns a new list holding the same bean objects in list order. If nothing is chosen, the
	 * list is empty.
	 */
	public List<GoodTcRuleBean.ListBean> getSelGoodSize() {
		List<GoodTcRuleBean.ListBean> selGoodBeans = new ArrayList<>();
		for (int i = 0; i < mDatas.size(); i++) {
			if (mDatas.get(i).isChoose()) {
				selGoodBeans.add(mDatas.get(i));
			}
		}
		return selGoodBeans;
	}

	/**
	 * The same money string is parsed once per chosen row. A non-numeric value therefore throws on
	 * the first chosen row, before any row is changed. With no chosen rows, nothing is parsed.
	 */
	public void setAllData(SetGoodTcRuleBean setGoodTcRuleBean) {
		for (int i = 0; i < mDatas.size(); i++) {
			if (mDatas.get(i).isChoose()) {
				mDatas.get(i).setCommissionRuleMoney(Double.parseDouble(setGoodTcRuleBean.getMoney()));
				mDatas.get(i).setCommissionRuleType(setGoodTcRuleBean.getTcType());
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_good_tc_list, parent, false);
		return new GroupViewHolder(itemView);
	}

	public List<GoodTcRuleBean.ListBean> getList() {
		return mDatas;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		GroupViewHolder groupHolder = (GroupViewHolder) holder;
		GoodTcRuleBean.ListBean item = mDatas.get(position);


		// The icon is set in both branches, so a recycled holder always shows this row's chosen
		// state.
		if (item.isChoose()) {
			groupHolder.ivCheck.setImageResource(R.drawable.ic_check_yes);
		} else {
			groupHolder.ivCheck.setImageResource(R.drawable.ic_check_no);
		}

		groupHolder.tvCalssName.setText(StringUtils.null2Length0(item.getGoodsClassName()));
		groupHolder.tvGoodName.setText(StringUtils.null2Length0(item.getGoodsName()));
		// The price becomes text by concatenation with an empty string, so it shows in the plain
		// Java string form of its value.
		groupHolder.tvGoodPrice.setText(item.getGoodsPrice() + "");

		if (item.getCommissionRuleType() == 0) { //佣金类型：0-未设置，1-金额，其他-比例
			groupHolder.tvTcType.setText("设置");
		} else if (item.getCommissionRuleType() == 1) {
			groupHolder.tvTcType.setText("金额");
		} else {
			groupHolder.tvTcType.setText("比例");
		}

		// Shows the stored amount whatever the type is, so an unset rule still displays its
		// current money value.
		groupHolder.tvTcMoney.setText(item.getCommissionRuleMoney() + "");


		// Only the type label is clickable. The callback gets the bean captured at bind time, so
		// edits made on it change this row directly.
		groupHolder.tvTcType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBack.onResponse(item);
			}
		});

	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public class GroupViewHolder extends RecyclerView.ViewHolder {
		View rootView;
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

		GroupViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			rootView = itemView;

		}
	}
}
