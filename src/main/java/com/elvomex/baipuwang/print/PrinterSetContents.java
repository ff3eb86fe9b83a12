/*
 * Builds byte buffers for receipts sent to a Bluetooth printer, one printBlueTooth_ method per
 * kind of transaction bean, and renders QR code bitmaps for ticket numbers. Each print method
 * fills a list of byte chunks in print order, mixing the command arrays held in this instance's
 * fields with GB2312-encoded label and value text, then hands the list to ESCUtil.byteMerger. The
 * shop logo and shop QR image come from the static getBitmap download, which caches a File in
 * CacheData and sets MyApp.logo or MyApp.qr. The print methods read those flags and restore the
 * files, so a successful download must come before any receipt that should show them. Ticket codes
 * go through createBarcode, which encodes a QR matrix, crops its white margin with deleteWhite and
 * paints a black-and-white bitmap; a print method returns null when the GB2312 charset cannot be
 * used.
 */
package com.elvomex.baipuwang.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.bean.CreateMemberBean;
import com.elvomex.baipuwang.bean.GoodsConsumptionBean;
import com.elvomex.baipuwang.bean.MemAChargeBean;
import com.elvomex.baipuwang.bean.MemberDelayPrintBean;
import com.elvomex.baipuwang.bean.MemberRechargeBean;
import com.elvomex.baipuwang.bean.PrintMemBean;
import com.elvomex.baipuwang.bean.PrintPlaceBean;
import com.elvomex.baipuwang.bean.PrintTicketBean;
import com.elvomex.baipuwang.bean.RoomBookingInsertBean;
import com.elvomex.baipuwang.bean.TicketsSaleBean;
import com.elvomex.baipuwang.utils.CacheData;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PrinterSetContents {
    /**
     * Separator printed between receipt sections, always after nextLine1 and left and encoded as
     * GB2312; it is public, static and not final, so any reassignment changes the separator for
     * every instance and every later receipt.
     */
    public static String mLine = "--------------------------------";
    /**
     * Single space appended to each goods-table cell after its fixed run of spaces, adding one
     * more byte of gap; like mLine it is shared by all instances and can be reassigned from
     * outside the class.
     */
    public static String bank = " ";
    private Context mContext;
    private SimpleDateFormat mConsumeTime;
    private JSONObject printJson = new JSONObject();
    public String pDetails;
    public Bitmap[] pBitmaps;
    public String pPrintJsonStr_KS;
    private int mQueneNum = 0;
    /**
     * 打印字体模式
     */
    private byte[] boldOn = ESCUtil.boldOn();
    /**
     * These command arrays are built once per instance by the field initialisers, before the
     * constructor body runs. A receipt list holds references to the same array objects, often
     * dozens of times, since nextLine1 and left precede nearly every line, so changing one array's
     * contents in place would change every occurrence in every receipt this instance builds.
     */
    private byte[] boldOff = ESCUtil.boldOff();
    private byte[] center = ESCUtil.alignCenter();
    /**
     * Receipts send titlebigger and then text_four immediately before the shop name, and
     * titlesmall immediately after it; titlesmall is what keeps the rest of the receipt from
     * printing at the enlarged size. When the shop name is null, none of the three is sent.
     */
    private byte[] text_four = ESCUtil.fontSizeSetBig(4);
    private byte[] titlebigger = ESCUtil.fontSizeSetBig(2);
    private byte[] titlesmall = ESCUtil.fontSizeSetBig(1);
    private byte[] mtitlesmall = ESCUtil.fontSizeSetBig(0);
    private byte[] left = ESCUtil.alignLeft();
    private byte[] right = ESCUtil.alignRight();
    /**
     * nextLine1 starts each printed field on a new line; nextLine4 is the feed the receipts send
     * just before breakPartial.
     */
    private byte[] nextLine1 = ESCUtil.nextLine(1);
    private byte[] nextLine2 = ESCUtil.nextLine(2);
    private byte[] nextLine3 = ESCUtil.nextLine(3);
    private byte[] nextLine4 = ESCUtil.nextLine(4);
    private byte[] nextLine6 = ESCUtil.nextLine(6);
    /**
     * Always the final chunk of every receipt, sent after the four-line feed so the content is fed
     * out before the partial cut.
     */
    private byte[] breakPartial = ESCUtil.feedPaperCutPartial();

    /**
     * Keeps the context; every command array is already built by the field initialisers at this
     * point, so the instance can build receipts as soon as construction returns.
     */
    public PrinterSetContents(Context context) {
        mContext = context;
        // The pattern yields a date, two spaces, then 24-hour time with seconds; SimpleDateFormat
        // keeps mutable state, so sharing this one instance across threads would need outside
        // synchronisation.
        mConsumeTime = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    }

    //获取Logo或者二维码
    //isLogo 为 true 时为 logo 配置，否则为二维码配置
    public static void getBitmap(String url, final boolean isLogo) {
        // Starts an asynchronous OkGo download and returns at once; nothing here waits for the
        // file. The request is tagged with the application context so it can be cancelled by that
        // tag. The file lands in the RoomManage folder under the app's files directory, named
        // room_true.png for a logo and room_false.png for a QR image, so the two kinds never share
        // a file name.
        OkGo.<File>get(url)
                .tag(MyApp.getContext())
                .execute(new FileCallback(MyApp.getContext().getFilesDir() + "/RoomManage", "room_" + isLogo + ".png") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Only success is handled: on a failed download neither the MyApp flag nor
                        // the CacheData entry changes, so receipts print with whatever logo or QR
                        // state existed before. The print methods test these flags only for null
                        // and restore the file from the same LOGO or QR key written here, so the
                        // flag and the cache entry must be set together.
                        if (isLogo) {
                            MyApp.logo = "yes_file";
                            CacheData.saveObject("LOGO", response.body());
                        } else {
                            MyApp.qr = "yes_file";
                            CacheData.saveObject("QR", response.body());
                        }
                    }
                });
    }

    /**
     * Returns a black-and-white QR code bitmap for the given text, or null when the text is null
     * or empty or the encoder rejects it; the ticket receipts scale the result and print it under
     * a 票号 line.
     */
    public static Bitmap createBarcode(String content) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        BitMatrix matrix = null;
        try {
            // TextUtils.isEmpty is true for both null and an empty string, so neither reaches the
            // encoder; the early return inside the try skips every later step and the method
            // yields null.
            if (TextUtils.isEmpty(content)) return null;
            // Requests a 650 by 650 matrix; the white area around the code inside that square is
            // then cut away by deleteWhite, so the bitmap's final size comes from the crop rather
            // than from the requested 650.
            matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, 650, 650);
            // Cropping before conversion means the pixel loop only touches the dark area's
            // bounding box plus one row and one column.
            matrix = deleteWhite(matrix);
            int width = matrix.getWidth();
            int height = matrix.getHeight();

            // One int per pixel in row-major order, the layout Bitmap.setPixels expects when its
            // stride equals the width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // offset is the index of the first pixel of row y; for a 619-pixel-wide matrix,
                // pixel x = 3 on row y = 2 lands at 2 * 619 + 3 = 1241.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // A set module becomes opaque black (alpha FF, RGB 000000) and an unset one
                    // opaque white, so the image has no transparent pixels.
                    pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            // ARGB_8888 uses four bytes per pixel, so a 619 by 619 code holds 619 * 619 * 4 =
            // 1,532,644 bytes before scaling.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride width copy the array row by row into the whole bitmap, starting
            // at its top-left corner.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } catch (WriterException e) {
            // An encoder failure, such as text longer than a QR code can hold, leaves bitmap null,
            // and the method returns null instead of throwing.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException from the encoder or from Bitmap.createBitmap is handled the
            // same way: the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Crops a matrix to the smallest rectangle holding all its set modules, plus one extra column
     * and row, and returns the new matrix; the input matrix is only read.
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // The array is {left, top, width, height} of the area that contains every set bit.
        int[] rec = matrix.getEnclosingRectangle();
        // Width and height grow by one; with rec = {16, 16, 618, 618} the result is 619 by 619.
        // The extra last column and row are read from just past the rectangle, where by definition
        // no set bit exists, so they stay white.
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        // Every bit is unset first, so only modules copied by the loop below come out dark.
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // Target (i, j) reads source (i + left, j + top); with left = top = 16, target (0,
                // 0) reads source (16, 16) and target (618, 618) reads source (634, 634).
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }

        return resMatrix;
    }


    /********************************************** 蓝牙打印 ************************************************************/

    /**
     * 打印开卡
     */
    public byte[] printBlueTooth_HYKK(CreateMemberBean printBean) {

        // Builds the card-opening receipt from a CreateMemberBean: optional logo, centred shop
        // name and titles, a member block, the card fee, operation details, footnote and optional
        // shop QR image, then a feed and cut. Each optional line is added only when its getter
        // returns non-null; an empty string still prints the label with nothing after it.
        try {
            // Chunks are printed in the order they are added, so the sequence of add calls is the
            // receipt layout; moving a block here moves it on paper.
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                // A non-null MyApp.logo is treated as proof that a File is cached under LOGO; the
                // cast and getPath() are not guarded, so the flag and the cache entry have to be
                // set together, as getBitmap does in its success callback.
                File file = (File) CacheData.restoreObject("LOGO");
                // The logo is decoded from disk again on every receipt; no decoded bitmap is kept
                // between calls.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                // The shop name prints centred, between the enlarged-size commands and titlesmall.
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                // Resets the size right after the name, so the titles and fields below print at
                // the smaller size.
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                // Centre is sent again even if the shop-name block already set it, because that
                // block is skipped when the name is null.
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            // Left alignment is sent before the separator because the title lines above leave the
            // printer centred.
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                // Every labelled field is one string of label, colon and space, then the value,
                // encoded as GB2312, where each Chinese character takes two bytes; a bill code of
                // A100 prints as 订单编号: A100.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                // 手机号 reads getMobile(); the same getter feeds the 联系方式 line further down.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            // The second separator closes the member block before the fee.
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //开卡费用
            printContents.add(nextLine1);
            printContents.add(left);
            // The fee line has no null check: string concatenation renders whatever getPayMoney()
            // returns, and a null reference would print as the text null.
            printContents.add(("开卡费用: " + printBean.getPayMoney()).getBytes("gb2312"));

            // The third separator divides the amount from the operation details.
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                // The creation time is printed exactly as the bean supplies it; this method does
                // not format it.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // 联系方式 also reads getMobile(), so a receipt with a mobile number shows it twice,
                // under 手机号 and here.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }
            //备注
            if (!(printBean.getRemark() == null)) {
                // 备注 is printed on this card-opening receipt; the card-opening record receipt
                // built from PrintMemBean has no such line.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("备注: " + printBean.getRemark()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                // The footnote goes back to centre alignment after the left-aligned detail lines.
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                // Same precondition as the logo: a non-null MyApp.qr means a File must be cached
                // under QR, or getPath() fails.
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                // The extra centre after the image leaves the printer centred for the feed that
                // follows.
                printContents.add(center);
            }


            // Four line feeds push the last printed line out before breakPartial performs the
            // partial cut.
            printContents.add(nextLine4);
            printContents.add(breakPartial);
            // All chunks are merged in list order into the single array the caller sends.
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            // Only an unsupported GB2312 charset is caught here; it abandons the whole receipt,
            // including chunks already built, and the method falls through to return null. Any
            // other runtime exception, such as one from a missing cached file, propagates to the
            // caller.
            e.printStackTrace();
        }
        // Callers must handle null: it means no receipt bytes were produced.
        return null;
    }

    /**
     * 打印开卡记录
     */
    public byte[] printBlueTooth_HYKKJL(PrintMemBean printBean) {

        // Builds the card-opening record receipt from a PrintMemBean with the same layout as
        // printBlueTooth_HYKK, except that no 备注 line is printed; the fee, member block and
        // contact line come from the same getter names.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                // Restores the cached logo File; a null entry would fail at getPath(), so
                // MyApp.logo and the LOGO entry must be kept in step.
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                // The shop name uses the same size sequence as the other receipts: two enlarging
                // commands, the name, then titlesmall.
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            // Opens the member block with a left-aligned separator.
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //开卡费用
            printContents.add(nextLine1);
            printContents.add(left);
            // Printed unconditionally, like the fee on the card-opening receipt; a null value
            // would appear as the text null.
            printContents.add(("开卡费用: " + printBean.getPayMoney()).getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // As in printBlueTooth_HYKK, 联系方式 repeats the getMobile() value already shown
                // under 手机号.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                // The footnote, when present, is the last text line before the optional shop QR
                // image.
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                // The shop QR image is restored and decoded anew on each call, just like the logo.
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }


            // Four feeds and the partial cut end this receipt, as they end every receipt built in
            // this class.
            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            // On an unsupported charset the stack trace is printed and null is returned below.
            e.printStackTrace();
        }
        return null;
    }


    /*
     * 商城消费
     * */
    public byte[] printBlueTooth_SY(GoodsConsumptionBean printBean) {
        // Builds the mall consumption receipt from a GoodsConsumptionBean: header and member block
        // as in the card receipts, then a goods table, totals, optional payment method, operation
        // details with remark, footnote and optional shop QR image.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            // The table header follows the separator with no nextLine1 in between, so its bytes
            // come straight after the dashes in the stream. Each header cell is the label plus six
            // spaces plus bank, seven spaces of gap in all; the last cell gets only bank.
            printContents.add(("单价      " + bank).getBytes("gb2312"));
            printContents.add(("数量      " + bank).getBytes("gb2312"));
            printContents.add(("小计" + bank).getBytes("gb2312"));
            // Items whose name is null are skipped entirely, so their price, quantity and subtotal
            // are not printed either; getGoodsList() is called again on every pass.
            for (int i = 0; i < printBean.getGoodsList().size(); i++) {
                if (!(printBean.getGoodsList().get(i).getGoodsName() == null)) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    // The item name takes its own left-aligned line; its figures follow on the
                    // next line under the header.
                    printContents.add(printBean.getGoodsList().get(i).getGoodsName().getBytes("gb2312"));
                    printContents.add(nextLine1);
                    // Cells are padded with a fixed run of spaces, not to a fixed width, so
                    // columns line up only when values have the header's byte width: 单价 is four
                    // bytes in GB2312, so a price of 12.5, also four bytes, aligns, while 120.00
                    // pushes the next cell two bytes further.
                    printContents.add((printBean.getGoodsList().get(i).getDiscountPrice() + "      " + bank).getBytes("gb2312"));
                    printContents.add((printBean.getGoodsList().get(i).getGoodsNum() + "      " + bank).getBytes("gb2312"));
                    // The subtotal ends with bank alone, matching the header's last cell.
                    printContents.add((printBean.getGoodsList().get(i).getSubtotal() + bank).getBytes("gb2312"));
                }
            }


            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // 商品总数 comes from getTotalNum(), not from counting the rows, so skipped unnamed items
            // do not change it.
            printContents.add(("商品总数: " + printBean.getTotalNum()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            // 消费金额 and the 应付金额 line below both print getPayMoney(), so the two always show the
            // same value.
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            // The payment method line appears only when getPayMent() is non-null.
            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // 联系方式 here reads getMobile() as well, so it repeats the 手机号 value.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }
            //备注
            if (!(printBean.getRemark() == null)) {
                // 备注 is part of this receipt, printed left-aligned before the centred footnote.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("备注: " + printBean.getRemark()).getBytes("gb2312"));
            }
            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                // Same cached-file precondition as the logo block at the top of this method.
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }


            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            // A charset failure discards the receipt and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 门票售票
     * */
    public byte[] printBlueTooth_MP(TicketsSaleBean printBean) {
        // Builds the ticket sale receipt from a TicketsSaleBean. Unlike the member receipts it
        // prints only the bill code and name in the member block and takes 联系方式 from
        // getLinkMobile(); after the optional shop QR image it prints one 票号 line and one
        // generated QR image per ticket code.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            // The goods table uses the same fixed-space cells as the mall receipt, so the same
            // alignment rule holds: only values of the header's byte width line up.
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            printContents.add(("单价      " + bank).getBytes("gb2312"));
            printContents.add(("数量      " + bank).getBytes("gb2312"));
            printContents.add(("小计" + bank).getBytes("gb2312"));
            // Rows with a null goods name are omitted, so an unnamed entry leaves no row in the
            // table.
            for (int i = 0; i < printBean.getGoodsList().size(); i++) {
                if (!(printBean.getGoodsList().get(i).getGoodsName() == null)) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(printBean.getGoodsList().get(i).getGoodsName().getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add((printBean.getGoodsList().get(i).getDiscountPrice() + "      " + bank).getBytes("gb2312"));
                    printContents.add((printBean.getGoodsList().get(i).getGoodsNum() + "      " + bank).getBytes("gb2312"));
                    printContents.add((printBean.getGoodsList().get(i).getSubtotal() + bank).getBytes("gb2312"));
                }
            }


            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // The total count comes from the bean, independently of how many rows printed.
            printContents.add(("商品总数: " + printBean.getTotalNum()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            // Both amount lines print getPayMoney().
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getLinkMobile() == null)) {
                // 联系方式 takes the separate getLinkMobile() value on this receipt, so no member
                // mobile is printed here.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getLinkMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }

            //票码
            if (printBean.getQRCode() != null) {
                // Each ticket code adds a 票号 line and, when a bitmap was produced, a centred QR
                // image; three codes give three number lines and up to three images. getQRCode()
                // is called again on each pass.
                for (int i = 0; i < printBean.getQRCode().size(); i++) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("票号: " + printBean.getQRCode().get(i).getQRCode()).getBytes("gb2312"));
                    // createBarcode returns null for an empty code or an encoder failure; the
                    // result still goes through scaleImage, and only the scaled value is tested
                    // for null below.
                    Bitmap ticketBitmap = ESCUtil.scaleImage(createBarcode(printBean.getQRCode().get(i).getQRCode()));
                    // A null image skips the image chunks but keeps the 票号 line already added, so
                    // the number prints even when no code could be drawn.
                    if (ticketBitmap != null) {
                        printContents.add(nextLine1);
                        printContents.add(center);
                        printContents.add(ESCUtil.printBitmap(ticketBitmap));
                        printContents.add(center);
                    }
                }
            }

            // The feed and cut follow the last ticket image.
            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 商品消费记录
     * */
    public byte[] printBlueTooth_SPSYJL(PrintTicketBean printBean) {
        // Builds the goods consumption record receipt from a PrintTicketBean. Its member block
        // matches the card receipts, but goods are listed vertically: each named item prints four
        // left-aligned lines for name, 单价, 数量 and 小计, using a full-width colon instead of the
        // spaced table.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            // Every item with a non-null name adds twelve chunks, four lines each of feed,
            // alignment and text; three named items add thirty-six. Unnamed items add nothing.
            for (int i = 0; i < printBean.getGoodsList().size(); i++) {
                if (!(printBean.getGoodsList().get(i).getGoodsName() == null)) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add((printBean.getGoodsList().get(i).getGoodsName()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    // The full-width colon in these labels differs from the ASCII colon and space
                    // used by the header fields, and it takes two bytes in GB2312.
                    printContents.add(("单价：" + printBean.getGoodsList().get(i).getDiscountPrice()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("数量：" + printBean.getGoodsList().get(i).getGoodsNum()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("小计：" + printBean.getGoodsList().get(i).getSubtotal()).getBytes("gb2312"));
                }
            }



            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // The count and both amount lines print unconditionally from the bean; 消费金额 and 应付金额
            // share getPayMoney().
            printContents.add(("商品总数: " + printBean.getTotalNum()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // 联系方式 repeats getMobile() here, as in the card receipts.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                // Restores the cached QR file; MyApp.qr must only be non-null when the QR entry
                // exists.
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }


            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * 门票消费记录
     * */
    public byte[] printBlueTooth_MPJL(PrintTicketBean printBean) {
        // Builds the ticket consumption record receipt from a PrintTicketBean with the same layout
        // as printBlueTooth_SPSYJL, then appends one 票号 line and one generated QR image for every
        // entry of getqRCode(), read through getQRCodeStr().
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            // Vertical item listing, identical to the goods consumption record: four lines per
            // named item and none for unnamed ones.
            for (int i = 0; i < printBean.getGoodsList().size(); i++) {
                if (!(printBean.getGoodsList().get(i).getGoodsName() == null)) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add((printBean.getGoodsList().get(i).getGoodsName()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("单价：" + printBean.getGoodsList().get(i).getDiscountPrice()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("数量：" + printBean.getGoodsList().get(i).getGoodsNum()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("小计：" + printBean.getGoodsList().get(i).getSubtotal()).getBytes("gb2312"));
                }
            }



            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // Count and amounts come straight from the bean, not from the listed items.
            printContents.add(("商品总数: " + printBean.getTotalNum()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // 联系方式 again shows getMobile(), the same value as the 手机号 line.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }

            //票码
            if (printBean.getqRCode() != null) {
                // Each code adds seven chunks: feed, left, the 票号 line, feed, centre, the image
                // and a trailing centre; two codes add fourteen.
                for (int i = 0; i < printBean.getqRCode().size(); i++) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("票号: " + printBean.getqRCode().get(i).getQRCodeStr()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(center);
                    // The code string is encoded by createBarcode, scaled by ESCUtil.scaleImage
                    // and converted by ESCUtil.printBitmap in one expression, reading it from the
                    // list a second time.
                    printContents.add(ESCUtil.printBitmap(ESCUtil.scaleImage(createBarcode(printBean.getqRCode().get(i).getQRCodeStr()))));
                    printContents.add(center);
                }
            }

            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 会员充值
     */
    public byte[] printBlueTooth_HYCZ(MemberRechargeBean printBean) {
        // Builds the member recharge receipt from a MemberRechargeBean: member block, recharge and
        // bonus amounts, optional payment method, then operation details with 联系方式 from
        // getLinkMobile(), address, remark, footnote and optional shop QR image.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // Recharge and bonus amounts print unconditionally; a null reference from either
            // getter would print as the text null.
            printContents.add(("充值金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("赠送金额: " + printBean.getPrivilegeMoney()).getBytes("gb2312"));

            // Payment method is the only optional line in the amount section.
            if(!(printBean.getPayMent()==null)){
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getLinkMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getLinkMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }
            //备注
            if (!(printBean.getRemark() == null)) {
                // 备注 is printed on this receipt when present.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("备注: " + printBean.getRemark()).getBytes("gb2312"));
            }
            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }


            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打印会员核销
     */
    public byte[] printBlueTooth_HYCC(MemAChargeBean printBean) {

        // Builds the member write-off receipt from a MemAChargeBean. Its goods section prints only
        // quantities, one per line under a 数量 heading, with no names, prices or subtotals,
        // followed by totals, payment method and the usual operation details.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            // The heading follows the separator bytes directly, without a line feed, just as the
            // table headers on the consumption receipts do.
            printContents.add(("数量      " + bank).getBytes("gb2312"));
            // No name check here: every entry of getGoodsList() produces a line, including those
            // with a null name.
            for (int i = 0; i < printBean.getGoodsList().size(); i++) {
                printContents.add(nextLine1);
                printContents.add(left);
                // A quantity of 2 prints as 2 followed by seven spaces; on this single-column list
                // the trailing spaces carry no visible content.
                printContents.add((printBean.getGoodsList().get(i).getGoodsNum() + "      " + bank).getBytes("gb2312"));
            }


            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // Totals and both amount lines print unconditionally, the two amounts from the same
            // getPayMoney().
            printContents.add(("商品总数: " + printBean.getTotalNum()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // 联系方式 repeats the getMobile() value.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }
            //备注
            if (!(printBean.getRemark() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("备注: " + printBean.getRemark()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }

            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打印延期小票
     */
    public byte[] printBlueTooth_HYYQ(MemberDelayPrintBean printBean) {

        // Builds the membership delay receipt from a MemberDelayPrintBean. Between the two
        // separators it prints bill code, name, expiry date, delay time and payment method, each
        // only when non-null; there is no goods or amount section, and 联系方式 comes from
        // getLinkMobile().
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }

            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }

            //到期时间
            if ((printBean.getPassDate()) != null) {
                // 到期时间 is printed as the bean supplies it, without formatting here.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("到期时间: " + printBean.getPassDate()).getBytes("gb2312"));
            }
            //延期时间
            if ((printBean.getDelayTime()) != null) {
                // 延期时间 likewise comes straight from the bean.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("延期时间: " + printBean.getDelayTime()).getBytes("gb2312"));
            }
            //支付方式
            if ((printBean.getPayMent() != null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }

            // A single separator divides the delay details from the operation details.
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }

            //联系方式
            if (!(printBean.getLinkMobile() == null)) {
                // Contact is the link mobile; this receipt has no 手机号 line.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getLinkMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }

            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打印订场
     */
    public byte[] printBlueTooth_DC(RoomBookingInsertBean printBean) {
        // Builds the venue booking receipt from a RoomBookingInsertBean. Its body walks a list of
        // lists of booked desks and prints each desk's name, duration in minutes and the booking's
        // room fee, followed by the amount lines, payment method and operation details.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            // The outer list groups desks and the inner list holds them; a group with no desks
            // prints nothing, and both sizes are re-read on every pass.
            for (int i = 0; i < printBean.getDesksPrint().size(); i++) {
                for (int j = 0; j < printBean.getDesksPrint().get(i).size(); j++) {
                    printContents.add(nextLine1);
                    printContents.add(left);
                    printContents.add(("场地名称：" + printBean.getDesksPrint().get(i).get(j).getDeskName()).getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    // The duration is labelled in minutes by appending 分钟: a desk hour value of 90
                    // prints as 开场时长：90分钟.
                    printContents.add(("开场时长：" + printBean.getDesksPrint().get(i).get(j).getDeskHour() + "分钟").getBytes("gb2312"));
                    printContents.add(nextLine1);
                    printContents.add(left);
                    // 场地费用 reads getRoomMoney() from the booking, not from the desk, so every desk
                    // shows the same figure; two groups holding two desks and one desk print that
                    // figure three times.
                    printContents.add(("场地费用：" + printBean.getRoomMoney()).getBytes("gb2312"));
                }
            }

            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            printContents.add(nextLine1);
            printContents.add(left);
            // Both amount lines print getPayMoney().
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getLinkMobile() == null)) {
                // Contact uses getLinkMobile(), the only phone number on this receipt.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getLinkMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }


            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 打印订场记录
     */
    public byte[] printBlueTooth_DCJL(PrintPlaceBean printBean) {
        // Builds the venue booking record receipt from a PrintPlaceBean: full member block, a flat
        // desk list with name and duration, amounts, operation details, then at most one ticket
        // number and its QR image taken from the first ticket code.
        try {
            List<byte[]> printContents = new ArrayList<>();
            //Logo
            if (MyApp.logo != null) {
                File file = (File) CacheData.restoreObject("LOGO");
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                bitmap = ESCUtil.scaleImage(bitmap);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmap));
            }
            //商户名称
            if (!(printBean.getShopName() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(titlebigger);
                printContents.add(text_four);
                printContents.add(printBean.getShopName().getBytes("gb2312"));
                printContents.add(titlesmall);
            }
            //标题
            if (!(printBean.getTitle() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getTitle().getBytes("gb2312"));
            }
            //小标题
            if (!(printBean.getReceiptsType() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getReceiptsType().getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));

            //订单编号
            if (!(printBean.getBillCode() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("订单编号: " + printBean.getBillCode()).getBytes("gb2312"));
            }
            //会员卡号
            if (!(printBean.getMemCardNo() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("卡号: " + printBean.getMemCardNo()).getBytes("gb2312"));
            }
            //会员姓名
            if (!(printBean.getMemName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("姓名: " + printBean.getMemName()).getBytes("gb2312"));
            }
            //等级
            if (!(printBean.getLevelName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("等级: " + printBean.getLevelName()).getBytes("gb2312"));
            }
            //手机号
            if (!(printBean.getMobile() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("手机号: " + printBean.getMobile()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            // getDesksPrint() is a single flat list here, each entry giving two lines; the
            // duration is printed without a unit, unlike the booking receipt, which appends 分钟.
            for (int i = 0; i < printBean.getDesksPrint().size(); i++) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("场地名称：" + printBean.getDesksPrint().get(i).getDeskName()).getBytes("gb2312"));
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("开场时长：" + printBean.getDesksPrint().get(i).getDeskHour()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));


            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(("消费金额: " + printBean.getPayMoney()).getBytes("gb2312"));
            printContents.add(nextLine1);
            printContents.add(left);
            // Both amount lines share getPayMoney().
            printContents.add(("应付金额: " + printBean.getPayMoney()).getBytes("gb2312"));

            if (!(printBean.getPayMent() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("支付方式: " + printBean.getPayMent()).getBytes("gb2312"));
            }
            printContents.add(nextLine1);
            printContents.add(left);
            printContents.add(mLine.getBytes("gb2312"));
            //操作时间
            if (!(printBean.getCreateTime() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作时间: " + printBean.getCreateTime()).getBytes("gb2312"));
            }
            //联系方式
            if (!(printBean.getMobile() == null)) {
                // 联系方式 repeats getMobile(), already shown under 手机号.
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("联系方式: " + printBean.getMobile()).getBytes("gb2312"));
            }
            //操作人
            if (!(printBean.getOperationName() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("操作员: " + printBean.getOperationName()).getBytes("gb2312"));
            }
            //地址
            if (!(printBean.getAddress() == null)) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("地址: " + printBean.getAddress()).getBytes("gb2312"));
            }

            //脚注
            if (!(printBean.getFootnotes() == null)) {
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(printBean.getFootnotes().getBytes("gb2312"));
            }

            //二维码
            if (MyApp.qr != null) {
                File file2 = (File) CacheData.restoreObject("QR");
                Bitmap bitmapQr = BitmapFactory.decodeFile(file2.getPath());
                bitmapQr = ESCUtil.scaleImage(bitmapQr);
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(bitmapQr));
                printContents.add(center);
            }

            //票号，只打印第一张
            if (printBean.getqRCode() != null && printBean.getqRCode().size() > 0) {
                printContents.add(nextLine1);
                printContents.add(left);
                printContents.add(("票号: " + printBean.getqRCode().get(0).getQRCodeStr()).getBytes("gb2312"));
            }

            //票码
            if (printBean.getqRCode() != null && printBean.getqRCode().size() > 0) {
                // The image for the first code follows its number line; createBarcode, scaleImage
                // and printBitmap are chained in one expression.
                printContents.add(nextLine1);
                printContents.add(center);
                printContents.add(ESCUtil.printBitmap(ESCUtil.scaleImage(createBarcode(printBean.getqRCode().get(0).getQRCodeStr()))));
                printContents.add(center);
            }


            // Feed and partial cut close the record receipt.
            printContents.add(nextLine4);
            printContents.add(breakPartial);
            return ESCUtil.byteMerger(printContents);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Inner, non-static Handler subclass, so each instance keeps a reference to its enclosing
     * PrinterSetContents.
     */
    private class PrintHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    }
}
