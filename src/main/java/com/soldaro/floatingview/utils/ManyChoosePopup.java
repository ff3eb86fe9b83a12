/*
 * A full-screen, transparent popup that shows itself from the constructor, anchored at the bottom
 * of the given parent view, and then wires up its controls. Tapping rl_bg or the close control
 * dismisses it. The inner button bar and list container get empty listeners. The submit button
 * opens a customer-service chat through the WeChat open SDK when the installed app reports a high
 * enough API level.
 */
package com.soldaro.floatingview.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.soldaro.floatingview.R;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ManyChoosePopup extends PopupWindow {
    protected OnShopClickEvent mClickEvent;
    private RelativeLayout rl_bg;
    private LinearLayout ll_bt;
    private LinearLayout recycler_view;
    private RelativeLayout rl_close;
    private RelativeLayout rl_item;
    boolean sqs;
    private Button btn_submit;
    private View view_bg;
    private String sts="1";
    private String manyStr;
    String state;

    public ManyChoosePopup(Context activity, View parent, OnShopClickEvent onClickListener) {

        // The layout is inflated without a parent because the popup window, not an existing view
        // hierarchy, holds it as its content view.
        final View view = View.inflate(activity, R.layout.popup_many_choose, null);

        // 设置弹窗的宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置弹窗的高度
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置弹窗可聚焦
        this.setFocusable(true);

        // 设置弹窗之外可点击
        this.setOutsideTouchable(true);

        // 设置弹窗内容区域
        this.setContentView(view);

        // 设置弹窗显示区域
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // 刷新状态
        this.update();
        this.mClickEvent = onClickListener;

        view_bg = view.findViewById(R.id.view_bg);
        btn_submit = view.findViewById(R.id.btn_submit);
        rl_item = view.findViewById(R.id.rl_item);
        rl_bg = view.findViewById(R.id.rl_bg);

        ll_bt = view.findViewById(R.id.ll_bt);
        recycler_view = view.findViewById(R.id.recycler_view);
        rl_close = view.findViewById(R.id.rl_close);


        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        // An empty listener still makes the view clickable, so a tap on it is taken here and does
        // nothing instead of going to a view underneath.
        ll_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        recycler_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new API handle is created on every tap from the context passed to the
                // constructor. The request is sent only when getWXAppSupportAPI meets the
                // threshold; otherwise the tap does nothing.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                // 微信版本需支持企业微信客服
                if (api.getWXAppSupportAPI() >= 671090490) {
                    // The request carries the corp id and the customer-service URL, and sendReq
                    // hands it to the WeChat app.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                    api.sendReq(req);
                }

            }
        });
    }

    /**
     * This is the callback type the constructor accepts and stores in mClickEvent; its single
     * method takes a type string.
     */
    public interface OnShopClickEvent {
        void OnShopClickEvent(String type);

    }


}
