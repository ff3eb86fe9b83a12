/*
 * Screen for creating or editing a member level and sending it to the server. The intent extra
 * "type" picks the mode: 1 loads the "viplv" bean into the form and shows the delete button, and
 * any other value starts with a blank form. Saving checks the name and both discounts. Then addLv
 * or updateLv copy the form and the jcGoodBean list into a MemberLvPostBean, turn the recharge and
 * consumption fields back from money per point into points per money, and post the bean as JSON;
 * delete posts only the level id. Each successful request sets result 100 and closes the screen.
 * jcGoodBean is shared state: init fills it from the bean, and the result from
 * MemberLvJcDetailActivity replaces its contents.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.MemberLvPostBean;
import com.elvomex.baipuwang.bean.VipLVBean;
import com.elvomex.baipuwang.dialog.DialogUtils;
import com.elvomex.baipuwang.model.InterfaceBack;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.dialog.NoticeDialog;
import com.elvomex.baipuwang.widget.view.CashierInputFilter;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLvActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.sw_def_lv)
    SwitchButton swDefLv;
    @BindView(R.id.rl_def_lv)
    RelativeLayout rlDefLv;
    @BindView(R.id.et_lv_def_balance)
    EditText etLvDefBalance;
    @BindView(R.id.et_lv_def_discount)
    EditText etLvDefDiscount;
    @BindView(R.id.et_lv_kx_discount)
    EditText etLvKxDiscount;
    @BindView(R.id.et_grade_detail_code)
    EditText etGradeDetailCode;
    @BindView(R.id.et_lv_def_integral)
    EditText etLvDefIntegral;
    @BindView(R.id.et_jf_dk_rmb)
    EditText etJfDkRmb;
    @BindView(R.id.et_cz_integral)
    EditText etCzIntegral;
    @BindView(R.id.et_xf_integral)
    EditText etXfIntegral;
    @BindView(R.id.sel_jc_good)
    TextView selJcGood;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.jc_right)
    ImageView jcRight;
    @BindView(R.id.tv_jc)
    TextView tvJc;
    @BindView(R.id.et_lv_remark)
    EditText etLvRemark;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.et_lv_money)
    EditText etLvMoney;
    @BindView(R.id.lv_name)
    TextView lvName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Level under edit, read from the "viplv" extra; it stays null when creating, and updateLv and
     * delLv read its level id.
     */
    private VipLVBean mBean;
    private int mType = 0;//0新建1修改

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_lv_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            mBean = (VipLVBean) getIntent().getSerializableExtra("viplv");
            mType = getIntent().getIntExtra("type", 0);

            if (mType == 1 && mBean == null) {
                finish();
            }
        }
        // Sizes the placeholder status_bar view to the system status bar height so the custom
        // title row starts below it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        // Only a type of exactly 1 fills the form and shows the delete button; every other value
        // takes the new-level branch.
        if (mType == 1) {
            tvTitle.setText("修改会员等级");
            tvDel.setVisibility(View.VISIBLE);
            lvName.setText(StringUtils.null2Length0(mBean.getLevelName()));
            etLvMoney.setText(StringUtils.null2Length0(mBean.getSaleMoney() + ""));
            etLvDefBalance.setText(StringUtils.null2Length0(mBean.getStartValue() + ""));
            etLvDefIntegral.setText(StringUtils.null2Length0(mBean.getStartPoint() + ""));
            etLvDefDiscount.setText(StringUtils.null2Length0(mBean.getDiscountPercent() + ""));
            etLvKxDiscount.setText(StringUtils.null2Length0(mBean.getFastPercent() + ""));
            etJfDkRmb.setText(StringUtils.null2Length0(mBean.getPointPercent() + ""));
            // The stored rechargePoint is points per unit of money, so the field shows its
            // reciprocal (money per point). Example: 0.5 gives 1.0 / 0.5 = 2.0. Any fraction is
            // kept, so 0.3 gives 3.33.
            double rechargePointValue = ConstUtils.div(1.0, mBean.getRechargePoint(), 2);


            etCzIntegral.setText(StringUtils.null2Length0(rechargePointValue + ""));
            // Same reciprocal as the recharge field, so 0.3 shows as 3.33
            // and 0.5 shows as 2.0.
            double consumptionPointValue = ConstUtils.div(1.0, mBean.getConsumptionPoint(), 2);

            etXfIntegral.setText(StringUtils.null2Length0(consumptionPointValue + ""));
            etLvRemark.setText(StringUtils.null2Length0(mBean.getRemark()));
            // Takes the bean's own list object when it has one instead of copying it, so the later
            // clear and addAll in onActivityResult act on that same list.
            List<VipLVBean.CountArrayBean> countArray = mBean.getCountArray();
            if (countArray != null) {
                jcGoodBean = countArray;
            }
            // jcGoodBean starts as an empty ArrayList from its field initializer, so it is
            // non-null here even when the bean has no countArray; three items show "已选3个项目", and
            // zero leaves the label as laid out.
            if (jcGoodBean.size() > 0) {
                selJcGood.setText("已选" + jcGoodBean.size() + "个项目");
            }
        } else {
            tvTitle.setText("新增会员等级");
            tvDel.setVisibility(View.GONE);
        }

        // The same filter array is shared by the money, balance, recharge and consumption fields,
        // limiting each to 10 characters under CashierInputFilter(10).
        InputFilter[] filters = {new CashierInputFilter(10), new InputFilter.LengthFilter(10)};
        // The discount, integral and points-deduction fields get no filter here.
        etLvMoney.setFilters(filters);
        etLvDefBalance.setFilters(filters);
        etCzIntegral.setFilters(filters);
        etXfIntegral.setFilters(filters);

    }

    /**
     * One handler for the four views bound by ButterKnife, dispatching on the view id.
     */
    @OnClick({R.id.left_back, R.id.tv_save, R.id.tv_del, R.id.sel_jc_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_jc_good://已选择选项目数量
                // Hands the current selection to MemberLvJcDetailActivity under the key "bean"
                // with request code 333; onActivityResult reads the reply by its result code 555,
                // not by this request code.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) jcGoodBean);
                startActivityForResult(MemberLvJcDetailActivity.class, bundle, 333);
                break;
            case R.id.tv_del://删除
                // Delete can only be reached in edit mode because init hides tv_del otherwise; the
                // request goes out only from the dialog callback, and the callback ignores its
                // argument.
                new NoticeDialog(this, "是否删除该会员等级?", new InterfaceBack() {
                    @Override
                    public void onResponse(Object o) {
                        delLv();
                    }
                }).show();

                break;
            case R.id.tv_save://保存
                // The checks run in order and stop at the first failure with a toast, so nothing
                // is sent until the name is present and both discounts pass.
                if (TextUtils.isEmpty(lvName.getText().toString())) {
                    showToast("请输入等级名称");
                    break;
                }

                // An empty discount skips the check and is sent as an empty string. Otherwise it
                // must parse and lie in 0 to 1 inclusive: 0.85 passes, 1.2 fails the range check,
                // and "8折" fails parsing.
                if (!TextUtils.isEmpty(etLvDefDiscount.getText().toString())) {
                    double discount;
                    try {
                        discount = Double.parseDouble(etLvDefDiscount.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入正确的商品折扣");
                        return;
                    }
                    if (discount < 0 || discount > 1) {
                        showToast("商品折扣不能大于1");
                        return;
                    }
                }


                // Same rule as the goods discount, applied to the fast-consumption discount field.
                if (!TextUtils.isEmpty(etLvKxDiscount.getText().toString())) {
                    double fastDiscount;
                    try {
                        fastDiscount = Double.parseDouble(etLvKxDiscount.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("请输入正确的快速消费折扣");
                        return;
                    }
                    if (fastDiscount < 0 || fastDiscount > 1) {
                        showToast("快速消费折扣不能大于1");
                        return;
                    }
                }


                // Every type other than 0 goes to updateLv, even though init treats only 1 as edit
                // mode.
                if (mType == 0) {
                    addLv();
                } else {
                    updateLv();
                }
                break;
        }
    }

    /**
     * Posts a create request built entirely from fixed values except shopId from MyApp, with
     * operationType "0", name "aaa" and an empty undefinedDateArr. No form field is read, and the
     * success handler does nothing.
     */
    private void createLv() {
        JSONObject jo = new JSONObject();
        ArrayList<String> dates = new ArrayList<>();
        JsonArray useBeginWork = new JsonArray();
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        try {
            json.addProperty("antecedentMoney", 0);//预存
            json.addProperty("beginTime", "");
            json.addProperty("cardType", 0);//购卡赠送
            json.addProperty("color", "");
            json.addProperty("consume", 0);//消费标准
            json.addProperty("consumptionPoint", 0);//消费赠送指定积分
            json.addProperty("discountPercent", 1);//默认折扣
            json.addProperty("endTime", "");
            json.addProperty("fastPercent", 1);//快速消费折扣
            json.addProperty("holidaySeason", 0);
            json.addProperty("isDefault", 0);//是否是默认等级
            json.addProperty("levelName", "aaa");//等级名
            json.addProperty("onlineSale", 0);//购卡售价
            json.addProperty("operationType", "0");//0创建等级1修改等级
            json.addProperty("pointPercent", 0);
            json.addProperty("recharge", 0);//充值指定金额赠送积分
            json.addProperty("rechargePoint", 0);//充值赠送指定/金额
            json.addProperty("remark", "123123");//说明
            json.addProperty("roomDiscount", 1);
            json.addProperty("saleMoney", 0);//售价
            json.addProperty("saleMoneyRecharge", 0);//充值
            json.addProperty("shopId", MyApp.shopId);//门店ID
            json.addProperty("shopName", "");//门店名称
            json.addProperty("signMoney", 0);
            json.addProperty("startNum", "");
            json.addProperty("startPrice", "");
            json.addProperty("status", "");
            json.add("undefinedDateArr", useBeginWork);
            json.addProperty("undefinedDays", 0);//不定假期
            json.addProperty("useBeginTime", "00:00");//使用时间起
            json.addProperty("useBeginUndefined", "00:00");
            json.addProperty("useBeginWork", "00:00");
            json.addProperty("useBuyDesk", 0);
            json.addProperty("useBuyGoods", 0);
            json.addProperty("useBuyTicket", 0);
            json.addProperty("useEndTime", "23:59");
            json.addProperty("useEndUndefined", "23:59");
            json.addProperty("useEndWork", "23:59");
            json.addProperty("validity", 0);//有效期数
            json.addProperty("validityUnit", "");//有效期单位
            json.addProperty("workingDays", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gson serializes the JsonObject into the body; addLv posts to the same createLv endpoint.
        RequestBody textBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(json));
        RetrofitService.getApiService().createLv(textBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });
    }

    /**
     * Builds the create payload from the raw field texts. Only the consumption and recharge fields
     * are converted; every other value is sent exactly as typed, empty strings included.
     */
    private void addLv() {
        MemberLvPostBean body = new MemberLvPostBean();
        // consume gets the raw money-per-point text while consumptionPoint gets its reciprocal, so
        // both forms are sent together.
        body.setConsume(etXfIntegral.getText().toString());
        if (TextUtils.isEmpty(etXfIntegral.getText().toString())) {
            // An empty field sends "0" without dividing. A non-empty value is divided into 1 with
            // ConstUtils.div, so "2" gives 0.5 points per unit, undoing the reciprocal that init
            // displays.
            body.setConsumptionPoint("0");
        } else {
            body.setConsumptionPoint(ConstUtils.div(1, Double.parseDouble(etXfIntegral.getText().toString()), 2) + "");
        }

        body.setDiscountPercent(etLvDefDiscount.getText().toString());
        body.setFastPercent(etLvKxDiscount.getText().toString());
        body.setLevelName(lvName.getText().toString());
        body.setPointPercent(etJfDkRmb.getText().toString());
        // recharge and rechargePoint are paired the same way as consume and consumptionPoint
        // above.
        body.setRecharge(etCzIntegral.getText().toString());
        if (TextUtils.isEmpty(etCzIntegral.getText().toString())) {
            body.setRechargePoint("0");
        } else {
            body.setRechargePoint(ConstUtils.div(1, Double.parseDouble(etCzIntegral.getText().toString()), 2) + "");
        }
        body.setRemark(etLvRemark.getText().toString());
        // roomDiscount is fixed at "1" on both create and update.
        body.setRoomDiscount("1");
        body.setSaleMoney(etLvMoney.getText().toString());
        body.setStartPoint(etLvDefIntegral.getText().toString());
        body.setStartValue(etLvDefBalance.getText().toString());

        // Copies only the goods id, name and quantity of each selected item into the post bean's
        // own item type; an empty selection sends an empty list.
        List<MemberLvPostBean.CountArrayBean> list = new ArrayList<>();
        for (VipLVBean.CountArrayBean bean : jcGoodBean) {
            MemberLvPostBean.CountArrayBean tempGood = new MemberLvPostBean.CountArrayBean();
            tempGood.setGoodsId(bean.getGoodsId());
            tempGood.setGoodsName(bean.getGoodsName());
            tempGood.setQty(bean.getQty());
            list.add(tempGood);
        }
        body.setCountArray(list);


        Gson gson = new Gson();
        String json = gson.toJson(body);
        RequestBody textBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().createLv(textBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("添加成功");
                        // Add, update and delete all use result 100, so the caller learns only
                        // that something changed.
                        AddLvActivity.this.setResult(100);
                        AddLvActivity.this.finish();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Failure falls back to ResponseObserver's default handling, and the
                        // screen stays open with the form as entered.
                        super.onFail(errorMsg);
                    }
                });

    }

    /**
     * Same payload as addLv plus the level id of the bean loaded in init, posted to updateLv
     * instead of createLv.
     */
    private void updateLv() {
        MemberLvPostBean body = new MemberLvPostBean();
        body.setLevelId(mBean.getLevelId());
        body.setConsume(etXfIntegral.getText().toString());
        if (TextUtils.isEmpty(etXfIntegral.getText().toString())) {
            body.setConsumptionPoint("0");
        } else {
            body.setConsumptionPoint(ConstUtils.div(1, Double.parseDouble(etXfIntegral.getText().toString()), 2) + "");
        }

        body.setDiscountPercent(etLvDefDiscount.getText().toString());
        body.setFastPercent(etLvKxDiscount.getText().toString());
        body.setLevelName(lvName.getText().toString());
        body.setPointPercent(etJfDkRmb.getText().toString());
        body.setRecharge(etCzIntegral.getText().toString());
        if (TextUtils.isEmpty(etCzIntegral.getText().toString())) {
            body.setRechargePoint("0");
        } else {
            body.setRechargePoint(ConstUtils.div(1, Double.parseDouble(etCzIntegral.getText().toString()), 2) + "");
        }
        body.setRemark(etLvRemark.getText().toString());
        body.setRoomDiscount("1");
        body.setSaleMoney(etLvMoney.getText().toString());
        body.setStartPoint(etLvDefIntegral.getText().toString());
        body.setStartValue(etLvDefBalance.getText().toString());

        List<MemberLvPostBean.CountArrayBean> list = new ArrayList<>();
        for (VipLVBean.CountArrayBean bean : jcGoodBean) {
            MemberLvPostBean.CountArrayBean tempGood = new MemberLvPostBean.CountArrayBean();
            tempGood.setGoodsId(bean.getGoodsId());
            tempGood.setGoodsName(bean.getGoodsName());
            tempGood.setQty(bean.getQty());
            list.add(tempGood);
        }
        body.setCountArray(list);


        Gson gson = new Gson();
        String json = gson.toJson(body);
        RequestBody textBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitService.getApiService().updateLv(textBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");
                        AddLvActivity.this.setResult(100);
                        AddLvActivity.this.finish();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });
    }


    /**
     * Sends a JSON object holding only levelId, built with org.json rather than Gson, to the delLv
     * endpoint.
     */
    private void delLv() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("levelId", mBean.getLevelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody textBody = RequestBody.create(MediaType.parse("application/json"), jo.toString());
        RetrofitService.getApiService().delLv(textBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("删除成功");
                        AddLvActivity.this.setResult(100);
                        AddLvActivity.this.finish();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtils.closeDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 555 is handled, and requestCode is not checked; with no data the
        // current selection stays as it was.
        if (resultCode == 555) {
            if (data != null) {
                List<VipLVBean.CountArrayBean> goods = (List<VipLVBean.CountArrayBean>) data.getSerializableExtra("goods");
                // Clears and refills the existing list instead of assigning the returned one, so
                // jcGoodBean keeps the same list object that init may have taken from the bean.
                jcGoodBean.clear();
                jcGoodBean.addAll(goods);
                updateInitGoods();
            }
        }
    }

    //已选择的赠送商品集合
    private List<VipLVBean.CountArrayBean> jcGoodBean = new ArrayList<>();

    //初始化/更新赠送界面
    private void updateInitGoods() {
        // An empty selection blanks the label, unlike init, which leaves it as laid out when there
        // are no items; picking two items shows "已选2个项目".
        if (jcGoodBean != null) {
            if (jcGoodBean.size() > 0) {
                selJcGood.setText("已选" + jcGoodBean.size() + "个项目");
            } else {
                selJcGood.setText("");
            }
        }
    }
}
