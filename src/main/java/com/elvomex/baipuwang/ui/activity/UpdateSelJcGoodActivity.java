/*
 * Lets the user change the quantity of one already chosen item, received as a JcxfGoodsBean under
 * the intent extra "good", and shows its image, name, code, pass date and remaining count. init
 * fills the views from the bean, and the add and minus buttons step the count field. Save checks
 * the typed count against the remaining quantity, writes it into the bean, and returns the bean
 * under the same extra with result code 222. A remaining quantity of -1 means unlimited and skips
 * the check.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.bean.JcxfGoodsBean;
import com.elvomex.baipuwang.dialog.MyImageDialog;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;

public class UpdateSelJcGoodActivity extends BaseActivity {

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
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.good_code)
    TextView goodCode;
    @BindView(R.id.tv_good_time)
    TextView tvGoodTime;
    @BindView(R.id.tv_surplus_count)
    TextView tvSurplusCount;
    @BindView(R.id.tvMinus)
    TextView tvMinus;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.img_save)
    TextView imgSave;

    /**
     * Bean received from the caller; save overwrites its num and sends this same object back, so
     * num is the only field changed here.
     */
    private JcxfGoodsBean mGood;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_sel_jc_good;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("修改选择商品");
        // Sizes the status bar placeholder view to the device's status bar height as reported by
        // StatusBarUtil.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);

        //接收传过来的商品
        if (getIntent() != null) {
            // If the extra is missing, mGood stays null and the views keep their layout defaults.
            mGood = (JcxfGoodsBean) getIntent().getSerializableExtra("good");
        }

        if (mGood != null) {
            //初始化商品信息
            Glide.with(this).load(mGood.getGoodsImage())
                    .placeholder(R.mipmap.ysl_goods)
                    .transform(new CenterCrop(this), new GlideTransform.GlideCornersTransform(this, 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(goodImg);
            goodImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is given the same image value as the thumbnail, so tapping shows
                    // a larger view of it.
                    MyImageDialog dialog = new MyImageDialog(UpdateSelJcGoodActivity.this, R.style.MyDialogStyle, mGood.getGoodsImage());
                    dialog.show();
                }
            });
            goodName.setText(StringUtils.null2Length0(mGood.getGoodsName()));
            goodCode.setText(StringUtils.null2Length0(mGood.getGoodsCode()));
            count.setText("" + mGood.getNum());
            tvGoodTime.setText(mGood.getPassDate());
            // A qty of -1 marks an unlimited item and is shown as text meaning unlimited times
            // rather than as the number.
            if (mGood.getQty() == -1) {
                tvSurplusCount.setText("不限次");
            } else {
                tvSurplusCount.setText("" + mGood.getQty());
            }
        }
    }

    @OnClick({R.id.left_back, R.id.tvAdd, R.id.tvMinus, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tvAdd:
                // An empty field counts as 0, so Add on an empty field gives 1 and "3" becomes
                // "4"; the cursor is then moved to the end of the new text.
                count.requestFocus();
                int num = 0;
                if (!TextUtils.isEmpty(count.getText())) {
                    num = Integer.parseInt(count.getText().toString());
                }
                num++;
                count.setText("" + num);
                count.setSelection(count.getText().length());
                break;
            case R.id.tvMinus:
                count.requestFocus();
                int num1 = 0;
                if (!TextUtils.isEmpty(count.getText())) {
                    num1 = Integer.parseInt(count.getText().toString());
                }
                // Minus stops at 0: "1" becomes "0", while "0" and an empty field are left
                // unchanged.
                if (num1 >= 1) {
                    num1--;
                    count.setText("" + num1);
                    count.setSelection(count.getText().length());
                }
                break;
            case R.id.img_save:
                // Save needs a non-empty count. With qty 5, a count of 6 is rejected with a
                // not-enough-remaining toast, while 5 or less is accepted, as is any count when
                // qty is -1.
                if (TextUtils.isEmpty(count.getText().toString())) {
                    showToast("请输入或点击添加销售数量");
                    return;
                }
                if (mGood.getQty() != -1) {
                    if (Integer.parseInt(count.getText().toString()) > mGood.getQty()) {
                        showToast("剩余次数不足");
                        return;
                    }
                }
                // The caller has to match result code 222 to read the updated bean back from the
                // "good" extra.
                mGood.setNum(Integer.parseInt(count.getText().toString()));
                Intent intent = new Intent();
                intent.putExtra("good", mGood);
                setResult(222, intent);
                finish();
                break;
        }
    }
}
