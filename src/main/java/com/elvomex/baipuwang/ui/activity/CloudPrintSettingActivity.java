/*
 * Shows the cloud printer setup and opens AddOrEditPrintActivity to add or edit one printer. init
 * requests the first page of printers. updateView picks the entry whose position type is 1 and
 * shows either its name and serial number or the add button. Tapping the add button or the printer
 * row starts the edit screen with request code 112. The list is fetched again only when that
 * screen returns result code 222.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.OnlinePrintBean;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudPrintSettingActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.tv_print_name)
    TextView tvPrintName;
    @BindView(R.id.tv_print_no)
    TextView tvPrintNo;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.status_bar)
    View statusBar;

    /**
     * The printer shown in the row and passed to the edit screen. It is null when the list came
     * back empty.
     */
    private OnlinePrintBean mPrintBean;
    /**
     * The last list returned by the server. It is replaced on every reload.
     */
    private List<OnlinePrintBean> bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_cloud;
    }

    @Override
    protected void init(Bundle bundle) {
        tvTitle.setText("云打印机设置");
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for page 1 with up to 20 entries, so a matching printer beyond the first 20 is
        // never found.
        map.put("limit", 20);
        map.put("page",1);
        RetrofitService.getApiService().getOnlinePrintList(map).compose(this.<BasicResponse>bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // The TypeToken keeps the generic element type so the data can be
                        // converted into a List of OnlinePrintBean rather than untyped maps.
                        Type type = new TypeToken<List<OnlinePrintBean>>() {
                        }.getType();
                        bean = (List<OnlinePrintBean>) basicResponse.getData(type);
                        updateView();
                    }

                    @Override
                    public void onFail(String e) {
                        super.onFail(e);
                    }
                });
    }

    private void updateView() {
        // The row and the add button are shown exclusively: one is visible and the other is gone,
        // depending on whether a printer was chosen.
        if (bean != null && bean.size() > 0) {
            mPrintBean = null;
            for (OnlinePrintBean item : bean) {
                // Every entry is scanned without stopping, so if several have position type 1, the
                // last one wins.
                if (item.getPositionType() == 1) {
                    mPrintBean = item;
                }
            }
        } else {
            // An empty or null list clears the choice, so the second check below falls through to
            // the add-button state.
            mPrintBean = null;
            rlPrint.setVisibility(View.GONE);
            addPic.setVisibility(View.VISIBLE);
        }
        if (null != mPrintBean) {
            rlPrint.setVisibility(View.VISIBLE);
            // null2Length0 keeps a missing name or serial number from being shown as text, so the
            // row shows an empty field instead.
            tvPrintName.setText(StringUtils.null2Length0(mPrintBean.getPrinterName()));
            tvPrintNo.setText(StringUtils.null2Length0(mPrintBean.getPrinterSn()));
            addPic.setVisibility(View.GONE);
        } else {
            rlPrint.setVisibility(View.GONE);
            addPic.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.left_back, R.id.add_pic, R.id.rl_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.add_pic:
                Bundle options = new Bundle();
                options.putInt("type", 0);
                // Type 0 opens the edit screen with no printer attached. The row click below sends
                // type 1 together with the current printer.
                startActivityForResult(AddOrEditPrintActivity.class, options, 112);
                break;
            case R.id.rl_print:
                Bundle options1 = new Bundle();
                options1.putInt("type", 1);
                // mPrintBean can only be non-null here because the row is visible only after a
                // printer was chosen.
                options1.putSerializable("bean", mPrintBean);
                startActivityForResult(AddOrEditPrintActivity.class, options1, 112);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning 222 triggers a reload, whatever
        // the request code.
        if (resultCode == 222) {
            loadData();
        }
    }
}
