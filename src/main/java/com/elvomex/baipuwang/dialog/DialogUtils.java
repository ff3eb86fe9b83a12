/*
 * Manages two kinds of wait dialog: a CustomProgressDialog held per DialogUtils instance, and one
 * static loading Dialog shared by all callers. createLoadingDialog always closes the previous
 * loading dialog before building a new one, so this class holds at most one. closeDialog clears
 * it.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvomex.baipuwang.R;

/**   加载用户对话框
 */
public class DialogUtils {
    private CustomProgressDialog mProgressDialog;
    /**
     * Static, so every caller of createLoadingDialog and closeDialog acts on the same dialog.
     */
    private static Dialog loadingDialog;

    /**
     * 加载中
     *
     * @param context
     */
    public void showProgress(Context context, String message) {
        // Built once and reused by later calls, so the message given on the first call stays in
        // place.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(context).
                    setTheme(R.style.ProgressDialogStyle).setMessage(message).build();
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 加载中
     *
     * @param context
     */
    public void showProgress(Activity context) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(context).
                    setTheme(R.style.ProgressDialogStyle).build();
        }
        // Skips showing for a finishing activity, whose window can no longer host a dialog.
        if (mProgressDialog != null && !mProgressDialog.isShowing() && !context.isFinishing()) {
            mProgressDialog.show();
        }
    }




    //所有 http 请求加载数据
    public static Dialog createLoadingDialog(Activity context, String msg, boolean isCanCancel) {

        try{
            // Dismisses and forgets any earlier loading dialog so two never stack.
            closeDialog();
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);// 加载布局
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText("加载中...");// 设置加载信息

        loadingDialog = new Dialog(context,R.style.MyDialogStyle);// 创建自定义样式dialog

        // isCanCancel controls only the back key; outside touches never close it.
        loadingDialog.setCancelable(isCanCancel);// 是否可以用"返回键"取消
        loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不关闭对话框

        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局

        Window window = loadingDialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);



        window.setWindowAnimations(R.style.PopWindowAnimStyle);

        // The dialog is returned even when it was not shown because the activity is finishing.
        if (!context.isFinishing()) {
            if (!loadingDialog.isShowing()){
                loadingDialog.show();// 显示对话框
            }
        }
        return loadingDialog;
        }catch (Exception e){
            // Any exception while building or showing yields null, so callers have to allow for a
            // null result.
            return null;
        }
    }

    /***
     * 隐藏dialog
     */
    public static void closeDialog() {
        try{

            if (loadingDialog != null) {// 关闭对话框
                loadingDialog.dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // Set to null outside the try, so the reference is dropped even when dismiss throws.
        loadingDialog = null;

    }


    /**
     * 加载中
     */
    public void dismissProgress() {
        // Only dismisses the dialog. The instance is kept and shown again by the next showProgress
        // call.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }



}
