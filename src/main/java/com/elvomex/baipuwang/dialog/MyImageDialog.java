/*
 * Shows one picture centred in a dialog with a transparent window background. The picture is
 * loaded from a URL with Glide, or the built-in placeholder is used when the URL is null or empty.
 * Only the three-argument constructor sets the window style, url and mContext. With the other two
 * constructors url stays null, so the placeholder is always shown. Tapping outside closes the
 * dialog, because show() enables that each time it runs.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elvomex.baipuwang.R;

public class MyImageDialog extends Dialog {
    private Window window = null;
    private ImageView iv;
    private String url;
    private Context mContext;

    public MyImageDialog(Context context) {
        super(context);
    }

    public MyImageDialog(Context context, int theme, String url) {
        super(context, theme);
        // getWindow() already works at this point because the Dialog constructor has created the
        // window. That is why the style can be applied before the fields below are assigned.
        this.windowDeploy();
        this.url = url;
        this.mContext = context;
    }

    public MyImageDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.imagedialogview, null);
        iv = view.findViewById(R.id.imageview_head_big);
        // isEmpty treats both null and "" as missing, and both fall back to the placeholder image.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(R.mipmap.ysl_goods);
        } else {
            // Glide is given mContext, which is set only alongside a non-null url, so this branch
            // never receives a null context. The ALL disk strategy caches both the downloaded
            // source and the cropped result.
            Glide.with(mContext).load(url).centerCrop().crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        }
        // The content view is set before super.onCreate, and the inflated view is used directly
        // rather than a layout id.
        setContentView(view);
        super.onCreate(savedInstanceState);
    }

    public void windowDeploy() {
        window = getWindow(); //得到对话框窗口
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置窗口背景
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        setCanceledOnTouchOutside(true); // 外部点击取消
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
