/*
 * Android screen that refunds selected tickets of one order record. init reads the order record
 * from the intent, fills the header views and starts two requests: ticketsOrderInfo loads the
 * ticket rows into the adapter, and getPayTypeList loads the refund methods offered by the picker.
 * Tapping a row toggles its check flag and rewrites the refund amount, and a text watcher copies
 * any edit of that amount into the field that is later submitted. to_pay sends the checked ticket
 * ids, the chosen method name and the amount through batchCancelTickets, and on success it returns
 * result 555 and closes. A popup menu offers revokePayLog and printGoods, which use the same
 * record.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.TicketOrderRecordRefundAdapter;
import com.elvomex.baipuwang.bean.PayTypeListBean;
import com.elvomex.baipuwang.bean.PrintTicketBean;
import com.elvomex.baipuwang.bean.PublicKeyValueBean;
import com.elvomex.baipuwang.bean.TicketReportBean;
import com.elvomex.baipuwang.bean.TicketsOrderInfoBean;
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

public class TicketOrderRecordRefundActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.add_pic)
    ImageView add_pic;
    @BindView(R.id.tv_tkfs)
    TextView tv_tkfs;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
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
    TextView tv_zsje;
    @BindView(R.id.tv_czhj)
    TextView tv_czhj;
    @BindView(R.id.tv_zfxx)
    TextView tv_zfxx;
    @BindView(R.id.tv_zfsj)
    TextView tv_zfsj;
    @BindView(R.id.tv_czy)
    TextView tv_czy;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.to_pay)
    TextView to_pay;
    @BindView(R.id.tv_ddly)
    TextView tv_ddly;
    @BindView(R.id.et_tkje)
    EditText et_tkje;
    @BindView(R.id.tv_consume_monery)
    TextView tv_consume_monery;
    @BindView(R.id.et_rank)
    EditText et_rank;
    /**
     * Order record passed in under the "member" extra. init, ticketsOrderInfo (billId),
     * getPayTypeList (payTypeName) and printGoods (billCode) all read it.
     */
    TicketReportBean mem;
    private PopupWindow popupWindow;
    /**
     * Null until ticketsOrderInfo succeeds. Its row objects are the ones shown by the adapter, so
     * the check flags toggled in the list are the ones batchCancelTickets reads.
     */
    TicketsOrderInfoBean ticketsOrderInfoBean;
    TicketOrderRecordRefundAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Starts empty and is replaced as a whole when getPayTypeList succeeds. Until then the
     * refund-method picker has no options.
     */
    private List<PayTypeListBean> payTypeListBeans = new ArrayList<>();
    private String zffsId = "";
    /**
     * Set by the picker together with tv_tkfs, and sent as payTypeName. to_pay refuses to submit
     * while tv_tkfs is empty, so it only sends after a pick has set this field.
     */
    private String zffsName = "";
    private String type = "";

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
            mem = (TicketReportBean) getIntent().getSerializableExtra("member");
            type = getIntent().getStringExtra("type");
        }
        // Sizes the placeholder view to the real status bar height, so the title bar sits just
        // below the system bar.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(TicketOrderRecordRefundActivity.this);
        statusBar.setLayoutParams(lp);

        tvTitle.setText("订单退款");

        add_pic.setBackground(getResources().getDrawable(R.mipmap.more));
        // The menu button is hidden here, so showPop runs only if something makes add_pic visible
        // and clicks it.
        add_pic.setVisibility(View.GONE);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);

        // Both requests are asynchronous. The adapter is assigned a few lines below, and
        // ticketsOrderInfo's success handler relies on it being set by the time the response is
        // delivered.
        ticketsOrderInfo();
        getPayTypeList();


        // The callback receives the tapped row, flips its check flag and then totals ticketsPrice
        // over every checked row. For example, with rows priced 30.0 and 20.5, checking both gives
        // 50.5, and unchecking the first leaves 20.5.
        adapter = new TicketOrderRecordRefundAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                TicketsOrderInfoBean.RoomTicketsReports roomTicketsReports = (TicketsOrderInfoBean.RoomTicketsReports) object;
                if (roomTicketsReports.isCheck()) {
                    roomTicketsReports.setCheck(false);
                } else {
                    roomTicketsReports.setCheck(true);
                }
                // Redraws the whole list so the toggled row shows its new check state.
                adapter.notifyDataSetChanged();
                if (ticketsOrderInfoBean.getRoomTicketsReports() != null) {
                    double ticketsPrice = 0.0;
                    for (int i = 0; i < ticketsOrderInfoBean.getRoomTicketsReports().size(); i++) {
                        if (ticketsOrderInfoBean.getRoomTicketsReports().get(i).isCheck()) {
                            ticketsPrice = ticketsPrice + ticketsOrderInfoBean.getRoomTicketsReports().get(i).getTicketsPrice();
                        }
                    }
                    // Writes the total to both the editable amount and the submitted amount, which
                    // overwrites any manual edit made before the tap.
                    et_tkje.setText("" + DoubleMathUtil.formatDouble(ticketsPrice));
                    tv_consume_monery.setText("" + DoubleMathUtil.formatDouble(ticketsPrice));
                }
            }
        });
        recycler.setAdapter(adapter);


        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(view);
            }
        });

        if (mem != null) {
            tv_goods_order_num.setText(mem.getBillCode());
            tv_goods_order_name.setText(mem.getMemName());
            tv_goods_order_card.setText(mem.getMemCardNo());
            tv_goods_order_phone.setText(mem.getMobile());
            tv_goods_order_level.setText(mem.getLevelName());
            tv_goods_order_consume_money.setText(DoubleMathUtil.formatDouble(mem.getTotalMoney()) + "" + "");
            tv_zsje.setText(DoubleMathUtil.formatDouble(mem.getVolumeMoney()) + "" + "");
            tv_czhj.setText(DoubleMathUtil.formatDouble(mem.getDiscountMoney()) + "" + "");

            // The pay type name may carry HTML markup, so it is rendered through Html.fromHtml. A
            // null name is passed straight to setText.
            tv_zfxx.setText(mem.getPayTypeName() != null ? Html.fromHtml(mem.getPayTypeName()) : mem.getPayTypeName());
            tv_zfsj.setText(mem.getBillStatusStr());
            tv_czy.setText(mem.getOperationName());
            tv_bz.setText(mem.getRemark());

            // Initial amount from the record's own detail list, counting only details already
            // flagged as checked. The first tap on a loaded ticket row replaces this with the
            // total over those rows.
            if (mem.getRoomOrderDetails() != null) {

                double ticketsPrice = 0.0;
                for (int i = 0; i < mem.getRoomOrderDetails().size(); i++) {

                    if (mem.getRoomOrderDetails().get(i).isCheck()) {
                        ticketsPrice = ticketsPrice + mem.getRoomOrderDetails().get(i).getTicketsPrice();
                    }

                }
                et_tkje.setText("" + DoubleMathUtil.formatDouble(ticketsPrice));
                tv_consume_monery.setText("" + DoubleMathUtil.formatDouble(ticketsPrice));
            }
        }

        tv_tkfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectzffs(tv_tkfs);
            }
        });

        to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A refund method must be picked before anything is sent. Ticket selection is
                // checked later, in batchCancelTickets.
                if (tv_tkfs.getText().toString().isEmpty()) {
                    showToast("请选择退款方式");
                    return;
                }

                batchCancelTickets();
            }
        });

        // Mirrors every change of the editable amount into tv_consume_monery, whose text is what
        // gets submitted. The user can therefore override the computed total, and the typed text
        // is not checked as a number.
        et_tkje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_consume_monery.setText(editable.toString());
            }
        });
    }

    /**
     * Both the back arrow and tv_ok just close the screen without setting a result.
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
     * Requests the ticket rows of this bill for the current shop. On success the rows go to the
     * adapter. A failure is passed to the observer's default handling, and an exception thrown
     * while building the call is printed and swallowed.
     */
    private void ticketsOrderInfo() {

        try {
            Map<String, Object> params = new HashMap<>();
            params.put("billId", mem.getBillId());
            params.put("shopId", MyApp.shopId);
            RetrofitService.getApiService().ticketsOrderInfo(params)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse model) {
                            // The TypeToken supplies the full target type so getData can
                            // deserialize the payload into TicketsOrderInfoBean.
                            Type type = new TypeToken<TicketsOrderInfoBean>() {
                            }.getType();
                            ticketsOrderInfoBean = model.getData(type);
                            adapter.setParams(ticketsOrderInfoBean.getRoomTicketsReports());
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void batchCancelTickets() {

        try {
            Gson gson = new Gson();
            JsonArray array = new JsonArray();

            // ticketsOrderInfoBean is set only when ticketsOrderInfo succeeds. If the button is
            // pressed before that, or after a failed load, no ticket can be checked, so the user
            // is asked to pick one and nothing is submitted.
            if (ticketsOrderInfoBean == null || ticketsOrderInfoBean.getRoomTicketsReports() == null) {
                showToast("请选择退款门票");
                return;
            }
            // Collects the ticketsReportId of each checked row in list order. Unchecked rows are
            // skipped, so the array holds only the tickets the user ticked.
            for (int i = 0; i < ticketsOrderInfoBean.getRoomTicketsReports().size(); i++) {

                if (ticketsOrderInfoBean.getRoomTicketsReports().get(i).isCheck()) {

                    if ( ticketsOrderInfoBean != null && ticketsOrderInfoBean.getRoomTicketsReports() != null
                            && ticketsOrderInfoBean.getRoomTicketsReports().size() > 0) {
                        array.add(new JsonPrimitive(ticketsOrderInfoBean.getRoomTicketsReports().get(i).getTicketsReportId()));
                    }
                }

            }

            // Nothing is sent when no row is checked, for example when every row was toggled off
            // again.
            if (array.size() <= 0) {
                showToast("请选择退款门票");
                return;
            }

            // Request body: the ids under reportIds, an empty outTradeNo, the chosen method name,
            // the amount text and remark as typed, the shop id and name, and buyWay fixed at 3.
            JsonObject object = new JsonObject();
            object.add("reportIds", array);
            object.addProperty("outTradeNo", "");
            object.addProperty("payTypeName", zffsName);
            // revokeMoney goes out as the raw text of tv_consume_monery, a JSON string rather than
            // a number, exactly as shown or typed.
            object.addProperty("revokeMoney", tv_consume_monery.getText().toString());
            object.addProperty("revokeRemark", et_rank.getText().toString());
            object.addProperty("shopId", MyApp.shopId);
            object.addProperty("shopName", MyApp.shopName);
            object.addProperty("buyWay", 3);
            // The body is serialized by Gson and posted as an application/json request body.
            RequestBody requestData = RequestBody.create(MediaType.parse("application/json"), gson.toJson(object));
            RetrofitService.getApiService().batchCancelTickets(requestData)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse model) {

                            showToast("订单退款成功");
                            // Result code 555 tells the calling screen the refund went through.
                            // revokePayLog reports success with the same code.
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one key/value pair per loaded pay type (payId, name) and opens a wheel picker with
     * the current text of the view preselected. Picking an item writes its name into the view and
     * stores both its id and name.
     */
    private void onSelectzffs(TextView view) {

        List<PublicKeyValueBean> strings = new ArrayList<>();

        // The loop variable shadows the mem field inside this loop only.
        for (PayTypeListBean mem : payTypeListBeans) {

            PublicKeyValueBean parames = new PublicKeyValueBean(mem.getPayId(), mem.getPayTypeName());
            strings.add(parames);
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                view.setText(((PublicKeyValueBean) item).getValue());

                zffsId = ((PublicKeyValueBean) item).getKey();
                zffsName = ((PublicKeyValueBean) item).getValue();

            }
        });
        picker.setData(strings);
        picker.setDefaultValue(view.getText().toString());
        picker.show();
    }

    private void getPayTypeList() {
        RetrofitService.getApiService().getPayTypeList()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse model) {
                        Type type = new TypeToken<List<PayTypeListBean>>() {
                        }.getType();
                        // Replaces the list outright, so a picker opened earlier keeps no stale
                        // options once this arrives.
                        payTypeListBeans = model.getData(type);

                        // Only offer the scan-code refund when the order was paid that way
                        String payTypeName = mem.getPayTypeName();
                        // Filtering keys off a substring test on the order's pay type, but removes
                        // only entries whose name equals the text exactly.
                        if (payTypeName == null || !payTypeName.contains("扫码")) {
                            for (int i = 0; i < payTypeListBeans.size(); i++) {
                                if (payTypeListBeans.get(i).getPayTypeName().equals("扫码")) {
                                    // After a removal the next element shifts into index i, so i--
                                    // makes the loop recheck that index. With names [A, 扫码, 扫码],
                                    // removing index 1 and stepping back lets the second 扫码, now
                                    // at index 1, be removed too.
                                    payTypeListBeans.remove(i);
                                    i--;
                                }
                            }
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Posts an empty JSON object as the revoke request. On success it shows a toast, sets result
     * 555 and closes, like a completed refund.
     */
    private void revokePayLog() {
        try {
            JSONObject jsonObject = new JSONObject();
            RequestBody requestData = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            RetrofitService.getApiService().revokePayLog(requestData)
                    .compose(this.bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse model) {
                            showToast("撤单成功");
                            setResult(555);
                            finish();
                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the server for print data for this bill code, then hands the returned PrintTicketBean
     * to PrinterUtils. The print interval and copy count come from MyApp settings, and the
     * constant tag is passed along.
     */
    private void printGoods() {

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("billCode", mem.getBillCode());
            RetrofitService.getApiService().printGoods(map)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse model) {

                            Type type = new TypeToken<PrintTicketBean>() {
                            }.getType();
                            PrintTicketBean printGoodsBean = model.getData(type);

                            PrinterUtils printerUtils = new PrinterUtils(mContext, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, printGoodsBean, "SPSYJL");
                            printerUtils.print();


                        }

                        @Override
                        public void onFail(String msg) {
                            super.onFail(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the cancel-order menu and shows it as a drop-down under the anchor, sized to a
     * third of the screen width and a fifth of its height. The screen size comes from the default
     * display.
     */
    private void showPop(View anchorView) {

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.pop_menu_cancel_order, null);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();


        popupWindow = new PopupWindow(TicketOrderRecordRefundActivity.this);
        popupWindow.setContentView(contentView);

        // 设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(width / 3);
        popupWindow.setHeight(height / 5);
        // 显示PopupWindow
        popupWindow.showAsDropDown(anchorView);
        RelativeLayout rLayoutReturn = contentView.findViewById(R.id.r_all_reture);
        RelativeLayout rLayoutPrint = contentView.findViewById(R.id.r_print);
        RelativeLayout rLayoutEdit = contentView.findViewById(R.id.r_edit);

        // Each menu item closes the popup first, then starts its request, so the menu is gone
        // before any loading indicator shows.
        rLayoutReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                revokePayLog();

            }
        });

        rLayoutPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                printGoods();
            }
        });


    }
}
