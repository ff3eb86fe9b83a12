/*
 * Shows a bottom-sheet list of payment methods for an amount and forwards each row tap to a
 * listener registered by the caller. onCreate binds the views, stretches the window to full width
 * at the bottom, fills in the amount and click handlers, then applies local rules to the icons in
 * loadSwitch. loadSwitch uses the member's balance and points, the mType and dc flags, and the
 * merchant's scan status. onCreate then fetches merchant info if MyApp.merchantBean is missing,
 * and fetches the server's pay-type list. When that list arrives, updateSwitch disables and greys
 * any type marked hidden, on top of the local rules. The dialog acts on no click itself; the
 * caller tells rows apart by view id.
 */
package com.elvomex.baipuwang.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.model.ImpMerchantInfo;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PayDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.u)
    TextView u;
    @BindView(R.id.sk)
    TextView sk;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.pop_layout)
    RelativeLayout popLayout;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.iv_cash)
    ImageView ivCash;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.iv_jifen)
    ImageView ivJifen;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.r_title)
    RelativeLayout rTitle;
    @BindView(R.id.l_yue)
    LinearLayout lYue;
    @BindView(R.id.l_cash)
    LinearLayout lCash;
    @BindView(R.id.r_union)
    RelativeLayout rUnion;
    @BindView(R.id.l_card)
    LinearLayout lCard;
    @BindView(R.id.l_weixin)
    LinearLayout lWeixin;
    @BindView(R.id.l_zhifubao)
    LinearLayout lZhifubao;
    @BindView(R.id.l_saoma)
    LinearLayout lSaoma;
    @BindView(R.id.l_jifen)
    LinearLayout lJifen;
    @BindView(R.id.l_other)
    LinearLayout lOther;
    @BindView(R.id.r)
    LinearLayout r;
    private OnItemClickListener mListener;
    private RxAppCompatActivity mContext;
    /**
     * Defaults to "", and only the exact value "dc" changes behaviour. A null passed through the
     * four-argument constructor makes loadSwitch throw on dc.equals.
     */
    private String dc = "";
    /**
     * A value of 1 greys the balance and points icons even when a member is given.
     */
    private int mType;
    /**
     * Left null by the two shorter constructors, in which case balance and points are always shown
     * greyed.
     */
    private MemberInfoBean mMemberBean;
    /**
     * Parsed with Double.parseDouble in both initView and loadSwitch, so a null or non-numeric
     * string makes onCreate throw.
     */
    private String mPayTotal;
    /**
     * Replaced wholesale by the server response, which may be null.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();

    public PayDialog(RxAppCompatActivity context, MemberInfoBean memberBean, String payTotal, int type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mType = type;
        this.mMemberBean = memberBean;
        this.mPayTotal = payTotal;
    }

    public PayDialog(RxAppCompatActivity context, String payTotal, int type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mType = type;
        this.mPayTotal = payTotal;
    }

    public PayDialog(RxAppCompatActivity context, String payTotal, int type, String dc) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mType = type;
        this.dc = dc;
        this.mPayTotal = payTotal;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pupwindos);
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window w = getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the sheet reach both screen
        // edges. WRAP_CONTENT height sizes it to its rows.
        w.getDecorView().setPadding(0, 0, 0, 0);
        w.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        initView();
        loadSwitch();
        // When MyApp.merchantBean is already cached, loadSwitch has just used it and no request is
        // made.
        if (MyApp.merchantBean == null) {
            querMerchant();
        }
        // Runs after loadSwitch, and its result arrives asynchronously later. So a hidden pay type
        // from the server always overrides the local icon choice, including the dc override.
        getPayTypeList();
    }

    private void initView() {
        tvPayNum.setText("¥ " + DoubleMathUtil.formatDouble(Double.parseDouble(mPayTotal)));
        // Every row and the cancel view go to onClick. loadSwitch only swaps icons, so a greyed
        // row stays clickable unless updateSwitch disables it.
        lCash.setOnClickListener(this);
        lYue.setOnClickListener(this);
        rUnion.setOnClickListener(this);
        lCard.setOnClickListener(this);
        lWeixin.setOnClickListener(this);
        lZhifubao.setOnClickListener(this);
        lSaoma.setOnClickListener(this);
        lJifen.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        lOther.setOnClickListener(this);
    }

    private void loadSwitch() {
        if (mMemberBean == null) {
            ivBalance.setImageResource(R.mipmap.balance_pay_f);
            ivJifen.setImageResource(R.mipmap.jifen_f);
        } else {
            if (mType == 1) {
                ivBalance.setImageResource(R.mipmap.balance_pay_f);
                ivJifen.setImageResource(R.mipmap.jifen_f);
            } else {
                // Balance is active when money is not less than the total. For example, money 50
                // with total 50 shows the active icon.
                if (mMemberBean.getMoney() < Double.parseDouble(mPayTotal)) {
                    ivBalance.setImageResource(R.mipmap.balance_pay_f);
                } else ivBalance.setImageResource(R.mipmap.ysl_yue_pay);
                double pointPrice = Double.parseDouble(mPayTotal);
                double pointPercent = mMemberBean.getRoomMemLevel() == null ? 0 : mMemberBean.getRoomMemLevel().getPointPercent();
                // Points must strictly exceed total × pointPercent. For example, with total 100
                // and percent 0.5, 51 points enable the icon and 50 do not. A missing level or a
                // zero percent always greys it.
                if (pointPercent > 0 && mMemberBean.getPoint() > pointPrice * pointPercent) {
                    ivJifen.setImageResource(R.mipmap.ysl_jifen_pay);
                } else ivJifen.setImageResource(R.mipmap.jifen_f);
            }
        }
        // Checked after the member rules, so "dc" activates balance even when mType is 1 or no
        // member was given.
        if (dc.equals("dc")) {
            ivBalance.setImageResource(R.mipmap.ysl_yue_pay);
        }
        // Status 10 activates the scan icon. If merchantBean is still null, the icon keeps its
        // layout default until the querMerchant callback updates it.
        if (MyApp.merchantBean != null) {
            if (MyApp.merchantBean.getLcswStatus() == 10) {
                ivSaoma.setImageResource(R.mipmap.ysl_saoma_pay);
            } else {
                ivSaoma.setImageResource(R.mipmap.saoma_pay_f);
            }
        }
    }

    private void getPayTypeList() {
        // bindToLifecycle ties the request to the hosting activity, so its callbacks stop once
        // that activity's lifecycle ends the subscription.
        RetrofitService.getApiService().getPayTypeList()
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(mContext, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The TypeToken preserves the generic element type that erasure would
                        // lose, so the response data is parsed as a list of PayTypeListBean.
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        payTypeListBeans = (List<PayTypeListBean>) response.getData(type);
                        updateSwitch();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    private void updateSwitch() {
        // A null result leaves every row exactly as loadSwitch set it.
        if (payTypeListBeans != null) {
            for (PayTypeListBean payTypeListBean : payTypeListBeans) {
                // Only entries with isShow 0 take effect, and then only to disable; nothing here
                // re-enables a row. An id without a case is ignored, and the union and points rows
                // have no case at all.
                if (payTypeListBean.getIsShow() == 0) {
                    switch (payTypeListBean.getPayTypeId()) {
                        case "001":
                            lCash.setEnabled(false);
                            ivCash.setImageResource(R.mipmap.cash_pay_f);
                            break;
                        case "002":
                            lYue.setEnabled(false);
                            ivBalance.setImageResource(R.mipmap.balance_pay_f);
                            break;
                        case "004":
                            lCard.setEnabled(false);
                            ivCard.setImageResource(R.mipmap.union_card_f);
                            break;
                        case "005":
                            lZhifubao.setEnabled(false);
                            ivAlipay.setImageResource(R.mipmap.alipay_f);
                            break;
                        case "006":
                            lWeixin.setEnabled(false);
                            ivWechat.setImageResource(R.mipmap.wechat_f);
                            break;
                        case "007":
                            lSaoma.setEnabled(false);
                            ivSaoma.setImageResource(R.mipmap.saoma_pay_f);
                            break;
                        case "008":
                            lOther.setEnabled(false);
                            ivOther.setImageResource(R.mipmap.other_pay_f);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until a listener is set. The cancel view is forwarded too, so the
        // caller is also responsible for dismissing the dialog.
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
    }


    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        /**
         * 设置点击事件
         *
         * @param v 被点击的视图
         */
        void setOnItemClick(View v);
    }

    private void querMerchant() {
        // The callback reads MyApp.merchantBean rather than its response argument, so the scan
        // icon updates only if that field has been filled by the time onResponse runs.
        new ImpMerchantInfo().merchantInfo(mContext, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        ivSaoma.setImageResource(R.mipmap.ysl_saoma_pay);
                    } else {
                        ivSaoma.setImageResource(R.mipmap.saoma_pay_f);
                    }
                }
            }
        });
    }
}
