/*
 * Lets the user turn logo printing on or off, pick a logo image, and return both choices to the
 * calling screen. The starting URL and on/off flag come from the launching intent. The radio group
 * keeps isPrintLogo in step with whether the picker row is visible. A cropped picture from the
 * picture selector is uploaded, and a successful upload replaces logoUrl with the URL the server
 * returns. Saving hands isPrintLogo and logoUrl back in the result intent, while the back arrow
 * finishes without setting a result.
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

public class LogoSettingActivity extends BaseActivity {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_pic)
    ImageView addPic;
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
    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.radio_change)
    RadioGroup radioChange;
    /**
     * URL of the current logo. It starts as the "imgurl" extra and changes only when an upload
     * succeeds, so it is the value save returns.
     */
    private String logoUrl;
    private int isPrintLogo; //是否开启打印logo    1  开启  0  关闭


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logo_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        if (getIntent() != null) {
            logoUrl = getIntent().getStringExtra("imgurl");
            // A missing "open" extra yields 0, so the screen starts with printing off and the
            // picker row hidden.
            isPrintLogo = getIntent().getIntExtra("open", 0);
        }

        // Sets the height of the status_bar view to the height reported by StatusBarUtil, so the
        // title row sits below the status bar.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);

        tvTitle.setText("Logo设置");
        // Only the exact value 1 counts as on; any other number checks rbClose and hides the row.
        if (isPrintLogo == 1) {
            rbOpen.setChecked(true);
            llSel.setVisibility(View.VISIBLE);
        } else {
            rbClose.setChecked(true);
            llSel.setVisibility(View.GONE);
        }
        // Shows the existing logo, with the gray add drawable as a placeholder while it loads;
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in the disk cache.
        Glide.with(this).load(logoUrl).placeholder(R.drawable.ic_add_gray_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(selImg);


        // Each toggle updates both isPrintLogo and the row's visibility, so the two never
        // disagree; ids other than the two buttons change neither.
        radioChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_open:
                        llSel.setVisibility(View.VISIBLE);
                        isPrintLogo = 1;
                        break;
                    case R.id.rb_close:
                        llSel.setVisibility(View.GONE);
                        isPrintLogo = 0;
                        break;
                }
            }
        });


    }

    /**
     * All three clicks arrive here through the binding class and are told apart by view id.
     */
    @OnClick({R.id.left_back, R.id.img_save, R.id.sel_img,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.img_save:
                //返回logo设置结果
                Intent intent = new Intent();
                // The result carries the extras "open" (1 or 0) and "url". The URL key differs
                // from the "imgurl" key read at launch.
                intent.putExtra("open", isPrintLogo);
                intent.putExtra("url", logoUrl);
                // The caller must check for result code 100; the back arrow path never calls
                // setResult.
                setResult(100, intent);
                finish();

                break;
            case R.id.sel_img:
                // Request code 21 must match the case in onActivityResult, which is how the picked
                // image comes back.
                PictureSelector.create(LogoSettingActivity.this, 21)
                        .selectPicture(true, 300, 300, 1, 1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 21:
                // A null data intent leaves the image and logoUrl unchanged.
                if (data != null) {
                    final PictureBean pictureBean = data.getParcelableExtra("picture_result");
                    // Only a cropped picture is shown from its file path and uploaded. An
                    // uncropped one is displayed from its URI, but logoUrl keeps its old value, so
                    // save still returns the previous URL.
                    if (pictureBean.isCut()) {
                        Glide.with(this).load(pictureBean.getPath()).placeholder(R.drawable.ic_add_gray_pic)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(selImg);
                        uploadLogo(pictureBean.getPath());
                    } else {
                        selImg.setImageURI(pictureBean.getUri());
                    }
                }
                break;
        }
    }

    private void uploadLogo(String path) {
        File file = FileUtils.getFileByPath(path);
        // The file is sent as a multipart part named "file" that carries its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitService.getApiService()
                .uploadSingleImg(body)
                .compose(bindToLifecycle())
                .compose(RxUtil.rxSchedulerHelper(LogoSettingActivity.this, false))
                .subscribe(new ResponseObserver<BasicResponse>() {
                    @Override
                    public void onSuccess(BasicResponse result) {
                        if (result != null) {
                            // The returned URL replaces logoUrl, and the image cache is cleared
                            // through FileUtils. Until this callback runs, tapping save returns
                            // the old URL.
                            logoUrl = result.getUrl();
                            FileUtils.deleteAllCacheImage(LogoSettingActivity.this);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // On failure logoUrl is left unchanged and only the base observer's
                        // handling runs.
                        super.onFail(error);
                    }
                });
    }
}
