/*
 * Glide 3 bitmap transformation that redraws a picture with rounded corners. It paints the source
 * bitmap through a clamped BitmapShader into a same-sized ARGB_8888 bitmap, taken from Glide's
 * pool when one is free. The requested outWidth and outHeight are not used, so the output keeps
 * the source's size.
 */
package com.elvomex.baipuwang.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformations used for goods, member and shop pictures.
 */
public class GlideTransform {

    /**
     * Rounds the corners of the image; the radius is given in dp.
     */
    public static class GlideCornersTransform extends BitmapTransformation {
        private final float radius;

        public GlideCornersTransform(Context context, float radiusDp) {
            super(context);
            // Converted with the system display density, not the passed context's; radiusDp 8 on a
            // density-2.0 screen gives 16 px.
            this.radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            if (toTransform == null) {
                return null;
            }
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The cache key includes the pixel radius, so images transformed with different radii
            // are cached apart.
            return getClass().getName() + radius;
        }
    }
}
