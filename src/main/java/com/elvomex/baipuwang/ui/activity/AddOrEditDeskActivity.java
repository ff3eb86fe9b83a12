/*
 * Shows one screen for both adding and editing a desk (场地); the intent's type extra picks the
 * mode, and the screen sends create, update or delete requests to the API as JSON. init reads the
 * extras, then initView sets the title and the delete button and, when editing, copies the passed
 * DeskBean into the inputs. The chosen category lives in defTypeBean: updateView seeds it from the
 * desk, the picker replaces it, and both save paths read its id. On success, each request shows a
 * toast, sets result code 555 and closes the screen.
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
import com.elvomex.baipuwang.bean.DeskBean;
import com.elvomex.baipuwang.bean.RoomTypeManagerBean;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.OptionPicker;
import com.elvomex.baipuwang.widget.pickerview.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建 新增/编辑 场地
 */
public class AddOrEditDeskActivity extends BaseActivity {
    /**
     * These fields are package-visible so the binding class in the same package can assign them;
     * they are null before binding and after unbind.
     */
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
    @BindView(R.id.et_desk_name)
    EditText etDeskName;
    @BindView(R.id.et_desk_num)
    EditText etDeskNum;
    @BindView(R.id.et_desk_sort)
    EditText etDeskSort;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Category list from the typebean extra, which the picker offers; it is null when the extra is
     * absent.
     */
    private List<RoomTypeManagerBean> mTypeBean;
    /**
     * The desk being edited. It is null in add mode or when no bean was passed, and then update
     * and delete return without sending a request.
     */
    private DeskBean mDeskBean;
    /**
     * initView and the save branch treat any value other than 0 as edit mode.
     */
    private int mType = 0;  //0新增 1修改
    /**
     * Starts as an empty bean rather than null, so in add mode the request sends whatever id an
     * unset bean returns unless the user picks a category.
     */
    private RoomTypeManagerBean defTypeBean = new RoomTypeManagerBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_or_edit_desk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the statusBar spacer to the device's status bar height, as reported by
        // StatusBarUtil.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (getIntent() != null) {
            // The extra is cast without a check. If the extras are missing, the list and bean are
            // null and type defaults to 0, which means add mode.
            mTypeBean = (List<RoomTypeManagerBean>) getIntent().getSerializableExtra("typebean");
            mDeskBean = (DeskBean) getIntent().getSerializableExtra("bean");
            mType = getIntent().getIntExtra("type", 0);
        }
        initView();
    }

    private void initView() {
        if (mType == 0) {
            tvTitle.setText("添加场地");
            tvDel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑场地");
            tvDel.setVisibility(View.VISIBLE);
            // Edit mode with no bean still shows the delete button but leaves the inputs blank.
            if (mDeskBean != null)
                updateView();
        }
    }

    private void updateView() {
        etDeskName.setText(mDeskBean.getDeskName());
        tvDeskType.setText(mDeskBean.getDeskTypeName());
        etDeskNum.setText(mDeskBean.getDeskNum() + "");
        etDeskSort.setText(mDeskBean.getDeskSort() + "");
        // Copies the desk's current category into defTypeBean, so saving without opening the
        // picker keeps that category and the picker opens with it preselected.
        defTypeBean.setDeskTypeName(mDeskBean.getDeskTypeName());
        defTypeBean.setDeskTypeId(mDeskBean.getDeskTypeId());
    }

    @OnClick({R.id.tv_desk_type, R.id.tv_del, R.id.img_save, R.id.left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_desk_type:
                onSelect(tvDeskType);
                break;
            case R.id.tv_del:
                // Deletion runs only from the dialog's callback, not from the click itself.
                new NoticeDialog(AddOrEditDeskActivity.this, "是否删除该场地？", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        //删除
                        deleteRoomDesk();
                    }
                }).show();
                break;
            case R.id.img_save:
                // Only the name and the category label are checked; the desk number and sort are
                // sent as typed, including empty text.
                if (TextUtils.isEmpty(etDeskName.getText().toString())) {
                    showToast("请输入场地名称");
                } else if (TextUtils.isEmpty(tvDeskType.getText().toString())) {
                    showToast("请选择场地分类");
                } else {
                    if (mType == 0) {
                        //添加
                        createRoomDesk();
                    } else {
                        //修改
                        updateDesk();
                    }
                }
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }

    /**
     * Opens an option picker over mTypeBean. Picking an item writes its name into the given
     * TextView and makes that item the category used on save. The preselected entry is matched by
     * category name, and is an empty string when defTypeBean is null.
     */
    public void onSelect(final TextView view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                RoomTypeManagerBean bean = (RoomTypeManagerBean) item;
                view.setText(bean.getDeskTypeName());
                defTypeBean = bean;
            }
        });
        picker.setData(mTypeBean);
        picker.setDefaultValue(defTypeBean == null ? "" : defTypeBean.getDeskTypeName());
        picker.show();
    }

    /**
     * 新增 场地
     */
    private void createRoomDesk() {
        // Values are taken as text from the inputs, and billingRulesId is always an empty string.
        // A JSONException is only printed, and the request still goes out with whatever keys were
        // put before it.
        JSONObject json = new JSONObject();
        try {
            json.put("billingRulesId", "");
            json.put("deskName", etDeskName.getText().toString());
            json.put("deskNum", etDeskNum.getText().toString());
            json.put("deskSort", etDeskSort.getText().toString());
            json.put("deskTypeId", defTypeBean != null ? defTypeBean.getDeskTypeId() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.valueOf(json));
        // bindToLifecycle ends the subscription at the matching lifecycle event, so the success
        // handler does not run after the screen has gone.
        RetrofitService.getApiService().createRoomDesk(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse resposne) {
                        showToast("添加成功");
                        // Create, update and delete all return 555, so the launching screen cannot
                        // tell them apart by result code alone.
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
     * 修改场地
     */
    private void updateDesk() {
        // Update needs the desk's id, unlike create, so it does nothing without mDeskBean.
        if (mDeskBean == null) return;
        JSONObject json = new JSONObject();
        try {
            json.put("billingRulesId", "");
            json.put("deskId", mDeskBean.getDeskId());
            json.put("deskName", etDeskName.getText().toString());
            json.put("deskNum", etDeskNum.getText().toString());
            json.put("deskSort", etDeskSort.getText().toString());
            // The category id comes from defTypeBean, so a new pick in the picker moves the desk
            // to that category.
            json.put("deskTypeId", defTypeBean != null ? defTypeBean.getDeskTypeId() : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.valueOf(json));
        RetrofitService.getApiService().updateRoomDesk(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse resposne) {
                        showToast("修改成功");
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
     * 删除场地
     */
    private void deleteRoomDesk() {
        if (mDeskBean == null) return;
        JSONObject json = new JSONObject();
        try {
            json.put("deskId", mDeskBean.getDeskId());
            // Delete sends the desk's stored category id, not defTypeBean's, so an unsaved
            // category pick has no effect here.
            json.put("deskTypeId", mDeskBean.getDeskTypeId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.valueOf(json));
        RetrofitService.getApiService().deleteRoomDesk(body)
                .compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse resposne) {
                        showToast("删除成功");
                        setResult(555);
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });

    }
}
