/*
 * Shows one entry record received as the serialized "member" intent extra and lets the user cancel
 * it from a popup menu. init copies the record's fields into the bound text views, turns billType
 * 0 to 4 into fixed labels, and decides whether the menu icon and the red order number apply.
 * Choosing the cancel row in the popup dismisses it and calls revokePayLog. revokePayLog posts the
 * record id and shop to the server and, on success, sets result code 555 and closes the screen.
 * mem is the shared state that init and revokePayLog both read.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.EntryReportBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AdmissionRecordDetailActivity extends BaseActivity {

  @BindView(R.id.status_bar)
  View statusBar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_order_no)
  TextView tvOrderNo;
  @BindView(R.id.tv_goods_order_num)
  TextView tv_goods_order_num;
  @BindView(R.id.tv_goods_order_name)
  TextView tv_goods_order_name;
  @BindView(R.id.tv_goods_order_card)
  TextView tv_goods_order_card;
  @BindView(R.id.tv_goods_order_phone)
  TextView tv_goods_order_phone;
  @BindView(R.id.tv_goods_order_level)
  TextView tv_goods_order_level;
  @BindView(R.id.tv_dcrq)
  TextView tv_dcrq;
  @BindView(R.id.tv_ddly)
  TextView tv_ddly;
  @BindView(R.id.tv_zsje)
  TextView tv_zsje;
  @BindView(R.id.tv_zhye)
  TextView tv_zhye;
  @BindView(R.id.tv_czhj)
  TextView tv_czhj;
  @BindView(R.id.tv_ye)
  TextView tv_ye;
  @BindView(R.id.tv_czy)
  TextView tv_czy;
  @BindView(R.id.tv_zfsj)
  TextView tv_zfsj;
  @BindView(R.id.tv_bz)
  TextView tv_bz;
  @BindView(R.id.tv_zfxx)
  TextView tv_zfxx;
  @BindView(R.id.tv_ok)
  TextView tv_ok;
  @BindView(R.id.tv_goods_order_consume_money)
  TextView tv_goods_order_consume_money;
  /**
   * The record shown. It is null when the intent carries no "member" extra, and then init leaves
   * every text view with its layout text.
   */
  EntryReportBean mem;
  @BindView(R.id.add_pic)
  ImageView add_pic;
  /**
   * Kept as a field so the row listener inside showPop can dismiss it. Each showPop call replaces
   * it with a new window.
   */
  private PopupWindow popupWindow;
  private LinearLayoutManager manager;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_admission_record_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityUtil.getInstance().addActivity(this);
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    if (getIntent() != null) {
      mem = (EntryReportBean) getIntent().getSerializableExtra("member");
    }
    // Sizes the statusBar placeholder view to the height StatusBarUtil reports for this activity.
    ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
    layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
    statusBar.setLayoutParams(layoutParams);
    tvTitle.setText("入场详情");
    add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
    // The menu icon is visible by default. When mem is present, the check further down may hide it
    // again.
    add_pic.setVisibility(View.VISIBLE);
    manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    add_pic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPop(v);
      }
    });

    if (mem != null) {
      tvOrderNo.setText(mem.getBillCode());
      tv_goods_order_num.setText(mem.getEntryTime());
      tv_goods_order_name.setText(mem.getMemName());
      tv_goods_order_card.setText(mem.getMemCard());
      tv_goods_order_phone.setText(mem.getMobile());
      tv_goods_order_level.setText(mem.getLevelName());
      tv_dcrq.setText(mem.getCreateTime());
      tv_goods_order_consume_money.setText(mem.getWicket()+"");
      // Each billType from 0 to 4 maps to one fixed label, for example 3 gives "出入场". Any other
      // value leaves tv_zsje with its layout text.
      if (mem.getBillType()==0){
        tv_zsje.setText("预订");
      }
      if (mem.getBillType()==1){
        tv_zsje.setText("门票");
      }
      if (mem.getBillType()==2){
        tv_zsje.setText("次卡");
      }
      if (mem.getBillType()==3){
        tv_zsje.setText("出入场");
      }
      if (mem.getBillType()==4){
        tv_zsje.setText("凭证");
      }
      tv_czhj.setText("" + DoubleMathUtil.formatDouble(mem.getEntryNum()));
      tv_zhye.setText("" + DoubleMathUtil.formatDouble(mem.getMoney()));
      // A getSpareInfo of exactly -1.0 shows "不限次" instead of a number. Any other value, 0
      // included, goes through formatDouble.
      tv_ye.setText(mem.getSpareInfo() == -1.0 ? "不限次" : "" + DoubleMathUtil.formatDouble(mem.getSpareInfo()));
      tv_czy.setText(mem.getOperationName());

      // The menu is hidden when the card or the level name is "散客" or when status is 3. Calling
      // equals on the literal keeps this comparison from throwing on a null getter.
      if ("散客".equals(mem.getMemCard())||"散客".equals(mem.getLevelName())||mem.getStatus()==3){
        add_pic.setVisibility(View.GONE);
      }else {
        add_pic.setVisibility(View.VISIBLE);
      }

      // Both branches set a colour, so the order number always matches the current status:
      // red_botton for status 3, F333333 otherwise.
      if (mem.getStatus()==3){
        tvOrderNo.setTextColor(getResources().getColor(R.color.red_botton));
      }else {
        tvOrderNo.setTextColor(getResources().getColor(R.color.F333333));
      }

    }
  }


  /**
   * 撤销入场单
   */
  private void revokePayLog() {
    try {
      // Builds the JSON body that is sent as application/json. A JSONException from put, or any
      // other exception thrown while building or subscribing, is caught below and only printed.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("entryReportId", mem.getEntryReportId());
      jsonObject.put("shopId", MyApp.shopId);
      jsonObject.put("shopName", MyApp.shopName);
      jsonObject.put("bookingWay", 3);
      RequestBody uploadData =
          RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
      RetrofitService.getApiService()
          .entrycancelEnter(uploadData)
          .compose(bindToLifecycle())
          .compose(RxUtil.rxSchedulerHelper(this, true))
          .subscribe(
              new ResponseObserver<BasicResponse>() {
                @Override
                public void onSuccess(BasicResponse response) {
                  showToast("撤单成功");
                  // 555 is the result code the starting activity receives. No result intent is
                  // attached.
                  setResult(555);
                  finish();
                }

                @Override
                public void onFail(String errMsg) {
                  // Failure goes to ResponseObserver's default handling, and the screen stays
                  // open.
                  super.onFail(errMsg);
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void showPop(View view) {
    // Inflating with a null root ignores the popup root's own layout params, so the size is set
    // explicitly below.
    View inflate = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
    WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
    int width1 = wm.getDefaultDisplay().getWidth();
    int height1 = wm.getDefaultDisplay().getHeight();
    popupWindow = new PopupWindow(AdmissionRecordDetailActivity.this);
    popupWindow.setContentView(inflate);
    // A background drawable is set so that, together with focusability, touches outside the popup
    // and the back key dismiss it.
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
    popupWindow.setTouchable(true); // 设置PopupWindow可触摸
    // Sizes come from integer division of the default display. For example, a 1080x1920 display
    // gives a popup of 360 by 213 pixels, since 1920 / 9 truncates 213.33 to 213.
    popupWindow.setWidth(width1 / 3);
    popupWindow.setHeight(height1 / 9);
    popupWindow.showAsDropDown(view);
    // The rows are looked up in the inflated content view, so listeners attached after
    // showAsDropDown still apply to the popup on screen.
    RelativeLayout r_all_reture = inflate.findViewById(R.id.r_all_reture);
    RelativeLayout r_print = inflate.findViewById(R.id.r_print);
    RelativeLayout r_edit = inflate.findViewById(R.id.r_edit);
    r_print.setVisibility(View.GONE);
    r_all_reture.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The popup is dismissed before the request starts, so it does not stay over the screen
        // while waiting or after finish.
        popupWindow.dismiss();
        revokePayLog();
      }
    });
    r_print.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
  }


  /**
   * Both the back arrow and tv_ok just close the screen without calling setResult, so the caller
   * gets the default cancelled result.
   */
  @OnClick({R.id.left_back, R.id.tv_ok})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.left_back:
        finish();
        break;
      case R.id.tv_ok:
        finish();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
