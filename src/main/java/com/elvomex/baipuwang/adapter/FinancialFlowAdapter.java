/*
 * Lists income and expense bill records. Each row shows a coloured one-character badge for the
 * operation, the operation name, the creation time and a coloured amount with its sign. setParams
 * appends records and redraws, and a row tap passes its record to the optional callback. Binding
 * runs inside a try block, so an exception such as a null operation or bill type is printed and
 * the row stays partly bound instead of stopping the list.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.ListIncomeBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.utils.DoubleMathUtil;

import java.util.ArrayList;
import java.util.List;

public class FinancialFlowAdapter extends RecyclerView.Adapter {

	private Activity context;

	private InterfaceBack mBack;

	/**
	 * With this constructor the callback stays null, so the click listener's check makes row taps
	 * do nothing.
	 */
	public FinancialFlowAdapter(Activity context) {
		this.context = context;
	}

	public FinancialFlowAdapter(Activity context, InterfaceBack back) {
		this.context = context;
		this.mBack = back;
	}

	private List<ListIncomeBean> mDatas = new ArrayList<>();

	/**
	 * Appends, so rows from earlier calls stay. Clearing them is left to the live list returned by
	 * getList. A null argument throws.
	 */
	public void setParams(List<ListIncomeBean> data) {
		mDatas.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_financial_flow_list, parent, false);
		return new GroupViewHolder(itemView);
	}

	public List<ListIncomeBean> getList() {
		return mDatas;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		GroupViewHolder groupHolder = (GroupViewHolder) holder;
		try {
			// Each known operation text picks a background drawable and a one-character badge. The
			// four member operations share one drawable, and the others each have their own.
			// equals is called on the operation itself, so a null operation throws and control
			// jumps to the catch block.
			if (mDatas.get(position).getBillOpt().equals("会员开卡")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_1ebd73_50));
				groupHolder.tv_pay.setText("开");
			}
			if (mDatas.get(position).getBillOpt().equals("会员充值")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_1ebd73_50));
				groupHolder.tv_pay.setText("充");
			}
			if (mDatas.get(position).getBillOpt().equals("会员充次")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_1ebd73_50));
				groupHolder.tv_pay.setText("次");
			}
			if (mDatas.get(position).getBillOpt().equals("会员延期")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_1ebd73_50));
				groupHolder.tv_pay.setText("延");
			}
			if (mDatas.get(position).getBillOpt().equals("场地消费")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_1890ff_50));
				groupHolder.tv_pay.setText("场");
			}
			if (mDatas.get(position).getBillOpt().equals("门票消费")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_fe931f_50));
				groupHolder.tv_pay.setText("门");
			}
			if (mDatas.get(position).getBillOpt().equals("商品消费")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_4f44ff_50));
				groupHolder.tv_pay.setText("商");
			}
			if (mDatas.get(position).getBillOpt().equals("计时消费")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_ff4d4f_50));
				groupHolder.tv_pay.setText("时");
			}
			if (mDatas.get(position).getBillOpt().equals("入场计费")) {
				groupHolder.tv_pay.setBackground(context.getDrawable(R.drawable.bg_btn_ff6a06_50));
				groupHolder.tv_pay.setText("入");
			}
			// The full operation text and creation time are shown as they are, with no formatting.
			groupHolder.tv_vip_name.setText(mDatas.get(position).getBillOpt());
			groupHolder.tv_time_b.setText(mDatas.get(position).getCreateTime());

			// An expense gets a leading minus before formatDouble's text and the red colour.
			// Income gets the plain formatted value in green. A null bill type throws here, so the
			// amount and the click listener are skipped.
			if (mDatas.get(position).getBillType().equals("支出")) {
				groupHolder.tv_discount_money.setText("-" + DoubleMathUtil.formatDouble(mDatas.get(position).getNumerical()));
				groupHolder.tv_discount_money.setTextColor(context.getResources().getColor(R.color.FF4D4F));
			}

			if (mDatas.get(position).getBillType().equals("收入")) {
				groupHolder.tv_discount_money.setText(DoubleMathUtil.formatDouble(mDatas.get(position).getNumerical()));
				groupHolder.tv_discount_money.setTextColor(context.getResources().getColor(R.color.green));
			}

			// The record is looked up from mDatas when the row is clicked, using the position
			// captured at bind time.
			groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// adapters built without a callback ignore clicks
					if (mBack != null) {
						mBack.onResponse(mDatas.get(position));
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public class GroupViewHolder extends RecyclerView.ViewHolder {
		View rootView;

		@BindView(R.id.tv_pay)
		TextView tv_pay;
		@BindView(R.id.tv_vip_name)
		TextView tv_vip_name;
		@BindView(R.id.tv_time_b)
		TextView tv_time_b;

		@BindView(R.id.tv_discount_money)
		TextView tv_discount_money;


		GroupViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			rootView = itemView;

		}
	}
}
