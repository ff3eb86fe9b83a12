/*
 * Shows the details of one venue booking order, which arrives as a PlaceOrderBean in the intent
 * extra "member" and is kept in mem for the screen's lifetime. init turns the order's JSON detail
 * string into RoomOrderLogs rows for the RecyclerView adapter, then fills the header fields and
 * maps the numeric booking-way and bill-status codes to labels. The overflow icon opens a popup
 * with a refund item and a print item. Refund fetches per-row refund data, rebuilds mem's rows and
 * opens SiteOrderRecordRefundActivity. Print fetches print data and passes it to PrinterUtils.
 * Result code 555 from the refund screen is passed on to this screen's caller, and this screen
 * then closes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.SiteOrderRecordDetailAdapter;
import com.elvomex.baipuwang.bean.PlaceOrderBean;
import com.elvomex.baipuwang.bean.PlaceOrderInfoBean;
import com.elvomex.baipuwang.bean.PrintPlaceBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiteOrderRecordDetailActivity extends BaseActivity {
    /**
     * Holds the popup most recently built by showPop, so its item listeners can dismiss it; each
     * showPop call replaces it with a new window.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;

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
    TextView tv_zsje;
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tv_dcrq)
    TextView tv_dcrq;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private LinearLayoutManager manager;
    SiteOrderRecordDetailAdapter adapter;
    /**
     * The order on display. init replaces its row list with rows parsed from orderDetail, and
     * placeOrderInfo replaces that list again before mem is forwarded to the refund screen.
     */
    PlaceOrderBean mem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_site_order_record_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // If the extra is missing, mem is null.
            mem = (PlaceOrderBean) getIntent().getSerializableExtra("member");
        }
        // Sizes the spacer view to the system status bar height, so the title bar sits below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("场地订单详情");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new SiteOrderRecordDetailAdapter(SiteOrderRecordDetailActivity.this);
        recycler.setAdapter(adapter);
        // Parses orderDetail as a JSON array. Each element must carry deskName, bookingDate,
        // bookingDateTime and discountMoney, because get throws JSONException when a key is
        // absent. The catch below then skips setRoomOrderLogs, and mem keeps the rows it arrived
        // with.
        try {
            if (mem.getOrderDetail() != null) {
                JSONArray array = new JSONArray(mem.getOrderDetail());
                List<PlaceOrderBean.RoomOrderLogs> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    PlaceOrderBean.RoomOrderLogs logs = new PlaceOrderBean.RoomOrderLogs();
                    JSONObject jsonObject = array.getJSONObject(i);
                    logs.setDeskName(jsonObject.get("deskName").toString());
                    logs.setBookingDate(jsonObject.get("bookingDate").toString());
                    logs.setBookingDateTime(jsonObject.get("bookingDateTime").toString());
                    // The hour field is optional. It is read only when the text "hour" appears in
                    // the element's serialized JSON.
                    if (jsonObject.toString().contains("hour")) {
                        logs.setHour(jsonObject.get("hour").toString());
                    }
                    // discountMoney becomes the row's room money. It is parsed from its string
                    // form, so both 12.5 and "12.5" give 12.5.
                    logs.setRoomMoney(Double.parseDouble(jsonObject.get("discountMoney").toString()));
                    list.add(logs);
                }
                mem.setRoomOrderLogs(list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter receives whichever list mem holds now: the parsed rows, or the original rows
        // if parsing was skipped or failed.
        adapter.setParams(mem.getRoomOrderLogs());
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });
        if (mem != null) {
            tv_goods_order_num.setText(mem.getBillCode());
            tv_goods_order_name.setText(mem.getMemName());
            tv_goods_order_card.setText(mem.getMemCardNo());
            tv_goods_order_phone.setText(mem.getMobile());
            tv_goods_order_level.setText(mem.getLevelName());
            tv_dcrq.setText(mem.getCreateTime());
            // The empty-string prefix turns the formatted amount into a String for setText.
            tv_goods_order_consume_money.setText("" + DoubleMathUtil.formatDouble(mem.getTotalMoney()));
            tv_zsje.setText("" + DoubleMathUtil.formatDouble(mem.getVolumeMoney()));
            tv_czhj.setText("" + DoubleMathUtil.formatDouble(mem.getDiscountMoney()));
            // Shows the payment type followed by the pay time in brackets; for example, type X and
            // time T give "X(T)". When the type name is null or empty, the field is blank.
            tv_zhye.setText((mem.getPayTypeName() != null && !mem.getPayTypeName().isEmpty()) ? mem.getPayTypeName() + "(" + mem.getBillPayTime() + ")" : "");//付款信息(付款时间)
            tv_zfsj.setText(mem.getCreateTime());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
            // Booking-way codes 1 to 4 map to back office, mini program, APP and a fourth channel
            // label. Any other code leaves the text as the layout set it.
            switch (mem.getBookingWay()) {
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
            // Bill-status codes map to labels: -1 partly cancelled, -2 partly refunded, -3
            // refunded, -4 partly released, -5 released, -6 all cancelled, 0 unpaid, 1 paid.
            // Unlisted codes leave the text unchanged.
            switch (mem.getBillStatus()) {
                case -1:
                    tv_zfxx.setText("部分取消");
                    break;
                case -2:
                    tv_zfxx.setText("部分退款");
                    break;
                case -3:
                    tv_zfxx.setText("已退款");
                    break;
                case -4:
                    tv_zfxx.setText("部分释放");
                    break;
                case -5:
                    tv_zfxx.setText("已释放");
                    break;
                case -6:
                    tv_zfxx.setText("全部取消");
                    break;
                case 0:
                    tv_zfxx.setText("未付款");
                    break;
                case 1:
                    tv_zfxx.setText("已付款");
                    break;
            }
            // A fully cancelled order (-6) gets its order number in red; every other status uses
            // the normal dark text colour.
            if (mem.getBillStatus() == -6) {
                tv_goods_order_num.setTextColor(getResources().getColor(R.color.red_botton));
            } else {
                tv_goods_order_num.setTextColor(getResources().getColor(R.color.F333333));
            }
        }

    }
    private void revokePayLog() {
        try {
            JSONObject json = new JSONObject();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            RetrofitService.getApiService().revokePayLog(body)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("撤单成功");
                            setResult(555);
                            finish();
                        }
                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests print data for this bill by billCode. On success, the response data is converted to
     * a PrintPlaceBean and printed using the interval and repeat count held in MyApp, with the
     * type tag "DCJL". bindToLifecycle ties the request to this activity's lifecycle. Exceptions
     * thrown while building the call are only logged.
     */
    private void printPlace() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("billCode", mem.getBillCode());
            RetrofitService.getApiService().printPlace(map)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            PrintPlaceBean bean = response.getData(new TypeToken<PrintPlaceBean>() {
                            }.getType());
                            PrinterUtils pu = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, bean, "DCJL");
                            pu.print();
                        }
                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPopWindow(View view) {
        View views = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null, false);
        RelativeLayout r_all_retureved = views.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = views.findViewById(R.id.r_print);
        RelativeLayout r_xfjl = views.findViewById(R.id.r_edit);
        final PopupWindow popWindow = new PopupWindow(views, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(view, 50, 0);
        r_all_retureved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                popWindow.dismiss();
                    if (mem.getBillStatusStr() != null && mem.getBillStatusStr().equals("已退款")) {//全部退款
                        showToast("已退款");
                    } else {
                        placeOrderInfo();//查看退款需要信息
                    }
                }

        });
        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();//执行打印操纵
                printPlace(); //打印
            }
        });
    }

    /**
     * Builds a fresh popup under the overflow icon, sized to one third of the screen width and one
     * sixth of its height. The menu's first item is relabelled as the cancel-booking action, and
     * the second item prints.
     */
    private void showPop(View view) {
        View views = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
         WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width =manager.getDefaultDisplay().getWidth();
        int height =manager.getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(views);
        // A background drawable together with focusable set lets a touch outside the popup, or the
        // back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 6);
        popupWindow.showAsDropDown(view);
        RelativeLayout r_all_retureved = views.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = views.findViewById(R.id.r_print);
        TextView tv_name=views.findViewById(R.id.tv_name);
        RelativeLayout r_xfjl = views.findViewById(R.id.r_edit);
        tv_name.setText("退订");
        r_all_retureved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Unpaid (0) and fully cancelled (-6) orders are stopped here with a toast. Every
                // other status, including -3, goes on to request refund data.
                if(mem.getBillStatus()==0){//0未付款 -6全部取消
                    showToast("该订单还未支付");
                }else if(mem.getBillStatus()==-6){
                    showToast("该订单已全部退款");
                }else{
                    placeOrderInfo();//查看退款信息
                }
            }
        });
        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();//执行打印操纵
                printPlace(); //打印
            }
        });
    }

    /**
     * Posts billId and the current MyApp.shopId to fetch the bill's refund details. Only a
     * response with a non-empty row list has any effect. If the data is null or the list is empty,
     * nothing happens and no message is shown.
     */
    private void placeOrderInfo() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("billId", mem.getBillId());
            map.put("shopId", MyApp.shopId);
            RetrofitService.getApiService().placeOrderInfo(map)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            PlaceOrderInfoBean bean = response.getData(new TypeToken<PlaceOrderInfoBean>() {}.getType());
                            if (bean != null && bean.getRoomOrderLogs() != null && bean.getRoomOrderLogs().size() > 0) {
                                // mem's old rows are dropped and rebuilt from the response, so the
                                // refund screen sees server-side times, hours and revoke status
                                // rather than the rows parsed in init.
                                mem.setRoomOrderLogs(null);
                                List<PlaceOrderBean.RoomOrderLogs> list = new ArrayList<>();
                                for (int i = 0; i < bean.getRoomOrderLogs().size(); i++) {
                                    PlaceOrderBean.RoomOrderLogs logs = new PlaceOrderBean.RoomOrderLogs();
                                    logs.setDeskName(bean.getRoomOrderLogs().get(i).getDeskName());
                                    logs.setBookingDate(bean.getRoomOrderLogs().get(i).getBookingDate());
                                    // Bill open and out times are stored as the row's business
                                    // start and end.
                                    logs.setBusinessBegins(bean.getRoomOrderLogs().get(i).getBillOpenTime());
                                    logs.setBusinessEnds(bean.getRoomOrderLogs().get(i).getBillOutTime());
                                    // Concatenating with the empty string turns the bill hour into
                                    // the String that setHour takes.
                                    logs.setHour(bean.getRoomOrderLogs().get(i).getBillHour() + "");
                                    logs.setRoomMoney(bean.getRoomOrderLogs().get(i).getDiscountMoney());
                                    logs.setBillId(bean.getRoomOrderLogs().get(i).getBillId());
                                    logs.setRevokeStatus(bean.getRoomOrderLogs().get(i).getRevokeStatus());
                                    list.add(logs);
                                }
                                mem.setRoomOrderLogs(list);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("member", mem);
                                // Request code 111 identifies the refund screen. Its result comes
                                // back through onActivityResult.
                                startActivityForResult(SiteOrderRecordRefundActivity.class, bundle, 111);
                            }
                        }
                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Bound through the view-binding class below. The back arrow and the confirm text both just
     * close the screen.
     */
    @OnClick({R.id.left_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
            case R.id.left_back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any child that returns 555 makes this screen forward 555
        // to its own caller and close. The caller can then tell that the order changed.
        if (resultCode == 555) {
            setResult(555);
            finish();
        }
    }
}
