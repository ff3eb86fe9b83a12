/*
 * A bottom sheet for SelGoodActivity that lists the chosen GoodsBean map in a RecyclerView through
 * ShopCartAdapter and shows the total quantity and the entry count. onCreate sets the layout,
 * binds the views and sizes the window; initView then attaches the adapter, hooks both buttons and
 * fills the totals through update. Button clicks go only to the single listener set with
 * setOnItemClickListener.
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
import com.elvomex.baipuwang.adapter.ShopCartAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.ui.activity.SelGoodActivity;

import java.util.HashMap;

public class ShopCartDialog extends Dialog implements View.OnClickListener {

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
	private SelGoodActivity mContext;
	/**
	 * Exposed so the activity can refresh the rows; it is assigned only in initView.
	 */
	public ShopCartAdapter selectAdapter;
	private OnItemClickListener mListener;
	/**
	 * The caller's map itself, not a copy; update swaps it for the one passed in.
	 */
	private HashMap<String, GoodsBean> data;

	public ShopCartDialog(SelGoodActivity context, HashMap<String, GoodsBean> data) {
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
		// Takes 70 percent of the display height, dropping the fraction: an 1280 px display gives
		// 896 px.
		lp.height = (int) (d.getHeight() * 0.7); //设置屏幕高
		dialogWindow.setAttributes(lp);
		initView();
	}

	/**
	 * Runs from onCreate once the views are bound; the adapter gets the map before update writes
	 * the totals.
	 */
	private void initView() {
		selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		selectAdapter = new ShopCartAdapter(mContext);
		selectRecyclerView.setAdapter(selectAdapter);
		selectAdapter.setData(data);
		cancelButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		update(data);
	}

	/**
	 * Sums getNum over every value and shows that sum together with the map size; a null value
	 * would fail on getNum. It needs the views bound in onCreate. Example: quantities 1, 4 and 5
	 * give 总数量为10 and 共3种商品.
	 */
	public void update(HashMap<String, GoodsBean> data) {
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
		if (mListener != null) {
			mListener.setOnItemClick(v);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mListener = listener;
	}

	public interface OnItemClickListener {
		void setOnItemClick(View view);
	}

}
