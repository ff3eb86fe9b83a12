/*
 * Renders text as a black-and-white QR code bitmap, optionally with a logo over its centre.
 * createQRCode gets a BitMatrix from ZXing's QRCodeWriter and copies it into an ARGB pixel array,
 * one module per pixel. Given a logo, it passes the bitmap to addLogo, which draws both onto a new
 * bitmap. Failures come back as null rather than as exceptions.
 */
package com.elvomex.baipuwang.utils.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {
    /** 生成二维码，logoBitmap 不为空时在中间加上 logo */

    public static Bitmap createQRCode(String url, int QR_WIDTH, int QR_HEIGHT, Bitmap logoBitmap) {
// 判断URL合法性
        if (url == null || "".equals(url) ) {

            return null;

        }

        // UTF-8 lets non-ASCII text be encoded. Level H is ZXing's highest error correction, which
        // leaves the most room for the logo to hide modules.
        Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();

        hst.put(EncodeHintType.CHARACTER_SET, "utf-8" ); // 字符转码格式设置

        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 纠错等级设置

//构造字符编码矩阵

        BitMatrix bitMatrix = null;

        try {

            bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hst); // 生成二维码矩阵信息

        } catch (WriterException e) {

            e.printStackTrace();

            return null;

        }

//定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息

        int[] pixels = new int[ QR_WIDTH * QR_HEIGHT];

        // Pixels are laid out row by row, so module (x, y) goes to index y * QR_WIDTH + x; in a
        // 200-wide code, (3, 1) maps to 203.
        for ( int y = 0; y < QR_HEIGHT; y++) {
            //从行开始迭代矩阵
            for ( int x = 0; x < QR_WIDTH; x++) {
                //迭代列

                if (bitMatrix.get(x, y)) {
                    //如果有黑块点，记录信息
                    pixels[y * QR_WIDTH + x] = 0xff000000;
                    //记录黑块信息

                } else {
                    pixels[y * QR_WIDTH + x] = 0xffffffff;
                    //记录白块信息
                }

            }

        }

//生成二维码图片

        Bitmap bitmap = Bitmap.createBitmap( QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888); //颜色设置

        bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);

        if (logoBitmap != null) {
            bitmap = addLogo(bitmap, logoBitmap);
        }

        return bitmap;

    }


    /**
     * Returns null if src is null or has no area, and src unchanged if the logo is null or has no
     * area. Otherwise it returns a new bitmap, and src itself is only read.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logoBitmap) {

//传入的bitmap为空就直接返回null

        if (src == null) {

            return null;

        }

//如果没有logo就直接返回二维码

        if (logoBitmap == null){

            return src;

        }

//获取bitmap的宽高

        int srcWidth = src.getWidth();

        int srcHeight = src.getHeight();

        int logoWidth = logoBitmap.getWidth();

        int logoHeight = logoBitmap.getHeight();


//bitmap为空就直接返回null

        if (srcWidth == 0 || srcHeight == 0) {

            return null;

        }

//如果logo为空就直接返回二维码

        if (logoWidth == 0 || logoHeight == 0) {

            return src;

        }
        // logo 缩放到二维码宽度的五分之一
        float ratio = srcWidth * 1.0f / 5f / (float)logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);

        try{

            Canvas canvas = new Canvas(bitmap);

            canvas.drawBitmap(src, 0, 0, null);
            // Scaling about the centre and then drawing the logo at its unscaled centred offset
            // keeps it centred. A 500 px code and a 200 px logo give ratio 0.5, so the logo shows
            // 100 px wide around (250, 250).
            canvas.scale(ratio, ratio, srcWidth/2, srcHeight/2);

            canvas.drawBitmap(logoBitmap,(srcWidth - logoWidth)/2, (srcHeight -
                    logoHeight)/2, null);

            canvas.save();

            canvas.restore();

        }catch (Exception e){

            bitmap = null;

            e.getStackTrace();

        }

        return bitmap;

    }
}
