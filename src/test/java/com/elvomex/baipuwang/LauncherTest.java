/*
 * Checks that the launch Intent resolves to the login screen and that its account, password and
 * captcha fields are showing. Then it taps login with an empty account and expects the account
 * prompt toast.
 */
package com.elvomex.baipuwang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elvomex.baipuwang.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LauncherTest extends JobTestBase {

    @Test
    public void launcherOpensLoginAndAsksForTheAccount() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(login.findViewById(R.id.et_username).isShown());
        assertTrue(login.findViewById(R.id.et_password).isShown());
        assertTrue(login.findViewById(R.id.et_yzm).isShown());
        // Waits until the captcha request has replied and its picture shows, before the tap.
        await(() -> login.findViewById(R.id.yzm_pic).getVisibility() == View.VISIBLE);

        type(login.findViewById(R.id.et_username), "");
        click(login.findViewById(R.id.btn_tologin));
        // click already idled the main looper, so the toast is posted by now and is the latest
        // one.
        assertEquals("请输入账号", toast());
    }
}
