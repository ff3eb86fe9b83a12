/*
 * Prints one record on the Bluetooth printer. The constructor stores the record object and a type
 * code, and builds a PrinterSetContents from the context. print() then picks the formatter for
 * that type code, casts the record to the bean type that formatter expects, and sends the returned
 * bytes through one BlueToothActivity instance that every PrinterUtils shares. Every send uses the
 * interval in MyApp.H_PS_INTERVALSTIME and the "bluetooth_address" preferences. Every type uses
 * MyApp.HYKK_PRINT_TIMES as the copy count, except HYYQ, which uses the count passed to the
 * constructor.
 */
package com.elvomex.baipuwang.print;

import android.content.Context;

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

public class PrinterUtils {
    /**
     * Kept for the preferences lookup in print() and handed to PrinterSetContents.
     */
    private Context mContext;

    /**
     * mItntervalstime is static, so every new instance overwrites it for all instances. Only
     * mReceitsNum is read, and only for HYYQ.
     */
    private static int mItntervalstime;
    private int mReceitsNum;


    private String printerName;

    /**
     * Created per instance in the constructor from the same context. print() calls one of its
     * printBlueTooth_ methods for each job.
     */
    private PrinterSetContents mPrinterSetContents;



    /**
     * Static and created when the class loads, so all PrinterUtils instances send through this one
     * object.
     */
    private static BlueToothActivity mBlueToothActivity = new BlueToothActivity();
    /**
     * Its runtime type must match the case chosen by mIsConsumeName. For example, "SY" needs a
     * GoodsConsumptionBean, or the cast in print() throws ClassCastException.
     */
    private Object mPrintBean;

    // 打印单据类型，如 HYKK、SY、MP 等，决定 mPrintBean 的类型
    private String mIsConsumeName = "";

    /**
     * intervalstime only fills the static field. print() takes its interval from
     * MyApp.H_PS_INTERVALSTIME instead.
     */
    public PrinterUtils(Context mContext, int intervalstime, int ReceitsNum, Object printBean, String isConsumeName) {
        this.mContext = mContext;
        mReceitsNum = ReceitsNum;
        mItntervalstime = intervalstime;
        this.mPrintBean = printBean;
        this.mIsConsumeName = isConsumeName;
        mPrinterSetContents = new PrinterSetContents(mContext);
    }


    public void print() {
        byte[] sendData;
        // A Java switch on a null String throws NullPointerException. A code that matches no case
        // prints nothing and raises no error.
        switch (mIsConsumeName) {
            case "HYKK":
                sendData = mPrinterSetContents.printBlueTooth_HYKK((CreateMemberBean) mPrintBean);
                // Mode 0 is Context.MODE_PRIVATE. The sender receives the whole preferences file
                // and reads the printer address from it itself.
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "SY":
                sendData = mPrinterSetContents.printBlueTooth_SY((GoodsConsumptionBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "MP":
                sendData = mPrinterSetContents.printBlueTooth_MP((TicketsSaleBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "HYCZ":
                sendData = mPrinterSetContents.printBlueTooth_HYCZ((MemberRechargeBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "HYCC":
                sendData = mPrinterSetContents.printBlueTooth_HYCC((MemAChargeBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "DC":
                sendData = mPrinterSetContents.printBlueTooth_DC((RoomBookingInsertBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "HYKKJL":
                sendData = mPrinterSetContents.printBlueTooth_HYKKJL((PrintMemBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "DCJL":
                sendData = mPrinterSetContents.printBlueTooth_DCJL((PrintPlaceBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "SPSYJL":
                // SPSYJL and MPJL both take a PrintTicketBean but use different formatters.
                sendData = mPrinterSetContents.printBlueTooth_SPSYJL((PrintTicketBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "MPJL":
                sendData = mPrinterSetContents.printBlueTooth_MPJL((PrintTicketBean) mPrintBean);
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, MyApp.HYKK_PRINT_TIMES, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
            case "HYYQ":
                sendData = mPrinterSetContents.printBlueTooth_HYYQ((MemberDelayPrintBean) mPrintBean);
                // Only HYYQ uses the per-call copy count, so a receipt count given for any other
                // type has no effect.
                mBlueToothActivity.send(sendData, MyApp.H_PS_INTERVALSTIME, mReceitsNum, mContext.getSharedPreferences("bluetooth_address", 0));
                break;
        }
    }

}
