/*
 * Lets the user turn QR-code printing on or off and pick an image for it, then hands both choices
 * back to the screen that started it. init reads the starting state from the launching intent's
 * 'open' and 'imgurl' extras and shows it in the radio buttons and image. The radio listener keeps
 * isPrintQR and the image panel's visibility in step. Tapping the image opens a picture picker
 * under request code 21; a cropped result is shown at once and uploaded, and a successful upload
 * replaces qrUrl with the server's URL. Saving returns isPrintQR and qrUrl with result code 101.
 */
package com.elvomex.baipuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.net.common.BasicResponse;
import com.elvomex.baipuwang.net.common.ResponseObserver;
import com.elvomex.baipuwang.net.common.RetrofitService;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.RxUtil;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.widget.pictureselector.FileUtils;
import com.elvomex.baipuwang.widget.pictureselector.PictureBean;
import com.elvomex.baipuwang.widget.pictureselector.PictureSelector;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QRSettingActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
    @BindView(R.id.radio_change)
    RadioGroup radioChange;
    @BindView(R.id.sel_img)
    ImageView selImg;
    @BindView(R.id.ll_sel)
    LinearLayout llSel;
    @BindView(R.id.middle_view)
    LinearLayout middleView;
    @BindView(R.id.img_save)
    TextView imgSave;
    @BindView(R.id.rb_open)
    RadioButton rbOpen;
    @BindView(R.id.rb_close)
    RadioButton rbClose;

    /**
     * 1 means print the QR code and 0 means do not; it starts from the 'open' extra (default 0)
     * and is the value that save returns.
     */
    private int isPrintQR;
    /**
     * URL of the QR image. It starts from the 'imgurl' extra and is replaced only after an upload
     * succeeds, so saving before the upload finishes returns the old URL.
     */
    private String qrUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with ActivityUtil's shared instance.
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no 'open' extra, isPrintQR stays 0, so the screen opens with printing off and the
        // image panel hidden.
        if (getIntent() != null) {
            qrUrl = getIntent().getStringExtra("imgurl");
            isPrintQR = getIntent().getIntExtra("open", 0);
        }
        //修改公共的状态栏
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        // Sizes the placeholder view to the system status bar height so the title row sits below
        // the status bar.
        lp.height = StatusBarUtil.getStatusBarHeight(QRSettingActivity.this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("二维码设置");
        // Any value other than 1 counts as off.
        if(isPrintQR == 1){
            rbOpen.setChecked(true);
            llSel.setVisibility(View.VISIBLE);
        }else{
            rbClose.setChecked(true);
            llSel.setVisibility(View.GONE);
        }
        // Loaded even while the panel is hidden, so switching on later shows the image without
        // another load; the placeholder shows until it arrives.
        Glide.with(this)
                .load(qrUrl)
                .placeholder(R.drawable.ic_add_gray_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(selImg);
        // The buttons are checked above, before this listener is attached, so setting the initial
        // state does not fire it.
        radioChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only these two ids are handled. After init, this listener is the only code that
                // changes isPrintQR.
                switch (i) {
                    case R.id.rb_open:
                        llSel.setVisibility(View.VISIBLE);
                        isPrintQR = 1;
                        break;
                    case R.id.rb_close:
                        llSel.setVisibility(View.GONE);
                        isPrintQR = 0;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.left_back, R.id.sel_img, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.sel_img:
                // 21 is the request code that onActivityResult checks to recognise the picker's
                // answer.
                PictureSelector.create(this, 21).selectPicture(true, 300, 300, 1, 1);
                break;
            case R.id.img_save:
                // The result uses the keys 'open' and 'url', while the incoming URL came under
                // 'imgurl', so the caller must read these names.
                Intent intent = new Intent();
                intent.putExtra("open", isPrintQR);
                intent.putExtra("url", qrUrl);
                // setResult comes before finish so the caller receives these extras with result
                // code 101.
                setResult(101, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are handled only by the base class call above.
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                // Only a cropped image is uploaded; an uncropped pick is shown through its URI,
                // and qrUrl keeps its previous value.
                if (pictureBean.isCut()) {
                    Glide.with(this)
                            .load(pictureBean.getPath())
                            .placeholder(R.drawable.ic_add_gray_pic)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(selImg);
                    //设置后要将其上传服务器
                    uploadQR(pictureBean.getPath());
                } else {
                    selImg.setImageURI(pictureBean.getUri());//它可能是原图也可能是裁剪图
                }
            }
        }
    }

    //上传二维码图片
    private void uploadQR(String imgPath) {
        // The file is sent as one multipart part named 'file' with its own file name. The upload
        // is asynchronous, so qrUrl changes only when onSuccess runs.
        File file = FileUtils.getFileByPath(imgPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitService.getApiService().uploadSingleImg(part)
                .compose(bindToLifecycle())
                .compose(RxUtil.<BasicResponse>rxSchedulerHelper(this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // A null response leaves both qrUrl and the cached images untouched.
                        if (basicResponse != null) {
                            qrUrl = basicResponse.getUrl();
                            // Cached images are deleted only after the server has accepted the
                            // file, so a failed upload keeps the local copy.
                            FileUtils.deleteAllCacheImage(QRSettingActivity.this);//上传成功后将缓存图片删除
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        // Failure handling is left to ResponseObserver, and qrUrl keeps its
                        // previous value.
                        super.onFail(msg);
                    }
                });
    }
}
