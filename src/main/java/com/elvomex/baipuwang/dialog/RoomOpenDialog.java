/*
 * Bottom sheet offering two actions: the opne_room view calls the callback's onResponse and the
 * opne_maintain view calls onWorkResponse, each with an empty string, followed by dismissal.
 * Layout, binding and window placement happen in onCreate, which runs on the first show.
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

public class RoomOpenDialog extends Dialog {
    @BindView(R.id.opne_room)
    TextView opneRoom;
    @BindView(R.id.opne_maintain)
    TextView opneMaintain;
    private InterfaceBack mBack;

    private Context mContext;

    /**
     * back must be non-null; neither click path checks it.
     */
    public RoomOpenDialog(Context context, InterfaceBack back) {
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
        setContentView(R.layout.dialog_bottom_room);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);

        // Width MATCH_PARENT with height WRAP_CONTENT, together with zero decor padding and bottom
        // gravity, makes the window fill the screen width and grow only as tall as its content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A cancel by the back key or an outside touch dismisses without calling either callback
     * method.
     */
    @OnClick({R.id.opne_room, R.id.opne_maintain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.opne_room:
                mBack.onResponse("");
                dismiss();
                break;
            case R.id.opne_maintain:
                mBack.onWorkResponse("");
                dismiss();
                break;
        }
    }
}
