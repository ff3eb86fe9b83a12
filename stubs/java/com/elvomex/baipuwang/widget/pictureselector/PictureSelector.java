// Stand-in for the PictureSelector library the app vendored, which no registry serves: opens PictureSelectActivity
// for the caller's request code; the picked (and, when asked, cropped) picture comes back in the caller's
// onActivityResult as a PictureBean under PICTURE_RESULT.
package com.elvomex.baipuwang.widget.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** cropEnabled: cut the picture to aspectX:aspectY and scale it to cropWidth x cropHeight pixels. */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.EXTRA_CROP, cropEnabled)
                .putExtra(PictureSelectActivity.EXTRA_WIDTH, cropWidth)
                .putExtra(PictureSelectActivity.EXTRA_HEIGHT, cropHeight)
                .putExtra(PictureSelectActivity.EXTRA_ASPECT_X, aspectX)
                .putExtra(PictureSelectActivity.EXTRA_ASPECT_Y, aspectY);
        activity.startActivityForResult(intent, requestCode);
    }
}
