/*
 * Lets the user pick the Bluetooth printer shown on the print settings screen. onCreate binds the
 * views, loads the paper-size labels, wires the click handlers and shows the name stored under the
 * "BluetoothName" preference. The connect row opens BlueToothActivity for a result with request
 * code 666. onActivityResult copies the returned "bluetooth" extra into the name label. The save
 * button only checks that label and shows a toast.
 */
package com.elvomex.baipuwang.print;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.uSharedPreferencesUtiles;

import java.util.ArrayList;

public class PrintSetActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView tvBackActivity;//返回按钮
    @BindView(R.id.tv_print_set_print)                       //蓝牙打印机名称 TextView
    TextView tvPrintSetPrint;
    @BindView(R.id.tv_print_set_connect_bluetooth)           //连接蓝牙设备   RelativeLayout
    RelativeLayout tvPrintSetConnectBluetooth;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    TextView tvPrintSetSave;

    private Dialog selSizeDialog;//打印机纸张尺寸选择
    private int mPrintSwitch = 1;//自动打印开关

    private String printName = "";//选择的打印机名称
    //蓝牙打印状态
    private int printState;
    private ArrayAdapter<String> mSpinnerPaperAdapter;

    /*纸张数组*/
    private ArrayList<String> paperTypeList = new ArrayList<>();
    /*纸张位置*/
    private int pos = 0;
    /*纸张类型*/
    private int paperType = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and setListener, because setListener attaches handlers to the
        // bound fields.
        ButterKnife.bind(this);
        ActivityUtil.getInstance().addActivity(this);


        tvPrintSetSave = findViewById(R.id.tv_print_set_save);
        initView();
        setListener();


        // Read once here and not updated by onActivityResult, so later picker launches pass this
        // stored name and not the one just picked.
        printName = (String) uSharedPreferencesUtiles.get(this, "BluetoothName", "");

        if (printName == null || "".equals(printName)) {
            tvPrintSetPrint.setText("");
        } else {
            tvPrintSetPrint.setText(printName);
        }
        tvPrintSetSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the displayed text, so a name restored from preferences and a name
                // returned by the picker both pass.
                if(tvPrintSetPrint.getText().toString().equals("")){
                    showToast("请选择可连接设备");
                }else{
                    showToast("保存成功");
                }

            }
        });
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("打印设置");
    }
    private void initView() {
        paperTypeList.add("58mm纸张");
        paperTypeList.add("80mm纸张");
    }

    private void setListener() {
        tvPrintSetConnectBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrintSetActivity.this, BlueToothActivity.class);
                // The extra is added only for a non-empty stored name, so the picker gets no
                // "name" on first use.
                if (!TextUtils.isEmpty(printName)) {
                    intent.putExtra("name", printName);
                }
                startActivityForResult(intent, 666);
            }
        });
        tvBackActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        printState = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 666. A result with another code leaves the label unchanged.
        if (requestCode == 666 && resultCode == 666) {
            // Only an empty string is rejected, so a missing "bluetooth" extra (null) still
            // reaches setText.
            if (data != null && !"".equals(data.getStringExtra("bluetooth"))) {
                tvPrintSetPrint.setText(data.getStringExtra("bluetooth"));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_set;
    }
}
