/*
 * Lets the user add, edit or delete a cloud printer described by a name and a serial number. The
 * screen's mode comes from the launching intent. init reads the "bean" and "type" extras, then
 * initView sets up add mode (type 0: serial editable, delete hidden) or edit mode (any other type:
 * serial locked and prefilled, delete shown). Save checks both fields and sends the add or update
 * request; delete asks for confirmation first. Each request posts a JSON body, and on success it
 * shows a toast, sets result code 222 and finishes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.OnlinePrintBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrEditPrintActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_print_title)
    TextView tvPrintTitle;
    @BindView(R.id.et_print_title)
    EditText etPrintTitle;
    @BindView(R.id.tv_print_no)
    TextView tvPrintNo;
    @BindView(R.id.et_print_no)
    EditText etPrintNo;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * 0 means add and any other value means edit; it is set once in init from the "type" extra,
     * which defaults to 0.
     */
    private int mType = 0;
    /**
     * The printer passed in under "bean". It may be null, and then edit mode leaves both fields
     * empty.
     */
    private OnlinePrintBean mPrintBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_print_cloud;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sets the placeholder view to the real status bar height so the title bar sits below the
        // system bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        if (getIntent() != null) {
            // If the extra is absent this is null, which initView tolerates.
            mPrintBean = (OnlinePrintBean) getIntent().getSerializableExtra("bean");
            mType = getIntent().getIntExtra("type", 0);
        }
        initView();
    }

    private void initView() {
        if (mType == 0) {
            tvTitle.setText("添加打印机");
            tvDel.setVisibility(View.GONE);
            // The serial can be typed only when adding. In edit mode it is locked to the bean's
            // value, because update and delete send it as printerSn.
            etPrintNo.setEnabled(true);
        } else {
            tvTitle.setText("编辑打印机");
            etPrintNo.setEnabled(false);
            tvDel.setVisibility(View.VISIBLE);
            if (mPrintBean != null) {
                // Both values pass through StringUtils.null2Length0 before setText, so a bean with
                // missing fields still fills the form.
                etPrintNo.setText(StringUtils.null2Length0(mPrintBean.getPrinterSn()));
                etPrintTitle.setText(StringUtils.null2Length0(mPrintBean.getPrinterName()));
            }
        }
    }

    /**
     * One handler serves the back, save and delete views and branches on the clicked view's id.
     */
    @OnClick({R.id.left_back, R.id.img_save, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                // TextUtils.isEmpty rejects only empty text, so a name made of spaces passes. Name
                // is checked before serial, so only the first missing field is reported.
                if (TextUtils.isEmpty(etPrintTitle.getText().toString())) {
                    showToast("请输入打印机名称");
                    return;
                }
                if (TextUtils.isEmpty(etPrintNo.getText().toString())) {
                    showToast("请输入打印机序列号");
                    return;
                }
                // Routes on mType, which was fixed in init; the same validated fields feed both
                // requests.
                if (mType == 0) {
                    //添加
                    addOnlinePrint();
                } else {
                    //修改
                    updateOnlinePrint();
                }
                break;
            case R.id.tv_del:
                // The request is sent only when the dialog invokes this callback; dismissing the
                // dialog sends nothing.
                new NoticeDialog(this, "是否删除打印机？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        delOnlinePrint();
                    }
                }).show();
                break;
        }
    }

    /**
     * Sends the form as JSON. For example, name "Front" and serial "A1" give
     * {"positionType":1,"printerName":"Front","printerSn":"A1","remark":""}. put only throws for
     * null keys or non-finite numbers, so with these values the catch does not run.
     */
    private void addOnlinePrint() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("positionType", 1);
            jsonObject.put("printerName", etPrintTitle.getText().toString());
            jsonObject.put("printerSn", etPrintNo.getText().toString());
            jsonObject.put("remark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets the body's content type to application/json so the server parses it as JSON, not as
        // form data.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // bindToLifecycle ties the request to this activity's lifecycle, so the callbacks do not
        // run on a screen that has gone away.
        RetrofitService.getApiService().addOnlinePrint(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        // All three requests return result code 222 before finishing, so the
                        // launching screen sees the same code after add, update or delete.
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Builds the same body as addOnlinePrint but posts it to the update endpoint. printerSn comes
     * from the locked field, so it always equals the value shown when editing began.
     */
    private void updateOnlinePrint() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("positionType", 1);
            jsonObject.put("printerName", etPrintTitle.getText().toString());
            jsonObject.put("printerSn", etPrintNo.getText().toString());
            jsonObject.put("remark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateOnlinePrint(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * The body carries only printerSn, e.g. {"printerSn":"A1"}. The name and remark play no part
     * in deletion.
     */
    private void delOnlinePrint() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("printerSn", etPrintNo.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().delOnlinePrint(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("删除成功");
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
