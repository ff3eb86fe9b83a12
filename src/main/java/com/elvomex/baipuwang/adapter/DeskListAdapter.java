/*
 * Lists DeskBean tables, one row each, showing the name with its type, the seat count and a
 * light-control button. A row tap sends the bean to the callback's onResponse, and a button tap
 * sends it to onWorkResponse. The host decides what each action does.
 */
package com.elvomex.baipuwang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.DeskBean;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

public class DeskListAdapter extends RecyclerView.Adapter {

	private Activity context;

	private InterfaceBack mBack;

	public DeskListAdapter(Activity context, InterfaceBack back) {
		this.context = context;
		this.mBack = back;
	}

	private List<DeskBean> mDatas = new ArrayList<>();

	/**
	 * Appends to the existing rows instead of replacing them, and does not notify the
	 * RecyclerView. Callers must call a notify method themselves for the new rows to appear.
	 */
	public void setParams(List<DeskBean> data) {
		mDatas.addAll(data);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_desk_list, parent, false);
		return new ViewHolder(itemView);
	}

	public List<DeskBean> getList() {
		return mDatas;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewHolder groupHolder = (ViewHolder) holder;
		DeskBean item = mDatas.get(position);

		// The name and type name are joined with a spaced dash, so a name A1 with type name Hall
		// shows as A1 - Hall.
		groupHolder.deskName.setText(item.getDeskName() + " - " + item.getDeskTypeName());
		// The seat count is wrapped in the suitable-for text, so 4 shows as 适用4（人）.
		groupHolder.deskNum.setText("适用" + item.getDeskNum() + "（人）");
		// A null or empty device code means no light is bound, so the button offers binding on
		// green. Otherwise it offers unbinding on orange.
		if (TextUtils.isEmpty(item.getDeviceCode())) {
			groupHolder.tvBindLight.setText("绑定灯控");
			groupHolder.tvBindLight.setBackground(context.getResources().getDrawable(R.drawable.bg_green_4));
		} else {
			groupHolder.tvBindLight.setText("解除绑定");
			groupHolder.tvBindLight.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_4));
		}

		groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBack.onResponse(item);
			}
		});

		// Both listeners hand over the bean captured at bind time, not a copy.
		groupHolder.tvBindLight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mBack.onWorkResponse(item);
			}
		});

	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		View rootView;

		@BindView(R.id.desk_name)
		TextView deskName;
		@BindView(R.id.desk_num)
		TextView deskNum;
		@BindView(R.id.tv_bind_light)
		TextView tvBindLight;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);

			rootView = itemView;

		}
	}
}
