/*
 * Shows a bottom-anchored, full-width sheet with two choices and reports the choice through an
 * InterfaceBack: the update view calls onResponse and the cancel view calls onErrorResponse, each
 * with an empty string, and the dialog then dismisses itself. Views are bound in onCreate, so
 * clicks can only arrive after show has created the dialog.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.InterfaceBack;

public class ReserveUpdateDialog extends Dialog {
    @BindView(R.id.reserve_update)
    TextView reserveUpdate;
    @BindView(R.id.reserve_cancel)
    TextView reserveCancel;
    private InterfaceBack mBack;

    private Context mContext;

    /**
     * back is called on every button press and is never null-checked, so it must be non-null.
     */
    public ReserveUpdateDialog(Context context, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        mBack = back;
    }

    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_reserve);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Clearing the decor padding and forcing MATCH_PARENT width lets the sheet span the screen
        // edge to edge, sitting at the bottom.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Dismissal by the back key or an outside touch skips this method, so the callback hears
     * nothing in that case.
     */
    @OnClick({R.id.reserve_update, R.id.reserve_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_update:
                mBack.onResponse("");
                dismiss();
                break;
            case R.id.reserve_cancel:
                mBack.onErrorResponse("");
                dismiss();
                break;
        }
    }
}
