/*
 * Screen for writing an SMS and sending it to chosen members. On init it sizes the status-bar
 * spacer, loads the shop's SMS balance and signature, and starts counting characters as the
 * content is typed. Members and a template are picked on other screens started for a result, and
 * onActivityResult fills the recipient and content boxes from their answers. Sending checks
 * recipients, content, and that the balance covers the computed number of messages, then posts the
 * recipients and content as JSON. Saving a signature wraps it in one pair of 【】, posts it, then
 * reloads shop info so the balance and signature shown are current.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostSendSmsBean;
import com.elvomex.baipuwang.bean.ShopInfoBean;
import com.elvomex.baipuwang.bean.SmsTempBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 发送短信 Activity
* */
public class SendMessageActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.activity_send_msg)
    LinearLayout activitySendMsg;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_surplus_sms_num_member)
    TextView tvSurplusSmsNumMember;
    @BindView(R.id.tv_choose_sms_member)
    TextView tvChooseSmsMember;
    @BindView(R.id.et_msg_content_name)
    EditText etMsgContentName;
    @BindView(R.id.tv_choose_sms_templates)
    TextView tvChooseSmsTemplates;
    @BindView(R.id.et_msg_content)
    EditText etMsgContent;
    @BindView(R.id.et_signature_member)
    EditText etSignatureMember;
    @BindView(R.id.btn_save_sign_name)
    Button btnSaveSignName;
    @BindView(R.id.tv_remaining_words_num)
    TextView tvRemainingWordsNum;
    @BindView(R.id.tv_sms_copies)
    TextView tvSmsCopies;
    @BindView(R.id.btn_sendsms)
    Button btnSendsms;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    /**
     * Null until getShopInfo first succeeds; replaced after every signature save.
     */
    private ShopInfoBean mShopBean;
    //短信模板选择传回来的Bean
    private SmsTempBean mChoosebean;
    //会员选择传回来的Bean
    private List<MemberBean> mMemberBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //向堆栈管理添加页面实例
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("发送短信");
        tvRightTitle.setText("须知");
        //状态栏高度自适应占位
        ViewGroup.LayoutParams layoutParams=statusBar.getLayoutParams();
        // The spacer takes the real status-bar height, so the title row starts just below the
        // status bar.
        layoutParams.height= StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        //获取商户信息
        getShopInfo();
        //输入框监听
        setListener();
    }

    /**
     * Only the content box is watched; editing the signature box alone does not recompute the
     * counts.
     */
    private void setListener() {
        etMsgContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only content that is exactly one space is wiped. Leading spaces before other
                // text are kept. isRemainingWrods then counts the current text.
                if(s.toString().equals(" ")){
                    etMsgContent.setText("");
                    s.clear();
                }
                isRemainingWrods(s.toString());
            }
        });
    }

    /**
     * 更新UI界面
     */
    private void updateView() {
        // The signature is passed through StringUtils.null2Length0 before it is shown.
        if(mShopBean != null) {
            tvSurplusSmsNumMember.setText(mShopBean.getMessageNumber() + "");
            etSignatureMember.setText(StringUtils.null2Length0(mShopBean.getEventSign()));
        }
    }

    /**
     * 更新短信内容
     */
    private void updateSmsContent() {
        if(mChoosebean != null) {
            // Setting the text fires the content watcher, so the count and copies refresh for the
            // template text.
            etMsgContent.setText(mChoosebean.getTempContent());
        }
    }

    /**
     * 实时显示字数（内容+签名+7）及短信条数
     */
    private void isRemainingWrods(String content){
        // Shown total = content length + 7 + signature length; for example, 50 content characters
        // with a 6-character signature shows 63.
        tvRemainingWordsNum.setText((content.length()+7+etSignatureMember.getText().toString().length())+"");
        // Copies start at 1 and reach 2 above 70 and 3 above 134: a total of 70 stays 1, 71 gives
        // 2, and 135 gives 3. There is no case above 3.
        tvSmsCopies.setText("1");
        if(content.length()+7+etSignatureMember.getText().toString().length() >=70) {
            if (content.length() + 7 + etSignatureMember.getText().toString().length() > 70) {
                tvSmsCopies.setText("2");
            }
            if (content.length() + 7 + etSignatureMember.getText().toString().length() > 134) {
                tvSmsCopies.setText("3");
            }
        }
    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.left_back, R.id.ll_clear, R.id.tv_choose_sms_member, R.id.tv_choose_sms_templates, R.id.btn_save_sign_name, R.id.btn_sendsms})
    public void onViewClicked(View view) {
        // Dispatches on view id; an id without a case does nothing.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.ll_clear:
                //消息记录
                jumpToActivity(MessageNoticeActivity.class);
                break;
            case R.id.tv_choose_sms_member:
                //选择会员
                Bundle bundle2 = new Bundle();
                // The current selection, which is null on the first pick, is passed along with
                // type 2. Request code 122 is matched against result 222 in onActivityResult.
                bundle2.putInt("type",2);
                bundle2.putSerializable("bean",(Serializable)mMemberBean);
                startActivityForResult(MemberManagerActivity.class,bundle2,122);
                break;
            case R.id.tv_choose_sms_templates://选择模板
                // Request code 111 pairs with result code 112 in onActivityResult.
                startActivityForResult(SmsTempActivity.class,new Bundle(),111);
                break;
            case R.id.btn_save_sign_name://更新短信签名
                updateEventSgin();
                break;
            case R.id.btn_sendsms://发送短信
                // copies is read back from the text isRemainingWrods last wrote. Checks run in
                // order: recipients, content, then balance. For example, a balance of 2 with 3
                // copies is refused.
                if(mShopBean == null){
                    getShopInfo();
                    return;
                }
                int messageNumber = mShopBean.getMessageNumber();
                int copies = Integer.parseInt(tvSmsCopies.getText().toString());
                if(TextUtils.isEmpty(etMsgContentName.getText().toString())){
                    showToast("请选择会员");
                    return;
                }
                if(TextUtils.isEmpty(etMsgContent.getText().toString())){
                    showToast("请输入发送内容");
                    return;
                }
                if(messageNumber<copies){
                    showToast("短信数量不足，无法发送");
                    return;
                }
                sendSns();
                break;
        }
    }

    /**
     * 获取商户信息
     */
    private void getShopInfo(){
        // bindToLifecycle ties the request to this activity's lifecycle. This background load
        // passes false to rxSchedulerHelper, while the save and send calls pass true.
        RetrofitService.getApiService()
                .getShopInfo()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this,false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken supplies the target type so BasicResponse.getData converts
                        // the payload into a ShopInfoBean.
                        Type type = new TypeToken<ShopInfoBean>() {
                        }.getType();
                        mShopBean = (ShopInfoBean) response.getData(type);
                        updateView();
                    }
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 更新短信签名
     */
    private void updateEventSgin(){
        // Two checks: the raw text first, then the text with every 【 and 】 removed, so input made
        // only of brackets is also rejected.
        if(TextUtils.isEmpty(etSignatureMember.getText().toString())){
            showToast("请输入短信签名");
            return;
        }
        if(TextUtils.isEmpty(etSignatureMember.getText().toString().replace("【","").replace("】",""))){
            showToast("请输入短信签名");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // All brackets are stripped and one pair is added, so "abc", "【abc】" and "【【abc" are
            // all stored as "【abc】".
            jsonObject.put("eventSign","【"+etSignatureMember.getText().toString().replace("【","").replace("】","")+"】");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService()
                .updateEventSign(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this,true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("保存成功");
                        // Reloading rewrites the signature box with the stored value and refreshes
                        // the balance.
                        getShopInfo();
                    }
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 依据返回码判断是哪个请求的返回
        //111 为短信模版
        //122 为会员查询列表
        if(requestCode == 111 && resultCode == 112){
            // 用intent传过来的数据
            if(null != data ) {
                mChoosebean = (SmsTempBean)data.getSerializableExtra("bean");
                updateSmsContent();
            }
        }
        // The "member" extra replaces the whole previous selection rather than adding to it.
        if(requestCode == 122 && resultCode == 222){
            // 用intent传过来的数据
            mMemberBean = (List<MemberBean>) data.getSerializableExtra("member");
            updateMemberList();
        }
    }

    /**
     * 更新选择的会员信息
     */
    private void updateMemberList() {
        // A null or empty selection leaves the recipient box as it was.
        if(mMemberBean != null && mMemberBean.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder("");
            for(int i=0;i<mMemberBean.size();i++){
                String name = mMemberBean.get(i).getMemName();
                // Entries have the form name<mobile> and are joined by commas with no trailing
                // comma; for example, two members give "A<1>,B<2>".
                if(i == mMemberBean.size()-1) {
                    stringBuilder.append(name + "<" + mMemberBean.get(i).getMobile() + ">");
                }else {
                    stringBuilder.append(name + "<" + mMemberBean.get(i).getMobile() + ">,");
                }
            }
            etMsgContentName.setText(stringBuilder);
        }
    }

    /**
     * 发送短信
     */
    private void sendSns() {
        //memCards: 选中的会员列表
        List<String> memCards = Arrays.asList(etMsgContentName.getText().toString().split(","));
        //str: 发送内容
        PostSendSmsBean bean = new PostSendSmsBean();
        bean.setStr(etMsgContent.getText().toString());
        bean.setMemCards(memCards);
        bean.setTime("");
        bean.setTimedSend(0);

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService()
                .sendSms(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this,true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("发送成功");
                        //清空输入框
                        etMsgContent.setText("");
                        etMsgContentName.setText("");
                        //清空传入参数
                        mChoosebean = null;
                        mMemberBean = null;
                    }
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_msg;
    }
}
