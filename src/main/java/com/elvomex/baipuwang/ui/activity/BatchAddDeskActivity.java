/*
 * Collects the fields for creating several venues in one request and posts them as JSON to the
 * batch-add endpoint. The list of venue types comes in through the launching Intent and fills a
 * wheel picker, and the picked type is kept in defTypeBean until save. Saving first checks that
 * the start number, count and type text are filled in, and only then calls batchCreateRoomDesk. On
 * success it returns result code 555 to the caller and closes.
 */
package com.elvomex.baipuwang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BatchAddDeskActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.tv_desk_type)
    TextView tvDeskType;
    @BindView(R.id.et_desk_code)
    EditText etDeskCode;
    @BindView(R.id.et_start_no)
    EditText etStartNo;
    @BindView(R.id.et_desk_number)
    EditText etDeskNumber;
    @BindView(R.id.et_desk_num)
    EditText etDeskNum;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Starts as an empty bean rather than null, so the null checks in onSelect and
     * batchCreateRoomDesk only matter if the picker hands back a null item. Until the user picks a
     * type, its id and name are whatever a fresh bean holds.
     */
    private RoomTypeManagerBean defTypeBean=new RoomTypeManagerBean();
    /**
     * Type list read from the "typebean" extra in init and given to the picker each time it opens.
     * It stays null if the extra is absent.
     */
    private List<RoomTypeManagerBean> mTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_add_desk;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the placeholder view to the system status bar height so that the title row sits
        // below the status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText("批量添加场地");

        if (getIntent()!=null){
            // Unchecked cast, so the caller has to put a serializable List of RoomTypeManagerBean
            // under this key.
            mTypeBean = (List<RoomTypeManagerBean>) getIntent().getSerializableExtra("typebean");
        }
    }

    @OnClick({R.id.left_back, R.id.tv_desk_type, R.id.tv_del, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back arrow and the delete button simply close the screen, with no result
            // set.
            case R.id.left_back:
            case R.id.tv_del:
                finish();
                break;
            case R.id.tv_desk_type:
                onSelect(tvDeskType);
                break;
            case R.id.img_save:
                // Checks run in order (start number, count, type) and only the first missing one
                // is shown. The code field and etDeskNum are not checked, so they may be sent
                // empty.
                if (TextUtils.isEmpty(etStartNo.getText().toString())){
                    showToast("请输入起始编号");
                }else if (TextUtils.isEmpty(etDeskNumber.getText().toString())){
                    showToast("请输入场地数量");
                }else if (TextUtils.isEmpty(tvDeskType.getText().toString())){
                    showToast("请选择场地分类");
                }else {
                    batchCreateRoomDesk();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new picker on every tap, so it always shows the current mTypeBean. The picker
     * writes the chosen name into the given TextView and replaces defTypeBean, which
     * batchCreateRoomDesk later reads for the type id.
     */
    public void onSelect(final TextView view) {

        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The cast holds because the picker's data is mTypeBean, whose items are all
                // RoomTypeManagerBean.
                RoomTypeManagerBean bean=(RoomTypeManagerBean)item;
                view.setText(bean.getDeskTypeName());
                defTypeBean=bean;
            }
        });
        optionPicker.setData(mTypeBean);
        // Passes the last chosen type's name so that reopening the picker starts from the previous
        // choice.
        optionPicker.setDefaultValue(defTypeBean==null?"":defTypeBean.getDeskTypeName());
        optionPicker.show();
    }

    /**
     * 批量添加场地
     */
    private void batchCreateRoomDesk() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every value is put as the raw EditText string, so the server receives strings even
            // for numeric fields. For example, start number 1 and count 5 are sent as "1" and "5".
            jsonObject.put("deskNum",etDeskNum.getText().toString());
            //场地类型id
            jsonObject.put("deskTypeId",defTypeBean==null?"":defTypeBean.getDeskTypeId());
            //起始编号
            jsonObject.put("mark",etStartNo.getText().toString());
            //场地数量
            jsonObject.put("num",etDeskNumber.getText().toString());
            //场地编码
            jsonObject.put("prefix",etDeskCode.getText().toString());
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitService.getApiService().batchAddDesk(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(BatchAddDeskActivity.this,true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        // The caller can check for result code 555 in its result handler to know
                        // that venues were added and reload its list.
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        // Leaves failure handling entirely to ResponseObserver, and the screen
                        // stays open so the user can retry.
                        super.onFail(message);
                    }
                });

    }
}
