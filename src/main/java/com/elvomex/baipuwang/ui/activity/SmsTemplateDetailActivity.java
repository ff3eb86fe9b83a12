/*
 * Edits one MessageTempBean passed under the "bean" extra. It shows the bean's name and content
 * and lets the user insert placeholder keys at the cursor. Save, restore-default and delete are
 * sent as JSON request bodies, and the screen closes when a request succeeds. The bean's tempType
 * chooses what the bottom button does: "2" asks for confirmation and then deletes, "1" restores
 * the default, and any other value does nothing. Inserted keys come from the bean's own key list
 * when it is non-empty. Otherwise they come from two fixed labels wrapped in braces.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MessageTempBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsTemplateDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_sms_title)
    TextView etSmsTitle;
    @BindView(R.id.tv_sel_flag)
    TextView tvSelFlag;
    @BindView(R.id.et_sms_content)
    EditText etSmsContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private MessageTempBean tempBean;
    /**
     * Starts empty, so tv_del does nothing until updateView copies the bean's type in.
     */
    private String mTempType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_template_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("编辑模板");
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            tempBean = (MessageTempBean) getIntent().getSerializableExtra("bean");
        }

        // With no bean, the fields stay blank and tv_sel_flag does nothing.
        if (tempBean != null) {
            updateView();
        }
    }


    private void updateView() {
        etSmsTitle.setText(tempBean.getTempName());
        etSmsContent.setText(tempBean.getTempContent());
        mTempType = tempBean.getTempType();
        // Only type "2" gets the delete label. Every other type, including an empty one, is
        // labelled as restore default, even though onViewClicked acts only on "1" and "2".
        if ("2".equals(tempBean.getTempType())) {
            tvDel.setText("删除");
        } else {
            tvDel.setText("恢复默认");
        }
    }


    @OnClick({R.id.left_back, R.id.tv_save, R.id.tv_del, R.id.tv_sel_flag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_sel_flag:
                if (tempBean != null) {
                    // A non-empty key list from the bean takes priority, and its entries are
                    // inserted exactly as given. Otherwise the two fixed labels are offered.
                    if (tempBean.getTempKeysList() != null && tempBean.getTempKeysList().size() > 0) {
                        selectSystemTemp();
                    } else {
                        select();
                    }
                }
                break;

            case R.id.tv_save:
                if (checkInpt()) {
                    updateTemplate();
                }

                break;

            case R.id.tv_del:
                if ("1".equals(mTempType)) {
                    restoreSysTemp();
                } else if ("2".equals(mTempType)) {
                    // delSmsTemp is reached only through this dialog's callback, never directly
                    // from the click.
                    new NoticeDialog(this, "是否删除此模板", new InterfaceBack() {
                        @Override
                        public void onResponse(Object obj) {
                            delSmsTemp();
                        }
                    }).show();
                }

                break;
        }
    }

    private void selectSystemTemp() {
        List<String> list = tempBean.getTempKeysList();
        if (list != null && list.size() > 0) {
            OptionPicker picker = new OptionPicker(this);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    // getSelectionStart is negative when the field has no cursor. In that case,
                    // and when the cursor is at the end, the key is appended.
                    int index = etSmsContent.getSelectionStart();//获取光标所在位置

                    String msg = item.toString();
                    Editable edit = etSmsContent.getEditableText();//获取EditText的文字
                    if (index < 0 || index >= edit.length()) {
                        edit.append(msg);
                    } else {
                        edit.insert(index, msg);//光标所在位置插入文字
                    }
                    // The cursor moves to the end of the whole text, not to just after the
                    // inserted key.
                    etSmsContent.setSelection(etSmsContent.getText().toString().length());
                }
            });
            picker.setData(list);
            // The label text on tv_sel_flag is passed as the default value, so it can only
            // preselect an option if it matches one of the list entries.
            picker.setDefaultValue(tvSelFlag.getText().toString());
            picker.show();
        }
    }

    private void select() {
        List<String> list = Arrays.asList("店铺名称", "会员名称");
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {

                int index = etSmsContent.getSelectionStart();//获取光标所在位置

                // Fixed labels are wrapped in braces. For example, with content "AB" and the
                // cursor at 1, choosing 店铺名称 gives "A{店铺名称}B".
                String msg = "{" + item.toString() + "}";
                Editable edit = etSmsContent.getEditableText();//获取EditText的文字
                if (index < 0 || index >= edit.length()) {
                    edit.append(msg);
                } else {
                    edit.insert(index, msg);//光标所在位置插入文字
                }
                etSmsContent.setSelection(etSmsContent.getText().toString().length());
            }
        });
        picker.setData(list);
        picker.setDefaultValue(tvSelFlag.getText().toString());
        picker.show();

    }

    private boolean checkInpt() {
        // Only fully empty content is refused, so text made of spaces still passes.
        if (etSmsContent.getText().toString().isEmpty() || etSmsContent.getText().toString().equals("")) {
            showToast("请输入模板内容");
            return false;
        } else {
            return true;
        }
    }

    //修改模板
    private void updateTemplate() {
        // If a put fails, the exception is printed and the request is still sent with whatever
        // fields were already added.
        JSONObject jsons = new JSONObject();
        try {
            jsons.put("tempContent", etSmsContent.getText().toString());
            jsons.put("tempName", etSmsTitle.getText().toString());
            // Requires tempBean to be set. The name is taken from etSmsTitle as displayed.
            jsons.put("tempId", tempBean.getTempId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsons.toString());
        RetrofitService.getApiService()
                .updateSmsTemp(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("保存成功");
                        finish();
                    }

                    // On failure the base observer handles the message, and the screen stays open
                    // so the user can retry.
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    //恢复系统模板
    private void restoreSysTemp() {
        JSONObject jsons = new JSONObject();
        try {
            // Restore and delete send only the template id, unlike save, which also sends name and
            // content.
            jsons.put("tempId", tempBean.getTempId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsons.toString());
        RetrofitService.getApiService()
                .restoreSysTemp(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("恢复成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    //删除自定义模板
    private void delSmsTemp() {
        JSONObject jsons = new JSONObject();
        try {
            jsons.put("tempId", tempBean.getTempId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsons.toString());
        RetrofitService.getApiService()
                .delSmsTemp(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // On success the user sees a confirmation and the screen closes, so the
                        // caller must refresh its own list to see the removal.
                        showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


}
