/*
 * Runs a booking board screen for venues. The user picks a day in a date strip and a room type in
 * a type strip. The board for that pair is fetched, transposed and shown in an ExcelPanel grid.
 * Taps on grid cells build a selection, and the bottom buttons act on it. The methods share a few
 * fields: time and homeBean decide what getBookingBoard requests, transposedBoard holds the displayed
 * cells whose choose, choose2 and linkCheck flags the tap listener rewrites, and selCellList holds
 * the picked cells. Each action either calls the server and then reloads the board, or opens a
 * child screen with request code 112, whose return also reloads it.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.adapter.DateAdapter;
import com.elvomex.baipuwang.adapter.ReserveHomeIAdapter;
import com.elvomex.baipuwang.adapter.RoomReserveAdapter;
import com.elvomex.baipuwang.adapter.RoomReserveClickAdapter;
import com.elvomex.baipuwang.bean.CalcBillBean;
import com.elvomex.baipuwang.bean.CalcDeskBean;
import com.elvomex.baipuwang.bean.Cell;
import com.elvomex.baipuwang.bean.DateBean;
import com.elvomex.baipuwang.bean.DeskLockBodyBean;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.bean.PostReserveOrderBean;
import com.elvomex.baipuwang.bean.QueryByCodeBean;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.dialog.ReserveUpdateDialog;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.DateTimeUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.ToastDialog;
import com.elvomex.baipuwang.widget.dialog.ToastEditDialog;
import com.elvomex.baipuwang.widget.dialog.ToastRedDialog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits init, getLayoutId, showToast, bindToLifecycle and a startActivityForResult that takes a
 * Class and a Bundle from BaseActivity. Every request here follows one chain: bindToLifecycle,
 * then RxUtil.rxSchedulerHelper, then a ResponseObserver whose onFail just defers to the base
 * class. So failures never change this screen's state, and the grid and selection stay as they
 * were.
 */
public class ReserveHomeItemActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.left_back)
    ImageView leftBack;
    /**
     * Two horizontal strips: dateRecycler lists the days and recycler lists the room types. Taps
     * on either reload the board through the adapters' InterfaceBack callbacks set up in initView.
     */
    @BindView(R.id.date_recycler)
    RecyclerView dateRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Slot grid. Its headers come from the time and desk arrays of boardData, and its cells from
     * the transposed rows in transposedBoard. It repaints from the cells' flags whenever
     * blockListener calls notifyDataSetChanged.
     */
    @BindView(R.id.content_container)
    ExcelPanel excelPanel;
    /**
     * Shown by default and whenever cells of status 0 or 1 are tapped. It is hidden by every
     * branch of blockListener that handles order cells or status 6 cells.
     */
    @BindView(R.id.to_push_order)
    TextView toPushOrder;//生成订单
    @BindView(R.id.to_push_order_pay)
    TextView to_push_order_pay;//支付生成订单
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.line1)
    View line1;
    /**
     * Holds the size of selCellList as text. Only the paths that also refresh
     * roomReserveClickAdapter write it, so the count and the picked-cell list always change
     * together.
     */
    @BindView(R.id.tvv_count)
    TextView tv_count;
    /**
     * ll_lable and ll_ck are shown in turn. ll_ck, with the count and the picked-cell list,
     * appears when the selection is non-empty. ll_lable appears when the selection is empty and
     * after every board reload.
     */
    @BindView(R.id.ll_lable)
    LinearLayout ll_lable;
    @BindView(R.id.ll_ck)
    LinearLayout ll_ck;
    @BindView(R.id.tv_qc)
    TextView tv_qc;
    /**
     * tv_sc and toPushOrder are the actions offered for cells of status 0 and 1. The other action
     * buttons below are switched on by blockListener only when cells of other statuses are tapped.
     */
    @BindView(R.id.tv_sc)
    TextView tv_sc;//锁场
    @BindView(R.id.tv_sf)
    TextView tv_sf;//释放
    @BindView(R.id.tv_xg)
    TextView tv_xg;//编辑
    @BindView(R.id.tv_hc)
    TextView tv_hc;//换场
    @BindView(R.id.tv_qx)
    TextView tv_qx;//取消
    @BindView(R.id.tv_js)
    TextView tv_js;//解锁
    @BindView(R.id.tv_xq)
    TextView tv_xq;//详情
    /**
     * Filled by queryByCode for some order statuses, and by the status 6 branch with only the
     * remark line. It is hidden again on every board reload and on each tap of a status 0, 1, 2,
     * 7, 10 or 12 cell.
     */
    @BindView(R.id.ll_mem)
    LinearLayout ll_mem;//会员信息
    @BindView(R.id.tv_bz)
    TextView tv_bz;//会员备注
    @BindView(R.id.tv_name)
    TextView tv_name;//会员姓名
    @BindView(R.id.tv_phone)
    TextView tv_phone;//会员手机
    @BindView(R.id.tv_card)
    TextView tv_card;//会员卡号
    @BindView(R.id.recycler_click)
    RecyclerView recycler_click;//已选中的场次
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;//底部view

    private DateAdapter dateAdapter;
    /**
     * Room type whose deskTypeId getBookingBoard sends. loadBookingHome sets it to the first type,
     * and a tap in the type strip replaces it. It is null until the first type list arrives.
     * calcDesk reads it without a null check, so it must be set before an order is built.
     */
    private RoomTypeManagerBean homeBean;
    /**
     * Assigned twice in initView: first to the type strip, then replaced by a new manager for the
     * date strip. After initView it refers to dateRecycler's manager.
     */
    private LinearLayoutManager manager;
    /**
     * Replaced in initView by DateTimeUtil.getPeroidTime(), so the empty list set here is never
     * shown.
     */
    private List<DateBean> dateBeans = new ArrayList<>();
    /**
     * Selected day, in the same text form as getNowDate and DateBean.getAllDate(). It is sent as
     * the board date, as the booking date in calcBill and calcDesk, as each entry's date in lock
     * requests, and is passed to every child screen.
     */
    private String time;
    private ReserveUpdateDialog reserveUpdateDialog;

    /**
     * Room types from getRoomTypePage. Both loadData and loadBookingHome overwrite it with their
     * own response, so it holds whichever list arrived last.
     */
    private List<RoomTypeManagerBean> mHomeBean = new ArrayList<>();
    private ReserveHomeIAdapter reserveHomeAdapter;
    private int selPostion = 0;
    /**
     * Index of the tapped room type. loadData reapplies it with setCheck whenever it refreshes the
     * type strip, so the highlight survives a reload. It starts at 0, which matches
     * loadBookingHome choosing the first type.
     */
    private int selPostion1 = 0;
    /**
     * Kept as received. Its timeArr and deskArr feed the grid headers and ReserveHCActivity. Its
     * itemArr is only read to build sizingBoard and transposedBoard, so flags set by taps never
     * reach it.
     */
    private GetBookingBoardBean boardData;//请求接口获取的表格数据
    /**
     * Only the size of its itemArr is read afterwards. That size equals the cell count of the last
     * server row and becomes the number of rows in transposedBoard.
     */
    private GetBookingBoardBean sizingBoard = new GetBookingBoardBean();//用于确定转置行数的中间数据
    /**
     * Every cell here is a new object built in getBookingBoard. Its rows are indexed by the inner
     * index of the server data and its columns by the outer one. blockListener, initData and the
     * pay and detail actions all read and write these objects.
     */
    private GetBookingBoardBean transposedBoard = new GetBookingBoardBean();//行列转置后的表格数据
    private RoomReserveAdapter adapter;
    private List<Cell> reserveBean = new ArrayList<>();
    /**
     * Picked cells, held as references to cells in transposedBoard, so setting a flag on an entry
     * also changes the grid. remove() matches entries through ItemArr.equals. Some tap branches
     * replace this field with a new list instead of clearing it; roomReserveClickAdapter only sees
     * the current list after its next setParams call.
     */
    private List<GetBookingBoardBean.ItemArr> selCellList = new ArrayList<>();//选中的集合
    /**
     * Rebuilt just before ReservePayActivity or ReserveInfoDetailActivity opens. It holds every
     * grid cell that shares the first picked cell's associatedBillId.
     */
    private List<GetBookingBoardBean.ItemArr> selCellList2 = new ArrayList<>();//同一关联订单的场次
    private RoomReserveClickAdapter roomReserveClickAdapter;
    /**
     * Set to true once any child screen started with code 112 returns, and never reset. From then
     * on, both back paths set result 777 before finishing.
     */
    private boolean refList = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ActivityUtil singleton. Views and data are not touched
        // here; they are set up in init.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts on today's date. initView then checks the matching date entry and finally takes
        // the date strip's own checked value as the working date.
        time = getNowDate();

        // Gives the placeholder view the status bar height reported by StatusBarUtil, so the title
        // row sits just below the system bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        initView();
        // Emptying selCellList alone would leave cells in transposedBoard still flagged as chosen in
        // the grid. That is why the board is reloaded: the reload rebuilds every cell from server
        // data, resets the buttons and hides the member panel. The count is set to zero here
        // because the reload does not touch tv_count.
        tv_qc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selCellList.clear();
                roomReserveClickAdapter.setParams(selCellList);
                tv_count.setText("" + selCellList.size());
                ll_lable.setVisibility(View.VISIBLE);
                ll_ck.setVisibility(View.GONE);
                getBookingBoard();
            }
        });
    }

    private void initView() {
        // Room-type strip. A tapped type comes back through the InterfaceBack passed to
        // ReserveHomeIAdapter.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);

        // Picked cells are listed four per row under the grid. The adapter gets its data only
        // through setParams calls made after each selection change.
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        recycler_click.setLayoutManager(manager1);
        roomReserveClickAdapter = new RoomReserveClickAdapter(this);
        recycler_click.setAdapter(roomReserveClickAdapter);

        // A null callback value is ignored. Otherwise the tapped type becomes homeBean, its
        // position is stored for later highlighting, and the board reloads for the current date
        // with the new type. The type list itself is not refetched.
        reserveHomeAdapter = new ReserveHomeIAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                if (obj != null) {
                    homeBean = (RoomTypeManagerBean) obj;
                    selPostion1 = homeBean.getPostion();
                    getBookingBoard();
                }
            }
        });
        recycler.setAdapter(reserveHomeAdapter);
        tvTitle.setText("场地预订");

        // blockListener is given to the grid adapter. The listener reads the tapped cell from the
        // view's tag, so the adapter must tag each cell view with its ItemArr.
        adapter = new RoomReserveAdapter(this, blockListener);
        excelPanel.setAdapter(adapter);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dateRecycler.setLayoutManager(manager);
        // Date entries come from DateTimeUtil.getPeroidTime(). Their getAllDate() strings are
        // compared with time by equals, so both must use exactly the same text format.
        dateBeans = DateTimeUtil.getPeroidTime();
        // Changes time, then reloads the board and the type list. The board request keeps the
        // current homeBean, so the chosen room type stays the same across days. loadData then
        // re-highlights selPostion1.
        dateAdapter = new DateAdapter(this, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                DateBean dateBean = (DateBean) obj;
                if (dateBean != null) {
                    //切换日期后重新加载
                    time = dateBean.getAllDate();
                    getBookingBoard();
                    loadData();
                }
            }
        });
        dateRecycler.setAdapter(dateAdapter);
        dateAdapter.setParams(dateBeans);
        // Finds today's entry by exact string match, checks it and scrolls the strip to four
        // positions past it. If no entry equals today, nothing is checked or scrolled here.
        for (int i = 0; i < dateBeans.size(); i++) {
            if (dateBeans.get(i).getAllDate().equals(time)) {
                dateAdapter.setCheck(i);
                moveToPosition1(i + 4);
            }
        }
        // Reads back whichever date the adapter reports as checked. When that is null, neither
        // list is loaded, and the screen stays empty until a date is tapped.
        DateBean dateBean = dateAdapter.getDate();
        if (dateBean != null) {
            //按当前选中的日期加载
            time = dateBean.getAllDate();
            // loadBookingHome picks the first room type and loads its board, while loadData fills
            // the type strip. The two send the same type request separately and each overwrites
            // mHomeBean with its own result.
            loadBookingHome();
            loadData();
        }
    }

    /**
     * Fetches the room types for the type strip and re-highlights selPostion1. The strip and its
     * divider line are hidden when the list has zero or one entries, and shown otherwise. A null
     * list leaves the strip unchanged. Unlike loadBookingHome, it never changes homeBean and never
     * reloads the board.
     */
    private void loadData() {
        RetrofitService.getApiService().getRoomTypePage()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The anonymous TypeToken subclass keeps the generic List element type
                        // available at runtime. response.getData can therefore build
                        // RoomTypeManagerBean objects instead of untyped values.
                        Type type = new TypeToken<List<RoomTypeManagerBean>>() {
                        }.getType();
                        mHomeBean = response.getData(type);
                        if (mHomeBean != null) {
                            reserveHomeAdapter.setParams(mHomeBean);
                            reserveHomeAdapter.setCheck(selPostion1);
                            if (mHomeBean.size() < 2) {
                                recycler.setVisibility(View.GONE);
                                line1.setVisibility(View.GONE);
                            } else {
                                recycler.setVisibility(View.VISIBLE);
                                line1.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Failures go to ResponseObserver's default handling. Nothing on screen is
                    // reset, so the previous strip contents remain.
                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Fetches member details for the picked cells and fills the member panel. Each picked cell
     * contributes its billCode and billId, in selection order, and the shop id and name come from
     * MyApp. With nothing picked, the panel is only hidden and no request is sent. A JSONException
     * while building the body is printed and the request is skipped.
     */
    private void queryByCode() {
        if (selCellList != null && selCellList.size() > 0) {
            JSONArray JSONArray = new JSONArray();
            try {
                for (int i = 0; i < selCellList.size(); i++) {
                    JSONObject object2 = new JSONObject();
                    object2.put("billCode", selCellList.get(i).getBillCode());
                    object2.put("billId", selCellList.get(i).getBillId());
                    JSONArray.put(i, object2);
                }
                JSONObject obj = new JSONObject();
                obj.put("list", JSONArray);
                obj.put("shopId", MyApp.shopId);
                obj.put("shopName", MyApp.shopName);
                // The JSON text is sent as the raw request body with an application/json media
                // type, not as form fields. The same pattern is used by calcBill, cancelBooking
                // and releaseDesk.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
                RetrofitService.getApiService().queryByCode(body)
                        .compose(bindToLifecycle())
                        .compose(RxUtil.rxSchedulerHelper(this, true))
                        .subscribe(new ResponseObserver<BasicResponse>() {
                            @Override
                            public void onSuccess(BasicResponse response) {
                                Type type = new TypeToken<QueryByCodeBean>() {
                                }.getType();
                                // The panel becomes visible before any field is checked. The name
                                // line is written only when the response has a non-empty member
                                // name, and its text is taken from the first picked cell.
                                // Otherwise tv_name keeps its previous text. The phone also comes
                                // from the first picked cell, the card number comes from the
                                // response, and the remark line is blanked.
                                QueryByCodeBean data = response.getData(type);
                                ll_mem.setVisibility(View.VISIBLE);
                                if (data.getMemName() != null && !data.getMemName().equals("")) {
                                    tv_name.setText("姓名：" + selCellList.get(0).getMemName());
                                }
                                tv_phone.setText("手机号：" + selCellList.get(0).getMobile());
                                tv_card.setText("卡号：" + data.getMemCardNo());
                                tv_bz.setText("");
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ll_mem.setVisibility(View.GONE);
        }
    }

    /**
     * Same exit rule as the back arrow in onViewClicked.
     */
    @Override
    public void onBackPressed() {
        // After any child screen has returned, leaving reports result 777 to the caller and
        // finishes. Otherwise the default back handling runs and no result is set here.
        if (refList) {
            setResult(777);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the picked cells with the current date. On success, selCellList is replaced by new
     * ItemArr objects built from the returned list. These replacements are not cells of
     * transposedBoard, so the grid flags and roomReserveClickAdapter do not change. An exception
     * while building the JSON is printed and no request is made.
     */
    private void calcBill() {
        try {
            JSONArray JSONArray = new JSONArray();
            for (int i = 0; i < selCellList.size(); i++) {
                JSONObject object2 = new JSONObject();
                object2.put("billId", selCellList.get(i).getBillId());
                object2.put("deskId", selCellList.get(i).getDeskId());
                object2.put("deskName", selCellList.get(i).getDeskName());
                object2.put("memId", selCellList.get(i).getMemId());
                JSONArray.put(i, object2);
            }
            JSONObject obj = new JSONObject();
            // bookingDate is the screen's current date for all entries, not each cell's own
            // bookingDate.
            obj.put("bookingDate", time);
            obj.put("list", JSONArray);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RetrofitService.getApiService().calcBill(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            Type type = new TypeToken<CalcBillBean>() {
                            }.getType();
                            CalcBillBean data = response.getData(type);
                            // A new list replaces the field instead of clearing the old one. Any
                            // other holder of the previous list keeps its old content.
                            selCellList = new ArrayList<>();
                            for (int i = 0; i < data.getList().size(); i++) {
                                GetBookingBoardBean.ItemArr itemArr1 = new GetBookingBoardBean.ItemArr();
                                itemArr1.setAssociatedBillId(data.getList().get(i).getAssociatedBillId());
                                itemArr1.setBillCode(data.getList().get(i).getBillCode());
                                itemArr1.setBillId(data.getList().get(i).getBillId());
                                itemArr1.setBillPayTime(data.getList().get(i).getBillPayTime());
                                itemArr1.setBookingDate(data.getList().get(i).getBookingDate());
                                // Both bookingMoney and money are set from the returned roomMoney.
                                // Fields the response does not carry, such as status, choose and
                                // linkCheck, stay at the ItemArr defaults.
                                itemArr1.setBookingMoney(data.getList().get(i).getRoomMoney());
                                itemArr1.setBusinessBegins(data.getList().get(i).getBusinessBegins());
                                itemArr1.setBusinessEnds(data.getList().get(i).getBusinessEnds());
                                itemArr1.setDeskId(data.getList().get(i).getDeskId());
                                itemArr1.setDeskName(data.getList().get(i).getDeskName());
                                itemArr1.setMemId(data.getList().get(i).getMemId());
                                itemArr1.setMemName(data.getList().get(i).getMemName());
                                itemArr1.setMobile(data.getList().get(i).getMobile());
                                itemArr1.setRoomMemCard(data.getList().get(i).getRoomMemCard());
                                itemArr1.setRoomMemLevel(data.getList().get(i).getRoomMemLevel());
                                itemArr1.setMoney(data.getList().get(i).getRoomMoney());
                                itemArr1.setRemark(data.getList().get(i).getRemark());
                                selCellList.add(itemArr1);
                            }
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
     * Prices the picked cells before an order is submitted. It builds an order with the shop from
     * MyApp, the current date and room type, the same fixed label as member id and name, an empty
     * mobile and openContinuousBooking "0", plus one log per cell. The parameter hides the
     * selCellList field. Money updates land on the objects in the passed list, which from
     * onViewClicked is the field itself.
     */
    private void calcDesk(List<GetBookingBoardBean.ItemArr> selCellList) {
        PostReserveOrderBean postReserveOrderBean = new PostReserveOrderBean();
        postReserveOrderBean.setShopId(MyApp.shopId);
        postReserveOrderBean.setShopName(MyApp.shopName);
        postReserveOrderBean.setBookingDate(time);
        postReserveOrderBean.setDeskTypeId(homeBean.getDeskTypeId());
        postReserveOrderBean.setMemId("散客");
        postReserveOrderBean.setMemName("散客");
        postReserveOrderBean.setMobile("");
        postReserveOrderBean.setOpenContinuousBooking("0");
        List<PostReserveOrderBean.RoomOrderLogsBean> RoomOrderLogs = new ArrayList<>();
        // Each log carries the desk and slot times of one cell. Its bookingDate is the screen
        // date, so all logs share one day.
        for (GetBookingBoardBean.ItemArr itemArr : selCellList) {
            PostReserveOrderBean.RoomOrderLogsBean roomOrderLogsBean = new PostReserveOrderBean.RoomOrderLogsBean();
            roomOrderLogsBean.setBookingDate(time);
            roomOrderLogsBean.setBusinessBegins(itemArr.getBusinessBegins());
            roomOrderLogsBean.setBusinessEnds(itemArr.getBusinessEnds());
            roomOrderLogsBean.setDeskId(itemArr.getDeskId());
            roomOrderLogsBean.setDeskName(itemArr.getDeskName());
            RoomOrderLogs.add(roomOrderLogsBean);
        }
        postReserveOrderBean.setRoomOrderLogs(RoomOrderLogs);
        // Gson turns the bean's fields straight into the body, unlike the hand-built JSONObject
        // bodies in the other requests.
        String body1 = new Gson().toJson(postReserveOrderBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), body1);
        RetrofitService.getApiService().calcDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<CalcDeskBean>() {
                        }.getType();
                        CalcDeskBean data = response.getData(type);
                        // Matches each returned log to picked cells by deskId and businessBegins,
                        // and overwrites those cells' money with the log's discountMoney. For
                        // example, a log for desk D beginning 10:00 reprices every picked cell on
                        // D that begins 10:00. Picked cells with no matching log keep their money.
                        // With null data or no logs, nothing is repriced.
                        if (data != null && data.getRoomOrderLogs() != null && data.getRoomOrderLogs().size() > 0) {
                            for (int i = 0; i < data.getRoomOrderLogs().size(); i++) {
                                for (int i1 = 0; i1 < selCellList.size(); i1++) {
                                    if (selCellList.get(i1).getDeskId().equals(data.getRoomOrderLogs().get(i).getDeskId())
                                            && selCellList.get(i1).getBusinessBegins().equals(data.getRoomOrderLogs().get(i).getBusinessBegins())) {
                                        selCellList.get(i1).setMoney(data.getRoomOrderLogs().get(i).getDiscountMoney());
                                    }
                                }
                            }
                        }
                        // The confirmation appears after every successful response, even when
                        // nothing was repriced. Only a confirm opens ReserveSubmitActivity, with
                        // type "2" and code 112, so its return reloads the board.
                        new ToastDialog(ReserveHomeItemActivity.this, "选中的场地含已过期场地，是否确认预订", new InterfaceBack() {
                            @Override
                            public void onResponse(Object obj) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", (Serializable) selCellList);
                                bundle.putSerializable("homeBean", homeBean);
                                bundle.putString("time", time);
                                bundle.putString("type", "2");
                                startActivityForResult(ReserveSubmitActivity.class, bundle, 112);
                            }
                        }).show();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Single handler for the title back arrow and the bottom action buttons. blockListener decides
     * which buttons are visible, based on the status of the tapped cells. So the enabled action
     * usually matches the kind of cells currently picked.
     */
    @OnClick({R.id.left_back, R.id.to_push_order, R.id.to_push_order_pay, R.id.tv_hc, R.id.tv_sc, R.id.tv_js, R.id.tv_sf, R.id.tv_qx, R.id.tv_xg, R.id.tv_xq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_push_order://生成订单
                // If any picked cell has status 1, the whole list goes through calcDesk, which
                // reprices and confirms before ReserveSubmitActivity opens. The loop returns on
                // the first such cell. Otherwise the submit screen opens at once with the cells'
                // current money.
                if (selCellList != null && selCellList.size() > 0) {
                    for (int j = 0; j < selCellList.size(); j++) {
                        if (selCellList.get(j).getStatus() == 1) {
                            calcDesk(selCellList);
                            return;
                        }
                    }
                    // The live list object is cast to Serializable and put in the bundle along
                    // with homeBean, time and type "2".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) selCellList);
                    bundle.putSerializable("homeBean", homeBean);
                    bundle.putString("time", time);
                    bundle.putString("type", "2");
                    startActivityForResult(ReserveSubmitActivity.class, bundle, 112);
                } else {
                    showToast("请点击选择场次");
                }
                break;
            // Same exit rule as onBackPressed: result 777 is set only after a child screen has
            // returned, and the screen finishes either way.
            case R.id.left_back:
                if (refList) {
                    setResult(777);
                    finish();
                } else {
                    finish();
                }
                break;
            // ToastEditDialog collects a remark. The callback value's toString() is passed to
            // deskLock as the remark for every picked slot.
            case R.id.tv_sc://锁场
                if (selCellList != null && selCellList.size() > 0) {
                    new ToastEditDialog(ReserveHomeItemActivity.this, "锁场备注", new InterfaceBack() {
                        @Override
                        public void onResponse(Object obj) {
                            deskLock(obj.toString());
                        }
                    }).show();
                } else {
                    showToast("请点击选择场次");
                }
                break;
            // tv_sf, tv_js and tv_qx only ask for confirmation, then send whatever selCellList
            // holds. Each of the three requests reloads the board after success, which also
            // empties the selection.
            case R.id.tv_sf://释放
                new ToastRedDialog(this, "确定释放吗？", "注意：释放场地不会退款", new InterfaceBack() {
                    @Override
                    public void onResponse(Object obj) {
                        releaseDesk();
                    }
                }).show();
                break;
            case R.id.tv_js://解锁
                new ToastDialog(this, "确定解锁吗？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object obj) {
                        deskLock2();
                    }
                }).show();
                break;
            // Opens ReserveSubmitUpdateActivity with the picked cells, homeBean and time. Unlike
            // the submit and detail screens, no type extra is added.
            case R.id.tv_xg://修改
                if (selCellList != null && selCellList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) selCellList);
                    bundle.putSerializable("homeBean", homeBean);
                    bundle.putString("time", time);
                    startActivityForResult(ReserveSubmitUpdateActivity.class, bundle, 112);
                } else {
                    showToast("请点击修改的场次");
                }
                break;
            case R.id.tv_qx://取消
                new ToastDialog(this, "确定取消吗？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object obj) {
                        cancelBooking();
                    }
                }).show();
                break;
            // Besides the picked cells, the desk list from boardData is passed under "desk" to
            // ReserveHCActivity. boardData must therefore be loaded before this button is
            // usable.
            case R.id.tv_hc://换场
                if (selCellList != null && selCellList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("desk", (Serializable) boardData.getDeskArr());
                    bundle.putSerializable("bean", (Serializable) selCellList);
                    bundle.putSerializable("homeBean", homeBean);
                    bundle.putString("time", time);
                    startActivityForResult(ReserveHCActivity.class, bundle, 112);
                } else {
                    showToast("请点击换场的场次");
                }
                break;
            case R.id.to_push_order_pay://生成订单并支付
                if (selCellList != null && selCellList.size() > 0) {
                    // Works on the whole linked order, not just the picked cells. Every grid cell
                    // sharing the first picked cell's associatedBillId is collected, in the row
                    // order of transposedBoard. For example, if an order spans cells A, B and C and
                    // only B was tapped, selCellList2 becomes A, B, C. If the first picked cell
                    // has no associatedBillId, nothing matches and the list stays empty.
                    selCellList2 = new ArrayList<>();
                    for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                        for (int j = 0; j < transposedBoard.getItemArr().get(i).size(); j++) {
                            if (transposedBoard.getItemArr().get(i).get(j).getAssociatedBillId() != null
                                    && transposedBoard.getItemArr().get(i).get(j).getAssociatedBillId().equals(selCellList.get(0).getAssociatedBillId())) {
                                selCellList2.add(transposedBoard.getItemArr().get(i).get(j));
                            }
                        }
                    }

                    // Only picked cells are checked for status 1. If any match, a confirmation
                    // comes first. Either way, ReservePayActivity receives selCellList2 rather
                    // than the picked list, with type "pay".
                    for (int j = 0; j < selCellList.size(); j++) {
                        if (selCellList.get(j).getStatus() == 1) {
                            new ToastDialog(this, "选中的场地含已过期场地，是否确认预订", new InterfaceBack() {
                                @Override
                                public void onResponse(Object obj) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", (Serializable) selCellList2);
                                    bundle.putSerializable("homeBean", homeBean);
                                    bundle.putString("type", "pay");
                                    bundle.putString("time", time);
                                    startActivityForResult(ReservePayActivity.class, bundle, 112);
                                }
                            }).show();
                            return;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) selCellList2);
                    bundle.putSerializable("homeBean", homeBean);
                    bundle.putString("type", "pay");
                    bundle.putString("time", time);
                    startActivityForResult(ReservePayActivity.class, bundle, 112);
                } else {
                    showToast("请点击选择场次");
                }
                break;
            case R.id.tv_xq://详情
                if (selCellList != null && selCellList.size() > 0) {
                    // Collects the linked order the same way as the pay action, then opens
                    // ReserveInfoDetailActivity with type "2" and no status check or confirmation.
                    selCellList2 = new ArrayList<>();
                    for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                        for (int j = 0; j < transposedBoard.getItemArr().get(i).size(); j++) {
                            if (transposedBoard.getItemArr().get(i).get(j).getAssociatedBillId() != null
                                    && transposedBoard.getItemArr().get(i).get(j).getAssociatedBillId().equals(selCellList.get(0).getAssociatedBillId())) {
                                selCellList2.add(transposedBoard.getItemArr().get(i).get(j));
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (Serializable) selCellList2);
                    bundle.putSerializable("homeBean", homeBean);
                    bundle.putString("time", time);
                    bundle.putString("type", "2");
                    startActivityForResult(ReserveInfoDetailActivity.class, bundle, 112);
                } else {
                    showToast("请点击选择场次");
                }
                break;
        }
    }


    /**
     * Locks the picked slots. There is one entry per cell with its desk, begin and end, the
     * current date and the shared remark. Status "0" is sent here, and deskLock2 sends "1" to the
     * same endpoint. The entry list is converted to a JSON string first and stored in deskLock, so
     * the outer body carries it as an encoded string inside a string field, not as a nested array.
     */
    private void deskLock(String msg) {
        DeskLockBodyBean deskLockBodyBean = new DeskLockBodyBean();
        deskLockBodyBean.setDeskAllLock("0");
        deskLockBodyBean.setStatus("0");
        List<DeskLockBodyBean.deskLockBean> deskLockBeans = new ArrayList<>();
        for (int i = 0; i < selCellList.size(); i++) {
            DeskLockBodyBean.deskLockBean ddeskLockBeans = new DeskLockBodyBean.deskLockBean();
            ddeskLockBeans.setDeskId(selCellList.get(i).getDeskId());
            ddeskLockBeans.setBegin(selCellList.get(i).getBusinessBegins());
            ddeskLockBeans.setEnd(selCellList.get(i).getBusinessEnds());
            ddeskLockBeans.setDate(time);
            ddeskLockBeans.setRemark(msg);
            deskLockBeans.add(ddeskLockBeans);
        }
        deskLockBodyBean.setDeskLock(new Gson().toJson(deskLockBeans));
        String body1 = new Gson().toJson(deskLockBodyBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), body1);
        RetrofitService.getApiService().deskLock(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    // The toast comes before the reload. The reload then clears the selection,
                    // restores the default buttons and rebuilds the grid with the new lock state.
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("锁场成功");
                        getBookingBoard();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Unlocks the picked slots through the same deskLock endpoint with status "1" and an empty
     * remark. Each entry also carries the cell's lockId, turned into text by string concatenation.
     * Other than status, remark and lockId, the entries are the same as in deskLock.
     */
    private void deskLock2() {
        DeskLockBodyBean deskLockBodyBean = new DeskLockBodyBean();
        deskLockBodyBean.setDeskAllLock("0");
        deskLockBodyBean.setStatus("1");
        List<DeskLockBodyBean.deskLockBean> deskLockBeans = new ArrayList<>();
        for (int i = 0; i < selCellList.size(); i++) {
            DeskLockBodyBean.deskLockBean ddeskLockBeans = new DeskLockBodyBean.deskLockBean();
            ddeskLockBeans.setDeskId(selCellList.get(i).getDeskId());
            ddeskLockBeans.setBegin(selCellList.get(i).getBusinessBegins());
            ddeskLockBeans.setEnd(selCellList.get(i).getBusinessEnds());
            ddeskLockBeans.setDate(time);
            ddeskLockBeans.setRemark("");
            ddeskLockBeans.setLockId("" + selCellList.get(i).getLockId());
            deskLockBeans.add(ddeskLockBeans);
        }
        deskLockBodyBean.setDeskLock(new Gson().toJson(deskLockBeans));
        String body1 = new Gson().toJson(deskLockBodyBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), body1);
        RetrofitService.getApiService().deskLock(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        // The reload runs before the toast, the reverse of deskLock's order.
                        // Either way the reload empties the selection and resets the buttons.
                        getBookingBoard();
                        showToast("解锁成功");
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Cancels the picked bookings by billCode and billId, with member fields taken from each cell
     * and the shop from MyApp. Success reloads the board and shows a toast. A failure while
     * building the JSON is printed and no request is made.
     */
    private void cancelBooking() {
        try {
            JSONArray JSONArray = new JSONArray();
            for (int i = 0; i < selCellList.size(); i++) {
                JSONObject object2 = new JSONObject();
                object2.put("billCode", selCellList.get(i).getBillCode());
                object2.put("billId", selCellList.get(i).getBillId());
                object2.put("memId", selCellList.get(i).getMemId());
                object2.put("mobile", selCellList.get(i).getMobile());
                JSONArray.put(i, object2);
            }
            JSONObject obj = new JSONObject();
            obj.put("list", JSONArray);
            obj.put("shopId", MyApp.shopId);
            obj.put("shopName", MyApp.shopName);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RetrofitService.getApiService().cancelBooking(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            // The board reload comes first, so the cancelled cells show their new
                            // status and the selection is emptied before the toast appears.
                            getBookingBoard();
                            showToast("取消成功");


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
     * Uses the same body as queryByCode: billCode and billId per picked cell plus shop id and
     * name. Success reloads the board, which also drops the selection.
     */
    private void releaseDesk() {
        try {
            JSONArray JSONArray = new JSONArray();
            for (int i = 0; i < selCellList.size(); i++) {
                JSONObject object2 = new JSONObject();
                object2.put("billCode", selCellList.get(i).getBillCode());
                object2.put("billId", selCellList.get(i).getBillId());
                JSONArray.put(i, object2);
            }
            JSONObject obj = new JSONObject();
            obj.put("list", JSONArray);
            obj.put("shopId", MyApp.shopId);
            obj.put("shopName", MyApp.shopName);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            RetrofitService.getApiService().releaseDesk(body)
                    .compose(bindToLifecycle())
                    .compose(RxUtil.rxSchedulerHelper(this, true))
                    .subscribe(new ResponseObserver<BasicResponse>() {
                        @Override
                        public void onSuccess(BasicResponse response) {
                            getBookingBoard();
                            showToast("释放成功");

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
     * Formats the current device time with the yyyy-MM-dd pattern in the default time zone and
     * locale. The result must equal a DateBean.getAllDate() string for today's entry to be found
     * in initView. A new formatter is made on each call, so nothing is shared between callers.
     */
    public static String getNowDate() {
        String DATE_FORMAT = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Date currentTime = new Date(System.currentTimeMillis());
        String dateString = sdf.format(currentTime);
        return dateString;
    }

    /**
     * Startup loader. It takes the first returned room type as homeBean and loads its board. An
     * empty or null list leaves homeBean unchanged and loads nothing, so the grid stays empty. The
     * type strip is filled separately by loadData.
     */
    private void loadBookingHome() {
        RetrofitService.getApiService().getRoomTypePage()
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<List<RoomTypeManagerBean>>() {
                        }.getType();
                        mHomeBean = response.getData(type);
                        if (mHomeBean != null && mHomeBean.size() > 0) {
                            homeBean = mHomeBean.get(0);
                            getBookingBoard();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
    }

    /**
     * Central refresh, called after every booking-changing request and on return from every child
     * screen. It requests the board for time and the current room type. On success it resets the
     * buttons, hides the member panel, empties the selection and rebuilds transposedBoard. With null
     * data or no itemArr, the adapter gets no new cells and the old grid stays.
     */
    private void getBookingBoard() {
        Map<String, Object> params = new HashMap<>();
        params.put("date", time);
        // An empty deskTypeId is sent while no room type has been chosen.
        params.put("deskTypeId", homeBean != null ? homeBean.getDeskTypeId() : "");
        RetrofitService.getApiService().getBookingBoard(params)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        Type type = new TypeToken<GetBookingBoardBean>() {
                        }.getType();

                        // These defaults match the empty-selection state set at the end of
                        // blockListener. Only toPushOrder and tv_sc stay visible, and the count
                        // panel gives way to ll_lable.
                        ll_lable.setVisibility(View.VISIBLE);
                        ll_ck.setVisibility(View.GONE);
                        toPushOrder.setVisibility(View.VISIBLE);
                        tv_sc.setVisibility(View.VISIBLE);
                        tv_xg.setVisibility(View.GONE);
                        tv_hc.setVisibility(View.GONE);
                        tv_qx.setVisibility(View.GONE);
                        to_push_order_pay.setVisibility(View.GONE);
                        tv_js.setVisibility(View.GONE);
                        tv_sf.setVisibility(View.GONE);
                        tv_xq.setVisibility(View.GONE);
                        ll_mem.setVisibility(View.GONE);

                        boardData = response.getData(type);
                        // The selection is emptied in place. The old cells' flags are dropped
                        // along with them, because transposedBoard receives entirely new cell objects
                        // below. tv_count and roomReserveClickAdapter are not updated here, but
                        // ll_ck is hidden.
                        selCellList.clear();
                        if (boardData != null) {
                            transposedBoard.setDeskArr(boardData.getDeskArr());
                            transposedBoard.setTimeArr(boardData.getTimeArr());
                            if (boardData.getItemArr() != null) {
                                // Builds sizingBoard only to size the transpose. itemArr is
                                // recreated for each server row, and the same row list is added
                                // once per cell in that row. After the loop it holds the last
                                // row's list n times, where n is that row's cell count, so its
                                // size is n. With no rows it stays null.
                                List<List<GetBookingBoardBean.ItemArr>> itemArr = null;
                                for (int i = 0; i < boardData.getItemArr().size(); i++) {
                                    itemArr = new ArrayList<>();
                                    List<GetBookingBoardBean.ItemArr> itemArr1 = new ArrayList<>();
                                    for (int j = 0; j < boardData.getItemArr().get(i).size(); j++) {
                                        // These copies go into sizingBoard, which is only counted
                                        // and never displayed.
                                        GetBookingBoardBean.ItemArr itemArr2 = new GetBookingBoardBean.ItemArr();
                                        itemArr2.setAssociatedBillId(boardData.getItemArr().get(i).get(j).getAssociatedBillId());
                                        itemArr2.setBillCode(boardData.getItemArr().get(i).get(j).getBillCode());
                                        itemArr2.setBillId(boardData.getItemArr().get(i).get(j).getBillId());
                                        itemArr2.setBillPayTime(boardData.getItemArr().get(i).get(j).getBillPayTime());
                                        itemArr2.setBookingDate(boardData.getItemArr().get(i).get(j).getBookingDate());
                                        itemArr2.setBookingMoney(boardData.getItemArr().get(i).get(j).getBookingMoney());
                                        itemArr2.setBookingPayStatus(boardData.getItemArr().get(i).get(j).getBookingPayStatus());
                                        itemArr2.setBusinessBegins(boardData.getItemArr().get(i).get(j).getBusinessBegins());
                                        itemArr2.setBusinessEnds(boardData.getItemArr().get(i).get(j).getBusinessEnds());
                                        itemArr2.setDeskId(boardData.getItemArr().get(i).get(j).getDeskId());
                                        itemArr2.setDeskName(boardData.getItemArr().get(i).get(j).getDeskName());
                                        itemArr2.setId(boardData.getItemArr().get(i).get(j).getId());
                                        itemArr2.setChoose(boardData.getItemArr().get(i).get(j).isChoose());
                                        itemArr2.setMemId(boardData.getItemArr().get(i).get(j).getMemId());
                                        itemArr2.setMemName(boardData.getItemArr().get(i).get(j).getMemName());
                                        itemArr2.setMobile(boardData.getItemArr().get(i).get(j).getMobile());
                                        itemArr2.setRoomMemCard(boardData.getItemArr().get(i).get(j).getRoomMemCard());
                                        itemArr2.setRoomMemLevel(boardData.getItemArr().get(i).get(j).getRoomMemLevel());
                                        itemArr2.setServiceStatus(boardData.getItemArr().get(i).get(j).getServiceStatus());
                                        itemArr2.setStatus(boardData.getItemArr().get(i).get(j).getStatus());
                                        itemArr2.setMoney(boardData.getItemArr().get(i).get(j).getMoney());
                                        itemArr2.setLockId(boardData.getItemArr().get(i).get(j).getLockId());
                                        itemArr2.setDeskLink(boardData.getItemArr().get(i).get(j).getDeskLink());
                                        itemArr2.setDeskDateLinkContext(boardData.getItemArr().get(i).get(j).getDeskDateLinkContext());
                                        itemArr2.setRemark(boardData.getItemArr().get(i).get(j).getRemark());
                                        itemArr1.add(itemArr2);
                                        itemArr.add(itemArr1);
                                    }
                                }
                                sizingBoard.setItemArr(itemArr);
                                //行列转置
                                List<List<GetBookingBoardBean.ItemArr>> itemArr2 = new ArrayList<>();
                                if (sizingBoard.getItemArr() != null && sizingBoard.getItemArr().size() > 0) {
                                    for (int i = 0; i < sizingBoard.getItemArr().size(); i++) {
                                        List<GetBookingBoardBean.ItemArr> itemArr1 = new ArrayList<>();
                                        for (int j = 0; j < boardData.getItemArr().size(); j++) {
                                            // Each displayed cell is a new ItemArr. linkCheck and
                                            // choose2 are not copied, so they start from the
                                            // ItemArr defaults on every reload, while choose comes
                                            // from the server data.
                                            GetBookingBoardBean.ItemArr itemArr3 = new GetBookingBoardBean.ItemArr();
                                            itemArr3.setAssociatedBillId(boardData.getItemArr().get(j).get(i).getAssociatedBillId());
                                            itemArr3.setBillCode(boardData.getItemArr().get(j).get(i).getBillCode());
                                            itemArr3.setBillId(boardData.getItemArr().get(j).get(i).getBillId());
                                            itemArr3.setBillPayTime(boardData.getItemArr().get(j).get(i).getBillPayTime());
                                            itemArr3.setBookingDate(boardData.getItemArr().get(j).get(i).getBookingDate());
                                            itemArr3.setBookingMoney(boardData.getItemArr().get(j).get(i).getBookingMoney());
                                            itemArr3.setBookingPayStatus(boardData.getItemArr().get(j).get(i).getBookingPayStatus());
                                            itemArr3.setBusinessBegins(boardData.getItemArr().get(j).get(i).getBusinessBegins());
                                            itemArr3.setBusinessEnds(boardData.getItemArr().get(j).get(i).getBusinessEnds());
                                            itemArr3.setDeskId(boardData.getItemArr().get(j).get(i).getDeskId());
                                            itemArr3.setDeskName(boardData.getItemArr().get(j).get(i).getDeskName());
                                            itemArr3.setId(boardData.getItemArr().get(j).get(i).getId());
                                            itemArr3.setChoose(boardData.getItemArr().get(j).get(i).isChoose());
                                            itemArr3.setMemId(boardData.getItemArr().get(j).get(i).getMemId());
                                            itemArr3.setMemName(boardData.getItemArr().get(j).get(i).getMemName());
                                            itemArr3.setMobile(boardData.getItemArr().get(j).get(i).getMobile());
                                            itemArr3.setRoomMemCard(boardData.getItemArr().get(j).get(i).getRoomMemCard());
                                            itemArr3.setRoomMemLevel(boardData.getItemArr().get(j).get(i).getRoomMemLevel());
                                            itemArr3.setServiceStatus(boardData.getItemArr().get(j).get(i).getServiceStatus());
                                            itemArr3.setStatus(boardData.getItemArr().get(j).get(i).getStatus());
                                            itemArr3.setMoney(boardData.getItemArr().get(j).get(i).getMoney());
                                            itemArr3.setLockId(boardData.getItemArr().get(j).get(i).getLockId());
                                            itemArr3.setDeskLink(boardData.getItemArr().get(j).get(i).getDeskLink());
                                            itemArr3.setDeskDateLinkContext(boardData.getItemArr().get(j).get(i).getDeskDateLinkContext());
                                            itemArr3.setRemark(boardData.getItemArr().get(j).get(i).getRemark());
                                            itemArr1.add(itemArr3);
                                        }
                                        itemArr2.add(itemArr1);
                                    }
                                }
                                // The grid is repainted only through initData, which marks linked
                                // slots before calling setAllData.
                                transposedBoard.setItemArr(itemArr2);
                                initData();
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
     * Tap handler for grid cells; the tapped cell's status picks the behaviour. Statuses 0 and 1
     * build a multi-cell selection for toPushOrder, with blocking of linked desks. Statuses 2, 4,
     * 5, 7, 8, 9, 10, 12 and 11/13 pick cells of one order, and status 6 picks lock cells. Other
     * statuses only refresh the bottom panel. State lives in choose (statuses 0 and 1), choose2
     * (the rest) and linkCheck on transposedBoard cells, plus selCellList.
     */
    private View.OnClickListener blockListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            JSONObject jsonObject;
            //获取点击的场次
            GetBookingBoardBean.ItemArr itemArr = (GetBookingBoardBean.ItemArr) v.getTag();
            if (itemArr != null) {
                // Status 1 path. A cell flagged linkCheck is blocked by a linked slot and ignores
                // the tap entirely; the button layout stays unchanged.
                if (itemArr.getStatus() == 1) {
                    if (itemArr.isLinkCheck()) {
                        return;
                    }
                    toPushOrder.setVisibility(View.VISIBLE);
                    tv_sc.setVisibility(View.VISIBLE);
                    tv_xg.setVisibility(View.GONE);
                    tv_hc.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    tv_sf.setVisibility(View.GONE);
                    tv_xq.setVisibility(View.GONE);
                    // Cells with a deskDateLinkContext are toggled as a block. The JSON's start
                    // and end values bound which cells of the same desk change together. The JSON
                    // is parsed again for every grid cell. A parse failure or a missing key is
                    // printed and skips only that cell.
                    if (itemArr.getDeskDateLinkContext() != null) {
                        // Deselecting the block. First, linkCheck is cleared on every status 1
                        // cell whose deskLink names this desk. Then every same-desk cell for which
                        // both DateTimeUtil.compareTime(start, begins) and compareTime(ends, end)
                        // hold is unchosen and removed from selCellList.
                        if (itemArr.isChoose()) {
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                                        for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                            if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                    && transposedBoard.getItemArr().get(i).get(i1).getStatus() == 1) {
                                                transposedBoard.getItemArr().get(i).get(i1).setLinkCheck(false);
                                            }
                                        }
                                    }

                                    try {
                                        jsonObject = new JSONObject(itemArr.getDeskDateLinkContext());
                                        String start = (String) jsonObject.get("start");
                                        String end = (String) jsonObject.get("end");
                                        if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskId())
                                                && DateTimeUtil.compareTime(start, transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                && DateTimeUtil.compareTime(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds(), end)) {
                                            itemArr.setChoose(false);
                                            selCellList.remove(transposedBoard.getItemArr().get(i).get(i1));
                                            transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The tapped cell is removed and unchosen explicitly as well. This
                            // covers the case where its own times do not pass the window test.
                            selCellList.remove(itemArr);
                            itemArr.setChoose(false);
                        } else {
                            // Selecting the block. Each same-desk cell that passes the window test
                            // and is not linkCheck is chosen and appended. The tapped cell is
                            // marked chosen only when some cell passes, so a window that matches
                            // nothing leaves it unselected and unlisted.
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    try {
                                        jsonObject = new JSONObject(itemArr.getDeskDateLinkContext());
                                        String start = (String) jsonObject.get("start");
                                        String end = (String) jsonObject.get("end");
                                        if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskId())
                                                && DateTimeUtil.compareTime(start, transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                && DateTimeUtil.compareTime(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds(), end)
                                                && !transposedBoard.getItemArr().get(i).get(i1).isLinkCheck()) {
                                            itemArr.setChoose(true);
                                            selCellList.add(transposedBoard.getItemArr().get(i).get(i1));
                                            transposedBoard.getItemArr().get(i).get(i1).setChoose(true);
                                        }

                                        // Status 1 cells whose deskLink names this desk within the
                                        // window become linkCheck. A cell with a null deskLink
                                        // throws here, and the catch skips it; it was already
                                        // handled by the selection step above.
                                        for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                            if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                    && DateTimeUtil.compareTime(start, transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                    && DateTimeUtil.compareTime(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds(), end)
                                                    && transposedBoard.getItemArr().get(i).get(i1).getStatus() == 1) {
                                                transposedBoard.getItemArr().get(i).get(i1).setLinkCheck(true);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // After the toggle, choose2 is cleared on every cell whose status is not
                        // 1, and such cells are dropped from the selection. A block selection
                        // therefore never mixes with order or lock cells.
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 1) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        // The i-- keeps the loop on the element that slid into the removed slot.
                        // For example, with [status 4, status 1]: the first entry is removed at
                        // i=0, i becomes -1, and the next pass checks the status 1 cell at 0.
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 1) {
                                selCellList.get(i).setChoose(false);
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }
                        // This branch repaints and updates the panel itself, then returns,
                        // skipping the shared update at the end of the listener.
                        adapter.notifyDataSetChanged();
                        ll_mem.setVisibility(View.GONE);
                        if (selCellList.size() > 0) {
                            roomReserveClickAdapter.setParams(selCellList);
                            tv_count.setText("" + selCellList.size());
                            ll_ck.setVisibility(View.VISIBLE);
                            ll_lable.setVisibility(View.GONE);
                        } else {
                            ll_ck.setVisibility(View.GONE);
                            ll_lable.setVisibility(View.VISIBLE);

                            toPushOrder.setVisibility(View.VISIBLE);
                            tv_sc.setVisibility(View.VISIBLE);
                            tv_xg.setVisibility(View.GONE);
                            tv_hc.setVisibility(View.GONE);
                            tv_qx.setVisibility(View.GONE);
                            to_push_order_pay.setVisibility(View.GONE);
                            tv_js.setVisibility(View.GONE);
                            tv_sf.setVisibility(View.GONE);
                            tv_xq.setVisibility(View.GONE);
                        }
                        return;
                    } else {
                        // Without a date-link block, each tap first sets linkCheck on every cell
                        // whose desk is in this cell's deskLink and whose begin and end are
                        // exactly the same. Those linked slots then refuse taps. This runs on both
                        // select and deselect, and deselect clears the flags again further down.
                        if (itemArr.getDeskLink() != null && itemArr.getDeskLink().size() > 0) {
                            //关联的有场次
                            for (int i = 0; i < itemArr.getDeskLink().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().size(); i1++) {
                                    for (int j = 0; j < transposedBoard.getItemArr().get(i1).size(); j++) {
                                        if (itemArr.getDeskLink().get(i).toString().equals(transposedBoard.getItemArr().get(i1).get(j).getDeskId())
                                                && itemArr.getBusinessBegins().equals(transposedBoard.getItemArr().get(i1).get(j).getBusinessBegins())
                                                && itemArr.getBusinessEnds().equals(transposedBoard.getItemArr().get(i1).get(j).getBusinessEnds())) {
                                            transposedBoard.getItemArr().get(i1).get(j).setLinkCheck(true);
                                        }
                                    }
                                }
                            }
                        }

                        // With an existing selection, choose2 is cleared on cells whose status is
                        // not 1, and entries whose status is neither 0 nor 1 are dropped. Status 0
                        // and 1 cells can therefore be combined, but earlier order or lock picks
                        // are discarded.
                        if (selCellList != null && selCellList.size() > 0) {
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 1) {
                                        transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                    }
                                }
                            }
                            for (int i = 0; i < selCellList.size(); i++) {
                                if (selCellList.get(i).getStatus() != 1 && selCellList.get(i).getStatus() != 0) {
                                    selCellList.remove(selCellList.get(i));
                                    i--;
                                }
                            }
                            // Deselecting. If another chosen cell lists the first deskLink entry
                            // of this cell at the same slot, only this cell's linkCheck is
                            // cleared, and the panel is refreshed before an early return.
                            // Otherwise, linkCheck is cleared on every cell whose deskLink names
                            // this desk at the same slot.
                            if (itemArr.isChoose()) {
                                selCellList.remove(itemArr);
                                itemArr.setChoose(false);
                                for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                    for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                        if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                                            //关联的有场次
                                            for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                                // Only the first entry of the tapped cell's deskLink
                                                // is compared, even when it lists several desks.
                                                if (itemArr.getDeskLink() != null && itemArr.getDeskLink().size() > 0
                                                        && itemArr.getDeskLink().get(0).toString().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                        && itemArr.getBusinessBegins().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                        && itemArr.getBusinessEnds().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds())
                                                        && transposedBoard.getItemArr().get(i).get(i1).isChoose()) {
                                                    itemArr.setLinkCheck(false);
                                                    adapter.notifyDataSetChanged();
                                                    if (selCellList.size() > 0) {
                                                        roomReserveClickAdapter.setParams(selCellList);
                                                        tv_count.setText("" + selCellList.size());
                                                        ll_ck.setVisibility(View.VISIBLE);
                                                        ll_lable.setVisibility(View.GONE);
                                                    } else {
                                                        ll_ck.setVisibility(View.GONE);
                                                        ll_lable.setVisibility(View.VISIBLE);

                                                        toPushOrder.setVisibility(View.VISIBLE);
                                                        tv_sc.setVisibility(View.VISIBLE);
                                                        tv_xg.setVisibility(View.GONE);
                                                        tv_hc.setVisibility(View.GONE);
                                                        tv_qx.setVisibility(View.GONE);
                                                        to_push_order_pay.setVisibility(View.GONE);
                                                        tv_js.setVisibility(View.GONE);
                                                        tv_sf.setVisibility(View.GONE);
                                                        tv_xq.setVisibility(View.GONE);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                    for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                        if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                                            //关联的有场次
                                            for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                                if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                        && itemArr.getBusinessBegins().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                        && itemArr.getBusinessEnds().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds())) {
                                                    transposedBoard.getItemArr().get(i).get(i1).setLinkCheck(false);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A new pick is appended. When the selection was empty, the cell
                                // goes in at the front instead. Both paths fall through to the
                                // repaint and the shared panel update at the end.
                                selCellList.add(itemArr);
                                itemArr.setChoose(true);
                            }

                        } else {
                            //没有选中的标签
                            selCellList.add(0, itemArr);
                            itemArr.setChoose(true);

                        }
                        adapter.notifyDataSetChanged();
                        ll_mem.setVisibility(View.GONE);
                    }
                } else if (itemArr.getStatus() == 0) {
                    // Status 0 repeats the status 1 handling. Here the unlink and link-marking
                    // steps apply to status 0 cells, choose2 is cleared on cells whose status is
                    // not 0, and the selection keeps both 0 and 1 entries. As with status 1, a
                    // linkCheck cell ignores the tap.
                    if (itemArr.isLinkCheck()) {
                        return;
                    }
                    toPushOrder.setVisibility(View.VISIBLE);
                    tv_sc.setVisibility(View.VISIBLE);
                    tv_xg.setVisibility(View.GONE);
                    tv_hc.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    tv_sf.setVisibility(View.GONE);
                    tv_xq.setVisibility(View.GONE);
                    // Date-link block for status 0. It uses the same start and end window test,
                    // parsing per cell and catching errors per cell as the status 1 block does.
                    if (itemArr.getDeskDateLinkContext() != null) {
                        if (itemArr.isChoose()) {
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                                        for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                            if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                    && transposedBoard.getItemArr().get(i).get(i1).getStatus() == 0) {
                                                transposedBoard.getItemArr().get(i).get(i1).setLinkCheck(false);
                                            }
                                        }
                                    }

                                    try {
                                        jsonObject = new JSONObject(itemArr.getDeskDateLinkContext());
                                        String start = (String) jsonObject.get("start");
                                        String end = (String) jsonObject.get("end");
                                        if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskId())
                                                && DateTimeUtil.compareTime(start, transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                && DateTimeUtil.compareTime(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds(), end)) {
                                            itemArr.setChoose(false);
                                            selCellList.remove(transposedBoard.getItemArr().get(i).get(i1));
                                            transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            selCellList.remove(itemArr);
                            itemArr.setChoose(false);
                        } else {
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    try {
                                        jsonObject = new JSONObject(itemArr.getDeskDateLinkContext());
                                        String start = (String) jsonObject.get("start");
                                        String end = (String) jsonObject.get("end");
                                        if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskId())
                                                && DateTimeUtil.compareTime(start, transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                && DateTimeUtil.compareTime(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds(), end)
                                                && !transposedBoard.getItemArr().get(i).get(i1).isLinkCheck()) {
                                            itemArr.setChoose(true);
                                            selCellList.add(transposedBoard.getItemArr().get(i).get(i1));
                                            transposedBoard.getItemArr().get(i).get(i1).setChoose(true);
                                        }

                                        for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                            if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                    && DateTimeUtil.compareTime(start, transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                    && DateTimeUtil.compareTime(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds(), end)
                                                    && transposedBoard.getItemArr().get(i).get(i1).getStatus() == 0) {
                                                transposedBoard.getItemArr().get(i).get(i1).setLinkCheck(true);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 0) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        // Unlike the status 1 block, which keeps only status 1 entries, this one
                        // keeps both status 0 and status 1 entries.
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 0 && selCellList.get(i).getStatus() != 1) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        ll_mem.setVisibility(View.GONE);
                        if (selCellList.size() > 0) {
                            roomReserveClickAdapter.setParams(selCellList);
                            tv_count.setText("" + selCellList.size());
                            ll_ck.setVisibility(View.VISIBLE);
                            ll_lable.setVisibility(View.GONE);
                        } else {
                            ll_ck.setVisibility(View.GONE);
                            ll_lable.setVisibility(View.VISIBLE);

                            toPushOrder.setVisibility(View.VISIBLE);
                            tv_sc.setVisibility(View.VISIBLE);
                            tv_xg.setVisibility(View.GONE);
                            tv_hc.setVisibility(View.GONE);
                            tv_qx.setVisibility(View.GONE);
                            to_push_order_pay.setVisibility(View.GONE);
                            tv_js.setVisibility(View.GONE);
                            tv_sf.setVisibility(View.GONE);
                            tv_xq.setVisibility(View.GONE);
                        }
                        // Returns after doing its own panel update above, so the shared update at
                        // the end does not run twice.
                        return;
                    } else {
                        // Same linked-slot marking, selection filtering and toggle as the status 1
                        // path without a date-link block. Only the status compared in the choose2
                        // clearing differs.
                        if (itemArr.getDeskLink() != null && itemArr.getDeskLink().size() > 0) {
                            //关联的有场次
                            for (int i = 0; i < itemArr.getDeskLink().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().size(); i1++) {
                                    for (int j = 0; j < transposedBoard.getItemArr().get(i1).size(); j++) {
                                        if (itemArr.getDeskLink().get(i).toString().equals(transposedBoard.getItemArr().get(i1).get(j).getDeskId())
                                                && itemArr.getBusinessBegins().equals(transposedBoard.getItemArr().get(i1).get(j).getBusinessBegins())
                                                && itemArr.getBusinessEnds().equals(transposedBoard.getItemArr().get(i1).get(j).getBusinessEnds())) {
                                            transposedBoard.getItemArr().get(i1).get(j).setLinkCheck(true);
                                        }
                                    }
                                }
                            }
                        }

                        if (selCellList != null && selCellList.size() > 0) {
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 0) {
                                        transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                    }
                                }
                            }
                            for (int i = 0; i < selCellList.size(); i++) {
                                if (selCellList.get(i).getStatus() != 0 && selCellList.get(i).getStatus() != 1) {
                                    selCellList.remove(selCellList.get(i));
                                    i--;
                                }
                            }
                            if (itemArr.isChoose()) {
                                selCellList.remove(itemArr);
                                itemArr.setChoose(false);
                                for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                    for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                        if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                                            //关联的有场次
                                            for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                                if (itemArr.getDeskLink() != null && itemArr.getDeskLink().size() > 0
                                                        && itemArr.getDeskLink().get(0).toString().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                        && itemArr.getBusinessBegins().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                        && itemArr.getBusinessEnds().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds())
                                                        && transposedBoard.getItemArr().get(i).get(i1).isChoose()) {
                                                    itemArr.setLinkCheck(false);
                                                    adapter.notifyDataSetChanged();
                                                    if (selCellList.size() > 0) {
                                                        roomReserveClickAdapter.setParams(selCellList);
                                                        tv_count.setText("" + selCellList.size());
                                                        ll_ck.setVisibility(View.VISIBLE);
                                                        ll_lable.setVisibility(View.GONE);
                                                    } else {
                                                        ll_ck.setVisibility(View.GONE);
                                                        ll_lable.setVisibility(View.VISIBLE);

                                                        toPushOrder.setVisibility(View.VISIBLE);
                                                        tv_sc.setVisibility(View.VISIBLE);
                                                        tv_xg.setVisibility(View.GONE);
                                                        tv_hc.setVisibility(View.GONE);
                                                        tv_qx.setVisibility(View.GONE);
                                                        to_push_order_pay.setVisibility(View.GONE);
                                                        tv_js.setVisibility(View.GONE);
                                                        tv_sf.setVisibility(View.GONE);
                                                        tv_xq.setVisibility(View.GONE);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                    for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                        if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                                            //关联的有场次
                                            for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                                                if (itemArr.getDeskId().equals(transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString())
                                                        && itemArr.getBusinessBegins().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins())
                                                        && itemArr.getBusinessEnds().equals(transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds())) {
                                                    transposedBoard.getItemArr().get(i).get(i1).setLinkCheck(false);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                selCellList.add(itemArr);
                                itemArr.setChoose(true);
                            }

                        } else {
                            //没有选中的标签
                            selCellList.add(0, itemArr);
                            itemArr.setChoose(true);
                        }
                        adapter.notifyDataSetChanged();
                        ll_mem.setVisibility(View.GONE);
                    }
                } else if (itemArr.getStatus() == 4) {
                    // Statuses 4, 2, 7, 10, 12 and 8 share one pattern: the toPushOrder group is
                    // hidden, tv_hc, tv_sf and tv_xq are shown, and the selection is kept to cells
                    // of one status and one order.
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);

                    tv_hc.setVisibility(View.VISIBLE);
                    tv_sf.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    // With an existing selection, every grid cell of another status or another
                    // associatedBillId loses both choose flags and is dropped from selCellList;
                    // then the tapped cell's choose2 is toggled. For example, if two status 4
                    // cells of order X are picked and a status 4 cell of order Y is tapped, the
                    // list ends with only the Y cell. The tapped cell must carry an
                    // associatedBillId, because equals is called on it.
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 4 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 4 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        // With nothing picked, a fresh list replaces selCellList.
                        // roomReserveClickAdapter receives it at the shared panel update below.
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    // Status 4 also loads member details for the picked bills into the member
                    // panel.
                    queryByCode();
                } else if (itemArr.getStatus() == 2) {
                    // Status 2 uses the same buttons and single-order selection as status 4, but
                    // hides the member panel instead of querying it.
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_sf.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 2 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 2 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }
                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    ll_mem.setVisibility(View.GONE);
                } else if (itemArr.getStatus() == 7) {
                    // Status 7 behaves exactly like status 2.
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_sf.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 7 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 7 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }
                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    ll_mem.setVisibility(View.GONE);
                } else if (itemArr.getStatus() == 10) {
                    // Status 10 behaves exactly like status 2.
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_sf.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 10 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 10 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    ll_mem.setVisibility(View.GONE);
                } else if (itemArr.getStatus() == 12) {
                    // Status 12 behaves exactly like status 2.
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_sf.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 12 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 12 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    ll_mem.setVisibility(View.GONE);
                } else if (itemArr.getStatus() == 8) {
                    // Status 8 uses the same buttons as status 4 and, like it, loads member
                    // details afterwards.
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_sf.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 8 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 8 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    queryByCode();
                } else if (itemArr.getStatus() == 5) {
                    // Statuses 5, 9 and 11/13 show tv_xg, tv_hc, tv_qx, tv_xq and
                    // to_push_order_pay, and hide tv_sf. They use the same single-order selection
                    // and the same member lookup.
                    tv_xg.setVisibility(View.VISIBLE);
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_qx.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    to_push_order_pay.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    tv_sf.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 5 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 5 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    queryByCode();
                } else if (itemArr.getStatus() == 9) {
                    // Status 9 behaves exactly like status 5.
                    tv_xg.setVisibility(View.VISIBLE);
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_qx.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    to_push_order_pay.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    tv_sf.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 9 || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if (selCellList.get(i).getStatus() != 9 || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    queryByCode();
                } else if (itemArr.getStatus() == 11 || itemArr.getStatus() == 13) {
                    // Statuses 11 and 13 count as one group. A selection may mix both, as long as
                    // the associatedBillId matches.
                    tv_xg.setVisibility(View.VISIBLE);
                    tv_hc.setVisibility(View.VISIBLE);
                    tv_qx.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.VISIBLE);
                    to_push_order_pay.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_js.setVisibility(View.GONE);
                    tv_sf.setVisibility(View.GONE);
                    if (selCellList != null && selCellList.size() > 0) {
                        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                if ((transposedBoard.getItemArr().get(i).get(i1).getStatus() != 11 && transposedBoard.getItemArr().get(i).get(i1).getStatus() != 13)
                                        || !itemArr.getAssociatedBillId().equals(transposedBoard.getItemArr().get(i).get(i1).getAssociatedBillId())) {
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                    transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                }
                            }
                        }
                        for (int i = 0; i < selCellList.size(); i++) {
                            if ((selCellList.get(i).getStatus() != 11 && selCellList.get(i).getStatus() != 13)
                                    || !itemArr.getAssociatedBillId().equals(selCellList.get(i).getAssociatedBillId())) {
                                selCellList.remove(selCellList.get(i));
                                i--;
                            }
                        }

                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                    } else {//没有选中的标签
                        selCellList = new ArrayList<>();
                        itemArr.setChoose2(true);
                        selCellList.add(0, itemArr);
                    }
                    adapter.notifyDataSetChanged();
                    queryByCode();
                } else if (itemArr.getStatus() == 6) {
                    // Status 6 shows only tv_js, which leads to deskLock2. The member panel shows
                    // only this cell's remark, with the name, phone and card lines blanked.
                    tv_js.setVisibility(View.VISIBLE);
                    tv_xq.setVisibility(View.GONE);
                    tv_left.setVisibility(View.GONE);
                    toPushOrder.setVisibility(View.GONE);
                    tv_sc.setVisibility(View.GONE);
                    tv_xg.setVisibility(View.GONE);
                    tv_hc.setVisibility(View.GONE);
                    tv_qx.setVisibility(View.GONE);
                    to_push_order_pay.setVisibility(View.GONE);
                    tv_sf.setVisibility(View.GONE);
                    // A status 6 cell with a deskDateLinkContext toggles on its own, without
                    // filtering other picks. It then returns before the shared panel update at the
                    // end of the listener.
                    if (itemArr.getDeskDateLinkContext() != null) {
                        if (itemArr.isChoose2()) {
                            selCellList.remove(itemArr);
                            itemArr.setChoose2(false);
                        } else {
                            selCellList.add(itemArr);
                            itemArr.setChoose2(true);
                        }
                        adapter.notifyDataSetChanged();
                        ll_mem.setVisibility(View.VISIBLE);
                        tv_name.setText("");
                        tv_phone.setText("");
                        tv_card.setText("");
                        tv_bz.setText("备注：" + itemArr.getRemark());
                        return;
                    } else {
                        // Otherwise, picks are narrowed to status 6 cells only, without comparing
                        // any bill id, and then the tapped cell's choose2 is toggled.
                        if (selCellList != null && selCellList.size() > 0) {
                            for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
                                for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                                    if (transposedBoard.getItemArr().get(i).get(i1).getStatus() != 6) {
                                        transposedBoard.getItemArr().get(i).get(i1).setChoose(false);
                                        transposedBoard.getItemArr().get(i).get(i1).setChoose2(false);
                                    }
                                }
                            }
                            for (int i = 0; i < selCellList.size(); i++) {
                                if (selCellList.get(i).getStatus() != 6) {
                                    selCellList.remove(selCellList.get(i));
                                    i--;
                                }
                            }
                            if (itemArr.isChoose2()) {
                                selCellList.remove(itemArr);
                                itemArr.setChoose2(false);
                            } else {
                                selCellList.add(itemArr);
                                itemArr.setChoose2(true);
                            }
                        } else {//没有选中的标签
                            selCellList = new ArrayList<>();
                            itemArr.setChoose2(true);
                            selCellList.add(0, itemArr);
                        }
                        adapter.notifyDataSetChanged();
                        ll_mem.setVisibility(View.VISIBLE);
                        tv_name.setText("");
                        tv_phone.setText("");
                        tv_card.setText("");
                        tv_bz.setText("备注：" + itemArr.getRemark());
                    }
                }
            }
            // Shared panel update for every branch that does not return early. A non-empty
            // selection shows the count and the picked-cell list. An empty one restores the
            // default button set.
            if (selCellList.size() > 0) {
                roomReserveClickAdapter.setParams(selCellList);
                tv_count.setText("" + selCellList.size());
                ll_ck.setVisibility(View.VISIBLE);
                ll_lable.setVisibility(View.GONE);
            } else {
                ll_ck.setVisibility(View.GONE);
                ll_lable.setVisibility(View.VISIBLE);

                toPushOrder.setVisibility(View.VISIBLE);
                tv_sc.setVisibility(View.VISIBLE);
                tv_xg.setVisibility(View.GONE);
                tv_hc.setVisibility(View.GONE);
                tv_qx.setVisibility(View.GONE);
                to_push_order_pay.setVisibility(View.GONE);
                tv_js.setVisibility(View.GONE);
                tv_sf.setVisibility(View.GONE);
                tv_xq.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Marks slots held through linked desks, then hands the grid to the adapter. For each cell of
     * status 2, 4, 5, 6, 8 or 9 that has a deskLink, every cell on a listed desk with exactly the
     * same begin and end gets linkCheck. For example, if desk A 10:00-11:00 has status 4 and
     * deskLink [B], desk B's 10:00-11:00 cell is flagged and ignores taps if it is status 0 or 1.
     */
    private void initData() {
        //将关联场次标记为不可选
        for (int i = 0; i < transposedBoard.getItemArr().size(); i++) {
            for (int i1 = 0; i1 < transposedBoard.getItemArr().get(i).size(); i1++) {
                if (transposedBoard.getItemArr().get(i).get(i1).getDeskLink() != null && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size() > 0) {
                    //关联的有场次
                    for (int i2 = 0; i2 < transposedBoard.getItemArr().get(i).get(i1).getDeskLink().size(); i2++) {
                        for (int i3 = 0; i3 < transposedBoard.getItemArr().size(); i3++) {
                            for (int i4 = 0; i4 < transposedBoard.getItemArr().get(i3).size(); i4++) {

                                // Each status is checked by its own identical condition. Other
                                // statuses mark nothing, and every deskLink entry is compared as
                                // text with the deskId.
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() == 2
                                        && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString().equals(transposedBoard.getItemArr().get(i3).get(i4).getDeskId())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessBegins())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessEnds())) {
                                    transposedBoard.getItemArr().get(i3).get(i4).setLinkCheck(true);
                                }

                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() == 4
                                        && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString().equals(transposedBoard.getItemArr().get(i3).get(i4).getDeskId())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessBegins())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessEnds())) {
                                    transposedBoard.getItemArr().get(i3).get(i4).setLinkCheck(true);
                                }

                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() == 5
                                        && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString().equals(transposedBoard.getItemArr().get(i3).get(i4).getDeskId())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessBegins())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessEnds())) {
                                    transposedBoard.getItemArr().get(i3).get(i4).setLinkCheck(true);
                                }
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() == 6
                                        && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString().equals(transposedBoard.getItemArr().get(i3).get(i4).getDeskId())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessBegins())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessEnds())) {
                                    transposedBoard.getItemArr().get(i3).get(i4).setLinkCheck(true);
                                }
                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() == 8
                                        && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString().equals(transposedBoard.getItemArr().get(i3).get(i4).getDeskId())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessBegins())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessEnds())) {
                                    transposedBoard.getItemArr().get(i3).get(i4).setLinkCheck(true);
                                }

                                if (transposedBoard.getItemArr().get(i).get(i1).getStatus() == 9
                                        && transposedBoard.getItemArr().get(i).get(i1).getDeskLink().get(i2).toString().equals(transposedBoard.getItemArr().get(i3).get(i4).getDeskId())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessBegins().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessBegins())
                                        && transposedBoard.getItemArr().get(i).get(i1).getBusinessEnds().equals(transposedBoard.getItemArr().get(i3).get(i4).getBusinessEnds())) {
                                    transposedBoard.getItemArr().get(i3).get(i4).setLinkCheck(true);
                                }

                            }
                        }
                    }
                }
            }
        }
        // setAllData gets the server's time and desk headers together with the transposed cells.
        // When the transposed grid is empty, the adapter keeps its previous data.
        if (boardData != null && transposedBoard != null && transposedBoard.getItemArr().size() > 0) {
            adapter.setAllData(boardData.getTimeArr(), boardData.getDeskArr(), transposedBoard.getItemArr());
        }
    }

    /**
     * @param moveToPosition 首先判断，当前的item是否是可见的item，如果是使用scrollby，如果不可见使用smoothScrollToPosition
     */
    public void moveToPosition1(int moveToPosition) {
        // The adapter positions of the first and last attached children of the date strip mark the
        // range currently on screen.
        int firstItem = dateRecycler.getChildLayoutPosition(dateRecycler.getChildAt(0));
        int lastItem = dateRecycler.getChildLayoutPosition(dateRecycler.getChildAt(dateRecycler.getChildCount() - 1));
        if (moveToPosition >= firstItem && moveToPosition <= lastItem) {
            // A target inside that range is turned into a child index by subtracting the first
            // visible position. For example, with positions 3 to 9 on screen, target 5 is child 2,
            // and that child's left edge is used as the horizontal scroll offset.
            int left = dateRecycler.getChildAt(moveToPosition - firstItem).getLeft();
            dateRecycler.smoothScrollBy(left, 0);
        } else {
            dateRecycler.smoothScrollToPosition(moveToPosition);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen here is started with code 112. Whatever result it returns, the board
        // is reloaded and refList is set, so leaving this screen reports 777.
        if (requestCode == 112) {
            getBookingBoard();
            refList = true;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that the @BindView fields above are bound from. Every bound id must exist in it.
        return R.layout.activity_reserve_home_item;
    }
}
