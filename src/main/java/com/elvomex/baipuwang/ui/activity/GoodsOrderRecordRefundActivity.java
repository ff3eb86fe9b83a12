/*
 * Refund screen for one goods order, passed in as the "member" extra, where the operator ticks
 * order lines, edits the refund amount, picks a refund method and submits a batch refund.
 * totalPrice is shared by init, GoodsRefundHandler and the amount watcher: it is recomputed as the
 * sum of price times quantity over the ticked lines and caps the amount typed into et_tkje.
 * tv_consume_monery mirrors the accepted amount and is the value sent as revokeMoney. The pay-type
 * list arrives from the server and feeds the option picker, which sets zffsName before batchRefund
 * reads it. A successful refund or whole-order revoke sets result code 555 and closes the screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.elvomex.baipuwang.adapter.GoodsOrderRecordRefundAdapter;
import com.elvomex.baipuwang.bean.GoodsOrderBean;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PrintTicketBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.print.PrinterUtils;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOrderRecordRefundActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_goods_order_num)
    TextView tv_goods_order_num;
    @BindView(R.id.to_pay)
    TextView to_pay;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_tkfs)
    TextView tv_tkfs;
    @BindView(R.id.et_rank)
    EditText et_rank;
    @BindView(R.id.tv_goods_order_name)
    TextView tv_goods_order_name;
    @BindView(R.id.tv_goods_order_card)
    TextView tv_goods_order_card;
    @BindView(R.id.tv_goods_order_phone)
    TextView tv_goods_order_phone;
    @BindView(R.id.tv_goods_order_level)
    TextView tv_goods_order_level;
    @BindView(R.id.tv_goods_order_consume_money)
    TextView tv_goods_order_consume_money;//结算金额
    @BindView(R.id.tv_zsje)
    TextView tv_zsje;
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.et_tkje)
    EditText et_tkje;//退款金额
    @BindView(R.id.tv_consume_monery)
    TextView tv_consume_monery;//结算金额

    /**
     * The order being refunded, read from the intent in init; its RoomOrderDetails list and each
     * line's check flag drive both the total and the refund request.
     */
    GoodsOrderBean mem;
    /**
     * Ceiling for the refund amount, recomputed from the ticked lines on entry and whenever the
     * handler receives message 1.
     */
    double totalPrice=0.00;//总的退款金额

    private GoodsOrderRecordRefundActivity.GoodsRefundHandler goodsRefundHandler;
    GoodsOrderRecordRefundAdapter adapter;
    private LinearLayoutManager manager;
    private PopupWindow popupWindow;
    /**
     * Starts empty and is replaced whole when getPayTypeList succeeds, so the picker shows nothing
     * until that response arrives.
     */
    private List<PayTypeListBean> payTypeListBeans=new ArrayList<>();
    /**
     * Empty until a refund method is picked; both fields are set together by the picker callback,
     * but only zffsName goes into the refund request.
     */
    private String zffsId="";
    private String zffsName="";//支付方式名称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_record_refund;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }
    /**
     * Built in init with the no-argument Handler constructor, so it runs on the thread that
     * created it; it is handed to the adapter, and a message with what 1 makes it recompute
     * totalPrice and rewrite both amount views.
     */
    public   class GoodsRefundHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                if (mem.getRoomOrderDetails()!=null) {
                    totalPrice=0.00;
                    for (int i=0;i<mem.getRoomOrderDetails().size();i++){
                        if (mem.getRoomOrderDetails().get(i).isCheck()){
                            // Example: ticked lines at 12.5 x 2 and 3.0 x 1 give totalPrice 28.0;
                            // unticked lines add nothing.
                            totalPrice+=mem.getRoomOrderDetails().get(i).getGoodsPrice()*mem.getRoomOrderDetails().get(i).getGoodsNum();
                        }
                    }
                    // Setting this text fires the amount watcher, which then copies the same value
                    // into tv_consume_monery because it does not exceed totalPrice.
                    et_tkje.setText(DoubleMathUtil.formatDouble(totalPrice));
                    // Moves the cursor to the end of the new text so further typing appends to it.
                    et_tkje.setSelection(et_tkje.getText().toString().length());
                    tv_consume_monery.setText(DoubleMathUtil.formatDouble(totalPrice));
                }

            }

        }
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        goodsRefundHandler=new GoodsOrderRecordRefundActivity.GoodsRefundHandler();
        if (getIntent()!=null){
            // The order bean must travel as a Serializable extra under the key "member"; every
            // later step reads mem.
            mem= (GoodsOrderBean) getIntent().getSerializableExtra("member");
        }

        // The status bar placeholder view is resized to the system status bar height.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("订单退款");

        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // The menu icon is hidden, and showPop is reached only through this view's click listener.
        add_pic.setVisibility(View.GONE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        getPayTypeList();
        // The row callback only flips the line's check flag and redraws the list; the totals
        // change only when a what 1 message reaches goodsRefundHandler, which the adapter receives
        // here.
        adapter=new GoodsOrderRecordRefundAdapter(this, goodsRefundHandler, new InterfaceBack() {
            @Override
            public void onResponse(Object value) {
                GoodsOrderBean.RoomOrderDetails roomOrderDetails= (GoodsOrderBean.RoomOrderDetails) value;
                    if (roomOrderDetails.isCheck()){
                        roomOrderDetails.setCheck(false);
                    }else {
                        roomOrderDetails.setCheck(true);
                    }

                adapter.notifyDataSetChanged();

            }
        });
        recycler.setAdapter(adapter);
        adapter.setParams(mem.getRoomOrderDetails());
        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });
        if (mem!=null){
            tv_goods_order_num.setText(mem.getBillCode());
            tv_goods_order_name.setText(mem.getMemName());
            tv_goods_order_card.setText(mem.getMemCardNo());
            tv_goods_order_phone.setText(mem.getMobile());
            tv_goods_order_level.setText(mem.getLevelName());
            tv_goods_order_consume_money.setText(""+ DoubleMathUtil.formatDouble(mem.getTotalMoney()));
            tv_zsje.setText(""+DoubleMathUtil.formatDouble(mem.getVolumeMoney()));
            tv_czhj.setText(""+DoubleMathUtil.formatDouble(mem.getDiscountMoney()));
            tv_zfxx.setText(mem.getPayTypeName()!=null? Html.fromHtml(mem.getPayTypeName()):mem.getPayTypeName());
            tv_zfsj.setText(mem.getBillStatusStr());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
            // Same summation as in the handler, run once so the amounts are filled before the user
            // touches any row.
            if (mem.getRoomOrderDetails()!=null) {
                totalPrice=0.00;
                for (int i=0;i<mem.getRoomOrderDetails().size();i++){
                    if (mem.getRoomOrderDetails().get(i).isCheck()){
                        totalPrice+=mem.getRoomOrderDetails().get(i).getGoodsPrice()*mem.getRoomOrderDetails().get(i).getGoodsNum();
                    }
                }

                et_tkje.setText(DoubleMathUtil.formatDouble(totalPrice));
                et_tkje.setSelection(et_tkje.getText().toString().length());
                tv_consume_monery.setText(DoubleMathUtil.formatDouble(totalPrice));
            }
        }
        tv_tkfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectzffs(tv_tkfs);
            }
        });
        to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty method text means nothing has been picked yet, since only the picker
                // callback writes to tv_tkfs.
                if(tv_tkfs.getText().toString().isEmpty()){
                    showToast("请选择退款方式");
                    return;
                }
                batchRefund();
            }
        });

        et_tkje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "." are skipped because parseDouble would throw on them
                // while the user is still typing; tv_consume_monery is cleared in that case.
                if (s.toString()!=null&&!s.toString().isEmpty()&&!s.toString().equals(".")){
                    // Example: with totalPrice 28.0, typing 30 shows the toast and resets the
                    // field to the formatted 28.0; that reset fires this watcher again and then
                    // passes the check, so tv_consume_monery ends at 28.0.
                    if (totalPrice<Double.parseDouble(s.toString())){
                        showToast("退款金额不能大于订单金额");
                        et_tkje.setText(DoubleMathUtil.formatDouble(totalPrice));
                    }else {
                        tv_consume_monery.setText(s.toString());
                    }

                }else {
                    tv_consume_monery.setText("");
                }
            }
        });
    }

    /**
     * Builds one JSON entry per ticked line, stops with a toast if none are ticked, then posts the
     * refund and closes the screen with result 555 on success.
     */
    private void batchRefund() {
        try {
            JSONArray jsonArray=new JSONArray();
            for (int i=0;i<mem.getRoomOrderDetails().size();i++){
                if (mem.getRoomOrderDetails().get(i).isCheck()){
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("billDetailId",mem.getRoomOrderDetails().get(i).getBillDetailId());
                    jsonObject.put("billId",mem.getRoomOrderDetails().get(i).getBillId());
                    // The full line quantity is sent; partial quantities per line are not offered
                    // here.
                    jsonObject.put("number",mem.getRoomOrderDetails().get(i).getGoodsNum());
                    jsonArray.put(jsonObject);
                }}
            // No ticked lines means nothing to refund, so the request is never sent.
            if (jsonArray.length()<=0){
                showToast("请选择退款商品");
                return;
            }
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("roomOrderDetails",jsonArray);
            jsonObject.put("outTradeNo","");
            jsonObject.put("payTypeName",zffsName);
            // The amount comes from tv_consume_monery, not et_tkje, so it is the last value the
            // watcher accepted; it is an empty string when the field was cleared or held only ".".
            jsonObject.put("revokeMoney",tv_consume_monery.getText().toString());
            jsonObject.put("revokeRemark",et_rank.getText().toString());
            jsonObject.put("unit",1);
            jsonObject.put("shopId",MyApp.shopId);
            jsonObject.put("shopName","");
            jsonObject.put("bookingWay",3);
            // Sent as a raw JSON body rather than form fields.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
            RetrofitService.getApiService().batchRefund(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("订单退款成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            // Failures are left to the base ResponseObserver; the screen stays
                            // open so the user can retry.
                            super.onFail(message);

                        }


                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the loaded pay types into key/value pairs for the wheel picker and writes the
     * chosen name and id back when an option is picked.
     */
    private void onSelectzffs(final TextView view) {
        List<PublicKeyValueBean> list=new ArrayList<>();
        for (PayTypeListBean payTypeListBean:payTypeListBeans) {
            // The pay id becomes the key and the display name the value; the picker shows values,
            // and the value is what later goes to the server.
            PublicKeyValueBean publicKeyValueBean=new PublicKeyValueBean(payTypeListBean.getPayId(),payTypeListBean.getPayTypeName());
            list.add(publicKeyValueBean);
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PublicKeyValueBean gen = (PublicKeyValueBean) item;
                view.setText(gen.getValue());
                zffsId=gen.getKey();
                zffsName=gen.getValue();
            }
        });
        picker.setData(list);
        // Passing the current text preselects the previous choice when the picker is reopened.
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    /**
     * Loads the available pay types and filters out options that do not apply to this order before
     * the picker can use them.
     */
    private void getPayTypeList() {

        RetrofitService.getApiService().getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this,false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {}.getType();
                        payTypeListBeans = response.getData(type);
                        // The "扫码" method is kept only when the order's own pay type name contains
                        // "扫码"; a null name also removes it.
                        if (mem.getPayTypeName()==null||!mem.getPayTypeName().contains("扫码")){
                            for (int i=0;i<payTypeListBeans.size();i++){
                                if (payTypeListBeans.get(i).getPayTypeName().equals("扫码")){
                                    payTypeListBeans.remove(i);
                                    // Stepping i back after a removal makes the loop re-check the
                                    // index the next element shifted into. Example: in [A, "扫码",
                                    // "扫码"] removing index 1 sets i to 0, the loop raises it to 1,
                                    // and the second "扫码", now at index 1, is also removed.
                                    i=i-1;
                                }
                            }
                        }
                        // When the member id contains "散客", the "余额" option is removed as well,
                        // using the same index step-back.
                        if (mem.getMemId().contains("散客")){
                            for (int i=0;i<payTypeListBeans.size();i++){
                                if (payTypeListBeans.get(i).getPayTypeName().equals("余额")){
                                    payTypeListBeans.remove(i);
                                    i=i-1;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * 整单撤销
     */
    private void revokePayLog() {

        try {
            JSONObject jsonObject=new JSONObject();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
            RetrofitService.getApiService().revokePayLog(requestBody)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            showToast("撤单成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);

                        }


                    });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches the print data for this order by billCode and prints it with the interval and copy
     * count held in MyApp.
     */
    private void printGoods() {
        try {
            Map<String,Object> map=new HashMap<>();
            map.put("billCode",mem.getBillCode());
            RetrofitService.getApiService().printGoods(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The response data is parsed into a single PrintTicketBean, not a
                            // list.
                            PrintTicketBean printBillBeans= response.getData(new TypeToken<PrintTicketBean>() {}.getType());
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME,MyApp.HYKK_PRINT_TIMES,printBillBeans, "SPSYJL").print();
                        }

                        @Override
                        public void onFail(String message) {
                            super.onFail(message);

                        }


                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the order menu as a dropdown under the anchor, sized to a third of the screen width
     * and a fifth of its height.
     */
    private void showPop(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // 设置宽度

        int width = wm.getDefaultDisplay().getWidth();

        int height = wm.getDefaultDisplay().getHeight();

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
        // A background drawable together with focusable lets the popup close on an outside touch
        // or the back key.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 5);
        popupWindow.showAsDropDown(view);

        RelativeLayout r_all_reture=contentView.findViewById(R.id.r_all_reture);
        RelativeLayout r_print=contentView.findViewById(R.id.r_print);
        RelativeLayout r_edit=contentView.findViewById(R.id.r_edit);
        r_all_reture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so the menu is gone while the
                // revoke runs.
                popupWindow.dismiss();
                revokePayLog();
            }
        });

        r_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                printGoods();
            }
        });
    }
    /**
     * Both the back arrow and tv_ok close the screen without setting a result, so the caller does
     * not get 555.
     */
    @OnClick({R.id.left_back, R.id.tv_ok/*返回键*/})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_ok:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
