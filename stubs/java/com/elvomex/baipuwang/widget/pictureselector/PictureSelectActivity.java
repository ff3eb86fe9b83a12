// Stand-in for the picker screen of the PictureSelector library the app vendored, which no registry serves: asks
// the system for an image (ACTION_GET_CONTENT), copies it into FileUtils' cache folder, cropping and scaling it
// when asked, and returns it as a PictureBean. Cancelled or unreadable picks return RESULT_CANCELED with no data.
package com.elvomex.baipuwang.widget.pictureselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This stub only opens the system content chooser and crops the picture in its own code. The
 * published PictureSelector first offers a camera-or-album dialog and crops through the system
 * crop screen.
 */
public class PictureSelectActivity extends Activity {
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_WIDTH = "crop_width";
    static final String EXTRA_HEIGHT = "crop_height";
    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        PictureBean bean = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                bean = save(data.getData());
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (bean != null) {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, bean));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private PictureBean save(Uri source) throws IOException {
        Intent in = getIntent();
        boolean crop = in.getBooleanExtra(EXTRA_CROP, false);
        File dir = FileUtils.getCacheImageDir(this);
        if (!crop) {
            File file = new File(dir, "pick_" + System.currentTimeMillis());
            try (InputStream is = openStream(source); OutputStream os = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = is.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            }
            return new PictureBean(file.getAbsolutePath(), source, false);
        }
        int width = Math.max(1, in.getIntExtra(EXTRA_WIDTH, 300));
        int height = Math.max(1, in.getIntExtra(EXTRA_HEIGHT, 300));
        int aspectX = Math.max(1, in.getIntExtra(EXTRA_ASPECT_X, width));
        int aspectY = Math.max(1, in.getIntExtra(EXTRA_ASPECT_Y, height));

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = openStream(source)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap picture;
        try (InputStream is = openStream(source)) {
            picture = BitmapFactory.decodeStream(is, null, options);
        }
        if (picture == null) {
            throw new IOException("not an image: " + source);
        }
        // The largest centred part with the asked aspect, scaled to the asked size.
        int cutWidth = picture.getWidth();
        int cutHeight = cutWidth * aspectY / aspectX;
        if (cutHeight > picture.getHeight()) {
            cutHeight = picture.getHeight();
            cutWidth = cutHeight * aspectX / aspectY;
        }
        Bitmap cut = Bitmap.createBitmap(picture, (picture.getWidth() - cutWidth) / 2, (picture.getHeight() - cutHeight) / 2,
                Math.max(1, cutWidth), Math.max(1, cutHeight));
        Bitmap scaled = Bitmap.createScaledBitmap(cut, width, height, true);
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return new PictureBean(file.getAbsolutePath(), Uri.fromFile(file), true);
    }

    private InputStream openStream(Uri uri) throws IOException {
        InputStream is = getContentResolver().openInputStream(uri);
        if (is == null) {
            throw new IOException("cannot open " + uri);
        }
        return is;
    }
}
