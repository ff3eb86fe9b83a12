/*
 * Lets staff create a new member or edit an existing one, and on new members optionally take the
 * first recharge by scanned payment. init picks the mode from the intent: a serialized "bean"
 * extra means edit, otherwise create. init then starts several server queries whose callbacks fill
 * shared fields: the level, staff and pay-type lists and the IC-card and password switches. The
 * pickers and both save payloads read those fields. Saving runs getTextValue first. An edit then
 * goes to postEditData. A new member goes straight to postData, or, for scan payment, through the
 * scanner result, saomaPay and then postData. NFC tags delivered through onNewIntent fill the
 * card-number field.
 */
package com.elvomex.baipuwang.ui.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.CreateMemberBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.MemebrLvListBean;
import com.elvomex.baipuwang.bean.OperationBean;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpMerchantInfo;
import com.elvomex.baipuwang.model.ImpQueryPrintSet;
import com.elvomex.baipuwang.model.ImpQuerySms;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ByteArrayToHexString;
import com.elvomex.baipuwang.utils.CardOperationUtils;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.utils.Utils;
import com.elvomex.baipuwang.widget.dialog.ToastDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.BirthdayPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.SexPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;
import com.elvomex.baipuwang.widget.pictureselector.FileUtils;
import com.elvomex.baipuwang.widget.pictureselector.PictureBean;
import com.elvomex.baipuwang.widget.pictureselector.PictureSelector;
import com.elvomex.baipuwang.widget.view.CashierInputFilter;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加会员/编辑会员界面
 */
public class AddOrEditMemberActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.rl_add_member_num)
    LinearLayout rlAddMemberNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Filled only by edtLvInfo for a discount card (type 1), together with tv_spzk; other card
     * types leave whatever was last shown.
     */
    @BindView(R.id.tv_cdzk)
    TextView tv_cdzk;
    @BindView(R.id.tv_spzk)
    TextView tv_spzk;
    @BindView(R.id.tv_cs)
    TextView tv_cs;
    @BindView(R.id.tv_csye)
    TextView tv_csye;
    @BindView(R.id.tv_yexz)
    TextView tv_yexz;
    @BindView(R.id.tv_yxq)
    TextView tv_yxq;
    @BindView(R.id.tv_kplx)
    TextView tv_kplx;
    /**
     * These three rows are switched by edtLvInfo per card type: 1 alone for stored-value, 1 and 2
     * for discount, 3 alone for count-based cards.
     */
    @BindView(R.id.ll_leve_1)
    LinearLayout ll_leve_1;
    @BindView(R.id.ll_leve_2)
    LinearLayout ll_leve_2;
    @BindView(R.id.ll_leve_3)
    LinearLayout ll_leve_3;
    /**
     * Hidden until a level is picked in onSelectLv; edtLvInfo makes it visible, while edtDefaultLv
     * fills the money fields without showing it.
     */
    @BindView(R.id.ll_leve)
    LinearLayout ll_leve;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.civ_add_member_head)
    ImageView civAddMemberHead;
    @BindView(R.id.et_add_member_phone)
    EditText etAddMemberPhone; //手机号码
    @BindView(R.id.et_add_member_name)
    EditText etAddMemberName; //姓名
    @BindView(R.id.tv_add_member_num)
    TextView tvAddMemberNum; //卡号
    /**
     * Receives the card number from three sources: NFC tags in onNewIntent, the tv_hykh generator
     * and CardOperationUtils on Sunmi devices; postData sends its text as memCardNo.
     */
    @BindView(R.id.et_add_member_num)
    EditText etAddMemberNum; //卡号
    @BindView(R.id.et_add_cardid)
    EditText etAddCardid; //IC卡号
    @BindView(R.id.et_password)
    EditText etPassword; //密码

    @BindView(R.id.iv_add_member_overdue_date)
    ImageView ivAddMemberOverdueDate; //到期日期
    @BindView(R.id.et_add_member_overdue_date)
    TextView etAddMemberOverdueDate; //到期日期
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;  //会员等级
    @BindView(R.id.tv_sex)
    TextView tvSex;  //性别
    /**
     * Clicking generates a random card number that already starts with "1", as getTextValue
     * requires.
     */
    @BindView(R.id.tv_hykh)
    TextView tv_hykh;  //生成会员卡号
    @BindView(R.id.ll_open_card)
    LinearLayout llOpenCard; //开卡选项layout
    @BindView(R.id.ll_add_member_2)
    LinearLayout llAddMember2;
    @BindView(R.id.ll_add_member_init_money)
    LinearLayout llAddMemberInitMoney;//初始余额底层layout
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.et_add_member_init_money)
    EditText etAddMemberInitMoney; //初始余额

    @BindView(R.id.et_add_member_init_point)
    EditText etAddMemberInitPoint; //初始积分

    @BindView(R.id.rl_recommend_staff)
    LinearLayout rlRecommendStaff; //推荐人底层layout
    @BindView(R.id.tv_add_member_name)
    TextView tvAddMemberName; //推荐人名字
    @BindView(R.id.et_add_member_money)
    EditText etAddMemberMoney; //充值金额

    @BindView(R.id.tv_add_member_commission)
    TextView tvAddMemberCommission; //提成人名字
    @BindView(R.id.tv_add_member_phone)
    TextView tvAddMemberPhone;//手机号码
    @BindView(R.id.et_add_member_remark)
    EditText etAddMemberRemark; //备注

    @BindView(R.id.rl_add_member_1)
    RelativeLayout rlAddMember1;
    @BindView(R.id.ll_send_message)
    LinearLayout llSendMessage; //短信提醒底层layout
    @BindView(R.id.tv_add_member_birthday)
    TextView tvAddMemberBirthday; //生日
    @BindView(R.id.et_add_member_address)
    EditText etAddMemberAddress; //地址

    @BindView(R.id.ll_save)
    LinearLayout llSave; //保存按钮

    @BindView(R.id.ll_hysr)
    LinearLayout llHysr;
    @BindView(R.id.ll_hydz)
    LinearLayout llHydz;
    @BindView(R.id.ll_bzxx)
    LinearLayout llBzxx;
    @BindView(R.id.img_save)
    TextView imgSave; //保存按钮
    /**
     * Its visibility and checked state come from the querySms callback in new mode; the checked
     * state is sent as sendFlag (1 or 0) in both payloads.
     */
    @BindView(R.id.cb_send_message)
    CheckBox cbSendMessage; //发送消息多选按钮
    /**
     * Hidden when the "ttt" extra is "edit" and otherwise set by the print-setting callback; when
     * checked, postData prints a receipt after a successful create, and both payloads send it as
     * printFlag.
     */
    @BindView(R.id.cb_print)
    CheckBox cbPrint; //打印多选按钮
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.iv_vip_biryjday)
    ImageView ivVipBiryjday;
    @BindView(R.id.iv_kk)
    ImageView ivKk;
    /**
     * Visible only in edit mode, so the delete confirmation, which reads mBean, is reachable only
     * when mBean is set.
     */
    @BindView(R.id.img_delete)
    TextView img_delete;
    @BindView(R.id.activity_add_member)
    RelativeLayout activityAddMember;

    /**
     * Hidden in edit mode; an edited member keeps the card number from mBean, which postEditData
     * sends unchanged.
     */
    @BindView(R.id.ll_card_no_layou)
    LinearLayout llCardNoLayou;
    /**
     * 密码相关
     **/
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.line_password)
    View linePassword;
    @BindView(R.id.show_password)
    ImageView showPassword;
    /**
     * Set by queryinitPassword and copied into etPassword as the prefilled password.
     */
    private String defPassword;//默认密码
    /**
     * Tracks the eye icon's state so each click of show_password flips between masked and plain
     * text.
     */
    private int defHidePassword = 0;//0为隐藏，1为显示

    /**IC卡相关**/
    @BindView(R.id.ll_carId)
    LinearLayout llCarId;
    @BindView(R.id.line_cardid)
    View lineCardid;
    /**
     * Raw text of the IsCardChip system setting, null until querySysConfig answers; only "1" shows
     * the IC-card row and adds icCardNo to either payload.
     */
    private String IsCardChip;//是否启用IC卡？
    /**
     * 新增还是修改？mType==0为新增，mType==1为编辑
     **/
    private int mType;
    /**
     * 传递过来的bean对象 *
     **/
    private MemberInfoBean mBean;
    /**
     * 提成人列表及选中的id *
     **/
    private List<OperationBean> operation = new ArrayList<>();
    /**
     * Id of the picked staff member, sent as staffId; stays "" when nobody is picked.
     */
    private String operationId = "";
    /**
     * 会员等级 *
     **/
    private List<MemebrLvListBean> lvBean = new ArrayList<>();
    /**
     * Level id sent as levelId; new mode takes it from the default level or the picker, edit mode
     * from mBean.
     */
    private String memberLvId = "";
    /**
     * 性别 **/
    private int sex = 0;
    /**
     * 上传图片返回的url *
     **/
    private String mUrl = "";
    /**
     * 是否长期有效 *
     **/
    private int mIsForver;//1为长期
    /**
     * Random digits from Utils.ranNum; the card field gets "1" prepended to it.
     */
    String mCard = "";

    /**
     * Set only on Sunmi devices, and even then may be null on hardware without NFC, which is why
     * onResume and onPause test it.
     */
    private NfcAdapter mNFCAdapter;
    /**
     * Re-launches this same activity with FLAG_ACTIVITY_SINGLE_TOP, so a scanned tag reaches
     * onNewIntent on the running instance instead of opening a new one.
     */
    private PendingIntent mPendingIntent;

    /**
     * Kept as a field so the scan-payment helper stays referenced while its asynchronous call is
     * in flight.
     */
    private ImpSaomaPay saomaPay;
    //是否开启验证密码的开关
    private String IsVerifyPwd;
    /**
     * The "ttt" extra; only the value "edit" is checked, to hide the print checkbox.
     */
    String openedFor = "";

    /**
     * Registers the activity with ActivityUtil and, on Sunmi POS devices only, prepares NFC
     * foreground dispatch; on other devices mNFCAdapter stays null and NFC is never enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            mNFCAdapter = NfcAdapter.getDefaultAdapter(this);
            Intent nfcIntent = new Intent(this, getClass());
            nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mPendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_memeber;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        //将标题栏顶到状态栏
        ViewGroup.LayoutParams Barparams = statusBar.getLayoutParams();
        // Stretches the status_bar placeholder view to the system status-bar height so the title
        // row sits just below it.
        Barparams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(Barparams);

        // A non-null "bean" extra switches to edit mode (mType 1); a missing extra or missing
        // intent means create (mType 0).
        if (getIntent() != null) {
            mBean = (MemberInfoBean) getIntent().getSerializableExtra("bean");
            openedFor = getIntent().getStringExtra("ttt");
            if (mBean != null) {
                mType = 1;
            } else {
                mType = 0;
            }
        } else {
            mType = 0;
        }
        // When the caller passes "edit" as the "ttt" extra, the print checkbox is hidden in either mode.
        if (openedFor != null && openedFor.equals("edit")) {
            cbPrint.setVisibility(View.GONE);
        }
        // These four requests run in both modes. Their callbacks arrive later and may change
        // views after the mode-specific setup below.
        querySysConfig();
        getPayTypeList();
        loadVipLvList();//会员等级
        loadOper();

        // Create mode: set up password, initial values, SMS and print options, and the default pay
        // method.
        if (mType == 0) {
            // Only create mode asks for the password switch; in edit mode IsVerifyPwd stays null
            // and the password row stays hidden.
            queryIsVerifyPwd();
            tvTitle.setText("新增会员");
            // When the IsInitMemMode setting is "0", initial points and balance are locked to what
            // the chosen level fills in; any other value makes them editable, and a null setting
            // leaves the layout default.
            if (null != SystemConfigs.IsInitMemMode) {
                if ("0".equals(SystemConfigs.IsInitMemMode.getSysValue())) {
                    etAddMemberInitPoint.setEnabled(false);
                    etAddMemberInitMoney.setEnabled(false);
                } else {
                    etAddMemberInitPoint.setEnabled(true);
                    etAddMemberInitMoney.setEnabled(true);
                }
            }

            // A true response hides and unchecks the SMS option, false shows and checks it, and
            // null leaves it as it is.
            new ImpQuerySms().querySms(this, "添加会员", new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (response != null) {
                        if ((boolean) response) {
                            cbSendMessage.setVisibility(View.GONE);
                            cbSendMessage.setChecked(false);
                        } else {
                            cbSendMessage.setVisibility(View.VISIBLE);
                            cbSendMessage.setChecked(true);
                        }
                    }
                }
            });

            // A true response shows and pre-checks the print option; false hides and unchecks it;
            // null changes nothing.
            new ImpQueryPrintSet().queryPrintSet(this,  new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    if (response != null) {
                        if ((boolean) response) {
                            cbPrint.setVisibility(View.VISIBLE);
                            cbPrint.setChecked(true);
                        } else {
                            cbPrint.setVisibility(View.GONE);
                            cbPrint.setChecked(false);
                        }
                    }
                }
            });

            // Starts with cash (key "001") so payBean is never null when a new member is saved;
            // the save branch reads its key and postData reads its value.
            tvPayWay.setText("现金");
            payBean = new PublicKeyValueBean("001", "现金");
            tvSex.setText("男");
        } else {
            // Edit mode locks the level (disabled, arrow removed, greyed out), shows delete and
            // hides the password row.
            tvTitle.setText("编辑会员");
            tvVipLevel.setEnabled(false);
            tvVipLevel.setCompoundDrawables(null, null, null, null);
            tvVipLevel.setTextColor(getResources().getColor(R.color.F999999));
            tvVipLevel.setBackgroundColor(getResources().getColor(R.color.reserve_grey));
            img_delete.setVisibility(View.VISIBLE);
            linePassword.setVisibility(View.GONE);
            llPassword.setVisibility(View.GONE);


            if (mBean != null) {
                // Copies the member's stored fields into the form; the card-number row, opening
                // options, initial money, referrer and SMS rows are hidden because postEditData
                // does not send them.
                etAddCardid.setText(StringUtils.null2Length0(mBean.getIcCardNo()));
                etAddMemberPhone.setText(StringUtils.null2Length0(mBean.getMobile()));
                etAddMemberName.setText(StringUtils.null2Length0(mBean.getMemName()));
                etAddMemberOverdueDate.setText(TextUtils.isEmpty(mBean.getPassDate()) ? "" : mBean.getPassDate());
                // Shows the stored avatar with a placeholder, centre-cropped and rounded with a
                // 4.0 corner radius; mUrl is not set from it, and only a newly uploaded photo
                // changes mUrl.
                Glide.with(this)
                        .load(mBean.getAvatar())
                        .placeholder(R.mipmap.member_head_nohead)
                        .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(civAddMemberHead);
                llCardNoLayou.setVisibility(View.GONE);
                tvVipLevel.setText(StringUtils.null2Length0(mBean.getLevelName()));
                // Keeps the existing level id so postEditData resends it, since the level picker
                // is disabled in this mode.
                memberLvId = mBean.getLevelId();
                // Uses the same mapping as getTextValue: 0 is shown as 男, any other value as 女.
                sex = mBean.getSex();
                tvSex.setText(sex == 0 ? "男" : "女");
                llOpenCard.setVisibility(View.GONE);
                llAddMemberInitMoney.setVisibility(View.GONE);
                rlRecommendStaff.setVisibility(View.GONE);

                llSendMessage.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
                etAddMemberRemark.setText(StringUtils.null2Length0(mBean.getRemark()));
                tvAddMemberBirthday.setText(StringUtils.null2Length0(mBean.getBirthday()));
                etAddMemberAddress.setText(StringUtils.null2Length0(mBean.getAddress()));
            }
        }
        // One filter array serves both money fields: CashierInputFilter(10) plus a hard limit of
        // 10 characters.
        InputFilter[] filters = {new CashierInputFilter(10), new InputFilter.LengthFilter(10)};
        etAddMemberMoney.setFilters(filters);
        etAddMemberInitMoney.setFilters(filters);

    }

    private String generateCardNo(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int digit = (int) (random.nextDouble() * 7) + 4;
            builder.append(digit);
        }
        return builder.toString();
    }


    /**
     * Sends {"memId": id} as JSON to the delete endpoint; on success it returns result code 555
     * and closes, and a failure is left to ResponseObserver's default handling.
     */
    private void delete(String memID) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("memId", memID);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            RetrofitService.getApiService().delete(body)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("删除成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String info) {
                            super.onFail(info);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // NFC-card
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags arrive here through the NFC foreground dispatch set up in onCreate and onResume;
        // intents without a tag are ignored.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            byte[] myNFCID = tag.getId();
            String cardNum = ByteArrayToHexString.ByteArrayToHex(myNFCID);
            if (cardNum != null) {
                // MyApp.VIP_CARD keeps the hex id before padding, while the field gets the padded
                // form.
                MyApp.VIP_CARD = cardNum;
                // Left-pads with zeros to at least 10 characters; for example an 8-character id
                // "A1B2C3D4" becomes "00A1B2C3D4", and ids of 10 or more characters pass
                // unchanged.
                while (cardNum.length() < 10) {
                    cardNum = "0" + cardNum;
                }
                etAddMemberNum.setText(cardNum);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With null filters and tech lists, foreground dispatch routes every tag to mPendingIntent
        // while this activity is in front.
        if (mNFCAdapter != null)
            mNFCAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        if (MyApp.IS_SUNMI_POS_DEVICE) {
            // On Sunmi devices a CardOperationUtils is built around the card-number field on every
            // resume; onStop calls close on a separate instance.
            CardOperationUtils cardOperationUtils = new CardOperationUtils(this, etAddMemberNum);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mNFCAdapter != null)
            mNFCAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    @Override
    protected void onStop() {
        CardOperationUtils cardOperationUtils = new CardOperationUtils();
        cardOperationUtils.close();
        Log.d("TAG", "onStop: ");
        super.onStop();
    }

    /**
     * One click handler for all bound views; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_add_member_commission, R.id.et_add_member_overdue_date, R.id.tv_pay_way,
            R.id.civ_add_member_head, R.id.left_back, R.id.tv_add_member_birthday, R.id.img_delete,
            R.id.tv_hykh, R.id.img_save, R.id.tv_vip_level, R.id.tv_sex, R.id.show_password,
            2131230798, 2131232319})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Draws again while the random string starts with "1", then prepends "1", so the field
            // starts with a single "1" followed by a non-1 digit; the cursor is moved to the end.
            case R.id.tv_hykh:// 生成会员卡
                mCard = Utils.ranNum();
                while (mCard.substring(0,1).equals("1")) {
                    mCard = Utils.ranNum();
                }
                etAddMemberNum.setText("1"+ mCard);
                etAddMemberNum.setSelection(etAddMemberNum.getText().length());
                break;
            // Request code 21 is the one onActivityResult checks for the picture result.
            case R.id.civ_add_member_head://上传头像
                PictureSelector.create(this, 21).selectPicture(true, 300, 300, 1, 1);
                break;
            case R.id.tv_add_member_commission://提成人选择
                onSelectOperation(tvAddMemberCommission);
                break;
            case R.id.et_add_member_overdue_date:
                onYearMonthDay(etAddMemberOverdueDate);
                break;
            case R.id.tv_pay_way:
                onSelectPayWay(tvPayWay);
                break;
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_add_member_birthday:
                onBirthday(tvAddMemberBirthday);
                break;
            case R.id.img_save:
                // getTextValue also sets sex and mIsForver as side effects, so it must run before
                // either post method builds its payload.
                if (getTextValue()) {
                    if (mType == 0) {
                        // For pay key "007" an explicitly entered amount of 0 or less is rejected,
                        // for example "0" or "-5"; an empty amount skips the parse and goes on to
                        // the merchant check.
                        if (payBean.getKey().equals("007")) {//扫码付款
                            if (etAddMemberMoney.getText().toString() != null
                                    && !etAddMemberMoney.getText().toString().equals("")
                                    && Double.parseDouble(etAddMemberMoney.getText().toString()) <= 0) {
                                showToast("扫码付款金额必须大于0");
                            } else {
                                // Refreshes merchant data, then reads MyApp.merchantBean; if it is
                                // null after the call, the click does nothing.
                                new ImpMerchantInfo().merchantInfo(this, new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object response) {
                                        if (MyApp.merchantBean != null) {
                                            // Only a status of exactly 10 opens the scanner, under
                                            // request code 999; the scan result then runs through
                                            // onActivityResult, saomaPay and postData. Any other
                                            // status only shows a toast.
                                            if (MyApp.merchantBean.getLcswStatus() == 10) {
                                                Bundle bdl = new Bundle();
                                                bdl.putString("title", "扫码收费");
                                                startActivityForResult(CaptureActivity.class, bdl, 999);
                                            } else {
                                                showToast("未开通扫码支付无法使用");
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            postData();
                        }
                    } else {
                        // Edit mode has no payment step, so it posts the changes directly.
                        postEditData();
                    }
                }
                break;

            case R.id.img_delete:
                // Deletion runs only after the user confirms the dialog, using the member id from
                // mBean.
                new ToastDialog(this, "确定删除该会员吗？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        delete(mBean.getMemId());
                    }
                }).show();
                break;
            case R.id.tv_vip_level:
                onSelectLv(tvVipLevel);
                break;
            case R.id.tv_sex:
                onSex(tvSex);
                break;
            case R.id.show_password:
                // HideReturnsTransformationMethod shows the text in plain form and
                // PasswordTransformationMethod masks it again; the icon swaps to match.
                if (defHidePassword==0) {
                    showPassword.setImageDrawable(getResources().getDrawable(R.mipmap.show_passward));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    defHidePassword=1;
                }else{
                    showPassword.setImageDrawable(getResources().getDrawable(R.mipmap.hide_password));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    defHidePassword=0;
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture result: a cropped picture is previewed from its local path and uploaded; mUrl
        // changes only once the upload succeeds, so saving earlier still sends the previous mUrl.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            if (pictureBean.isCut()) {
                Glide.with(this)
                        .load(pictureBean.getPath())
                        .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(civAddMemberHead);
                uploadLogo(pictureBean.getPath());
            } else {
                // An uncropped picture is only previewed by URI and is never uploaded, so mUrl is
                // not changed.
                civAddMemberHead.setImageURI(pictureBean.getUri());
            }
        }
        // A successful scan under request code 999 yields the payment code, which saomaPay uses to
        // charge the recharge amount.
        if (RESULT_OK == resultCode && data != null && 999 == requestCode) {
            String result = CameraScan.parseScanResult(data);
            saomaPay(result);
        }
    }

    /**
     * Charges the recharge amount with the scanned code and creates the member only after the
     * charge succeeds; on error the default handler runs and no member is created.
     */
    private void saomaPay(String authcode) {
        saomaPay = new ImpSaomaPay();
        // Reads the amount text at call time, so edits made while the scanner was open are what
        // gets charged.
        saomaPay.saomaPay(this, authcode, etAddMemberMoney.getText().toString(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                //扫码付款成功后提交开卡
                postData();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
            }
        });
    }

    /**
     * Uploads the file as a multipart part named "file" under its own file name; the returned URL
     * becomes the avatar in both payloads.
     */
    private void uploadLogo(String path) {
        final File file = FileUtils.getFileByPath(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitService.getApiService().uploadSingleImg(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // On a null response mUrl keeps its old value; on success the picture
                        // cache is cleared via FileUtils after the URL is stored.
                        if (response != null) {
                            //上传成功反馈。将返回的图片url 赋值并保存
                            mUrl = response.getUrl();
                            FileUtils.deleteAllCacheImage(AddOrEditMemberActivity.this);
                        }
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);
                    }
                });
    }

    /**
     * 加载操作员列表
     */
    private void loadOper() {
        // Replaces the staff list that onSelectOperation turns into picker rows; until this
        // answers, the picker opens with an empty list.
        RetrofitService.getApiService().getOperationList()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {

                        Type type = new TypeToken<List<OperationBean>>() {
                        }.getType();
                        operation = response.getData(type);

                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);

                    }
                });
    }

    /**
     * 加载会员等级列表
     */
    private void loadVipLvList() {
        // Loads the levels for the level picker, removes card type 3 and, in create mode only,
        // applies the default level.
        RetrofitService.getApiService().getMemberLvList()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {

                        Type type = new TypeToken<List<MemebrLvListBean>>() {
                        }.getType();
                        lvBean = response.getData(type);
                        // After a removal i is stepped back, because the next element shifts into
                        // the same index; for [A(3), B(3), C(0)] both A and B are removed and C
                        // stays.
                        if (lvBean != null) {
                            for (int i = 0; i < lvBean.size(); i++) {
                                if (lvBean.get(i).getCardType()==3) {
                                    lvBean.remove(lvBean.get(i));
                                    i--;
                                }
                            }
                        }
                        // Only create mode fills defaults; in edit mode the form keeps the
                        // member's own level from mBean.
                        if (mType == 0) {
                            edtDefaultLv();
                        }
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);

                    }
                });
    }

    /**
     * 查找默认等级并赋值
     */
    private void edtDefaultLv() {
        // Every level flagged isDefault 1 is applied and the loop does not stop, so with several
        // such levels the last one wins. Unlike edtLvInfo it fills initial money from
        // getStartValue without DoubleMathUtil formatting and leaves the card-info panel hidden.
        if (mType == 0) {
            if (lvBean != null) {
                for (MemebrLvListBean memebrLvListBean : lvBean) {
                    if (memebrLvListBean.getIsDefault() == 1) {
                        tvVipLevel.setText(memebrLvListBean.getLevelName());
                        memberLvId = memebrLvListBean.getLevelId();
                        etAddMemberInitMoney.setText(memebrLvListBean.getStartValue() + "");
                        etAddMemberMoney.setText(memebrLvListBean.getSaleMoney() + "");
                        etAddMemberInitPoint.setText(memebrLvListBean.getStartPoint() + "");
                    }
                }
            }
        }

    }


    private void onSelectOperation(final TextView view) {
        // The picker rows are rebuilt from the current operation list on every open, and the
        // default row is matched against the name now shown.
        List<PublicKeyValueBean> data = new ArrayList<>();
        for (OperationBean operationBean : operation
        ) {
            data.add(new PublicKeyValueBean(operationBean.getOperationId(), operationBean.getOperationName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The picker items are PublicKeyValueBean(id, name). The key becomes the staffId
                // sent in postData and postEditData.
                PublicKeyValueBean dataBean = (PublicKeyValueBean) item;
                view.setText(dataBean.getValue());
                operationId = dataBean.getKey();
            }
        });
        picker.setData(data);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }


    private void onSelectLv(final TextView view) {
        // Reachable only in create mode, because edit mode disables tvVipLevel; rows pair each
        // level id with its name.
        List<PublicKeyValueBean> data = new ArrayList<>();
        for (MemebrLvListBean memebrLvListBean : lvBean
        ) {
            data.add(new PublicKeyValueBean(memebrLvListBean.getLevelId(),
                    memebrLvListBean.getLevelName()));
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // A pick updates the shown name and memberLvId, then edtLvInfo refills the money
                // fields and card panel for that id.
                if (item != null) {
                    PublicKeyValueBean dataBean = (PublicKeyValueBean) item;
                    view.setText(dataBean.getValue());
                    memberLvId = dataBean.getKey();
                    edtLvInfo(memberLvId);
                }
            }
        });
        picker.setData(data);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    private void edtLvInfo(String ID) {
        // Finds the level by id. It fills initial money from getSaleMoneyRecharge, the recharge
        // amount from getSaleMoney and the points from getStartPoint, then shows the card details
        // for that level's type and validity. An empty id or null list does nothing.
        if (!TextUtils.isEmpty(ID) && lvBean!=null) {
            for (MemebrLvListBean memebrLvListBean : lvBean) {
                if (ID.equals(memebrLvListBean.getLevelId())) {
                    // DoubleMathUtil.formatDouble shapes the amounts shown; edtDefaultLv writes
                    // raw values instead.
                    etAddMemberInitMoney.setText(DoubleMathUtil.formatDouble(memebrLvListBean.getSaleMoneyRecharge())+ "");
                    etAddMemberMoney.setText(DoubleMathUtil.formatDouble(memebrLvListBean.getSaleMoney()) + "");
                    etAddMemberInitPoint.setText(memebrLvListBean.getStartPoint() + "");
                    ll_leve.setVisibility(View.VISIBLE);
                    // Card types: 0 stored-value, 1 discount (also shows room and goods
                    // discounts), 2 count-based, 3 temporary (label only, rows left as they were).
                    switch (memebrLvListBean.getCardType()) {
                        case 0://储值卡
                            ll_leve_1.setVisibility(View.VISIBLE);
                            ll_leve_2.setVisibility(View.GONE);
                            ll_leve_3.setVisibility(View.GONE);
                            tv_kplx.setText("储值卡");
                            tv_csye.setText(DoubleMathUtil.formatDouble(memebrLvListBean.getSaleMoneyRecharge())+ "");
                            StringBuffer sb = new StringBuffer();
                            // Each disabled use (flag 0) appends a note; for goods 0, tickets 0,
                            // desk 1 the text is "商品不可用、门票不可用". When all three flags are 1 the
                            // buffer is replaced with "全场通用".
                            if (memebrLvListBean.getUseBuyGoods() == 0) {
                                sb.append("商品不可用");
                            }
                            if (memebrLvListBean.getUseBuyTicket() == 0) {
                                sb.append("、门票不可用");
                            }
                            if (memebrLvListBean.getUseBuyDesk() == 0) {
                                sb.append("、场地不可用");
                            }
                            if (memebrLvListBean.getUseBuyDesk() == 1 &&
                                    memebrLvListBean.getUseBuyGoods() == 1 &&
                                    memebrLvListBean.getUseBuyTicket() == 1) {
                                sb = new StringBuffer("");
                                sb.append("全场通用");
                            }
                            tv_yexz.setText(sb);
                            break;
                        case 1://折扣卡
                            tv_kplx.setText("折扣卡");
                            ll_leve_1.setVisibility(View.VISIBLE);
                            ll_leve_2.setVisibility(View.VISIBLE);
                            ll_leve_3.setVisibility(View.GONE);
                            tv_csye.setText(DoubleMathUtil.formatDouble(memebrLvListBean.getSaleMoneyRecharge()) + "");
                            StringBuffer sb1 = new StringBuffer();
                            if (memebrLvListBean.getUseBuyGoods() == 0) {
                                sb1.append("商品不可用");
                            }
                            if (memebrLvListBean.getUseBuyTicket() == 0) {
                                sb1.append("、门票不可用");
                            }
                            if (memebrLvListBean.getUseBuyDesk() == 0) {
                                sb1.append("、场地不可用");
                            }
                            if (memebrLvListBean.getUseBuyDesk() == 1 &&
                                    memebrLvListBean.getUseBuyGoods() == 1 &&
                                    memebrLvListBean.getUseBuyTicket() == 1) {
                                sb1 = new StringBuffer("");
                                sb1.append("全场通用");
                            }
                            tv_yexz.setText(sb1);
                            tv_cdzk.setText(DoubleMathUtil.formatDouble(memebrLvListBean.getRoomDiscount()) + "");
                            tv_spzk.setText(DoubleMathUtil.formatDouble(memebrLvListBean.getDiscountPercent()) + "");
                            break;
                        case 2://计次卡
                            ll_leve_1.setVisibility(View.GONE);
                            ll_leve_2.setVisibility(View.GONE);
                            ll_leve_3.setVisibility(View.VISIBLE);
                            tv_kplx.setText("计次卡");
                            // A start count of -1 is shown as 无限次; any other count is formatted as
                            // a number.
                            tv_cs.setText(memebrLvListBean.getStartNum() == -1 ? "无限次" : DoubleMathUtil.formatDouble(memebrLvListBean.getStartNum()) + "");
                            break;
                        case 3://临时卡
                            tv_kplx.setText("临时卡");
                            break;
                    }
                    // Validity 0 is permanent; 1, 2 and 3 append a day, month or year suffix to
                    // getValidityUnit (6 with type 2 shows "6月"); 4 shows "begin~end". Other
                    // values keep the previous text.
                    switch (memebrLvListBean.getValidity()) {
                        case 0:
                            tv_yxq.setText("永久有效");
                            break;
                        case 1:
                            tv_yxq.setText(memebrLvListBean.getValidityUnit() + "天");
                            break;
                        case 2:
                            tv_yxq.setText(memebrLvListBean.getValidityUnit() + "月");
                            break;
                        case 3:
                            tv_yxq.setText(memebrLvListBean.getValidityUnit() + "年");
                            break;
                        case 4:
                            tv_yxq.setText(memebrLvListBean.getBeginTime() + "~" + memebrLvListBean.getEndTime());
                            break;
                    }
                }
            }
        }
    }

    public void onSex(final TextView view) {
        // The picker starts at the current text or 男 when empty; the picked string goes into the
        // view, and getTextValue later turns it into the sex integer.
        SexPicker picker = new SexPicker(this, false);
        picker.setDefaultValue(TextUtils.isEmpty(tvSex.getText().toString()) ?
                "男" : tvSex.getText().toString());
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                view.setText((String) item);
            }
        });
        picker.show();

    }


    public void onBirthday(final TextView view) {
        BirthdayPicker picker = new BirthdayPicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
            }
        });
        // The picker starts at 1990-01-01 unless the field holds a date like "1985-07-20", which
        // splits on "-" into 1985, 7, 20.
        if (TextUtils.isEmpty(view.getText().toString())) {
            picker.setDefaultValue(1990, 1, 1);
        } else {
            // Fewer than three parts fall back to 1990-01-01; a non-numeric part makes
            // Integer.parseInt throw NumberFormatException.
            String[] string = view.getText().toString().split("-");
            if (string.length >= 3) {
                picker.setDefaultValue(Integer.parseInt(string[0]), Integer.parseInt(string[1]), Integer.parseInt(string[2]));
            } else {
                picker.setDefaultValue(1990, 1, 1);
            }
        }
        picker.show();

    }


    public void onYearMonthDay(final TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getTime(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            // Dates run from today to 30 years ahead; an empty field starts on today.
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today());
        } else {
            // A filled field starts on its own date, parsed by DateEntity.stringDay.
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.stringDay(view.getText().toString()));

        }
        picker.show();
    }

    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();

    /**
     * Stores the shop's pay types for onSelectPayWay; until this answers the pay picker lists
     * nothing.
     */
    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        payTypeListBeans = response.getData(type);
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);
                    }
                });
    }

    /**
     * Holds the selected pay method; its key "007" starts the scan-payment flow and its value is
     * sent as payTypeName.
     */
    private PublicKeyValueBean payBean;

    public void onSelectPayWay(final TextView view) {

        List<PublicKeyValueBean> mData = new ArrayList<>();
        //循环加载支付方式
        if (payTypeListBeans != null) {
            for (PayTypeListBean bean : payTypeListBeans
            ) {
                // Only pay types with isShow 1 are listed, and the type with id "002" is always
                // left out.
                if (bean.getIsShow() == 1 && !"002".equals(bean.getPayTypeId()))
                    mData.add(new PublicKeyValueBean(bean.getPayTypeId(), bean.getPayTypeName()));
            }
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean dataBean = (PublicKeyValueBean) item;
                view.setText(dataBean.getValue());
                payBean = dataBean;
            }
        });
        picker.setData(mData);
        // With no earlier choice the first row is preselected; otherwise the row whose text
        // matches the current choice is.
        if (payBean == null) {
            picker.setDefaultValue(0);
        } else {
            picker.setDefaultValue(payBean.getValue());
        }
        picker.show();
    }


    private boolean getTextValue() {
        // Checks run in order and the first failure shows a toast and returns false. Spaces are
        // stripped only for the emptiness test; the phone-format check sees the raw text.
        if (!TextUtils.isEmpty(etAddMemberPhone.getText().toString().replaceAll(" ", ""))) {

            if (!ConstUtils.isTelPhoneNumber(etAddMemberPhone.getText().toString())) {
                showToast("【手机号码】格式不正确");
                return false;
            }

            if (TextUtils.isEmpty(etAddMemberName.getText())) {
                showToast("【姓名】不能为空");
                return false;
            }
            if (mType == 0) {
                if (!TextUtils.isEmpty(etAddMemberNum.getText().toString().replaceAll(" ", ""))) {
                    // New cards need at least 10 characters after removing spaces: "1234567890"
                    // passes, "123456789" is rejected.
                    if (etAddMemberNum.getText().toString().replaceAll(" ", "").length() <= 9) {
                        showToast("【卡号】不能少于十位");
                        return false;
                    }
                    // The first character of the raw text must be "1", so "2234567890" is rejected
                    // even though its length is fine.
                    if (!etAddMemberNum.getText().toString().substring(0, 1).equals("1")) {
                        showToast("【卡号】首位必须为1");
                        return false;
                    }
                } else {
                    showToast("【卡号】不能为空");
                    return false;
                }
            }
            // An empty expiry date sets mIsForver to 1 (permanent); any date sets 0.
            if (TextUtils.isEmpty((etAddMemberOverdueDate).getText())) {
                //当过期日期为空 视为永久有效 IsForever  = 1
                mIsForver = 1;
            } else {
                mIsForver = 0;
            }
            // 男 maps to 0 and any other non-empty text to 1; empty text leaves sex as it was.
            if (!TextUtils.isEmpty(tvSex.getText().toString())) {
                if ("男".equals(tvSex.getText().toString())) {
                    sex = 0;
                } else {
                    sex = 1;
                }
            }

            // A new member with a recharge above 0 needs a pay method name; an empty amount skips
            // the parse.
            if (mType == 0 && !etAddMemberMoney.getText().toString().isEmpty() &&
                    Double.parseDouble(etAddMemberMoney.getText().toString())>0 &&
                    tvPayWay.getText().toString().isEmpty()){
                showToast("请选择支付方式！");
                return false;
            }
            // The level name must be set, either by the default level, the picker or mBean.
            if (TextUtils.isEmpty(tvVipLevel.getText().toString())) {
                showToast("会员等级不能为空");
                return false;
            }
            return true;
        } else {
            showToast("【手机号】不能为空");
            return false;
        }
    }


    /**
     * 新建会员
     */
    private void postData() {
        // Builds one JSON order: payment and staff fields at the top level, member fields nested
        // under "memCard", posted to otherPay.
        JSONObject jsonObject = new JSONObject();
        try {
            // operType 5 and orderSource "3" are fixed values sent with every new member.
            jsonObject.put("operType", 5);
            jsonObject.put("orderSource", "3");
            jsonObject.put("payAccount",etAddMemberMoney.getText().toString());
            jsonObject.put("payTypeName",payBean.getValue());
            jsonObject.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            jsonObject.put("sendFlag", cbSendMessage.isChecked() ? 1 : 0);
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", MyApp.shopName);
            jsonObject.put("staffId", operationId);
            // The nested memCard object holds the member record; idCardNo is always sent empty.
            JSONObject memCardObj = new JSONObject();
            memCardObj.put("avatar", mUrl);
            memCardObj.put("birthday", tvAddMemberBirthday.getText().toString());
            memCardObj.put("idCardNo", "");
            memCardObj.put("levelId", memberLvId);
            memCardObj.put("memCardNo", etAddMemberNum.getText().toString());
            memCardObj.put("memName", etAddMemberName.getText().toString());
            memCardObj.put("mobile", etAddMemberPhone.getText().toString());
            memCardObj.put("remark", etAddMemberRemark.getText().toString());
            // icCardNo and passWord are added only when their settings are "1"; if a settings
            // query has not answered yet the field is null and the key is left out.
            if("1".equals(IsCardChip)) {
                memCardObj.put("icCardNo", etAddCardid.getText().toString());
            }
            if ("1".equals(IsVerifyPwd)) {
                memCardObj.put("passWord", etPassword.getText().toString());
            }
            memCardObj.put("sex",sex);
            jsonObject.put("memCard",memCardObj);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were put before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().otherPay(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The created record is parsed only when printing, then printed with
                        // MyApp's interval and copy-count settings under the "HYKK" layout.
                        if (cbPrint.isChecked()) {
                            CreateMemberBean createMemberBean = response.getData(new com.google.gson.reflect.TypeToken<CreateMemberBean>() {
                            }.getType());
                            PrinterUtils printerUtils = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES,
                                    createMemberBean, "HYKK");
                            printerUtils.print();
                        }
                        showToast("添加成功");
                        // Result code 222 tells the caller a member was saved; postEditData
                        // returns the same code.
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);
                    }
                });
    }

    /**
     * 编辑会员
     */
    private void postEditData() {
        // Builds a flat JSON payload for updateMember, with the editable fields plus the ids the
        // server needs to find the member.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address", etAddMemberAddress.getText().toString());
            jsonObject.put("avatar", mUrl);
            jsonObject.put("birthday", tvAddMemberBirthday.getText().toString());
            jsonObject.put("sendFlag", cbSendMessage.isChecked() ? 1 : 0);
            jsonObject.put("printFlag", cbPrint.isChecked() ? 1 : 0);
            jsonObject.put("levelId", memberLvId);
            // memCardNo and memId come from mBean rather than the form, because the card-number
            // row is hidden in edit mode.
            jsonObject.put("memCardNo", mBean.getMemCardNo());
            jsonObject.put("memId", mBean.getMemId());
            jsonObject.put("memName", etAddMemberName.getText().toString());
            jsonObject.put("mobile", etAddMemberPhone.getText().toString());
            jsonObject.put("regSource", "APP端");
            jsonObject.put("remark", etAddMemberRemark.getText().toString());
            jsonObject.put("sex", sex);
            jsonObject.put("staffId", operationId);
            jsonObject.put("shopId", MyApp.shopId);
            jsonObject.put("shopName", MyApp.shopName);
            // As in postData, icCardNo is sent only when the IC-card setting is "1"; no password
            // is sent when editing.
            if("1".equals(IsCardChip)) {
                jsonObject.put("icCardNo", etAddCardid.getText().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateMember(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        setResult(222);
                        finish();
                    }

                    @Override
                    public void onFail(String info) {
                        super.onFail(info);
                    }
                });
    }


    //----------------------------------------------------------------------------------------------
    private void querySysConfig() {
        // Reads the IsCardChip setting in both modes; the result decides the IC-card row here and
        // the icCardNo key in both payloads.
        try {
            Map<String, Object> tagParams = new HashMap<>();
            tagParams.put("sysKey", "IsCardChip");
            RetrofitService.getApiService().querySysConfig(tagParams)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // "1" shows the IC-card row, any other non-empty value hides it, and
                            // an empty value leaves the layout as it is.
                            IsCardChip = response.getData().toString();
                            if (IsCardChip != null && !IsCardChip.equals("")) {
                                if (IsCardChip.equals("1")) {
                                    lineCardid.setVisibility(View.VISIBLE);
                                    llCarId.setVisibility(View.VISIBLE);
                                } else {
                                    lineCardid.setVisibility(View.GONE);
                                    llCarId.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFail(String info) {
                            super.onFail(info);
                            showToast(info);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否开启验证密码*（验证密码：卡号密码是否必填 1是0否）
     */
    private void queryIsVerifyPwd() {
        // Reads IsVerifyPwd, create mode only. A value of "1" shows the password row and chains
        // queryinitPassword; other non-empty values hide it.
        try {
            Map<String, Object> tagParams = new HashMap<>();
            tagParams.put("sysKey", "IsVerifyPwd");
            RetrofitService.getApiService().querySysConfig(tagParams)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            IsVerifyPwd = response.getData().toString();
                            if (IsVerifyPwd != null && !IsVerifyPwd.equals("")) {
                                // The default-password request is made only here, so it always
                                // follows a "1" answer.
                                if (IsVerifyPwd.equals("1")) {
                                    linePassword.setVisibility(View.VISIBLE);
                                    llPassword.setVisibility(View.VISIBLE);
                                    queryinitPassword();//默认密码
                                } else {
                                    linePassword.setVisibility(View.GONE);
                                    llPassword.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onFail(String info) {
                            super.onFail(info);
                            showToast(info);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取默认密码
     */
    private void queryinitPassword() {
        // Fetches the initPassword setting and prefills the password field, which postData sends
        // as passWord.
        try {
            Map<String, Object> tagParams = new HashMap<>();
            tagParams.put("sysKey", "initPassword");
            RetrofitService.getApiService().querySysConfig(tagParams)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            defPassword = response.getData().toString();
                            // IsVerifyPwd is already set when this runs, since it is only called
                            // from that callback, so the default is always written to the field.
                            if (IsVerifyPwd != null && !IsVerifyPwd.equals("")) {
                                etPassword.setText(defPassword);
                            }
                        }

                        @Override
                        public void onFail(String info) {
                            super.onFail(info);
                            showToast(info);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
