/*
 * Shows the details of one member-card opening record that arrives as a serialized MemOrderBean in
 * the "member" intent extra, and can print that record. init sizes the status bar spacer, fills
 * the text views from the bean and turns the card type and order source codes into labels. The
 * more icon opens a popup menu. Its print entry calls revokePayLog, which fetches print data by
 * the record's payId and passes it to PrinterUtils. The back button and tv_ok both close the
 * screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemOrderBean;
import com.elvomex.baipuwang.bean.PrintMemBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 开卡详情页
 */
public class MemberCardOpenRecordDetailActivity extends BaseActivity {

  @BindView(R.id.status_bar)
  View statusBar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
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
  @BindView(R.id.tv_goods_order_consume_money)
  TextView tv_goods_order_consume_money;
  @BindView(R.id.tv_zsje)
  TextView tv_zsje;//总收金额
  @BindView(R.id.tv_czhj)
  TextView tv_czhj;//充值合计
  @BindView(R.id.tv_zhye)
  TextView tv_zhye;//总余额
  @BindView(R.id.tv_ddly)
  TextView tv_ddly;//订单来源
  @BindView(R.id.tv_zfxx)
  TextView tv_zfxx;//支付详情
  @BindView(R.id.tv_zfsj)
  TextView tv_zfsj;//支付时间
  @BindView(R.id.tv_czy)
  TextView tv_czy;//操作员
  @BindView(R.id.tv_bz)
  TextView tv_bz;//备注
  @BindView(R.id.tv_ok)
  TextView tv_ok;
  @BindView(R.id.add_pic)
  ImageView add_pic;

  /**
   * Read once in init and read again by revokePayLog when printing. It stays null when the extra
   * is missing, and then no field is filled.
   */
  MemOrderBean mem;
  /**
   * Created anew on each showPop call. It is kept as a field so the print entry's listener can
   * dismiss it.
   */
  private PopupWindow popupWindow;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_member_cardopen_record_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityUtil.getInstance().addActivity(this);
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // getSerializableExtra returns null when no "member" extra was passed.
    if (getIntent() != null) {
      mem = (MemOrderBean) getIntent().getSerializableExtra("member");
    }

    // The spacer view takes the status bar's height so the title bar sits below the status bar.
    ViewGroup.LayoutParams params = statusBar.getLayoutParams();
    params.height = StatusBarUtil.getStatusBarHeight(this);
    statusBar.setLayoutParams(params);
    tvTitle.setText("开卡详情");
    add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
    add_pic.setVisibility(View.VISIBLE);

    add_pic.setOnClickListener(v -> {
      showPop(v);
    });
    if (mem != null) {
      tv_goods_order_num.setText(mem.getBillCode());
      tv_goods_order_name.setText(mem.getMemName());
      tv_goods_order_card.setText(mem.getMemCardNo());
      tv_goods_order_phone.setText(mem.getMobile());
      tv_goods_order_level.setText(mem.getLevelName());

      // Guarded because a switch on a null String throws. A code other than "0" to "3" leaves the
      // label unchanged.
      if (mem.getCardType() != null) {
        switch (mem.getCardType()) {
          case "0":
            tv_goods_order_consume_money.setText("储值卡");
            break;
          case "1":
            tv_goods_order_consume_money.setText("折扣卡");
            break;
          case "2":
            tv_goods_order_consume_money.setText("计次卡");
            break;
          case "3":
            tv_goods_order_consume_money.setText("临时卡");
            break;
        }
      }

      // Appending "" turns the formatted amount into a String before setText.
      tv_zsje.setText(DoubleMathUtil.formatDouble(mem.getPayMoney()) + "");
      // The card info text is rendered as HTML markup. A null value is passed to setText
      // unchanged.
      tv_czhj.setText(mem.getCardInfo() != null ? Html.fromHtml(mem.getCardInfo()) : mem.getCardInfo());
      tv_zhye.setText(DoubleMathUtil.formatDouble(mem.getMoney()) + "");
      // The text from getOrderSourceStr stays only for codes outside 1 to 4. For example,
      // orderSource 3 always shows "APP", whatever that string holds.
      tv_ddly.setText(mem.getOrderSourceStr());

      switch (mem.getOrderSource()) {
        case 1:
          tv_ddly.setText("后台");
          break;
        case 2:
          tv_ddly.setText("小程序");
          break;
        case 3:
          tv_ddly.setText("APP");
          break;
        case 4:
          tv_ddly.setText("一起打球");
          break;
      }

      tv_zfxx.setText(mem.getPayInfo() != null ? Html.fromHtml(mem.getPayInfo()) : mem.getPayInfo());
      tv_zfsj.setText(mem.getCreateTime());
      tv_czy.setText(mem.getOperationName());
      tv_bz.setText(mem.getRemark());
    }
  }

  // 请求开卡记录的打印数据并打印
  private void revokePayLog() {
    try {
      Map<String, Object> map = new HashMap<>();
      // payId identifies which record the server should build print content for.
      map.put("payId", mem.getPayId());
      // bindToLifecycle ties the request to the activity's lifecycle, and RxUtil's helper applies
      // the scheduling for this request.
      RetrofitService.getApiService().printMem(map).compose(bindToLifecycle()).
          compose(RxUtil.rxSchedulerHelper(this, true)).subscribe(new ResponseObserver<BasicResponse>() {
        @Override
        public void onSuccess(BasicResponse basicResponse) {
          // The response data is converted into a PrintMemBean through a Gson TypeToken.
          PrintMemBean content = (PrintMemBean) basicResponse.getData(new TypeToken<PrintMemBean>() {
          }.getType());
          // The print interval and repeat count come from MyApp settings. The "HYKKJL" tag is
          // passed along with the content.
          new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, content, "HYKKJL").print();
        }

        @Override
        public void onFail(String code) {
          super.onFail(code);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick({R.id.left_back, R.id.tv_ok})
  public void onViewClicked(View view) {
    // Both ids close the screen. Nothing is returned to the caller.
    switch (view.getId()) {
      case R.id.left_back:
        finish();
        break;
      case R.id.tv_ok:
        finish();
        break;
    }
  }

  private void showPop(View view) {
    View popView = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
    //通过windowManager获取宽度
    WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    // Sizes the popup relative to the screen with integer division. For example, 1080×1920 gives a
    // popup of 360×174.
    int widths = windowManager.getDefaultDisplay().getWidth();
    int heights = windowManager.getDefaultDisplay().getHeight();
    //将布局设置到popwindow中
    popupWindow = new PopupWindow(MemberCardOpenRecordDetailActivity.this);
    popupWindow.setContentView(popView);
    // An empty ColorDrawable background lets the focusable popup be dismissed by a touch outside
    // it.
    popupWindow.setBackgroundDrawable(new ColorDrawable());
    //设置点击外部消失
    popupWindow.setFocusable(true);
    //点击外部消失
    popupWindow.setTouchable(true);
    //设置popupwindow弹出窗体的宽
    popupWindow.setWidth(widths / 3);
    //设置popupwindow弹出窗体的高
    popupWindow.setHeight(heights / 11);
    //显示
    popupWindow.showAsDropDown(view);

    RelativeLayout r_all_reture = popView.findViewById(R.id.r_all_reture);
    View v_reture = popView.findViewById(R.id.v_reture);
    RelativeLayout r_print = popView.findViewById(R.id.r_print);
    RelativeLayout r_edit = popView.findViewById(R.id.r_edit);
    // The return entry is hidden, and its divider is made invisible, so the divider keeps its
    // space in the menu.
    r_all_reture.setVisibility(View.GONE);
    v_reture.setVisibility(View.INVISIBLE);
    //打印操作
    r_print.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The menu is dismissed before the print request starts, so it does not stay open while
        // the request runs.
        popupWindow.dismiss();
        revokePayLog();
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
