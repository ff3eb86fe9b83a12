/*
 * Builds a desk-change request for booked slots. init reads three extras: the candidate desks, the
 * selected slots and the booking date. It lists one line per slot in tvOldDesk. Tapping the desk
 * row opens a picker over deskList and stores the choice in selDesk. Save is refused until selDesk
 * is set, and then changeDesk posts one entry per slot, all pointing at that single desk.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetBookingBoardBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 换场: moves the booked slots picked on the booking board ("bean") to another desk of the board
 * ("desk"), same date ("time") and same hours. The board reloads whatever this screen returns.
 */
public class ReserveHCActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_old_desk)
    TextView tvOldDesk;
    @BindView(R.id.tv_sel_desk)
    TextView tvSelDesk;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Both lists start empty, so a missing extra leaves the summary blank and the request list
     * empty instead of throwing.
     */
    private List<GetBookingBoardBean.DeskArr> deskList = new ArrayList<>();
    private List<GetBookingBoardBean.ItemArr> selCellList = new ArrayList<>();
    /**
     * Stays null until the picker returns, and the save button checks it.
     */
    private GetBookingBoardBean.DeskArr selDesk;
    /**
     * Used both in each summary line and as bookingDate in the request.
     */
    private String time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_hc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("换场");
        // Unchecked casts: the extras are assumed to hold lists of these board types.
        List<GetBookingBoardBean.DeskArr> desks = (List<GetBookingBoardBean.DeskArr>) getIntent().getSerializableExtra("desk");
        List<GetBookingBoardBean.ItemArr> cells = (List<GetBookingBoardBean.ItemArr>) getIntent().getSerializableExtra("bean");
        time = getIntent().getStringExtra("time");
        if (desks != null) {
            deskList = desks;
        }
        if (cells != null) {
            selCellList = cells;
        }
        // Each line reads "deskName  time begin-end", with two spaces after the name. A newline is
        // added only before the second and later lines, so there is no leading blank line.
        StringBuilder builder = new StringBuilder();
        for (GetBookingBoardBean.ItemArr cell : selCellList) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(cell.getDeskName()).append("  ").append(time).append(" ")
                    .append(cell.getBusinessBegins()).append("-").append(cell.getBusinessEnds());
        }
        tvOldDesk.setText(builder.toString());
    }

    @OnClick({R.id.left_back, R.id.tv_sel_desk, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_sel_desk:
                // A new picker is created on every tap, and its data comes from the current
                // deskList.
                OptionPicker picker = new OptionPicker(this);
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        // The cast relies on the picker returning the same DeskArr objects passed
                        // to setData.
                        selDesk = (GetBookingBoardBean.DeskArr) item;
                        tvSelDesk.setText(selDesk.getDeskName());
                    }
                });
                picker.setData(deskList);
                picker.show();
                break;
            case R.id.tv_save:
                if (selDesk == null) {
                    showToast("请选择换到的场地");
                    return;
                }
                changeDesk();
                break;
        }
    }

    /**
     * Each picked slot keeps its bill and hours and gets the chosen desk.
     */
    private void changeDesk() {
        JSONObject obj = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            // The desk id and name are the same in every entry. Only billId and memId vary, and
            // they are copied from each selected slot.
            for (GetBookingBoardBean.ItemArr cell : selCellList) {
                JSONObject item = new JSONObject();
                item.put("billId", cell.getBillId());
                item.put("deskId", selDesk.getDeskId());
                item.put("deskName", selDesk.getDeskName());
                item.put("memId", cell.getMemId());
                array.put(item);
            }
            obj.put("bookingDate", time);
            obj.put("list", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        RetrofitService.getApiService().changeDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("换场成功");
                        // Closes without calling setResult.
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the screen stays open with the chosen desk kept, so save can
                        // be pressed again.
                        super.onFail(msg);
                    }
                });
    }
}
