/*
 * Bottom sheet over SelTicketActivity that lists a map of TicketsBean entries through
 * TicketCartAdapter and shows the summed quantity and the entry count. Its flow matches the other
 * cart sheets: onCreate binds views and sizes the window, initView attaches the adapter and
 * buttons, and update fills the totals. Button clicks go to a listener typed as
 * ShopCartDialog.OnItemClickListener.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.TicketCartAdapter;
import com.elvomex.baipuwang.bean.TicketsBean;
import com.elvomex.baipuwang.ui.activity.SelTicketActivity;

import java.util.HashMap;

public class TicketCartDialog extends Dialog implements View.OnClickListener {

	@BindView(R.id.cancel_button)
	TextView cancelButton;
	@BindView(R.id.clear_button)
	TextView clearButton;
	@BindView(R.id.totle_good)
	TextView totleGood;
	@BindView(R.id.totle_num)
	TextView totleNum;
	@BindView(R.id.selectRecyclerView)
	RecyclerView selectRecyclerView;
	private SelTicketActivity mContext;
	public TicketCartAdapter selectAdapter;
	/**
	 * Typed with the ShopCartDialog listener interface, so callers pass that type to
	 * setOnItemClickListener.
	 */
	private ShopCartDialog.OnItemClickListener mListener;
	private HashMap<String, TicketsBean> data;

	public TicketCartDialog(SelTicketActivity context, HashMap<String, TicketsBean> data) {
		super(context, R.style.ActionSheetDialogStyle);
		this.mContext = context;
		this.data = data;
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_shop_cart);
		ButterKnife.bind(this);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		Window dialogWindow = this.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setGravity(8388688); //底部（相对布局方向）
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置屏幕宽
		// 70 percent of the display height as an int: a 2400 px display gives 1680 px.
		lp.height = (int) (d.getHeight() * 0.7); //设置屏幕高
		dialogWindow.setAttributes(lp);
		initView();
	}

	private void initView() {
		selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		selectAdapter = new TicketCartAdapter(mContext);
		selectRecyclerView.setAdapter(selectAdapter);
		selectAdapter.setData(data);
		cancelButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		update(data);
	}

	/**
	 * Swaps in the given map and recounts; the adapter rows are left as they are. Needs views
	 * bound by onCreate and non-null values. Example: quantities 2, 2 and 1 give 总数量为5 and 共3种商品.
	 */
	public void update(HashMap<String, TicketsBean> data) {
		this.data = data;
		int num = 0;
		for(Object key:data.keySet()){
			num = num + this.data.get(key).getNum();
		}
		totleNum.setText("总数量为" + num);
		totleGood.setText("共" + this.data.size() + "种商品");
	}

	@Override
	public void onClick(View v) {
		// Cancel and clear both forward here, and the listener decides by view id what happens.
		if (mListener != null) {
			mListener.setOnItemClick(v);
		}
	}

	public void setOnItemClickListener(ShopCartDialog.OnItemClickListener listener) {
		this.mListener = listener;
	}

	public interface OnItemClickListener {
		void setOnItemClick(View view);
	}

}
