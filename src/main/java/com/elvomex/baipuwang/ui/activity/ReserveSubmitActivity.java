/*
 * Shows the confirmation screen for booking venue time slots and sends the booking or its payment
 * to the server. init reads the selected slots, room type, mode flag and date from the launching
 * intent, sums the slot amounts into ddMoney and fills the list and totals. The user then either
 * picks a member (MemberManagerActivity, returning result 333) or enters a walk-in name.
 * Confirming forwards everything to ReservePayActivity, or runs calcDesk and then bookingDesk,
 * which opens ReserveSuccessActivity. The payment dialog path sets mPayTypeId and posts a
 * consumption bill through bookingCalculate. Any 555 result from request 112 is passed up and
 * closes this screen.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.DialogInterface;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.ReserveSubmitAdapter;
import com.elvomex.baipuwang.bean.BookingCalculateBean;
import com.elvomex.baipuwang.bean.CalcDeskBean;
import com.elvomex.baipuwang.bean.ConsumptionBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.PostReserveOrderBean;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.dialog.PayDialog;
import com.elvomex.baipuwang.model.ImpSaomaPay;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.DoubleMathUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.DatimePicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnDatimePickedListener;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DateEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.entity.DatimeEntity;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.impl.UnitTimeFormatter;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DateWheelLayout;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.widget.DatimeWheelLayout;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements PayDialog's click callback, so the payment buttons of the dialog built in showPayPop
 * are routed into setOnItemClick.
 */
public class ReserveSubmitActivity extends BaseActivity implements PayDialog.OnItemClickListener {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.cb_multiple)
    SwitchButton cbMultiple;
    @BindView(R.id.et_reserve_name)
    EditText etReserveName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_reserve_sel_time)
    TextView tvReserveSelTime;
    @BindView(R.id.ll_multiple_time)
    LinearLayout llMultipleTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Despite the field name, this view is wired to tv_reserve_pay, and onViewClicked simply
     * closes the activity when it is tapped.
     */
    @BindView(R.id.tv_reserve_pay)
    TextView tvReserveCancel;
    @BindView(R.id.tv_reserve_confirm)
    TextView tvReserveConfirm;
    /**
     * Its text becomes the booking remark: it is written onto the first slot before paying, and
     * onto the calculated order in bookingDesk.
     */
    @BindView(R.id.et_remark1)
    EditText et_remark1;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_reserve_confirm_yd)
    TextView tv_reserve_confirm_yd;
    @BindView(R.id.tv_yd_day)
    TextView tvYdDay;
    /**
     * These three rows are shown only when type is "1", and are then filled from the first slot's
     * member name and mobile.
     */
    @BindView(R.id.rl_ydr1)
    RelativeLayout rl_ydr1;
    @BindView(R.id.rl_ydr2)
    RelativeLayout rl_ydr2;
    @BindView(R.id.rl_ydr3)
    RelativeLayout rl_ydr3;
    @BindView(R.id.tv_ydr)
    TextView tv_ydr;
    @BindView(R.id.tv_ydr2)
    TextView tv_ydr2;
    @BindView(R.id.tv_ydr3)
    TextView tv_ydr3;

    @BindView(R.id.tv_sel_member)
    TextView tvSelMember;
    @BindView(R.id.tv_sel_sc)
    TextView tv_sel_sc;

    /**
     * The visibility of rl_mem and ll_sk decides which validation the two confirm buttons run;
     * tv_sel_member and tv_sel_sc switch them.
     */
    @BindView(R.id.rl_mem)
    RelativeLayout rl_mem;
    @BindView(R.id.ll_sk)
    LinearLayout ll_sk;
    @BindView(R.id.et_sknamevalue)
    EditText et_sknamevalue;
    @BindView(R.id.et_skphonevalue)
    EditText et_skphonevalue;
    @BindView(R.id.ll_memInfo)
    LinearLayout ll_memInfo;
    @BindView(R.id.tv_mem)
    TextView tv_mem;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_levle)
    TextView tv_levle;
    @BindView(R.id.tv_kh)
    TextView tv_kh;
    @BindView(R.id.tv_ye)
    TextView tv_ye;
    @BindView(R.id.tv_hymc)
    TextView tv_hymc;

    @BindView(R.id.tv_dd_money)
    TextView tv_dd_money;
    @BindView(R.id.tv_zj)
    TextView tv_zj;

    /**
     * Slots passed under the intent extra "bean"; element 0 supplies the member data, the start
     * time and the remark, so code past init assumes the list is non-empty.
     */
    private List<GetBookingBoardBean.ItemArr> selRoom;
    private ReserveSubmitAdapter adapter;

    /**
     * Set from the first slot when type is "1", from the member picker's result, or rebuilt as a
     * walk-in with memId "散客" on confirm; calcDesk and bookingCalculate dereference it without a
     * null check.
     */
    private MemberBean memberBean;
    /**
     * Computed once in init from the slot amounts; it is reused for the on-screen totals, the pay
     * dialog amount and every money field of the consumption bill.
     */
    private double ddMoney = 0;
    private RoomTypeManagerBean homeBean;
    /**
     * type "1" makes init use the slot's member and bookingMoney, while any other value uses
     * money; time is the booking date string sent in every request and shown at the top.
     */
    private String type,time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared ActivityUtil instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_submit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地预订");
        // Sizes the placeholder view to the system status bar height, so the title bar sits below
        // it.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);
        if (getIntent() != null) {
            selRoom = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
            homeBean = (RoomTypeManagerBean) getIntent().getSerializableExtra("homeBean");
            type=getIntent().getStringExtra("type");
            time =getIntent().getStringExtra("time");
        }
        // Without slots there is nothing to book, so the screen closes before initView or the type
        // branches can dereference selRoom.
        if(selRoom==null){
            finish();
            return;
        }
        initView();
        // Example: two slots with bookingMoney 50 and 30.5 give ddMoney 80.5, and a slot whose
        // amount is null adds nothing. A value whose toString is not numeric makes
        // Double.parseDouble throw NumberFormatException.
        if(type.equals("1")){
            rl_ydr1.setVisibility(View.VISIBLE);
            rl_ydr2.setVisibility(View.VISIBLE);
            rl_ydr3.setVisibility(View.GONE);
            tv_ydr.setText(selRoom.get(0).getMemName());
            tv_ydr2.setText(selRoom.get(0).getMobile());
            tv_ydr3.setText(selRoom.get(0).getMemName());
            // Builds a minimal member from the first slot, so the confirm checks find memberBean
            // non-null without the user picking anyone.
            memberBean=new MemberBean();
            memberBean.setMemId(selRoom.get(0).getMemId());
            memberBean.setMemName(selRoom.get(0).getMemName());
            etReserveName.setText(selRoom.get(0).getMemName());
            // Hides the direct booking button for this mode, leaving only the pay path.
            tv_reserve_confirm_yd.setVisibility(View.GONE);
            for (int i = 0; i < selRoom.size(); i++) {
                if (selRoom.get(i).getBookingMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(i).getBookingMoney().toString());
                }
            }
        }else{
            rl_ydr1.setVisibility(View.GONE);
            rl_ydr2.setVisibility(View.GONE);
            rl_ydr3.setVisibility(View.GONE);
            // Non-"1" modes sum money instead of bookingMoney; null amounts are skipped in the
            // same way.
            for (int i = 0; i < selRoom.size(); i++) {
                if (selRoom.get(i).getMoney() != null) {
                    ddMoney += Double.parseDouble(selRoom.get(i).getMoney().toString());
                }
            }
        }
        // Order amount and total always show the same formatted value, since no discount is
        // applied here.
        tv_dd_money .setText( "¥ " + DoubleMathUtil.formatDouble(ddMoney));
        tv_zj .setText( "¥ " + DoubleMathUtil.formatDouble(ddMoney));
    }

    /**
     * Lays out the slot list vertically, gives the adapter the same selRoom list, and shows the
     * date. tvYdDay gets the date, a space and the first slot's start time.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        adapter = new ReserveSubmitAdapter(this);
        recycler.setAdapter(adapter);
        adapter.setParams(selRoom);
        tvReserveTime.setText(time);
        if (selRoom.size() > 0) {
            tvYdDay.setText(time + " " + selRoom.get(0).getBusinessBegins());
        }
        // Both branches clear the chosen end date, so when onYearMonthDay next opens it starts
        // from time again instead of a stale date.
        cbMultiple.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llMultipleTime.setVisibility(View.VISIBLE);
                    tvReserveSelTime.setText("");
                } else {
                    llMultipleTime.setVisibility(View.GONE);
                    tvReserveSelTime.setText("");
                }
            }
        });
    }

    /**
     * Single click handler for all bound buttons; it dispatches on view id.
     */
    @OnClick({R.id.left_back, R.id.tv_reserve_sel_time, R.id.tv_reserve_confirm_yd,R.id.tv_reserve_pay, R.id.tv_reserve_confirm,R.id.tv_sel_member,R.id.tv_sel_sc, R.id.tv_yd_day,R.id.ll_memInfo,R.id.tv_mem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
            // Back and the pay-labelled button both just close the screen without setting a
            // result.
            case R.id.tv_reserve_pay:
                finish();
                break;
            case R.id.tv_reserve_sel_time:
                onYearMonthDay(tvReserveSelTime);
                break;
            case R.id.tv_yd_day:
                onYearMonthDayTime(tvYdDay);
                break;
            // Opens the member picker with type 3 under request 111. The result is handled in
            // onActivityResult by resultCode 333, whatever the request code.
            case R.id.ll_memInfo:
                Bundle b = new Bundle();
                b.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, b, 111);
                break;
            // Same picker, but with the extra context "dc", the first slot's start time, the date
            // and the whole slot list.
            case R.id.tv_mem:
                Bundle b1 = new Bundle();
                b1.putInt("type", 3);
                b1.putString("types", "dc");
                b1.putString("timees", selRoom.get(0).getBusinessBegins());
                b1.putString("time", time);
                b1.putSerializable("list",(Serializable) selRoom);
                startActivityForResult(MemberManagerActivity.class, b1, 111);
                break;
            // Validates the member or walk-in choice, then hands the booking to ReservePayActivity
            // under request 112, whose 555 result closes this screen too.
            case R.id.tv_reserve_confirm:
                if(rl_mem.getVisibility()==View.VISIBLE){
                    if(memberBean==null){
                        showToast("请选择会员");
                        return;
                    }
                }
                // Walk-in mode requires a name. Since tv_sel_sc pre-fills "散客", the name is empty
                // only if the user clears it. The bean is rebuilt on every confirm, so later edits
                // to the name or phone are picked up.
                if(ll_sk.getVisibility()==View.VISIBLE){
                    if( et_sknamevalue.getText().toString().equals("")) {
                        showToast("请选择客户姓名");
                        return;
                    }else{
                        memberBean=new MemberBean();
                        memberBean.setMemId("散客");
                        memberBean.setMemName(et_sknamevalue.getText().toString());
                        memberBean.setMobile(et_skphonevalue.getText().toString());
                    }
                }
                // Only the first slot carries the remark into the pay screen.
                Bundle bundle = new Bundle();selRoom.get(0).setRemark(et_remark1.getText().toString());
                bundle.putSerializable("bean", (Serializable) selRoom);
                bundle.putSerializable("homeBean", homeBean);
                bundle.putSerializable( "memberBean", memberBean);
                bundle.putString( "type", "ydpay");
                bundle.putString( "time", time);
                startActivityForResult(ReservePayActivity.class, bundle, 112);
                break;
            // Direct booking path: it applies the same validation as tv_reserve_confirm, then
            // starts the calcDesk → bookingDesk request chain.
            case R.id.tv_reserve_confirm_yd:
                if(rl_mem.getVisibility()==View.VISIBLE){
                    if(memberBean==null){
                        showToast("请选择会员");
                        return;
                    }
                }
                if(ll_sk.getVisibility()==View.VISIBLE){
                    if( et_sknamevalue.getText().toString().equals("")) {
                        showToast("请选择客户姓名");
                        return;
                    }else{
                        memberBean=new MemberBean();
                        memberBean.setMemId("散客");
                        memberBean.setMemName(et_sknamevalue.getText().toString());
                        memberBean.setMobile(et_skphonevalue.getText().toString());
                    }
                }
                calcDesk();
                break;
            case R.id.tv_sel_member://选择会员
                // Switching back to member mode drops a walk-in bean, so the member check fails
                // until a real member is chosen. A previously picked real member is kept.
                if(memberBean!=null&&"散客".equals(memberBean.getMemId())){
                    memberBean=null;
                }
                rl_mem.setVisibility(View.VISIBLE);
                ll_sk .setVisibility(View.GONE);
                tvSelMember.setBackground(getResources().getDrawable(R.drawable.bg_shp_fe931f_2));
                tv_sel_sc.setBackground(getResources().getDrawable(R.drawable.bg_shp_ebebeb));
                tvSelMember.setTextColor(getResources().getColor(R.color.white));
                tv_sel_sc.setTextColor(getResources().getColor(R.color.F666666));
                break;
            case R.id.tv_sel_sc://选择散客
                ll_sk.setVisibility(View.VISIBLE);
                rl_mem.setVisibility(View.GONE);
                // Pre-fills the walk-in name, so confirming works without typing.
                et_sknamevalue .setText("散客");
                tv_sel_sc.setBackground(getResources().getDrawable(R.drawable.bg_shp_fe931f_2));
                tvSelMember.setBackground(getResources().getDrawable(R.drawable.bg_shp_ebebeb));
                tv_sel_sc.setTextColor(getResources().getColor(R.color.white));
                tvSelMember.setTextColor(getResources().getColor(R.color.F666666));
                break;

        }
    }



    /**
     * Posts the draft order as JSON for server-side calculation. It uses the shop from MyApp, the
     * date, homeBean's desk type and the member fields, with openContinuousBooking fixed at "0"
     * and one log per slot (start, end, desk id and name). The parsed result is passed straight to
     * bookingDesk. homeBean and memberBean must be non-null here.
     */
    private void calcDesk() {
        PostReserveOrderBean calcDeskBean = new PostReserveOrderBean();
        calcDeskBean.setShopId(MyApp.shopId);
        calcDeskBean.setShopName(MyApp.shopName);
        calcDeskBean.setBookingDate(time);
        calcDeskBean.setDeskTypeId(homeBean.getDeskTypeId());
        calcDeskBean.setMemId(memberBean.getMemId());
        calcDeskBean.setMemName(memberBean.getMemName());
        calcDeskBean.setMobile(memberBean.getMobile());
        calcDeskBean.setOpenContinuousBooking("0");
        List<PostReserveOrderBean.RoomOrderLogsBean> roomOrderLogs = new ArrayList<>();
        // The slot order is kept, and every log reuses the single booking date, so all slots are
        // booked for the same day.
        for (int i = 0; i < selRoom.size(); i++) {
            PostReserveOrderBean.RoomOrderLogsBean roomOrderLogsBean = new PostReserveOrderBean.RoomOrderLogsBean();
            roomOrderLogsBean.setBookingDate(time);
            roomOrderLogsBean.setBusinessBegins(selRoom.get(i).getBusinessBegins());
            roomOrderLogsBean.setBusinessEnds(selRoom.get(i).getBusinessEnds());
            roomOrderLogsBean.setDeskId(selRoom.get(i).getDeskId());
            roomOrderLogsBean.setDeskName(selRoom.get(i).getDeskName());
            roomOrderLogs.add(roomOrderLogsBean);
        }
        calcDeskBean.setRoomOrderLogs(roomOrderLogs);
        Gson gson = new Gson();
        String json = gson.toJson(calcDeskBean, PostReserveOrderBean.class);
        MediaType type = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(type, json);
        // bindToLifecycle ends the subscription with the activity's lifecycle; failures fall
        // through to ResponseObserver's default onFail.
        RetrofitService.getApiService().calcDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The TypeToken gives Gson the target type for the response's data
                        // payload.
                        CalcDeskBean deskBean = basicResponse.getData(new TypeToken<CalcDeskBean>() {
                        }.getType());
                        bookingDesk(deskBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }


    /**
     * Second step of the booking chain: it stamps the remark onto the server-calculated order and
     * wraps it with shop info, orderSource "3" and sendFlag "0". On success it opens
     * ReserveSuccessActivity under request 112, so its 555 result also finishes this screen.
     */
    private void bookingDesk(CalcDeskBean deskBean) {
        deskBean.setRemark(et_remark1.getText().toString());

        CalcDeskBean calcDeskBean = new CalcDeskBean();
        calcDeskBean.setShopId(MyApp.shopId);
        calcDeskBean.setShopName(MyApp.shopName);
        calcDeskBean.setRoomOrder(deskBean);
        calcDeskBean.setOrderSource("3");
        calcDeskBean.setSendFlag("0");

        Gson gson = new Gson();
        String json = gson.toJson(calcDeskBean, CalcDeskBean.class);
        MediaType type = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(type, json);
        RetrofitService.getApiService().bookingDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        Bundle b = new Bundle();
                        startActivityForResult(ReserveSuccessActivity.class,b,112);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Date-and-time picker limited to now through ten years ahead. The pick is formatted by
     * ConstUtils.getTimeHour (seconds flag false) and written into the given view.
     */
    public void onYearMonthDayTime(TextView v) {
        DatimePicker picker = new DatimePicker(this);
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int min, int second) {
                String seconds = ConstUtils.getTimeHour(year, month, day, hour, min, false);
                v.setText(seconds);
            }
        });
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());
        picker.show();

    }

    /**
     * Date picker limited to today through thirty years ahead. It opens on the view's current
     * date, or on time when the view is empty, which is why the multi-day switch clears the field.
     */
    public void onYearMonthDay(TextView view) {
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                view.setText(ConstUtils.getYMD(year, month, day));
            }
        });
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("年", "月", "日");
        if (TextUtils.isEmpty(view.getText().toString())) {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30),
                    DateEntity.stringDay(time));
        } else {
            wheelLayout.setRange(DateEntity.today(), DateEntity.yearOnFuture(30),
                    DateEntity.stringDay(view.getText().toString()));
        }
        picker.show();
    }

    private PayDialog payDialog;

    /**
     * Amount is passed as ddMoney's string form, e.g. 80.5 becomes "80.5". Dismissing the dialog
     * stops the scan payment's timer if a scan payment was started.
     */
    private void showPayPop() {
        payDialog = new PayDialog(ReserveSubmitActivity.this, ddMoney + "",0);
        payDialog.setOnItemClickListener(this);
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (saomaPay != null) {
                    saomaPay.cancelTimer();
                }
            }
        });
        payDialog.show();
    }


    /**
     * Posts a consumption bill with billType "2", cost and total both equal to ddMoney, voucher
     * money "0", one entry per slot (billId, deskId), and one income line using mPayTypeId for the
     * full amount. On success it returns 555 to the caller and closes.
     */
    private void bookingCalculate() {
        ConsumptionBean consumptionBean = new ConsumptionBean();
        consumptionBean.setBillType("2");
        consumptionBean.setBookingDate(time);
        consumptionBean.setCostMoney("" + ddMoney);
        consumptionBean.setMemId(memberBean.getMemId());
        consumptionBean.setMemName(memberBean.getMemName());
        consumptionBean.setSendFlag("0");
        consumptionBean.setTotalMoney("" + ddMoney);
        consumptionBean.setVolumeMoney("0");

        List<BookingCalculateBean.Lists> roomOrderLogs = new ArrayList<>();
        for (int i = 0; i < selRoom.size(); i++) {
            BookingCalculateBean.Lists roomOrderLogsBean = new BookingCalculateBean.Lists();
            roomOrderLogsBean.setBillId(selRoom.get(i).getBillId());
            roomOrderLogsBean.setDeskId(selRoom.get(i).getDeskId());
            roomOrderLogs.add(roomOrderLogsBean);
        }
        consumptionBean.setRoomOrderLogs(roomOrderLogs);

        // mPayTypeId must already be set; setOnItemClick assigns it right before every call here.
        ConsumptionBean.RoomOrderBillIncomeBean roomOrderBillIncome = new ConsumptionBean.RoomOrderBillIncomeBean();
        roomOrderBillIncome.setPayTypeId(mPayTypeId);
        roomOrderBillIncome.setNumerical("" + ddMoney);

        consumptionBean.setRoomOrderBillIncome(roomOrderBillIncome);

        Gson gson = new Gson();
        String json = gson.toJson(consumptionBean, ConsumptionBean.class);
        MediaType type = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(type, json);
        RetrofitService.getApiService().consumption(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        showToast("提交成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * 扫码支付
     */
    private void saomaPay(String trim) {
        // Kept in a field so the pay dialog's dismiss listener can cancel its timer. The scanned
        // code and ddMoney are passed through, and the callbacks take no further action in this
        // activity.
        saomaPay = new ImpSaomaPay();
        saomaPay.saomaPay(ReserveSubmitActivity.this, trim, ddMoney + "", new InterfaceBack() {
            @Override
            public void onErrorResponse(Object obj) {
                super.onErrorResponse(obj);
            }

            @Override
            public void onResponse(Object object) {
            }
        });
    }

    private ImpSaomaPay saomaPay;
    // 1：现金4：银行卡 6、线上付 7:扫码付; 8、其它
    private String          mPayTypeId;

    /**
     * Returns the discounted amount without changing ddMoney; for example 100 × 0.8 = 80.
     */
    private double setDisMoney(double zk) {
        double money = ddMoney * zk;
        return money;
    }
    /**
     * Three independent checks, so one result can match more than one branch: 333 carries a picked
     * member, RESULT_OK on request 999 carries a scan, and 555 on request 112 means the booking
     * finished downstream.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333) {
             if(data!=null){
                 // The picked member replaces any earlier bean, including a walk-in or the one
                 // built from the slot in init.
                 memberBean =  (MemberBean) data.getSerializableExtra("member") ;
                if(memberBean!=null){
                    ll_memInfo.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps tv_mem's space in the layout while the member card is shown.
                    tv_mem.setVisibility(View.INVISIBLE);
                    // Loads the avatar with a placeholder, center-cropped and then rounded by 4,
                    // caching both source and result on disk.
                    Glide.with(this).load(memberBean.getAvatar())
                            .placeholder(R.mipmap.member_head_nohead)
                            .transform(new BitmapTransformation[]{new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4)})
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_icon);
                    tv_name.setText(memberBean.getMemName());
                    tv_levle.setText(memberBean.getLevelName());
                    tv_kh.setText(memberBean.getMemCardNo());
                    tv_ye.setText(DoubleMathUtil.formatDouble(memberBean.getMoney()));
                }
             }
        }
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 999) {
                // The scanned payment code text is read through CameraScan and sent straight to
                // saomaPay.
                String result = CameraScan.parseScanResult(data);
                saomaPay(result);
            }
        }
        if(requestCode==112&&resultCode==555){
            // Propagates 555 so the screen that opened this one also learns the booking is done.
            setResult(555);
            finish();
        }
    }

    /**
     * Each payment button stores its type code and then posts the bill through bookingCalculate.
     * Cash skips the post when type is "2". Cancel dismisses payDialog, so that dialog must have
     * been shown first.
     */
    @Override
    public void setOnItemClick(View view) {
        switch (view.getId()) {
            case R.id.l_cash:
                mPayTypeId = "001";
                if(!type.equals("2")){
                    bookingCalculate();
                }
                break;
            case R.id.l_card://银行卡
                mPayTypeId = "004";
                bookingCalculate();
                break;
            case R.id.l_weixin:
                mPayTypeId = "006";
                bookingCalculate();
                break;
            case R.id.l_zhifubao:
                mPayTypeId = "005";
                bookingCalculate();
                break;
            case R.id.l_other:
                mPayTypeId = "008";
                bookingCalculate();
                break;
            case R.id.tv_cancel:
                payDialog.dismiss();
                break;
            // Scanning is allowed only when MyApp.merchantBean reports lcsw status 10; with a null
            // merchantBean the tap does nothing. The scan returns through request 999 to
            // onActivityResult.
            case R.id.l_saoma://扫码支付
                if (MyApp.merchantBean != null) {
                    if (MyApp.merchantBean.getLcswStatus() == 10) {
                        mPayTypeId = "007";
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "扫码收费");
                        startActivityForResult(CaptureActivity.class, bundle, 999);
                    } else {
                        showToast("未开通扫码支付无法使用");
                    }
                }
                break;

        }

    }
}
