/*
 * Shows and edits the current shop's details, which are held in the shared static
 * ImpParamLoading.shopBean. init fills the fields and the logo from shopBean. The save button
 * checks the phone number and then calls uploadShopInfo, which posts the form as JSON. On success
 * it copies the edited values back into shopBean, sets result 100 and finishes. A picked image
 * that arrives in onActivityResult is shown and uploaded by uploadLogo, and the URL that returns
 * replaces mUrl, so only a save made after that upload succeeds sends the new logo.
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.ConstUtils;
import com.elvomex.baipuwang.utils.GlideTransform;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.StringUtils;
import com.elvomex.baipuwang.widget.pictureselector.FileUtils;
import com.elvomex.baipuwang.widget.pictureselector.PictureBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopInfoActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_name)
    EditText tvShopName;
    @BindView(R.id.tv_link_title)
    TextView tvLinkTitle;
    @BindView(R.id.tv_link_name)
    EditText tvLinkName;
    @BindView(R.id.tv_tel_title)
    TextView tvTelTitle;
    @BindView(R.id.tv_link_tel)
    EditText tvLinkTel;
    @BindView(R.id.tv_due_time)
    TextView tvDueTime;
    @BindView(R.id.tv_shop_address)
    EditText tvShopAddress;
    @BindView(R.id.tv_shotmessage_stock)
    TextView tvShotmessageStock;
    @BindView(R.id.tv_set_save)
    TextView tvSetSave;

    /**
     * Logo URL sent as shopLogo on save. It is seeded from shopBean in init and replaced by a
     * successful upload; with no shop loaded it stays an empty string.
     */
    private String mUrl = "";

    @Override
    protected int getLayoutId() {
        // Layout resource handed to BaseActivity through this override.
        return R.layout.activity_shop_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected void init(Bundle bundle) {
        // The placeholder status bar view is resized to the system status bar height so the title
        // row sits below it.
        ViewGroup.LayoutParams params = statusBar
                .getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);//获取系统状态栏高度
        statusBar.setLayoutParams(params);

        // The page title is set in code here.
        tvTitle.setText("门店信息");

        // With no shop loaded the fields stay empty, and uploadShopInfo sends nothing.
        if (ImpParamLoading.shopBean != null) {
            // Seeding mUrl with the current logo means a save without a new picture keeps the
            // existing logo instead of sending an empty string.
            mUrl = ImpParamLoading.shopBean.getShopLogo();

            // Shows the default store image while loading, then center-crops the logo and rounds
            // its corners by 4.0F. DiskCacheStrategy.ALL caches both the source and the
            // transformed result.
            Glide.with(this).load(ImpParamLoading.shopBean.getShopLogo()).placeholder(R.mipmap.defalut_store)
                    .transform(new BitmapTransformation[]{new CenterCrop(this),
                            new GlideTransform.GlideCornersTransform(this, 4.0F)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgLogo);

            //门店名称
            tvShopName.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getShopName()));

            //联系人
            tvLinkName.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getLinkMan()));

            //联系人手机
            tvLinkTel.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getLinkMobile()));

            //门店地址
            tvShopAddress.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getShopAddress()));

            //短信库存
            tvShotmessageStock.setText(ImpParamLoading.shopBean.getMessageNumber()+"");

            //到期时间
            tvDueTime.setText(StringUtils.null2Length0(ImpParamLoading.shopBean.getExpiryDate()));

        }
    }

    @OnClick({R.id.left_back, R.id.img_logo, R.id.tv_set_save})
    public void onViewClicked(View view) {
        // Only the three ids wired in the view binding reach this switch.
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_logo:
                break;
            case R.id.tv_set_save:
                // An empty phone number, or one made up of spaces alone, blocks saving. Any other
                // value must pass the format check below.
                if (TextUtils.isEmpty(tvLinkTel.getText().toString().replaceAll(" ",""))) {
                    showToast("【手机号】不能为空");
                    return;
                } else if (!TextUtils.isEmpty(tvLinkTel.getText().toString().replaceAll(" ",""))) {
                    // The format check gets the raw text with its spaces, while the emptiness
                    // check above strips them first.
                    if (!ConstUtils.isTelPhoneNumber(tvLinkTel.getText().toString())) {
                        showToast("【手机号码】格式不正确");
                        return;
                    }
                }
                // Reached only when the phone number is non-empty and passes isTelPhoneNumber.
                uploadShopInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 21 and non-null data are handled. Any other result leaves
        // the logo and mUrl untouched.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = (PictureBean) data.getParcelableExtra("picture_result");
            // A cropped picture is shown with the same transform as init and then uploaded.
            if (pictureBean.isCut()) {
                Glide.with(this).load(pictureBean.getPath()).placeholder(R.mipmap.defalut_store)
                        .transform(new BitmapTransformation[]{new CenterCrop(this),
                                new GlideTransform.GlideCornersTransform(this, 4.0F)}).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgLogo);
                uploadLogo(pictureBean.getPath());
            } else {//拍照
                // This branch only shows the image from its URI; nothing is uploaded, so mUrl
                // keeps its previous value.
                imgLogo.setImageURI(pictureBean.getUri());
            }
        }

    }

    /**
     * 上传门店Logo
     */
    private void uploadLogo(String path) {
        File file = FileUtils.getFileByPath(path);
        // The file is wrapped as a multipart/form-data body and sent under the form field name
        // "file" with its own file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // bindToLifecycle ties the subscription to this activity's lifecycle, so a response that
        // arrives after the activity is gone is not delivered to these callbacks.
        RetrofitService.getApiService().uploadSingleImg(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (response != null) {
                            // The URL from the server becomes the next shopLogo value. A null
                            // response leaves mUrl unchanged.
                            mUrl = response.getUrl();

                            // Cached picture files are cleared only after the upload succeeds.
                            FileUtils.deleteAllCacheImage(ShopInfoActivity.this);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure mUrl keeps its old value, so a save still sends the previous
                        // logo.
                        super.onFail(message);
                    }
                });
    }

    /**
     * 修改门店信息
     */
    private void uploadShopInfo() {
        // This check repeats the guard in init, so nothing is sent without a loaded shop.
        if (ImpParamLoading.shopBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Business hours and coordinates are always sent as empty strings. Only the contact
            // fields, address, name, logo and shopId carry values.
            jsonObject.put("businessBegin", "");
            jsonObject.put("businessEnd", "");
            jsonObject.put("latitude", "");
            jsonObject.put("linkMan", tvLinkName.getText().toString());
            jsonObject.put("linkMobile", tvLinkTel.getText().toString());
            jsonObject.put("longitude", "");
            jsonObject.put("shopAddress", tvShopAddress.getText().toString());
            jsonObject.put("shopId", ImpParamLoading.shopBean.getShopId());
            jsonObject.put("shopLogo", mUrl);
            jsonObject.put("shopName", tvShopName.getText().toString());
        } catch (JSONException e) {
            // On a JSONException the request is still sent, carrying whatever keys were put before
            // the failure.
            e.printStackTrace();
        }

        // The JSON text is sent as the raw request body with the application/json media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitService.getApiService().updateShop(requestBody)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        showToast("修改成功");

                        // The field texts are read again at callback time, so edits made while the
                        // request was in flight are what land in shopBean. The message count and
                        // expiry date are not written back.
                        ImpParamLoading.shopBean.setLinkMan(tvLinkName.getText().toString());
                        ImpParamLoading.shopBean.setLinkMobile(tvLinkTel.getText().toString());
                        ImpParamLoading.shopBean.setShopAddress(tvShopAddress.getText().toString());
                        ImpParamLoading.shopBean.setShopLogo(mUrl);
                        ImpParamLoading.shopBean.setShopName(tvShopName.getText().toString());

                        // Result code 100 tells the calling screen that shopBean changed.
                        setResult(100);
                        ShopInfoActivity.this.finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }
}
