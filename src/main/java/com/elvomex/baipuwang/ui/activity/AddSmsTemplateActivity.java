/*
 * Shows a form for creating an SMS template with a title and a content field, and posts both to
 * the server. The user can insert a placeholder token such as {店铺名称} into the content at the
 * cursor position. init sizes the status-bar spacer and sets the title. onViewClicked sends each
 * clickable view to one action: closing the screen, opening the placeholder picker, or validating
 * the form and then uploading it. A successful upload sets result code 222 and closes the screen,
 * so the screen that launched it can tell that a template was added.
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
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSmsTemplateActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.et_sms_title)
    EditText etSmsTitle;
    @BindView(R.id.et_sms_content)
    EditText etSmsContent;
    @BindView(R.id.tv_sel_flag)
    TextView tvSelFlag;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sms_template;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("添加短信模板");
        // The spacer's height is set to the device status bar height, so the content below starts
        // under the bar. The modified params must be set back on the view for the new height to
        // apply.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.left_back, R.id.tv_sel_flag, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_sel_flag:
                select();
                break;
            case R.id.tv_save:
                if (checkInpt()){
                    addTemplate();
                }
                break;
        }
    }

    private void select() {
        // Each picked label is wrapped in braces before insertion, so picking the second option
        // puts {会员名称} into the content.
        List<Object> data = Arrays.asList("店铺名称", "会员名称");
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // selectionStart is -1 when the field has no cursor. In that case, or when the
                // cursor sits at the very end (selectionStart equals the length), the token is
                // appended instead. For the end case this gives the same text an insert would.
                int selectionStart = etSmsContent.getSelectionStart();// 获取光标所在位置
                String textStr = "{"+item.toString()+"}";
                Editable edit = etSmsContent.getEditableText();//获取EditText的文字
                if (selectionStart >= 0 && selectionStart < edit.length()) {
                    edit.insert(selectionStart, textStr);//光标所在位置插入文字
                } else {
                    edit.append(textStr);
                }
                // The cursor moves to the end of the whole text, not to just after the inserted
                // token. After an insert in the middle, further typing therefore continues at the
                // end.
                etSmsContent.setSelection(etSmsContent.getText().toString().length());

            }
        });
        picker.setData(data);
        // The picker is preselected from the label's current text. This class only reads tvSelFlag
        // and never changes it, so the picker starts from whatever text the layout shows.
        picker.setDefaultValue(tvSelFlag.getText().toString());
        picker.show();
    }

    /**
     * Checks the title first, then the content. It shows a toast for the first empty field and
     * returns false. Text made only of spaces counts as filled and passes.
     */
    private boolean checkInpt(){
        if (etSmsTitle.getText().toString().isEmpty()||etSmsTitle.getText().toString().equals("")) {
            showToast("请输入模板标题");
            return false;
        }
        if (etSmsContent.getText().toString().isEmpty()||etSmsContent.getText().toString().equals("")) {
            showToast("请输入模板内容");
            return false;
        }
        return true;
    }

    private void addTemplate() {
        // A JSONException from put is only logged, so the request below would still be sent with
        // whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tempContent", etSmsContent.getText().toString());
            jsonObject.put("tempName", etSmsTitle.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The two fields go to the server as a raw JSON body, not as form parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // bindToLifecycle ties the call to this activity's lifecycle, and RxUtil's helper applies
        // the app's scheduling before the observer receives the response.
        RetrofitService.getApiService().addSmsTemplate(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse bean) {
                        showToast("添加成功");
                        // Result code 222 tells the caller a template was added; no data Intent is
                        // attached.
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // Failures get only ResponseObserver's default handling; the screen stays
                        // open so the user can retry.
                        super.onFail(message);
                    }
                });
    }


}
