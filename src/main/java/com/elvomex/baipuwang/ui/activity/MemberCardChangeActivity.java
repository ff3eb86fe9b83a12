/*
 * Lets the user replace a member's card number. The member id comes from the launching intent, and
 * the new number is typed in or filled with a random value. The number is checked and then posted
 * to the server together with the id. The id is stored once in init and read by postData, and the
 * edit text is the only source of the new number. On success the activity returns result code 222
 * and closes. An empty id closes it at start.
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
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.Utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberCardChangeActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.et_new_card_no)
    EditText etNewCardNo;
    @BindView(R.id.tv_hykh)
    TextView tv_hykh;


    /**
     * Holds the latest random draw without its leading "1". It is only written and checked inside
     * the tv_hykh branch.
     */
    String mCard = "";


    private String memberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance right after the base
        // setup.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_memeber_hk;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("更换卡号");
        // Sizes the placeholder view to the status bar height so the title bar sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        if (getIntent() != null) {
            memberId = getIntent().getStringExtra("id");
            // Without a member id the change request has no target, so the screen closes. If the
            // intent itself were null, memberId would stay empty and the screen would stay open.
            if (TextUtils.isEmpty(memberId))
                finish();
        }

    }

    @OnClick({R.id.left_back, R.id.img_save, R.id.tv_hykh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_hykh:
                String cardNums = Utils.ranNum();
                mCard = cardNums;
                // Draws again while the draw starts with "1", so after the prefix below the number
                // is "1" followed by a character other than "1". For example, a draw of "52731"
                // becomes "152731".
                while (mCard.substring(0, 1).equals("1")) {
                    cardNums = Utils.ranNum();
                    mCard = cardNums;
                }
                etNewCardNo.setText("1" + cardNums);
                // Puts the cursor after the last character so further typing appends.
                etNewCardNo.setSelection(etNewCardNo.getText().length());
                break;
            case R.id.img_save:
                if (TextUtils.isEmpty(etNewCardNo.getText().toString())) {
                    showToast("请输入新卡号");
                } else if (etNewCardNo.getText().toString().length() < 4) {
                    showToast("会员卡号不能小于4位数");
                } else {
                    postData();
                }
                break;
        }
    }


    //更换卡号
    private void postData() {
        // Builds the JSON body with memId from the stored id and newMemCardNo from the current
        // text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memId", memberId);
            jsonObject.put("newMemCardNo", etNewCardNo.getText().toString());
        } catch (JSONException e) {
            // A put failure is only logged, and the request still goes out with whatever fields
            // were added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .memberCardChange(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("换卡成功");
                        // The caller receives result code 222 only on this success path.
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String errMessage) {
                        // Failure keeps the screen open and leaves handling to ResponseObserver.
                        super.onFail(errMessage);
                    }
                });

    }
}
