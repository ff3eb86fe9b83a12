/*
 * Bottom sheet for JfdhSelGoodActivity that lists a map of GoodsBean entries through
 * ShopCartJfdhAdapter and shows the total quantity and the entry count. onCreate inflates the
 * shared cart layout, binds the views, anchors the window to the bottom and sets its size.
 * initView then connects the adapter and buttons and calls update for the first totals. The cancel
 * and clear buttons only report to the listener set through setOnItemClickListener.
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
import com.elvomex.baipuwang.adapter.ShopCartJfdhAdapter;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.ui.activity.JfdhSelGoodActivity;

import java.util.HashMap;

public class ShopCartJfdhDialog extends Dialog implements View.OnClickListener {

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
     * Activity the dialog is shown over; it also provides the display used for sizing.
     */
    private JfdhSelGoodActivity mContext;
    /**
     * Left public so the host activity can work with the list adapter after the dialog is created.
     */
    public ShopCartJfdhAdapter selectAdapter;
    private OnItemClickListener mListener;
    /**
     * Held by reference; update replaces it with whichever map is passed in.
     */
    private HashMap<String, GoodsBean> data;

    public ShopCartJfdhDialog(JfdhSelGoodActivity context, HashMap<String, GoodsBean> data) {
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
        // 70 percent of the display height, truncated by the cast: 1600 px gives 1120 px, and 1001
        // px gives 700.7, which becomes 700.
        lp.height = (int) (d.getHeight() * 0.7); //设置屏幕高
        dialogWindow.setAttributes(lp);
        initView();
    }

    /**
     * Called at the end of onCreate, after ButterKnife has filled the view fields this method
     * uses.
     */
    private void initView() {
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAdapter = new ShopCartJfdhAdapter(mContext);
        selectRecyclerView.setAdapter(selectAdapter);
        selectAdapter.setData(data);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        update(data);
    }

    /**
     * Totals the quantities by looking up each key, then shows that sum and the map size. Only the
     * labels change, not the list. It needs bound views and non-null values. Example: quantities 3
     * and 3 give 总数量为6 and 共2种商品.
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
