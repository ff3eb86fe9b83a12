/*
 * Shows one ticket order passed in through the intent extra "member" and offers refund and reprint
 * actions from a drop-down menu. init() reads the order and turns its JSON ticket-detail string
 * into row objects for the list adapter. It then fills the text fields and maps the numeric
 * booking-source and bill-status codes to labels. The menu either starts the refund screen with
 * request code 111, or asks the server for print data and sends it to the printer. A result code
 * of 555 from the refund screen is passed back to this screen's caller before it closes.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.TicketRecordDetailAdapter;
import com.elvomex.baipuwang.bean.PrintTicketBean;
import com.elvomex.baipuwang.bean.TicketReportBean;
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

/**
 * 门票订单详情
 */
public class TicketRecordDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;
    @BindView(R.id.tv_zsje)
    TextView tv_zsje;
    @BindView(R.id.tv_goods_order_consume_money)
    TextView tv_goods_order_consume_money;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Row list adapter; it receives the order's detail entries once in init().
     */
    TicketRecordDetailAdapter adapter;
    private LinearLayoutManager manager;
    private PopupWindow popupWindow;
    /**
     * The order being shown. Every view and both menu actions read from it, and the refund screen
     * receives it unchanged under the same "member" key.
     */
    TicketReportBean mem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_record_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mem = (TicketReportBean) getIntent().getSerializableExtra("member");
        }
        // Sizes the placeholder view to the system status bar height so the title row sits below
        // it.
        ViewGroup.LayoutParams statusLayoutParams = statusBar.getLayoutParams();
        statusLayoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(statusLayoutParams);
        tvTitle.setText("门票订单详情");
        // add_pic serves as the more-menu button; its visibility is set again below from the bill
        // status.
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        add_pic.setVisibility(View.VISIBLE);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new TicketRecordDetailAdapter(this);
        recycler.setAdapter(adapter);

        // getTicketDetail() is a JSON array string. Each element's "ticketsName", "ticketsId" and
        // "price" become one RoomOrderDetails, with "ticketsId" stored through setTicketsReportId.
        // For example, [{"ticketsName":"A","ticketsId":"7","price":"12.5"}] gives one row named A
        // with id "7" and price 12.5. The new list replaces the order's own only after every
        // element is read, so a JSONException leaves the earlier list in place.
        if (mem.getTicketDetail() != null) {
            try {
                JSONArray jsonArray = new JSONArray(mem.getTicketDetail());
                List<TicketReportBean.RoomOrderDetails> roomOrderDetails = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    TicketReportBean.RoomOrderDetails roomOrderDetails1 = new TicketReportBean.RoomOrderDetails();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    roomOrderDetails1.setTicketsName(jsonObject.get("ticketsName").toString());
                    roomOrderDetails1.setTicketsReportId(jsonObject.get("ticketsId").toString());
                    roomOrderDetails1.setTicketsPrice(Double.parseDouble(jsonObject.get("price").toString()));
                    roomOrderDetails.add(roomOrderDetails1);
                }
                mem.setRoomOrderDetails(roomOrderDetails);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // When getTicketDetail() is null, the adapter gets whatever RoomOrderDetails list the
        // order already carried.
        adapter.setParams(mem.getRoomOrderDetails());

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
            // Money values pass through DoubleMathUtil.formatDouble, and the + "" turns the result
            // into a String for setText.
            tv_goods_order_consume_money.setText(DoubleMathUtil.formatDouble(mem.getTotalMoney()) + "");
            tv_zsje.setText(DoubleMathUtil.formatDouble(mem.getVolumeMoney()) + "");
            tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getDiscountMoney()) + "");
            // Booking-source codes 1 to 4 each map to a fixed label; any other code leaves tv_ddly
            // showing the layout's text.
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
            // The payment name may contain HTML markup, so it is rendered with Html.fromHtml; a
            // null name is passed through as null.
            tv_zfxx.setText(mem.getPayTypeName() != null ? Html.fromHtml(mem.getPayTypeName()) : mem.getPayTypeName());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
            // Bill status codes run from 1 down to -6. 0 and 1 mean unpaid and paid, and the
            // negative values cover cancelled, refunded and released states. An unlisted code
            // leaves tv_zfsj unchanged.
            switch (mem.getBillStatus()) {
                case 0:
                    tv_zfsj.setText("未付款");
                    break;
                case 1:
                    tv_zfsj.setText("已付款");
                    break;
                case -1:
                    tv_zfsj.setText("部分取消");
                    break;
                case -2:
                    tv_zfsj.setText("部分退款");
                    break;
                case -3:
                    tv_zfsj.setText("已退款");
                    break;
                case -4:
                    tv_zfsj.setText("部分释放");
                    break;
                case -5:
                    tv_zfsj.setText("已释放");
                    break;
                case -6:
                    tv_zfsj.setText("全部取消");
                    break;
            }
        }
        // Status -6 marks the whole order cancelled: the bill number turns red and the menu button
        // is hidden, so refund and print cannot be opened. Every other status shows the menu.
        if (mem.getBillStatus() == -6){
            tv_goods_order_num.setTextColor(getResources().getColor(R.color.red_botton));
            add_pic.setVisibility(View.GONE);
        }else {
            tv_goods_order_num.setTextColor(getResources().getColor(R.color.F333333));
            add_pic.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 取消订单
     */
    private void revokePayLog() {
        try {
            JSONObject jsonObject = new JSONObject();

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            RetrofitService.getApiService()
                    .revokePayLog(requestBody).compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("撤单成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new popup each time it is shown, sized from the screen and anchored below the menu
     * icon. On a 1080 by 1920 display it is 360 wide and 320 tall.
     */
    private void showPop(View v) {
        View contentUpLeftView = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager windowManager1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int xPopupWidth1 = windowManager1.getDefaultDisplay().getWidth();
        int yPopupHeight1 = windowManager1.getDefaultDisplay().getHeight();

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentUpLeftView);
        // A non-null background together with focusable lets a touch outside the popup, or the
        // back key, dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(xPopupWidth1 / 3);
        popupWindow.setHeight(yPopupHeight1 / 6);
        popupWindow.showAsDropDown(v);
        RelativeLayout r_all_return = contentUpLeftView.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = contentUpLeftView.findViewById(R.id.r_print);
        RelativeLayout r_edit = contentUpLeftView.findViewById(R.id.r_edit);
        TextView tv_name = contentUpLeftView.findViewById(R.id.tv_name);
        // The menu layout's first item is relabelled as the refund entry.
        tv_name.setText("退款");
        r_all_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The refund screen is skipped when the status text already reads as refunded.
                // Otherwise the order is handed on, and the refund screen's reply arrives in
                // onActivityResult.
                if (mem.getBillStatusStr() != null && mem.getBillStatusStr().equals("已退款")) {
                    showToast("已退款");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", mem);
                    startActivityForResult(TicketOrderRecordRefundActivity.class, bundle, 111);
                }
            }
        });
        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                printPlace();
            }
        });
    }

    /**
     * Asks the server for printable data by bill code. The response is parsed into PrintTicketBean
     * and handed to PrinterUtils together with MyApp.H_PS_INTERVALSTIME and
     * MyApp.HYKK_PRINT_TIMES.
     */
    private void printPlace() {
        try {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("billCode", mem.getBillCode());
            // bindToLifecycle() ties the request to this activity's lifecycle, so a reply that
            // comes after the screen is gone does not reach these callbacks.
            RetrofitService.getApiService()
                    .printTicket(parameters).compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            PrintTicketBean printTicketBean = (PrintTicketBean) response.getData(new TypeToken<PrintTicketBean>() {
                            }.getType());

                            PrinterUtils printerUtils = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, printTicketBean, "MPJL");
                            printerUtils.print();

                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both the back arrow and the confirm button only close the screen, without setting a result.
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
        // Only the result code is checked, not the request code, so any child screen returning 555
        // makes this screen pass 555 to its own caller and close.
        if (resultCode == 555) {
            setResult(555);
            finish();
        }
    }
}
