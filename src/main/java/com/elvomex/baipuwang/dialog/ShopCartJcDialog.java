/*
 * Bottom sheet shown over SelJcxfActivity that lists a map of JcxfGoodsBean entries through
 * ShopCartJcAdapter. It also shows the summed quantity and the number of entries. It reuses the
 * shop cart layout: onCreate binds the views and sizes the window, and initView attaches the
 * adapter and buttons before update fills the totals. Both buttons forward their clicks to one
 * optional listener.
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
import com.elvomex.baipuwang.adapter.ShopCartJcAdapter;
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.ui.activity.SelJcxfActivity;

import java.util.HashMap;

public class ShopCartJcDialog extends Dialog implements View.OnClickListener {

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
     * Host activity; its WindowManager supplies the display height used for the window size.
     */
    private SelJcxfActivity mContext;
    /**
     * Public handle on the list adapter, null until onCreate has run.
     */
    public ShopCartJcAdapter selectAdapter;
    private OnItemClickListener mListener;
    /**
     * Shared with the caller by reference, so edits the caller makes to the map count at the next
     * update.
     */
    private HashMap<String, JcxfGoodsBean> data;

    public ShopCartJcDialog(SelJcxfActivity context, HashMap<String, JcxfGoodsBean> data) {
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
        // Window height is 0.7 times the display height, cast down to an int: 2340 px gives 1638
        // px.
        lp.height = (int) (d.getHeight() * 0.7); //设置屏幕高
        dialogWindow.setAttributes(lp);
        initView();
    }

    /**
     * Depends on the views bound in onCreate; calling it earlier would hit null fields.
     */
    private void initView() {
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        selectAdapter = new ShopCartJcAdapter(mContext);
        selectRecyclerView.setAdapter(selectAdapter);
        selectAdapter.setData(data);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        update(data);
    }

    /**
     * Stores the new map and rewrites only the two total labels; the adapter keeps its own data.
     * Every value must be non-null. Example: one entry with quantity 6 gives 总数量为6 and 共1种商品; an
     * empty map shows 0 for both.
     */
    public void update(HashMap<String, JcxfGoodsBean> data) {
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
