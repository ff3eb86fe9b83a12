/*
 * Lets the user view and edit the receipt print template. On start it fetches the stored template,
 * fills the switches and text fields from it, and on save rebuilds the template from the widgets
 * and posts it back. The response lands in mBean, and update spreads it into the widgets and the
 * header, items-header and footer maps; postData later reads both mBean and the widgets, so it
 * sends nothing until a load has succeeded. Logo and QR options are edited in separate screens
 * started from here, and their results return through onActivityResult into the cached flag and
 * URL fields that postData sends.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.PrintInfoBean;
import com.elvomex.baipuwang.bean.PrintSetBean;
import com.elvomex.baipuwang.bean.PrintSetNewBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrintSettingActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.middle_view)
    LinearLayout middleView;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.sw_open_print)
    SwitchButton swOpenPrint;
    @BindView(R.id.tv_print_device)
    TextView tvPrintDevice;
    @BindView(R.id.tv_logo_title)
    TextView tvLogoTitle;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.img_logo_right)
    ImageView imgLogoRight;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.tv_QR_title)
    TextView tvQRTitle;
    @BindView(R.id.tv_QR)
    TextView tvQR;
    @BindView(R.id.img_QR_right)
    ImageView imgQRRight;
    @BindView(R.id.rl_QR)
    RelativeLayout rlQR;
    @BindView(R.id.tv_print_title)
    TextView tvPrintTitle;
    @BindView(R.id.et_print_title)
    EditText etPrintTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.sw_print_shop_name)
    SwitchButton swPrintShopName;
    @BindView(R.id.sw_print_title)
    SwitchButton swPrintTitle;
    @BindView(R.id.sw_print_hide_phoe)
    SwitchButton swPrintHidePhoe;
    @BindView(R.id.sw_print_type)
    SwitchButton swPrintType;
    @BindView(R.id.tv_print_jz)
    TextView tvPrintJz;
    @BindView(R.id.sw_print_jz)
    SwitchButton swPrintJz;
    @BindView(R.id.et_print_jz)
    EditText etPrintJz;
    @BindView(R.id.sw_print_order_code)
    SwitchButton swPrintOrderCode;
    @BindView(R.id.sw_print_vip_card)
    SwitchButton swPrintVipCard;
    @BindView(R.id.sw_print_vip_name)
    SwitchButton swPrintVipName;
    @BindView(R.id.sw_print_vip_lv)
    SwitchButton swPrintVipLv;
    @BindView(R.id.sw_print_vip_phone)
    SwitchButton swPrintVipPhone;
    @BindView(R.id.sw_print_vip_balance)
    SwitchButton swPrintVipBalance;
    @BindView(R.id.sw_print_vip_integral)
    SwitchButton swPrintVipIntegral;
    @BindView(R.id.sw_print_order_time)
    SwitchButton swPrintOrderTime;
    @BindView(R.id.sw_print_order_contact)
    SwitchButton swPrintOrderContact;
    @BindView(R.id.sw_print_order_creater)
    SwitchButton swPrintOrderCreater;
    @BindView(R.id.sw_print_order_address)
    SwitchButton swPrintOrderAddress;
    @BindView(R.id.sw_print_order_remark)
    SwitchButton swPrintOrderRemark;
    @BindView(R.id.et_print_no)
    EditText etPrintNo;

    /**
     * Template as last loaded, null until loadData succeeds. Its identity fields (merchant, shop,
     * operator, template id, create time) are copied unchanged into the saved body.
     */
    private PrintInfoBean mBean;
    /**
     * Parsed header section, keyed by field name. It starts empty, so when the template has no
     * header JSON every lookup yields null and the matching switches end up off; the other two
     * maps behave the same.
     */
    private Map headMap = new HashMap();
    private Map itemsHeadMap = new HashMap();
    private Map footerMap = new HashMap();
    /**
     * Logo and QR on/off flags (1 means on) and image URLs, seeded from the loaded template and
     * then overwritten by the logo and QR screens. postData sends these cached values, not the
     * ones still held in mBean.
     */
    private int isPrintLogo;
    private int isPrintQR;
    private String logoUrl;
    private String qrUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder status-bar view to the real status bar height before loading, so
        // the title row sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        tvTitle.setText("打印设置");
        loadData();
        initListener();
    }


    /*初始化状态*/
    private void loadData() {
        // Fetches the template, bound to this activity's lifecycle. On success the data is
        // converted to PrintInfoBean and pushed into the views by update; on failure only the base
        // observer reacts, mBean stays null and saving does nothing.
        RetrofitService.getApiService()
                .readPrintTemplate()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(PrintSettingActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {

                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<PrintInfoBean>() {
                        }.getType();
                        mBean = (PrintInfoBean) response.getData(type);
                        update();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });

    }

    private void update() {
        // When the response carried no data, the views keep their layout defaults.
        if (mBean != null) {
            if (mBean.getPrintLogo() == 1) {
                tvLogo.setText("已开启");
            } else {
                tvLogo.setText("未开启");
            }
            // Cached so the logo screen opens with the current state, and so postData can send it
            // even if the user never opens that screen.
            isPrintLogo = mBean.getPrintLogo();

            if (mBean.getPrintQR() == 1) {
                tvQR.setText("已开启");
            } else {
                tvQR.setText("未开启");
            }
            isPrintQR = mBean.getPrintQR();
            logoUrl = mBean.getLogoImage();
            qrUrl = mBean.getQrcode();

            // The privacy flag is a plain int on the bean, unlike the string flags inside the
            // three JSON sections.
            swPrintHidePhoe.setChecked(mBean.getUserPrivacy() == 1 ? true : false);

            Gson gson = new Gson();
            try {
                // Each section is parsed only when its text is non-empty. All three share one try
                // block, so an exception in one section skips the sections after it, and those
                // keep their previous, initially empty, maps.
                if (!TextUtils.isEmpty(mBean.getHeaderPrint())) {
                    // The stored JSON text is parsed as stored, escapes included. Flag values
                    // such as "1" arrive in the raw HashMap as the string "1", or as Double 1.0
                    // when stored unquoted, and the flag checks below accept both.
                    headMap = gson.fromJson(mBean.getHeaderPrint(), headMap.getClass());

                }
                if (!TextUtils.isEmpty(mBean.getItemsHeader())) {
                    itemsHeadMap = gson.fromJson(mBean.getItemsHeader(), itemsHeadMap.getClass());
                }
                if (!TextUtils.isEmpty(mBean.getFooterPrint())) {
                    footerMap = gson.fromJson(mBean.getFooterPrint(), footerMap.getClass());

                }
            } catch (IllegalStateException ise) {
                ise.printStackTrace();
            } catch (JsonSyntaxException jse) {
                jse.printStackTrace();
            }


            // String.valueOf turns a missing key into the text null, hence the extra check. A
            // template without content shows an empty title field rather than the word null.
            String max = String.valueOf(headMap.get("content"));
            if (TextUtils.isEmpty(max) || "null".equals(max)) {
                max = "";
            }
            etPrintTitle.setText(max);
            // A missing key counts as off, so each switch is set on only when its key holds 1.
            swPrintShopName.setChecked(isFlagOn(headMap.get("shopName")));
            swPrintTitle.setChecked(isFlagOn(headMap.get("title")));
            swPrintType.setChecked(isFlagOn(headMap.get("receiptType")));
            swPrintJz.setChecked(isFlagOn(headMap.get("footnotes")));
            max = String.valueOf(headMap.get("footnoteContent"));
            if (TextUtils.isEmpty(max) || "null".equals(max)) {
                max = "";
            }
            etPrintJz.setText(max);

            // Items-header keys drive the bill code and member detail switches; the footer keys
            // below drive time, contact, operator, address and remark.
            swPrintOrderCode.setChecked(isFlagOn(itemsHeadMap.get("billCode")));
            swPrintVipCard.setChecked(isFlagOn(itemsHeadMap.get("memCard")));
            swPrintVipName.setChecked(isFlagOn(itemsHeadMap.get("memName")));
            swPrintVipLv.setChecked(isFlagOn(itemsHeadMap.get("memLevel")));
            swPrintVipPhone.setChecked(isFlagOn(itemsHeadMap.get("mobile")));
            swPrintVipBalance.setChecked(isFlagOn(itemsHeadMap.get("memBalance")));
            swPrintVipIntegral.setChecked(isFlagOn(itemsHeadMap.get("memPoint")));

            swPrintOrderTime.setChecked(isFlagOn(footerMap.get("createTime")));
            swPrintOrderContact.setChecked(isFlagOn(footerMap.get("linkMobile")));
            swPrintOrderCreater.setChecked(isFlagOn(footerMap.get("operationName")));
            swPrintOrderAddress.setChecked(isFlagOn(footerMap.get("address")));
            swPrintOrderRemark.setChecked(isFlagOn(footerMap.get("remark")));

        }

    }


    /**
     * Both sub-screens use request code 100 and receive the current URL under imgurl and the
     * on/off int under open. onActivityResult tells their results apart by result code.
     */
    @OnClick({R.id.left_back, R.id.img_save, R.id.rl_logo, R.id.rl_QR})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                postData();
                break;
            case R.id.rl_logo:
                Bundle bundle = new Bundle();
                bundle.putString("imgurl", logoUrl);
                bundle.putInt("open", isPrintLogo);
                startActivityForResult(LogoSettingActivity.class, bundle, 100);
                break;
            case R.id.rl_QR:
                Bundle qrbundle = new Bundle();
                qrbundle.putString("imgurl", qrUrl);
                qrbundle.putInt("open", isPrintQR);
                startActivityForResult(QRSettingActivity.class, qrbundle, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 100 comes back from the logo screen and 101 from the QR screen. Any other
        // result code leaves the cached values untouched. The returned URL is read under url, not
        // the imgurl key used when launching.
        if (requestCode == 100) {
            if (resultCode == 100) {
                // A missing open extra defaults to 0, which is shown as off and later saved as
                // off.
                isPrintLogo = data.getIntExtra("open", 0);
                logoUrl = data.getStringExtra("url");
                if (isPrintLogo == 1) {
                    tvLogo.setText("已开启");
                } else {
                    tvLogo.setText("未开启");
                }
            }

            if (resultCode == 101) {
                isPrintQR = data.getIntExtra("open", 0);
                qrUrl = data.getStringExtra("url");
                if (isPrintQR == 1) {
                    tvQR.setText("已开启");
                } else {
                    tvQR.setText("未开启");
                }
            }
        }
    }

    private void postData() {
        // Nothing is sent before a template has loaded, since the ids below come from mBean.
        if (mBean == null) {
            return;
        }
        PrintSetNewBean body = new PrintSetNewBean();

        body.setCreateTime(mBean.getCreateTime());
        body.setDeleted(false);
        body.setFooterContent("");
        // Each section is serialized to its own JSON string and stored in a string field of the
        // body. The final request therefore holds JSON text nested inside JSON, the same shape
        // update parses back.
        PrintSetBean.FooterPrintBean fb = new PrintSetBean.FooterPrintBean();

        // Flags are written as the strings "1" and "0". When they are reloaded through the map
        // parse, they come back as "1" and "0", matching the checks in update.
        fb.setAddress(swPrintOrderAddress.isChecked() ? "1" : "0");
        fb.setCreateTime(swPrintOrderTime.isChecked() ? "1" : "0");
        fb.setLinkMobile(swPrintOrderContact.isChecked() ? "1" : "0");
        fb.setOperationName(swPrintOrderCreater.isChecked() ? "1" : "0");
        fb.setRemark(swPrintOrderRemark.isChecked() ? "1" : "0");
        Gson gs = new Gson();
        body.setFooterPrint(gs.toJson(fb));

        PrintSetBean.HeaderPrintBean hb = new PrintSetBean.HeaderPrintBean();
        // Title and footnote texts are sent as typed, including an empty string when a field is
        // blank.
        hb.setContent(etPrintTitle.getText().toString());
        hb.setFootnoteContent(etPrintJz.getText().toString());
        hb.setFootnotes(swPrintJz.isChecked() ? "1" : "0");
        hb.setReceiptType(swPrintType.isChecked() ? "1" : "0");
        hb.setShopName(swPrintShopName.isChecked() ? "1" : "0");
        hb.setTitle(swPrintTitle.isChecked() ? "1" : "0");
        Gson gson = new Gson();
        body.setHeaderPrint(gson.toJson(hb));

        PrintSetBean.ItemsHeaderBean ib = new PrintSetBean.ItemsHeaderBean();
        ib.setBillCode(swPrintOrderCode.isChecked() ? "1" : "0");
        ib.setMemBalance(swPrintVipBalance.isChecked() ? "1" : "0");
        ib.setMemCard(swPrintVipCard.isChecked() ? "1" : "0");
        ib.setMemLevel(swPrintVipLv.isChecked() ? "1" : "0");
        ib.setMemName(swPrintVipName.isChecked() ? "1" : "0");
        ib.setMemPoint(swPrintVipIntegral.isChecked() ? "1" : "0");
        ib.setMobile(swPrintVipPhone.isChecked() ? "1" : "0");
        Gson gson1 = new Gson();
        body.setItemsHeader(gson1.toJson(ib));

        // Logo and QR values come from the cached fields, which reflect any changes made in the
        // sub-screens. The remaining identity fields are copied from the loaded template.
        body.setLogoImage(logoUrl);
        body.setMerchantId(mBean.getMerchantId());
        body.setOperationId(mBean.getOperationId());
        body.setOperationName(mBean.getOperationName());
        body.setPrintLogo(isPrintLogo);
        body.setPrintQR(isPrintQR);
        body.setPrintTemplateId(mBean.getPrintTemplateId());
        body.setQrcode(qrUrl);
        body.setShopId(mBean.getShopId());
        body.setShopName(mBean.getShopName());
        // The update time is stamped on the device at save time, while the create time is kept
        // from the loaded template.
        body.setUpdateTime(DateTimeUtil.getReallyTimeNow());
        body.setUserPrivacy(swPrintHidePhoe.isChecked() ? 1 : 0);

        Gson gs1 = new Gson();
        String json = gs1.toJson(body);
        // The whole body is posted as a single JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        RetrofitService.getApiService().updatePrintTemplate(requestBody)
                .compose(PrintSettingActivity.this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(PrintSettingActivity.this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {


                    // On success the screen closes. On failure it stays open with the widgets
                    // unchanged, so saving can be tried again.
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Compares the value's text form. The string 1 and the number Gson gives for an unquoted 1,
     * which prints as 1.0, both pass. A missing key becomes the text null and counts as off, as do
     * 0, 0.0, true or 2.
     */
    private static boolean isFlagOn(Object value) {
        String text = String.valueOf(value);
        return "1".equals(text) || "1.0".equals(text);
    }

    private void initListener() {
    }


}
