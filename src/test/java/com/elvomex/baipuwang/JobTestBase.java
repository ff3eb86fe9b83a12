package com.elvomex.baipuwang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.LoginActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Server;

/**
 * Shared steps of the job tests: the backend stand-in in-process on a free port, the app pointed at it,
 * and the app's own screens driven as a user does (type, tap, follow the started activity).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static Server server;
    protected static int shopCount;

    @Before
    public void startServer() {
        if (server == null) {
            server = Server.start(0);
        }
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ButterKnife's DebouncingOnClickListener takes the next click only after the looper ran
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next activity the app starts, and builds it from the Intent the app sent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(expected.getName())) {
            fail("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return (T) Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    public static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** The laid-out row of a list once the list holds it. */
    public static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a list that its screen lays out on the 1080x1920 phone (not rows a test lays out). */
    public static int laidOutRows(Activity screen, RecyclerView list) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    /** Calls the stand-in as the app does (JSON body, the logged-in token); returns data. */
    public static JsonElement api(String name, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + MyApp.mToken);
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject r = JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
                assertEquals(r.toString(), 200, r.get("code").getAsInt());
                return r.get("data");
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A new shop on the stand-in; its owner logs in through the login screen and picks the shop. */
    public static HomeActivity loginNewShop() {
        String phone = "1380000" + String.format("%04d", ++shopCount);
        assertNotNull(Server.registerShop(phone, "123456", "Shop " + shopCount));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView captcha = login.findViewById(R.id.et_yzm);
        await(() -> login.findViewById(R.id.yzm_pic).getVisibility() == View.VISIBLE
                && ReflectionHelpers.getField(login, "uuid") != null);
        type(login.findViewById(R.id.et_username), phone);
        type(login.findViewById(R.id.et_password), "123456");
        type(captcha, Server.captchaOf(ReflectionHelpers.getField(login, "uuid")));
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        click(login.findViewById(R.id.btn_tologin));
        // the loading dialog shows first; wait for the shop picker
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler) != null);
        Dialog shops = dialog();
        clickRow(shops.findViewById(R.id.recycler), 0);
        click(shops.findViewById(R.id.ok));
        return next(HomeActivity.class);
    }
}
