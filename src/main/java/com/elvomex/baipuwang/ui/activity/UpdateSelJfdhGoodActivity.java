/*
 * Lets the user change the quantity of one goods item passed in through the intent, shows its
 * image, name, code and point price, and hands the edited item back to the caller. init reads the
 * "good" and "member" extras and the shared SystemConfigs.IsZero config, which decides
 * isZreoConsume. onViewClicked then handles the back, minus, plus and save buttons. On save the
 * count is checked against stock only for goods type 0 when isZreoConsume is false, then written
 * into mGood and returned with result code 222.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.GetInfo;
import com.elvomex.baipuwang.bean.GoodsBean;
import com.elvomex.baipuwang.bean.MemberInfoBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

public class UpdateSelJfdhGoodActivity extends BaseActivity {


    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.tv_good_type)
    TextView tvGoodType;
    @BindView(R.id.rl_good_img)
    RelativeLayout rlGoodImg;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_code)
    TextView goodCode;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.tvMinus)
    TextView tvMinus;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.img_save)
    TextView imgSave;


    /**
     * Item taken from the "good" extra; save overwrites its num and returns this same object to
     * the caller.
     */
    private GoodsBean mGood;
    private MemberInfoBean mMember;
    private boolean isZreoConsume = true;  //为false时不允许超出库存销售

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with the ActivityUtil singleton.
        ActivityUtil.getInstance().addActivity(this);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("修改选择商品");
        // Sizes the placeholder view to the device status bar height so the title row sits below
        // the system bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        if (null != getIntent()) {
            mGood = (GoodsBean) getIntent().getSerializableExtra("good");
            mMember = (MemberInfoBean) getIntent().getSerializableExtra("member");
        }
        // If this config is null, isZreoConsume keeps its default of true and stock is never
        // checked; only a sysValue of exactly "0" turns the check on, and any other value, null
        // included, turns it off.
        GetInfo.ConfigsBean isZreo = SystemConfigs.IsZero;
        if (isZreo != null) {
            if ("0".equals(isZreo.getSysValue())) {
                isZreoConsume = false;
            } else {
                isZreoConsume = true;
            }
        }

        if (null != mGood) {
            // Uses a placeholder until the image loads, center-crops it, then rounds the corners
            // with radius 4 and caches it on disk.
            Glide.with(UpdateSelJfdhGoodActivity.this).load(mGood.getGoodsImages()).placeholder(R.mipmap.ysl_goods).transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4.0F))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(goodImg);
            goodImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the thumbnail opens the same image source full size in a
                    // MyImageDialog.
                    new MyImageDialog(UpdateSelJfdhGoodActivity.this, R.style.MyDialogStyle, mGood.getGoodsImages()).show();
                }
            });

            goodName.setText(StringUtils.null2Length0(mGood.getGoodsName()));
            goodCode.setText(StringUtils.null2Length0(mGood.getGoodsCode()));
            goodPrice.setText("积分:" + mGood.getExchangePoint());
            // Pre-fills the field with the quantity already chosen, so editing starts from that
            // value.
            count.setText(mGood.getNum() + "");

        }
    }

    @OnClick({R.id.left_back, R.id.tvMinus, R.id.tvAdd, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tvMinus:
                // Focus comes first so the setSelection call below puts the cursor at the end of
                // the field that is being edited.
                count.requestFocus();
                if (!TextUtils.isEmpty(count.getText())) {
                    int c = Integer.parseInt(count.getText().toString());
                    // Keeps the count at zero or above: "1" becomes "0", "0" stays "0", and an
                    // empty field is left unchanged.
                    if (c >= 1) {
                        count.setText((c - 1) + "");
                        count.setSelection(count.getText().length());
                    }

                }
                break;
            case R.id.tvAdd:
                count.requestFocus();
                // An empty field counts as 0, so pressing plus on it gives "1".
                int num = 0;
                if (!TextUtils.isEmpty(count.getText())) {
                    num = Integer.parseInt(count.getText().toString());
                }
                num = num + 1;
                count.setText(num + "");
                count.setSelection(count.getText().length());
                break;
            case R.id.img_save:
                // An empty count is rejected with a toast before any parsing, and the screen stays
                // open.
                if (TextUtils.isEmpty(count.getText().toString())) {
                    showToast("请输入或点击添加销售数量");
                    return;
                }
                // Example: with stock 5 and isZreoConsume false, a count of 6 shows a toast and
                // returns, while 5 passes; goods of other types skip the limit.
                if(mGood.getGoodsType()==0){
                    if (!isZreoConsume) {
                        if (Integer.parseInt(count.getText().toString()) > mGood.getStockNum()) {
                            showToast("商品库存不足");
                            return;
                        }
                    }
                }

                mGood.setNum(Integer.parseInt(count.getText().toString()));
                Intent data = new Intent();
                data.putExtra("good", mGood);
                // The caller must check for code 222 and read the "good" extra to get the updated
                // item.
                setResult(222, data);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_sel_jfdh_good;
    }
}
