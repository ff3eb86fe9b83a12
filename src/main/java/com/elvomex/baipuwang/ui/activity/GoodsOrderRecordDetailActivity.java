/*
 * Shows one goods order that arrives in the intent extra "member" and offers refund and print
 * actions for it. init parses the order's goods-detail JSON into line items for the list adapter
 * and fills the text views, turning booking-way and bill-status codes into labels. The "more" icon
 * opens a popup whose refund item fetches the current order, works out each item's remaining
 * quantity and opens the refund screen with request code 111; its print item requests a ticket and
 * hands it to PrinterUtils. Result code 555, whether set here or returned by a launched screen, is
 * passed back to this screen's caller and closes this screen.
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.GoodsOrderRecordDetailAdapter;
import com.elvomex.baipuwang.bean.GoodsOrderBean;
import com.elvomex.baipuwang.bean.GoodsOrderInfoBean;
import com.elvomex.baipuwang.bean.PrintTicketBean;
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
 * 商品订单记录详情
 */
public class GoodsOrderRecordDetailActivity extends BaseActivity {

    /**
     * Placeholder view whose height init sets to the status bar height, so the title bar sits
     * below the system bar.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_goods_order_num)
    TextView tv_goods_order_num;//订单编号
    @BindView(R.id.tv_goods_order_name)
    TextView tv_goods_order_name;//会员昵称
    @BindView(R.id.tv_goods_order_card)
    TextView tv_goods_order_card;//会员卡号
    @BindView(R.id.tv_goods_order_phone)
    TextView tv_goods_order_phone;//联系电话
    @BindView(R.id.tv_goods_order_level)
    TextView tv_goods_order_level;//会员卡等级
    @BindView(R.id.tv_goods_order_consume_money)
    TextView tv_goods_order_consume_money;//总消费金额
    @BindView(R.id.tv_zsje)
    TextView tv_zsje;//赠送金额
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;//充值总计
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;//账户余额
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;//订单来源
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;//支付信息
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;//支付时间
    @BindView(R.id.tv_czy)
    TextView tv_czy;//操作员
    @BindView(R.id.tv_bz)
    TextView tv_bz;//备注
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Vertical layout manager for the line-item list.
     */
    private LinearLayoutManager manager;
    /**
     * Holds the most recently shown menu so its item handlers can dismiss it; each showPop call
     * replaces it.
     */
    private PopupWindow popupWindow;
    GoodsOrderRecordDetailAdapter adapter;
    /**
     * The order being shown, read from the "member" extra. init stores the parsed line items back
     * into it, and the refund flow replaces those items before passing the order on.
     */
    GoodsOrderBean mem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ActivityUtil singleton after the base class has run.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_record_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getSerializableExtra returns null when no "member" extra was put.
        if (getIntent() != null) {
            mem = (GoodsOrderBean) getIntent().getSerializableExtra("member");
        }
        // Resizes the placeholder to the device's status bar height.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        tvTitle.setText("商品订单详情");
        // Shows the "more" icon, which opens the action popup further down.
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        add_pic.setVisibility(View.VISIBLE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new GoodsOrderRecordDetailAdapter(this);
        //设置适配器
        recycler.setAdapter(adapter);
        // goodsDetail is a JSON array string, and every element must have goodsName, goodsId,
        // price and num. For example [{"goodsName":"Tea","goodsId":"12","price":"3.5","num":2}]
        // gives one item named Tea with bill detail id "12", price 3.5 and quantity 2.0. A missing
        // key throws JSONException, which is caught, so mem's line items stay as they were.
        if (mem.getGoodsDetail() != null) {
            try {
                JSONArray mjsonArray = new JSONArray(mem.getGoodsDetail());
                List<GoodsOrderBean.RoomOrderDetails> list = new ArrayList<>();
                for (int i = 0; i < mjsonArray.length(); i++) {
                    GoodsOrderBean.RoomOrderDetails roomOrderDetails = new GoodsOrderBean.RoomOrderDetails();
                    JSONObject jsonObject = mjsonArray.getJSONObject(i);
                    roomOrderDetails.setGoodsName(jsonObject.get("goodsName").toString());
                    // The goodsId value is stored as the item's bill detail id.
                    roomOrderDetails.setBillDetailId(jsonObject.get("goodsId").toString());
                    roomOrderDetails.setGoodsPrice(Double.parseDouble(jsonObject.get("price").toString()));
                    roomOrderDetails.setGoodsNum(Double.parseDouble(jsonObject.get("num").toString()));
                    list.add(roomOrderDetails);
                }
                // The list is assigned only after every element has parsed.
                mem.setRoomOrderDetails(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter gets whatever list mem holds, whether parsed above or already set on the
        // order.
        adapter.setParams(mem.getRoomOrderDetails());

        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            showPop(view);
            }
        });

        if (mem != null) {
            tv_goods_order_num.setText(mem.getBillCode());//订单编号
            tv_goods_order_name.setText(mem.getMemName());//会员昵称
            tv_goods_order_card.setText(mem.getMemCardNo());//会员卡号
            tv_goods_order_phone.setText(mem.getMobile());//联系电话
            tv_goods_order_level.setText(mem.getLevelName());//会员卡等级
            // Money amounts are formatted with DoubleMathUtil.formatDouble before display.
            tv_goods_order_consume_money.setText(DoubleMathUtil.formatDouble(mem.getTotalMoney()));//总消费金额
            tv_zsje.setText(DoubleMathUtil.formatDouble(mem.getVolumeMoney()));//赠送金额
            tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getDiscountMoney()));//充值总计
            //渠道来源：1-后台 2-小程序 3-APP 4-一起打球
            switch (mem.getBookingWay()) {
                // Booking-way code to source label; a code outside 1 to 4 leaves the layout's
                // default text.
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
            // The pay-type name is parsed as HTML, so markup in it shows as styled text; null is
            // passed through as is.
            tv_zfxx.setText(mem.getPayTypeName()!=null? Html.fromHtml(mem.getPayTypeName()):mem.getPayTypeName());//支付信息
            tv_czy.setText(mem.getOperationName());//操作员
            tv_bz.setText(mem.getRemark());//备注

            // A fully cancelled order (status -6) gets a red order number; every other status uses
            // the normal text colour.
            if (mem.getBillStatus() == -6) {
                tv_goods_order_num.setTextColor(getResources().getColor(R.color.red_botton));
            } else {
                tv_goods_order_num.setTextColor(getResources().getColor(R.color.F333333));
            }
            //账单状态 -6-全部取消 -5-已释放 -4-部分释放 -3-已退款 -2-部分退款 -1-部分取消 0-未付款 1-已付款
            switch (mem.getBillStatus()) {
                // The bill-status label goes into tv_zfsj. A code outside -6 to 1 leaves it
                // unchanged.
                case -6:
                    tv_zfsj.setText("全部取消");
                    break;
                case -5:
                    tv_zfsj.setText("已释放");
                    break;
                case -4:
                    tv_zfsj.setText("部分释放");
                    break;
                case -3:
                    tv_zfsj.setText("已退款");
                    break;
                case -2:
                    tv_zfsj.setText("部分退款");
                    break;
                case -1:
                    tv_zfsj.setText("部分取消");
                    break;
                case 0:
                    tv_zfsj.setText("未付款");
                    break;
                case 1:
                    tv_zfsj.setText("已付款");
                    break;
            }
        }

    }

    /**
     * Posts an empty JSON object to revokePayLog. On success it shows a toast, sets result 555 and
     * closes. A failure is left to ResponseObserver's default onFail.
     */
    private void revokePayLog(){//撤销单

        try {
            JSONObject map = new JSONObject();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), map.toString());
            // bindToLifecycle ties the request to this activity's lifecycle.
            RetrofitService.getApiService().revokePayLog(body)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("撤单成功");
                            // 555 is the same code that onActivityResult passes up to the caller.
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests print data for the order's billCode and prints it.
     */
    private void printGoods() {  // 打印商品信息
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("billCode",mem.getBillCode());
            RetrofitService.getApiService().printGoods(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The response data is deserialized into a PrintTicketBean through a
                            // Gson TypeToken.
                            PrintTicketBean bean=response.getData(new TypeToken<PrintTicketBean>() {
                            }.getType());
                            // The interval and print-count settings come from MyApp statics;
                            // "SPSYJL" is passed to PrinterUtils unchanged.
                            PrinterUtils utils=new PrinterUtils(GoodsOrderRecordDetailActivity.this.mContext, MyApp.H_PS_INTERVALSTIME,
                                    MyApp.HYKK_PRINT_TIMES, bean,"SPSYJL");
                            utils.print();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the action menu under the clicked icon. It is sized from the screen: a
     * 1080x1920 display gives a 360x320 popup.
     */
    private void showPop(View view) {
        View inflate = LayoutInflater.from(GoodsOrderRecordDetailActivity.this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        popupWindow = new PopupWindow(GoodsOrderRecordDetailActivity.this);
        popupWindow.setContentView(inflate);
        // A background drawable together with focusable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 6);
        popupWindow.showAsDropDown(view);
        RelativeLayout r_all_reture = inflate.findViewById(R.id.r_all_reture);
        RelativeLayout r_print = inflate.findViewById(R.id.r_print);
        RelativeLayout r_edit = inflate.findViewById(R.id.r_edit);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        // Labels the first menu entry as refund ("退款").
        tv_name.setText("退款");
        r_all_reture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            popupWindow.dismiss();
                // Refund is blocked with a toast for unpaid orders (status 0) and status -6. The
                // popup is dismissed before these checks.
                if (mem.getBillStatus()==0){
                    showToast("订单还未付款");
                    return;
                }
                if (mem.getBillStatus()==-6){
                    showToast("订单已全部退款");
                    return;
                }
                goodsOrderInfo();
            }
        });
        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
             printGoods();
            }
        });
    }

    /**
     * Fetches the latest state of the order by billId and the current MyApp.shopId, then opens the
     * refund screen with it.
     */
    private void goodsOrderInfo() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("billId", mem.getBillId());
            map.put("shopId", MyApp.shopId);
            RetrofitService.getApiService().goodsOrderInfo(map)
                    .compose(this.<BasicResponse>bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            GoodsOrderInfoBean goodsOrderInfoBean = response.getData(new TypeToken<GoodsOrderInfoBean>() {
                            }.getType());
                            if (goodsOrderInfoBean != null) {
                                if (goodsOrderInfoBean.getRoomOrderDetails() != null) {
                                    // Only a non-empty item list leads on. Otherwise mem is
                                    // untouched and no screen opens.
                                    if (goodsOrderInfoBean.getRoomOrderDetails().size() > 0) {
                                        // The order's existing line items are dropped and rebuilt
                                        // from the server copy.
                                        mem.setRoomOrderDetails(null);
                                        List<GoodsOrderBean.RoomOrderDetails> listData = new ArrayList<>();
                                        for (int i = 0; i < goodsOrderInfoBean.getRoomOrderDetails().size(); i++) {
                                            GoodsOrderBean.RoomOrderDetails bookingDetailsBean = new GoodsOrderBean.RoomOrderDetails();
                                            bookingDetailsBean.setGoodsName(goodsOrderInfoBean.getRoomOrderDetails().get(i).getGoodsName());
                                            bookingDetailsBean.setGoodsId(goodsOrderInfoBean.getRoomOrderDetails().get(i).getGoodsId());
                                            bookingDetailsBean.setGoodsPrice(goodsOrderInfoBean.getRoomOrderDetails().get(i).getGoodsPrice());
                                            // Remaining quantity = ordered minus already revoked;
                                            // 5 ordered with 2 revoked gives 3. The same value
                                            // becomes both the item's quantity and its default
                                            // quantity.
                                            bookingDetailsBean.setGoodsNum(goodsOrderInfoBean.getRoomOrderDetails().get(i).getGoodsNum() -
                                                    goodsOrderInfoBean.getRoomOrderDetails().get(i).getRevokeNum());
                                            bookingDetailsBean.setDefNum(goodsOrderInfoBean.getRoomOrderDetails().get(i).getGoodsNum() -
                                                    goodsOrderInfoBean.getRoomOrderDetails().get(i).getRevokeNum());
                                            bookingDetailsBean.setBillDetailId(goodsOrderInfoBean.getRoomOrderDetails().get(i).getBillDetailId());
                                            bookingDetailsBean.setBillId(goodsOrderInfoBean.getRoomOrderDetails().get(i).getBillId());
                                            bookingDetailsBean.setRevokeStatus(goodsOrderInfoBean.getRoomOrderDetails().get(i).getRevokeStatus());
                                            listData.add(bookingDetailsBean);
                                        }
                                      
                                        mem.setRoomOrderDetails(listData);

                                        // The rebuilt order goes under the same "member" key, with
                                        // request code 111, through BaseActivity's
                                        // startActivityForResult helper.
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("member", mem);
                                        startActivityForResult(GoodsOrderRecordRefundActivity.class, bundle, 111);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both the back arrow and the OK button simply close the screen.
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

    /**
     * For any request code, a result of 555 is set on this screen too before it closes, so the
     * caller gets the same code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 555) {
            setResult(555);
            finish();
        }
    }
}
