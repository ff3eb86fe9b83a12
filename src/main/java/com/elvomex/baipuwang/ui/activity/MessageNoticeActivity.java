/*
 * Shows a static 短信说明 page that explains how message length and billing are counted.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.StatusBarUtil;

/**
 * 短信说明: how SendMessageActivity counts characters and messages before it sends.
 */
public class MessageNoticeActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.activity_send_msg)
    LinearLayout activitySendMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the spacer to the status bar height so the title sits below the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("短信说明");
        // The text states the counting rule: for 60 content characters and a 5-character
        // signature, 60 + 5 + 7 = 72, which is over 70 and so billed as 2 messages; 135 or more is
        // billed as 3.
        tvContent.setText("1、短信字数 = 内容字数 + 签名字数 + 7；\n"
                + "2、70字以内按1条计费，超过70字按2条计费，超过134字按3条计费；\n"
                + "3、剩余短信条数少于本次短信条数时无法发送；\n"
                + "4、短信签名修改后请点击保存签名。");
    }

    @OnClick({R.id.left_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }
}
