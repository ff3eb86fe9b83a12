/*
 * Lets the user pick one shop from a list during login and returns the pick to the caller. The
 * constructor keeps the caller's list itself. initView shows that list in a vertical RecyclerView
 * whose adapter reports a tapped ShopBean, and the dialog then marks that shop as chosen on the
 * items and redraws. ok passes the last picked bean to the caller's InterfaceBack and closes. The
 * dialog cannot be cancelled by back or by outside taps, so it closes through no or ok.
 */
package com.elvomex.baipuwang.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.LoginListAdapter;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.model.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录时选择店铺
 */
public class LoginDialog extends Dialog {

    private Activity mContext;
    private InterfaceBack mBack;

    @BindView(R.id.no)
    Button no;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private List<GetInfo.ShopBean> shopBeans=new ArrayList<>();
    /**
     * This stays an empty ShopBean until a row is tapped, so ok without a selection passes an
     * empty bean.
     */
    private GetInfo.ShopBean shopBean=new GetInfo.ShopBean();
    private LinearLayoutManager manager;
    private LoginListAdapter loginListAdapter;
    public LoginDialog(Activity context, List<GetInfo.ShopBean> beans, InterfaceBack back) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.shopBeans=beans;
        mBack=back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        ButterKnife.bind(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        loginListAdapter=new LoginListAdapter(mContext, shopBeans, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                shopBean=(GetInfo.ShopBean)response;
                // All flags are cleared before the match is set, so only rows with the tapped
                // shopId end up flagged, and every row sharing that id is flagged.
                for (int i=0;i<shopBeans.size();i++){
                    shopBeans.get(i).setC(false);
                }
                for (int i=0;i<shopBeans.size();i++){
                    if (shopBeans.get(i).getShopId().equals(shopBean.getShopId())){
                        shopBeans.get(i).setC(true);
                    }
                }
                // notifyDataSetChanged redraws every row, so both the old and the new selection
                // update.
                loginListAdapter.notifyDataSetChanged();
            }
        });
        recycler.setAdapter(loginListAdapter);
    }

    @OnClick({R.id.no, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no:
                LoginDialog.this.dismiss();
                break;
            case R.id.ok:
                mBack.onResponse(shopBean);
                dismiss();
                break;
        }
    }
}
