/*
 * Shows the details of one placed order, passed in as a serialized PlaceOrderBean under the
 * "member" extra, and lets the user refund some of its room order logs. Ticking a log in the list
 * toggles its check flag and recomputes totalPrice from the checked logs. That total fills the
 * editable refund amount, and the amount may be lowered but not raised above it. The user must
 * pick a refund method from the pay types loaded from the server before cancel() posts the checked
 * bill ids, the amount, the method name and the remark. A hidden overflow popup can instead revoke
 * the order or print its ticket. mem, totalPrice and the chosen pay type are shared between these
 * handlers.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.SiteOrderRecordRefundAdapter;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PlaceOrderBean;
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

import org.json.JSONObject;

public class SiteOrderRecordRefundActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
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
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;
    @BindView(R.id.tv_zsje)
    TextView tv_zsje;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    SiteOrderRecordRefundAdapter adapter;
    @BindView(R.id.et_tkje)
    EditText et_tkje;
    @BindView(R.id.et_rank)
    EditText et_rank;
    @BindView(R.id.tv_consume_monery)
    TextView tv_consume_monery;
    @BindView(R.id.to_pay)
    TextView to_pay;
    @BindView(R.id.tv_tkfs)
    TextView tv_tkfs;
    private LinearLayoutManager manager;
    /**
     * The order being refunded. It drives the header fields, the log list, the check flags that
     * decide what is refunded, and the billCode used for printing.
     */
    PlaceOrderBean mem;
    /**
     * Sum of getRoomMoney() over the checked logs, rebuilt from scratch on every toggle. It is the
     * upper limit the TextWatcher applies to the typed refund amount.
     */
    double totalPrice = 0.0;
    private PopupWindow popupWindow;
    /**
     * Replaced when getPayTypeList() returns. Until then it is empty, so opening the picker early
     * shows no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    /**
     * Set together with zffsName by the option picker. Only zffsName is sent with the refund
     * request.
     */
    private String zffsId = "";
    private String zffsName = "";
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order_record_refund;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mem = (PlaceOrderBean) getIntent().getSerializableExtra("member");
            type=getIntent().getStringExtra("type");
        }
        // Sizes the status_bar spacer view to the system status bar height so the title bar sits
        // below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("订单退款");
        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // The overflow icon is hidden, so showPop() and its revoke and print actions can only be
        // reached if this view is made visible.
        add_pic.setVisibility(View.GONE);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // Starts loading refund methods asynchronously. The result only fills payTypeListBeans and
        // does not depend on the adapter created below.
        getPayTypeList();
        // Each tap on a log flips its check flag and recomputes the refund total over all logs.
        // Example: logs of 50 and 30 are both checked, so the total is 80. Unchecking the 30 one
        // leaves 50, which is written into et_tkje and tv_consume_monery.
        adapter = new SiteOrderRecordRefundAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object msg) {
                PlaceOrderBean.RoomOrderLogs item = (PlaceOrderBean.RoomOrderLogs) msg;
                boolean check = item.isCheck();
                if (check) {
                    item.setCheck(false);
                } else {
                    item.setCheck(true);
                }
                adapter.notifyDataSetChanged();
                if (mem.getRoomOrderLogs() != null) {
                    totalPrice = 0;
                    for (int i = 0; i < mem.getRoomOrderLogs().size(); i++) {
                        if (mem.getRoomOrderLogs().get(i).isCheck()) {
                            totalPrice += mem.getRoomOrderLogs().get(i).getRoomMoney();
                        }
                    }
                    et_tkje.setText(DoubleMathUtil.formatDouble(totalPrice) +"");
                    // Moves the cursor to the end of the new text so further typing appends to it.
                    et_tkje.setSelection(et_tkje.getText().toString().length());
                    tv_consume_monery.setText(DoubleMathUtil.formatDouble(totalPrice) +"");
                }
            }
        });
        recycler.setAdapter(adapter);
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
            tv_goods_order_consume_money.setText(DoubleMathUtil.formatDouble(mem.getTotalMoney()) + "");
            tv_zsje.setText(DoubleMathUtil.formatDouble(mem.getVolumeMoney()) + "");
            tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getDiscountMoney()) + "");
            // The pay type name is rendered as HTML markup when present. A null name is passed
            // through unchanged.
            tv_zfxx.setText(mem.getPayTypeName() != null ? Html.fromHtml(mem.getPayTypeName()) : mem.getPayTypeName());
            tv_zfsj.setText(mem.getBillStatusStr());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());
            // Sets the initial total from logs that arrive already checked. This runs before the
            // TextWatcher is attached, so no cap check or toast happens here.
            if (mem.getRoomOrderLogs() != null){
                totalPrice = 0;
                for (int i = 0; i < mem.getRoomOrderLogs().size(); i++) {
                    if (mem.getRoomOrderLogs().get(i).isCheck()){
                        totalPrice += mem.getRoomOrderLogs().get(i).getRoomMoney();
                    }
                }
                et_tkje.setText(DoubleMathUtil.formatDouble(totalPrice) +"");
                et_tkje.setSelection(et_tkje.getText().toString().length());
                tv_consume_monery.setText(DoubleMathUtil.formatDouble(totalPrice)+"");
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
                // The method label is filled only by the option picker, so an empty label means no
                // refund method was chosen.
                if(tv_tkfs.getText().toString().isEmpty()){
                    showToast("请选择退款方式");
                    return;
                }
                // cancel() also rejects the request when no log is checked.
                cancel();
            }
        });
        /**
         * 输入退款金额不能大于订单实付
         */
        et_tkje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "." are skipped because Double.parseDouble would throw on
                // them. tv_consume_monery is cleared in that case.
                if(s.toString()==null||s.toString().equals(".")||TextUtils.isEmpty(s.toString())){
                    tv_consume_monery.setText("");
                }else {
                    // Example: with totalPrice 80, typing "100" shows the toast and resets the
                    // field to the formatted 80. That setText re-enters this watcher, and 80 is
                    // not above the total, so it is copied into tv_consume_monery.
                    if (totalPrice<Double.parseDouble(s.toString())){
                        showToast("退款金额不能大于订单金额");
                        et_tkje.setText(""+ DoubleMathUtil.formatDouble(totalPrice));
                    }else {
                        tv_consume_monery.setText(s.toString());
                    }
                }

            }
        });
    }

    /**
     * Both the back arrow and tv_ok close the screen without setting a result.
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

    /**
     * Builds a JSON refund request from the checked logs and the entered values and posts it
     * through the cancel endpoint. On success it returns result code 555 to the caller and closes.
     */
    private void cancel() {

        try {
            Gson gson=new Gson();
            JsonArray jsonArray = new JsonArray();
            // Collects the bill id of every checked log. The order follows the log list, and
            // duplicate ids are kept as they are.
            for (int i=0;i<mem.getRoomOrderLogs().size();i++){
                if(mem.getRoomOrderLogs().get(i).isCheck()){
                    jsonArray.add(new JsonPrimitive(mem.getRoomOrderLogs().get(i).getBillId()));
                }
            }
            // With no log checked, nothing is sent and the user is asked to pick a site.
            if(jsonArray.size()<=0){
                showToast("请选择退款场地");
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("listStr", jsonArray);
            jsonObject.addProperty("outTradeNo","");
            jsonObject.addProperty("payTypeName",zffsName);
            // The amount is sent as the text shown in tv_consume_monery, not as a parsed number.
            jsonObject.addProperty("revokeMoney", tv_consume_monery.getText().toString());
            jsonObject.addProperty("revokeRemark", et_rank.getText().toString());
            jsonObject.addProperty("shopId", MyApp.shopId);
            jsonObject.addProperty("bookingWay", 3);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));
            RetrofitService.getApiService()
                    .cancel(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse basicResponse) {
                            showToast("订单退款成功");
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
     * Turns payTypeListBeans into id/name pairs for a wheel picker, preselecting whatever label
     * the target view already shows. Picking an entry writes its name to the view and stores its
     * id and name for the request.
     */
    private void onSelectzffs(final TextView view) {
        List<PublicKeyValueBean> dataList = new ArrayList<>();

        for (PayTypeListBean data : payTypeListBeans) {
            PublicKeyValueBean publicKeyValueBean = new PublicKeyValueBean(data.getPayId(), data.getPayTypeName());
            dataList.add(publicKeyValueBean);
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object objItem) {
                PublicKeyValueBean item = (PublicKeyValueBean) objItem;
                view.setText(item.getValue());
                zffsId = item.getKey();
                zffsName = item.getValue();
            }
        });
        picker.setData(dataList);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }
    /**
     * Loads the available pay types into payTypeListBeans. Unless the order's own pay type name
     * contains "扫码", entries named exactly "扫码" are removed, so that method is offered only for
     * orders paid that way.
     */
    private void getPayTypeList() {
        RetrofitService.getApiService()
                .getPayTypeList()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        payTypeListBeans = (List<PayTypeListBean>) basicResponse.getData(type);
                        if(mem.getPayTypeName()==null||!mem.getPayTypeName().contains("扫码")){
                            for (int j=0;j<payTypeListBeans.size();j++){
                                if(payTypeListBeans.get(j).getPayTypeName().equals("扫码")){
                                    payTypeListBeans.remove(j);
                                    // Steps back after a removal because the next element has
                                    // shifted into index j. Example: in [现金, 扫码, 扫码], removing
                                    // index 1 moves the second "扫码" to index 1, and j-- makes the
                                    // loop check it.
                                    j--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String error) {

                        super.onFail(error);
                    }
                });
    }
    /**
     * 作废
     *
     */
    private void  revokePayLog() {

        try {
            // No fields are added, so the request body is an empty JSON object. On success the
            // activity returns 555 and closes, as after a refund.
            JSONObject jsonObject = new JSONObject();

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            RetrofitService.getApiService()
                    .revokePayLog(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse basicResponse) {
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
     * 打印
     */
    private void printGoods() {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("billCode", mem.getBillCode());
            RetrofitService.getApiService()
                    .printGoods(param)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {

                        @Override
                        public void onSuccess(BasicResponse basicResponse) {
                            Type type = new TypeToken<PrintTicketBean>() {
                            }.getType();
                            PrintTicketBean printGoodsBean = (PrintTicketBean) basicResponse.getData(type);

                            // The ticket is printed only after the server responds. A failure goes
                            // to the default onFail handling and nothing is printed.
                            new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, printGoodsBean, "SPSYJL").print();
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
     * Shows the overflow menu below the anchor view, sized from the screen. Example: on a
     * 1080×1920 display the popup is 360 wide and 384 high.
     */
    private void showPop(View v) {
        View pop = LayoutInflater.from(this).inflate(R.layout.pop_menu_cancel_order, null);
        WindowManager manager1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = manager1.getDefaultDisplay().getWidth();
        int height = manager1.getDefaultDisplay().getHeight();

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(pop);   //设置pop视图

        popupWindow.setBackgroundDrawable(new ColorDrawable());   //设置空背景

        popupWindow.setFocusable(true);//设置获取焦点
        popupWindow.setTouchable(true);//设置可触摸
        popupWindow.setWidth(width / 3);//设置宽高
        popupWindow.setHeight(height / 5);
        popupWindow.showAsDropDown(v);//显示在锚点视图下方

        // r_all_reture runs revokePayLog(), and r_edit, which is bound to R.id.r_print, runs
        // printGoods(). Each action dismisses the popup first. r_cancel_order gets no listener.
        RelativeLayout r_all_reture = (RelativeLayout) pop.findViewById(R.id.r_all_reture);
        RelativeLayout r_edit = (RelativeLayout) pop.findViewById(R.id.r_print);
        RelativeLayout r_cancel_order = (RelativeLayout) pop.findViewById(R.id.r_edit);

        r_all_reture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                revokePayLog();
            }
        });
        r_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                printGoods();
            }
        });
    }
}
