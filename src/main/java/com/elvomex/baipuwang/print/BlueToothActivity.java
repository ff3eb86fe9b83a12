/*
 * Lists the phone's paired Bluetooth devices, saves the one the user taps as the receipt printer,
 * and sends print bytes to the saved printer. init sets up the header and calls loadDevices, which
 * either shows the empty view with a reason or fills the list. A tap calls choose, which stores
 * the pick and returns it to the caller. send reads only the stored address back, so choose must
 * have run at some earlier point, though not necessarily on the same instance.
 */
package com.elvomex.baipuwang.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.utils.SharedPreferencesHelper;
import com.elvomex.baipuwang.utils.StatusBarUtil;
import com.elvomex.baipuwang.utils.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Picks the Bluetooth receipt printer among the paired devices (started by PrintSetActivity with
 * request 666; answers result 666 with the name in "bluetooth", and stores the name under
 * "BluetoothName" and the address in the "bluetooth_address" preferences). {@link #send} also works
 * on an instance that was never started: PrinterUtils keeps one to push the ESC/POS bytes to that
 * printer over an RFCOMM (SPP) socket.
 */
public class BlueToothActivity extends BaseActivity {
    /**
     * The Serial Port Profile service UUID; createRfcommSocketToServiceRecord looks this service
     * up on the printer when connecting.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Key shared by choose, which writes the address, and send, which reads it; both must use the
     * "bluetooth_address" preferences file for the lookup to find anything.
     */
    private static final String KEY_ADDRESS = "address";

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_printer)
    TextView tvCurrentPrinter;
    @BindView(R.id.lv_devices)
    ListView lvDevices;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Kept in the same order as the list rows, so a tapped position indexes straight into it.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blue_tooth;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stretches the placeholder view to the system status bar's height so the title bar starts
        // below it.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setLayoutParams(lp);
        tvTitle.setText("连接蓝牙打印机");
        // The caller passes the printer chosen so far; without it the current-printer line keeps
        // its layout text.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            tvCurrentPrinter.setText("当前打印机：" + name);
        }
        loadDevices();
    }

    private void loadDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on hardware without Bluetooth.
        if (adapter == null) {
            showEmpty("该设备不支持蓝牙");
            return;
        }
        if (!adapter.isEnabled()) {
            showEmpty("蓝牙未开启，请先打开蓝牙");
            return;
        }
        // Cleared first so a repeated call neither duplicates entries nor shifts positions away
        // from the rows.
        devices.clear();
        devices.addAll(adapter.getBondedDevices());
        if (devices.isEmpty()) {
            // Null keeps the empty view's own layout text for the case of no paired devices.
            showEmpty(null);
            return;
        }
        List<String> rows = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            // Each row is the display name, a line break, then the address.
            rows.add(deviceName(device) + "\n" + device.getAddress());
        }
        lvDevices.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(devices.get(position));
            }
        });
    }

    private void showEmpty(String message) {
        lvDevices.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        if (message != null) {
            tvEmpty.setText(message);
        }
    }

    private static String deviceName(BluetoothDevice device) {
        // A device with no name shows its address instead, both in the list and as the stored
        // name.
        return TextUtils.isEmpty(device.getName()) ? device.getAddress() : device.getName();
    }

    private void choose(BluetoothDevice device) {
        String name = deviceName(device);
        // The address is what send connects to later; the name stored next is only for display.
        getSharedPreferences("bluetooth_address", Context.MODE_PRIVATE).edit()
                .putString(KEY_ADDRESS, device.getAddress()).apply();
        SharedPreferencesHelper.put(this, "BluetoothName", name);
        setResult(666, new Intent().putExtra("bluetooth", name));
        finish();
    }

    @OnClick(R.id.left_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Prints data times times on the chosen printer, waiting intervalTime milliseconds between
     * copies. The work runs on its own thread; problems are reported as toasts.
     *
     * @param sp the "bluetooth_address" preferences holding the chosen printer
     */
    public void send(final byte[] data, final int intervalTime, final int times, SharedPreferences sp) {
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null preferences object counts as no printer chosen and leads to the toast below.
        final String address = sp == null ? null : sp.getString(KEY_ADDRESS, null);
        // Null data returns quietly, without a toast.
        if (data == null) {
            return;
        }
        // Checked on the calling thread so the user is told at once and no thread is started.
        if (adapter == null || !adapter.isEnabled() || TextUtils.isEmpty(address)) {
            toast("请先在打印设置中连接蓝牙打印机");
            return;
        }
        // connect and write block, so they run off the main thread; each call opens and closes its
        // own socket.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket socket = null;
                try {
                    BluetoothDevice device = adapter.getRemoteDevice(address);
                    socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Discovery in progress slows down a connection, so it is cancelled right
                    // before connect.
                    adapter.cancelDiscovery();
                    socket.connect();
                    OutputStream out = socket.getOutputStream();
                    // With times 3 and intervalTime 500: write, sleep 500 ms, write, sleep 500 ms,
                    // write; there is no pause before the first copy or after the last. With times
                    // 0 or less the socket connects and closes without writing.
                    for (int i = 0; i < times; i++) {
                        if (i > 0 && intervalTime > 0) {
                            Thread.sleep(intervalTime);
                        }
                        out.write(data);
                        out.flush();
                    }
                } catch (IOException | InterruptedException | IllegalArgumentException e) {
                    toast("打印失败，请检查蓝牙打印机");
                } finally {
                    // socket stays null if getRemoteDevice or socket creation failed; otherwise it
                    // is closed whether the writes finished or not.
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Toasts need the main looper, so the message is posted there from send's worker thread; being
     * static, it needs no started activity.
     */
    private static void toast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });
    }
}
