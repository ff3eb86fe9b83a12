/*
 * Shows a bottom sheet over a SelCCGoodActivity. It lists the GoodsBean entries of a map in a
 * RecyclerView and shows two totals: the summed quantity and the number of entries. onCreate
 * inflates the layout, binds the views with ButterKnife and sizes the window. initView then wires
 * the adapter and both buttons and calls update. The dialog does not act on button clicks itself;
 * it forwards them to the listener set with setOnItemClickListener.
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
import com.elvomex.baipuwang.adapter.ShopCartCCAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.ui.activity.SelCCGoodActivity;

import java.util.HashMap;

public class ShopCartCCDialog extends Dialog implements View.OnClickListener {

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
    /**
     * Host activity, also used to reach the WindowManager whose display height sizes the window.
     */
    private SelCCGoodActivity mContext;
    /**
     * Public so the host can reach the adapter; it is null until onCreate has run initView.
     */
    public ShopCartCCAdapter selectAdapter;
    private OnItemClickListener mListener;
    /**
     * Only the reference is stored, so the totals reflect whatever the caller's map holds when
     * update runs.
     */
    private HashMap<String, GoodsBean> data;

    public ShopCartCCDialog(SelCCGoodActivity context, HashMap<String, GoodsBean> data) {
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
        // Height is 70 percent of the display height, truncated by the cast. A 1920 px display
        // gives 1344 px; a 1999 px display gives 1399.3, which becomes 1399.
        lp.height = (int) (d.getHeight() * 0.7); //设置屏幕高
        dialogWindow.setAttributes(lp);
        initView();
    }

    private void initView() {
        // Must run after ButterKnife.bind in onCreate, because the bound views are null before
        // that.
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAdapter = new ShopCartCCAdapter(mContext);
        selectRecyclerView.setAdapter(selectAdapter);
        selectAdapter.setData(data);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        update(data);
    }

    /**
     * Replaces the stored map and recounts from it; the list rows are not refreshed here. Needs
     * onCreate to have run and every map value to be non-null. Example: quantities 2 and 3 give
     * 总数量为5 and 共2种商品, and an empty map gives 0 and 0.
     */
    public void update(HashMap<String, GoodsBean> data) {
        this.data = data;
        int num = 0;
        for (Object key : data.keySet()) {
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
