/*
 * A feedback form. init sizes the status-bar spacer and sets the title, and onViewClicked either
 * closes the screen or validates the text and hands it to addFeedBack. That method posts the text
 * as JSON and ends the activity only after a successful reply.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈: sends the typed feedback to the server and closes.
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The spacer view takes the system status-bar height, so the title bar starts below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("意见反馈");
    }

    @OnClick({R.id.left_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_submit:
                // trim runs before the empty check, so whitespace-only input such as "   " shows
                // the prompt and sends nothing.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请输入反馈内容");
                    return;
                }
                // The text is read and trimmed again for sending, so leading and trailing spaces
                // never reach the server.
                addFeedBack(etContent.getText().toString().trim());
                break;
        }
    }

    private void addFeedBack(String content) {
        JSONObject jsonObject = new JSONObject();
        // The body becomes {"content": text}. The catch is there because JSONObject.put declares
        // JSONException.
        try {
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The request is composed with bindToLifecycle, tying it to this activity's lifecycle.
        RetrofitService.getApiService().addFeedBack(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only the base observer's handling runs. The screen stays open
                        // with the text intact, so the user can resubmit.
                        super.onFail(msg);
                    }
                });
    }
}
