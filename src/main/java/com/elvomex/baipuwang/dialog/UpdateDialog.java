/*
 * Shows an update prompt with "V" plus versionName and the appInfo text, in a window sized to 80%
 * of the screen in each direction. The two flags control back-key and outside-touch dismissal
 * separately. The button passes an empty string to the supplied InterfaceBack and leaves the
 * dialog open, while the close icon only dismisses it. Views are bound in onCreate, so the view
 * fields stay null until the dialog is first created.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;

public class UpdateDialog extends Dialog {

    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private boolean iscancelable;
    private boolean isBackCancelable;
    Activity context;
    private InterfaceBack mBack;
    private String versionName;
    private String appInfo;
    public UpdateDialog(Activity context, String versionName, String appInfo, boolean iscancelable, boolean isBackCancelable, InterfaceBack back) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.versionName = versionName;
        this.appInfo = appInfo;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        mBack = back;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Binding has to come after setContentView so the ids can be found, and the setText calls
        // below depend on it.
        ButterKnife.bind(this);
        textView1.setText("V" + versionName);
        textView3.setText(appInfo);
        //返回键与点击外边部分是否可以消失
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(iscancelable);
        Display d = context.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // For example, a 1080x1920 display gives an 864x1536 dialog, and the int cast drops any
        // fraction.
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        p.height = (int) (d.getHeight() * 0.8); //高度设置为屏幕的0.8
        getWindow().setAttributes(p);     //设置生效

    }


    @OnClick({R.id.button, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // This branch does not dismiss the dialog; it only reports the press.
                mBack.onResponse("");
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
        }
    }
}
