package com.elvomex.baipuwang.print;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * ESC/POS commands for the Bluetooth receipt printer.
 */
public class ESCUtil {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;
    /**
     * Printable dots per line of 58 mm paper; wider images are scaled down to it.
     */
    private static final int PRINT_WIDTH = 384;

    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    public static byte[] boldOff() {
        return new byte[]{ESC, 'E', 0};
    }

    public static byte[] alignLeft() {
        return new byte[]{ESC, 'a', 0};
    }

    public static byte[] alignCenter() {
        return new byte[]{ESC, 'a', 1};
    }

    public static byte[] alignRight() {
        return new byte[]{ESC, 'a', 2};
    }

    /**
     * Character size as a multiple of the normal width and height (GS !): 0 and 1 give normal
     * size, 2 double, up to 8.
     */
    public static byte[] fontSizeSetBig(int num) {
        int n = Math.max(0, Math.min(num, 8) - 1);
        return new byte[]{GS, '!', (byte) ((n << 4) | n)};
    }

    /**
     * The given number of line feeds.
     */
    public static byte[] nextLine(int lines) {
        byte[] result = new byte[Math.max(lines, 0)];
        for (int i = 0; i < result.length; i++) {
            result[i] = LF;
        }
        return result;
    }

    /**
     * Feeds to the cutter and cuts, leaving one point uncut (GS V 66 0).
     */
    public static byte[] feedPaperCutPartial() {
        return new byte[]{GS, 'V', 66, 0};
    }

    /**
     * The parts joined in list order; null parts are skipped.
     */
    public static byte[] byteMerger(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * A bitmap wider than the paper scaled down to its width, keeping the aspect ratio.
     */
    public static Bitmap scaleImage(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= PRINT_WIDTH) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * PRINT_WIDTH / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, PRINT_WIDTH, height, true);
    }

    /**
     * The bitmap as a raster image (GS v 0): one bit per dot, rows padded to whole bytes; a dot is
     * printed where the pixel is opaque and darker than mid grey.
     */
    public static byte[] printBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[8 + rowBytes * height];
        data[0] = GS;
        data[1] = 'v';
        data[2] = '0';
        data[3] = 0;
        data[4] = (byte) (rowBytes & 0xFF);
        data[5] = (byte) ((rowBytes >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                if (Color.alpha(c) > 127 && gray < 128) {
                    data[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
}
