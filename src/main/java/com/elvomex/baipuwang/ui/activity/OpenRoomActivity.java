/*
 * Opens a bill on a desk or room. The starting intent supplies the desk, an optional member and a
 * mode flag, which the screen shows. It then fetches the billing rules for the desk's type and
 * preselects the first one. The user can choose another member through MemberManagerActivity,
 * whose reply arrives in onActivityResult, or another rule through a wheel picker; both update the
 * shared memberBean and selRoomRuleBean fields. Saving posts those fields and the typed text as
 * JSON to the openRoom endpoint. On success it returns result code 333 and closes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberBean;
import com.elvomex.baipuwang.bean.RoomDeskBean;
import com.elvomex.baipuwang.bean.RoomRuleBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenRoomActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.img_member_right)
    ImageView imgMemberRight;
    @BindView(R.id.rl_sel_member)
    RelativeLayout rlSelMember;
    @BindView(R.id.tv_billing)
    TextView tvBilling;
    @BindView(R.id.tv_billing_name)
    TextView tvBillingName;
    @BindView(R.id.img_billing_right)
    ImageView imgBillingRight;
    @BindView(R.id.rl_sel_billing)
    RelativeLayout rlSelBilling;
    @BindView(R.id.et_open_time)
    EditText etOpenTime;
    @BindView(R.id.et_customer)
    EditText etCustomer;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_open_time)
    LinearLayout llOpenTime;
    @BindView(R.id.open_time_line)
    View openTimeLine;

    /**
     * Required: init closes the screen when the intent carries none.
     */
    private RoomDeskBean roomDeskBean;
    /**
     * Optional: when null, an empty memId is sent.
     */
    private MemberBean memberBean;
    /**
     * Filled asynchronously by loadConsumeRole, and null until that request succeeds.
     */
    private List<RoomRuleBean> roomRuleBeans;
    /**
     * A value of 1 hides the open time row; any other value shows it. It is 0 when the intent has
     * no type extra.
     */
    private int mType = 0;
    /**
     * The chosen billing rule. When null, billingRulesId and pricingId are sent as empty strings.
     */
    private RoomRuleBean selRoomRuleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("场地开单");
        // Sizes the placeholder view to the system status bar height, so the title bar sits below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // Extras are read under the keys bean, member and type. An absent extra leaves the bean
        // fields null and mType at 0.
        if (getIntent() != null) {
            roomDeskBean = (RoomDeskBean) getIntent().getSerializableExtra("bean");
            memberBean = (MemberBean) getIntent().getSerializableExtra("member");
            mType = getIntent().getIntExtra("type", 0);
        }
        // Every later step reads roomDeskBean, so without one the screen closes before anything is
        // shown or requested.
        if(roomDeskBean == null){
            finish();
            return;
        }
        updateView();
        loadConsumeRole();
    }

    private void updateView() {
        tvRoomType.setText(roomDeskBean.getDeskTypeName());
        tvRoomName.setText(roomDeskBean.getDeskName());
        // The member label is set only when a member was passed in; otherwise the layout's own
        // text stays.
        if (memberBean != null) {
            tvMemberName.setText(memberBean.getMemName());
        }

        if (mType == 1) {
            llOpenTime.setVisibility(View.GONE);
            openTimeLine.setVisibility(View.GONE);
        } else {
            llOpenTime.setVisibility(View.VISIBLE);
            openTimeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the rules filtered by the desk's type id. bindToLifecycle ties the request to this
     * activity's lifecycle.
     */
    private void loadConsumeRole() {

        Map<String, Object> params = new HashMap<>();
        params.put("deskTypeId", roomDeskBean.getDeskTypeId());
        RetrofitService.getApiService()
                .getRoomRuleList(params)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The TypeToken keeps the generic element type, so Gson parses the data as
                        // a list of RoomRuleBean.
                        Type listType = new TypeToken<List<RoomRuleBean>>() {
                        }.getType();
                        roomRuleBeans = basicResponse.getData(listType);
                        // For example, if three rules are returned, the first one's name is shown
                        // and that rule becomes selRoomRuleBean. An empty or missing list leaves
                        // the label and the selection as they were.
                        if (roomRuleBeans != null && roomRuleBeans.size() > 0) {
                            tvBillingName.setText(roomRuleBeans.get(0).getBillingRulesName());
                            selRoomRuleBean = roomRuleBeans.get(0);
                        }
                    }
                });
    }

    /**
     * One handler serves every clickable view. left_back and tv_del both close the screen without
     * setting a result.
     */
    @OnClick({R.id.left_back, R.id.rl_sel_member, R.id.rl_sel_billing, R.id.tv_del, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.rl_sel_member:
                Bundle bundle = new Bundle();
                // MemberManagerActivity is started with type 3 and request code 111. The reply is
                // matched by its result code in onActivityResult, not by this request code.
                bundle.putInt("type", 3);
                startActivityForResult(MemberManagerActivity.class, bundle, 111);
                break;
            case R.id.rl_sel_billing:
                onSelect(tvBillingName);
                break;
            case R.id.tv_del:
                finish();
                break;
            case R.id.img_save:
                openRoom();
                break;
        }
    }

    /**
     * Shows the loaded rules in a wheel picker. When one is picked, its name goes into the given
     * view and it becomes the selected rule. The current selection is preselected by its rule
     * name.
     */
    public void onSelect(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                // The picker's items are the RoomRuleBean objects from roomRuleBeans, so this cast
                // matches what setData supplied.
                RoomRuleBean roomRuleBean = (RoomRuleBean) item;
                view.setText(roomRuleBean.getBillingRulesName());
                selRoomRuleBean = roomRuleBean;
            }
        });
        picker.setData(roomRuleBeans);
        if (selRoomRuleBean != null) {
            picker.setDefaultValue(selRoomRuleBean.getBillingRulesName());
        }
        picker.show();
    }

    private void openRoom() {
        // Every key is always present: a missing member or rule becomes an empty string.
        // billLeaveTimes carries the open time text even when mType 1 hides that row.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("billLeaveTimes", etOpenTime.getText().toString());
            jsonObject.put("billingRulesId", selRoomRuleBean == null ? "" : selRoomRuleBean.getBillingRulesId());
            jsonObject.put("deskId", roomDeskBean.getDeskId());
            jsonObject.put("deskNum", etCustomer.getText().toString());
            jsonObject.put("memId", memberBean == null ? "" : memberBean.getMemId());
            jsonObject.put("pricingId",selRoomRuleBean != null ? selRoomRuleBean.getPricingId() : "");
            jsonObject.put("remark",etRemark.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json");
        // The body is sent as raw JSON text, not as form fields.
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        RetrofitService.getApiService().openRoom(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // Sets result code 333, the same code this screen accepts back from the
                        // member picker, before closing.
                        showToast("开单成功");
                        setResult(333);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 333 is handled, whatever the request code. The returned member replaces
        // the current one and its name is shown. If the extra is missing, memberBean becomes null
        // but the old name stays on screen.
        if (resultCode == 333) {
            if (data != null) {
                memberBean = (MemberBean) data.getSerializableExtra("member");
                if (memberBean != null) {
                    tvMemberName.setText(memberBean.getMemName());
                }

            }
        }
    }

}
