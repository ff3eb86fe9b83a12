/*
 * The application: app-wide session state (shop, token, merchant and settings read at start-up),
 * receipt print settings, device flags, and the application context for code that has none.
 */
package com.elvomex.baipuwang;

import android.app.Application;
import android.content.Context;

import com.elvomex.baipuwang.bean.QuerMerchantBean;
import com.elvomex.baipuwang.bean.QuerySetBean;
import com.elvomex.baipuwang.bean.RoomTypeListBean;

import java.util.List;

public class MyApp extends Application {
    private static Context mContext;

    /**
     * Login token; RetrofitService sends it with every request.
     */
    public static String mToken = "";
    public static String shopId;
    public static String shopName;
    public static QuerMerchantBean merchantBean;
    public static QuerySetBean querySetBean;
    public static List<RoomTypeListBean> mRoomTypeList;
    /**
     * Set to "yes_file" once the receipt logo / QR image has been downloaded.
     */
    public static String logo;
    public static String qr;
    /**
     * Number of copies of each receipt.
     */
    public static int HYKK_PRINT_TIMES = 1;
    /**
     * Pause between two receipt copies, in milliseconds.
     */
    public static int H_PS_INTERVALSTIME = 1000;
    /**
     * True only on a Sunmi POS with a built-in card reader; this build runs on plain devices.
     */
    public static boolean IS_SUNMI_POS_DEVICE = false;
    /**
     * Card number last read from a member card.
     */
    public static String VIP_CARD;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
