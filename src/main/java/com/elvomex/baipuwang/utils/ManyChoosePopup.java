/*
 * Builds a full-screen popup and shows it at the bottom of the parent as soon as it is
 * constructed. Tapping the background area or the close control dismisses it. The submit button
 * opens a customer service chat through the WeChat open SDK, but only when the installed app
 * reports a high enough supported API level.
 */
package com.elvomex.baipuwang.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elvomex.baipuwang.R;

public class ManyChoosePopup extends PopupWindow {
    private View view_bg;
    private LinearLayout ll_bt;
    String state;
    private Button btn_submit;
    private LinearLayout recycler_view;
    private RelativeLayout rl_item, rl_bg;
    private RelativeLayout rl_close;
    private String sts = "1";
    protected OnShopClickEvent mClickEvent;
    private String manyStr;
    boolean sqs;

    public ManyChoosePopup(final Context context, final View parent, OnShopClickEvent clickEvent) {
        final View view = View.inflate(context, R.layout.popup_many_choose, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A color with zero alpha gives a fully transparent background. Having a background set is
        // what lets the outside-touchable setting dismiss the popup on touches outside it.
        this.setBackgroundDrawable(new ColorDrawable(0x000000));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // The popup is shown inside the constructor, so the views below are looked up and wired
        // only after it is visible. Callers receive a popup that is already on screen.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.update();
        mClickEvent = clickEvent;
        view_bg = view.findViewById(R.id.view_bg);
        btn_submit = view.findViewById(R.id.btn_submit);
        rl_item = view.findViewById(R.id.rl_item);
        rl_bg = view.findViewById(R.id.rl_bg);
        ll_bt = view.findViewById(R.id.ll_bt);
        recycler_view = view.findViewById(R.id.recycler_view);
        rl_close = view.findViewById(R.id.rl_close);
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An empty listener still makes the view clickable, so taps on it stop here rather than
        // passing to views behind it.
        ll_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // This list container gets the same treatment, so taps on it are consumed here.
        recycler_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
            public void onClick(View v) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                // 微信版本需支持客服会话
                boolean support = api.getWXAppSupportAPI() >= 671090490;
                if (support) {
                    /*----打开微工作台会话摄片，类型请选择WXOpenCustomerServiceChat----*/
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL

                    api.sendReq(req);
                }
            }
        });

    }

    public interface OnShopClickEvent {
        void OnShopClickEvent(String toUserData);

    }
}
