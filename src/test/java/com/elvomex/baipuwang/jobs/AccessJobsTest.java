/*
 * Robolectric tests that drive the sign-in, registration, password reset, agreement, settings,
 * sign-out, dashboard, update-check, contact and floating-button screens the way a user would.
 * Each test checks the toasts, dialogs, started activities and backend records that result. The
 * helpers wrap repeated navigation: home() clears app statics, logs in a new shop and drains
 * queued activity starts, and tab() switches bottom-navigation tabs. Results are read back through
 * Server and its db, operators, shops and sessions. The published app version on Server outlives a
 * single test, so job110 puts it back before returning.
 */
package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.dialog.UpdateDialog;
import com.elvomex.baipuwang.model.SystemConfigs;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.ui.activity.AboutActivity;
import com.elvomex.baipuwang.ui.activity.AboutUsActivity;
import com.elvomex.baipuwang.ui.activity.AccountCancellationActivity;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.LoginActivity;
import com.elvomex.baipuwang.ui.activity.NewPasswordActivity;
import com.elvomex.baipuwang.ui.activity.RegisterActivity;
import com.elvomex.baipuwang.ui.activity.ShopInfoActivity;
import com.elvomex.baipuwang.ui.activity.UserAgreementActivity;
import com.elvomex.baipuwang.update.UpdateManager;

import com.soldaro.floatingview.FloatingManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Db;
import backend.Server;

public class AccessJobsTest extends JobTestBase {

    /**
     * Clicks the bottom-navigation item and idles the main looper so the navigation transaction
     * commits. It then returns the NavHost's primary navigation fragment, which is the tab now on
     * screen; callers use its getView() to reach the tab's controls.
     */
    private static Fragment tab(HomeActivity home, int itemId) {
        home.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A new shop's owner on the home screen; the storage permission request Home sends is left unanswered. */
    private static HomeActivity home() {
        // a new process: what the app keeps in statics starts empty (each test runs in a new Application)
        ReflectionHelpers.setStaticField(UpdateManager.class, "instance", null);
        // An empty list lets tests that wait on !menus.isEmpty() pass only after this session's
        // own menu load has filled it.
        ImpParamLoading.menus = new java.util.ArrayList<>();
        // Cleared so job105's wait on a non-null querySetBean can only be met by this login's
        // load.
        MyApp.querySetBean = null;
        HomeActivity home = loginNewShop();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity start queued during login. Later getNextStartedActivity checks,
        // such as job110's download intent, then see only what the test itself starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return home;
    }

    /**
     * Reads the shared header's tv_title text; the screen must have that view.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Waits until the latest dialog is showing and actually contains the recycler, so a different
     * dialog that happens to be latest is not mistaken for the shop list. It then picks row 0 and
     * confirms with ok.
     */
    private static void pickFirstShop() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler) != null);
        Dialog shops = dialog();
        clickRow(shops.findViewById(R.id.recycler), 0);
        click(shops.findViewById(R.id.ok));
    }

    private static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until the captcha image is visible before returning, so tests that read the uuid
        // field and type Server.captchaOf(uuid) act on the captcha being shown.
        await(() -> login.findViewById(R.id.yzm_pic).getVisibility() == View.VISIBLE);
        return login;
    }

    @Test
    public void job01_logIn() {
        String phone = "13911110001";
        Server.registerShop(phone, "pw0001", "Login Shop");
        LoginActivity login = loginScreen();
        // With an empty account the account prompt is the toast, before any other field is
        // checked.
        type(login.findViewById(R.id.et_username), "");
        click(login.findViewById(R.id.btn_tologin));
        assertEquals("请输入账号", toast());

        type(login.findViewById(R.id.et_username), phone);
        type(login.findViewById(R.id.et_password), "wrong");
        // The captcha is right but the privacy box is still unchecked, so the agreement toast
        // comes before any password check.
        type(login.findViewById(R.id.et_yzm), Server.captchaOf(ReflectionHelpers.getField(login, "uuid")));
        click(login.findViewById(R.id.btn_tologin));
        assertEquals("请勾选同意隐私政策和用户协议", toast());

        ((CheckBox) login.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_rember_pw)).setChecked(true);
        String firstUuid = ReflectionHelpers.getField(login, "uuid");
        click(login.findViewById(R.id.btn_tologin));
        await(() -> !firstUuid.equals(ReflectionHelpers.getField(login, "uuid")));
        assertEquals("用户名或密码错误", toast());

        type(login.findViewById(R.id.et_password), "pw0001");
        type(login.findViewById(R.id.et_yzm), Server.captchaOf(ReflectionHelpers.getField(login, "uuid")));
        click(login.findViewById(R.id.btn_tologin));
        pickFirstShop();
        HomeActivity home = next(HomeActivity.class);
        assertNotNull(home);
        // A successful login leaves a non-empty token in MyApp.
        assertNotEquals("", MyApp.mToken);
        assertEquals("Login Shop", MyApp.shopName);

        // cb_rember_pw was ticked before the successful login, so a fresh login screen is expected
        // to prefill both phone and password.
        LoginActivity again = loginScreen();
        assertEquals(phone, ((TextView) again.findViewById(R.id.et_username)).getText().toString());
        assertEquals("pw0001", ((TextView) again.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void job02_registerNewAccount() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_tosignup));
        RegisterActivity reg = next(RegisterActivity.class);
        assertEquals("获取验证码", ((TextView) reg.findViewById(R.id.get_code)).getText().toString());
        // A seven-digit number is rejected locally and no code request is made.
        type(reg.findViewById(R.id.et_username), "1391111");
        click(reg.findViewById(R.id.get_code));
        assertEquals("手机号不正确，请重新输入", toast());

        String phone = "13911110002";
        type(reg.findViewById(R.id.et_username), phone);
        click(reg.findViewById(R.id.get_code));
        await(() -> "验证码已发送，请注意查收".equals(toast()));
        // While the code countdown runs, get_code stays disabled.
        assertTrue(!reg.findViewById(R.id.get_code).isEnabled());
        type(reg.findViewById(R.id.et_password), "pw0002");
        // Mismatched confirmation: the register click must stop at the mismatch toast.
        type(reg.findViewById(R.id.et_password_confirm), "pw0003");
        type(reg.findViewById(R.id.et_yzm), Server.smsCodeOf(phone));
        click(reg.findViewById(R.id.btn_toregister));
        assertEquals("两次输入的密码不一致", toast());
        type(reg.findViewById(R.id.et_password_confirm), "pw0002");
        click(reg.findViewById(R.id.btn_toregister));
        pickFirstShop();
        next(HomeActivity.class);
        // The shop was registered without a name, so the phone number is expected as the shop
        // name.
        assertEquals(phone, MyApp.shopName);
        assertNotNull(server.operators().first(o -> phone.equals(o.get("operationPhone").getAsString())));
    }

    @Test
    public void job03_resetForgottenPassword() {
        String phone = "13911110003";
        Server.registerShop(phone, "old003", "Reset Shop");
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.forget_password));
        NewPasswordActivity np = next(NewPasswordActivity.class);
        assertEquals("获取验证码", ((TextView) np.findViewById(R.id.get_code)).getText().toString());
        // The password step stays hidden until a code has been verified.
        assertTrue(!np.findViewById(R.id.et_password).isShown() && !np.findViewById(R.id.btn_confirm).isShown());
        type(np.findViewById(R.id.et_phone), phone);
        click(np.findViewById(R.id.get_code));
        await(() -> "验证码已发送，请注意查收".equals(toast()));
        // Types a code that cannot be the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        type(np.findViewById(R.id.et_yzm), "000000".equals(Server.smsCodeOf(phone)) ? "111111" : "000000");
        click(np.findViewById(R.id.btn_next));
        assertEquals("输入验证码有误，请重新输入", toast());
        type(np.findViewById(R.id.et_yzm), Server.smsCodeOf(phone));
        click(np.findViewById(R.id.btn_next));
        // After the right code, the phone step is hidden and the password step is shown.
        assertTrue(np.findViewById(R.id.btn_confirm).isShown() && !np.findViewById(R.id.et_phone).isShown());

        type(np.findViewById(R.id.et_password), "new003");
        type(np.findViewById(R.id.et_confirm_password), "new004");
        click(np.findViewById(R.id.btn_confirm));
        assertEquals("两次输入密码不一致，请重新输入", toast());
        type(np.findViewById(R.id.et_confirm_password), "new003");
        click(np.findViewById(R.id.btn_confirm));
        // ll_end is shown once the server accepts the new password.
        await(() -> np.findViewById(R.id.ll_end).isShown());
        assertEquals("new003", server.operators().first(o -> phone.equals(o.get("operationPhone").getAsString()))
                .get("password").getAsString());
        assertNull(Server.smsCodeOf(phone)); // the reset was made with the code, which is then used up
        click(np.findViewById(R.id.btn_to_login));
        next(LoginActivity.class);
    }

    @Test
    public void job04_readAgreementAndPrivacyPolicy() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_user_xy));
        UserAgreementActivity xy = next(UserAgreementActivity.class);
        assertEquals("用户协议", title(xy));
        // This second link is clicked on the same login screen; both links open
        // UserAgreementActivity and only the title tells them apart.
        click(login.findViewById(R.id.tv_ys));
        UserAgreementActivity ys = next(UserAgreementActivity.class);
        assertEquals("隐私政策", title(ys));
        click(ys.findViewById(R.id.left_back));
        assertTrue(ys.isFinishing());

        // The same two documents are also reachable from the settings tab of a logged-in shop.
        View setting = tab(home(), R.id.navigation_setting).getView();
        click(setting.findViewById(R.id.tv_user_xy));
        assertEquals("用户协议", title(next(UserAgreementActivity.class)));
        click(setting.findViewById(R.id.rl_ys));
        assertEquals("隐私政策", title(next(UserAgreementActivity.class)));
    }

    @Test
    public void job05_logOut() {
        HomeActivity home = home();
        // Read before sign-out because sign-out empties MyApp.mToken.
        String token = MyApp.mToken;
        Fragment setting = tab(home, R.id.navigation_setting);
        click(setting.getView().findViewById(R.id.rl_login_out));
        Dialog notice = dialog();
        assertEquals("是否退出登录?", ((TextView) notice.findViewById(R.id.txt)).getText().toString());
        click(notice.findViewById(R.id.ok));
        next(LoginActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", MyApp.mToken);
        // Reads Server's private sessions map by reflection to check that the token was also ended
        // on the server side.
        assertTrue(!((java.util.Map<?, ?>) ReflectionHelpers.getField(server, "sessions")).containsKey(token));
    }

    @Test
    public void job06_exitWithBackTwice() {
        HomeActivity home = home();
        // The first back press only warns with a toast. The second one, sent without advancing the
        // clock, falls inside the window, finishes Home and clears the token.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", toast());
        assertTrue(!home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        assertEquals("", MyApp.mToken);
    }

    @Test
    public void job08_viewAndEditShopInfo() {
        HomeActivity home = home();
        // Waits for the session's menu load to finish before opening the settings tab.
        await(() -> !ImpParamLoading.menus.isEmpty());
        Fragment setting = tab(home, R.id.navigation_setting);
        click(setting.getView().findViewById(R.id.rl_shop_info));
        android.content.Intent sent = shadowOf(home).peekNextStartedActivityForResult().intent;
        ShopInfoActivity info = next(ShopInfoActivity.class);
        // A new shop starts with a text-message stock of 0.
        assertEquals("0", ((TextView) info.findViewById(R.id.tv_shotmessage_stock)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_due_time)).getText().length() > 0);
        TextView tel = info.findViewById(R.id.tv_link_tel);
        // The empty check comes before the format check: "" gives the empty toast, and "12345"
        // gives the format toast.
        type(tel, "");
        click(info.findViewById(R.id.tv_set_save));
        assertEquals("【手机号】不能为空", toast());
        type(tel, "12345");
        click(info.findViewById(R.id.tv_set_save));
        assertEquals("【手机号码】格式不正确", toast());
        type(tel, "13922223333");
        type(info.findViewById(R.id.tv_shop_name), "Renamed Shop");
        type(info.findViewById(R.id.tv_shop_address), "1 Main Street");
        click(info.findViewById(R.id.tv_set_save));
        // A successful save finishes the screen, so waiting for that means the server call has
        // returned.
        await(info::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("Renamed Shop", server.shops().get(MyApp.shopId).get("shopName").getAsString());
        assertEquals("13922223333", server.shops().get(MyApp.shopId).get("linkMobile").getAsString());
        // Returns result code 100 to Home by hand, as Robolectric does not forward it. The check
        // below expects the settings tab to show the new shop name after this result.
        shadowOf(home).receiveResult(sent, 100, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Renamed Shop", ((TextView) setting.getView().findViewById(R.id.shop_name)).getText().toString());
    }

    @Test
    public void job105_sessionBootstrap() {
        home();
        await(() -> !ImpParamLoading.menus.isEmpty() && MyApp.querySetBean != null);
        // The expected name "Shop " plus shopCount matches the name given to the shop that home()
        // logged in.
        assertEquals("Shop " + shopCount, ImpParamLoading.shopBean.getShopName());
        assertEquals(MyApp.shopId, ImpParamLoading.shopBean.getShopId());
        assertNotNull(ImpParamLoading.enterpriseBean.getCustomId());
        // Both system configs are expected to have been filled in by the login's bootstrap loads.
        assertEquals("002", SystemConfigs.memberPayMode.getSysValue());
        assertEquals("123456", SystemConfigs.initPasswordMode.getSysValue());
    }

    @Test
    public void job07_requestAccountCancellation() {
        HomeActivity home = home();
        // The phone of the shop that home() logged in: "1380000" plus shopCount padded to four
        // digits. For example, shopCount 7 gives "13800000007".
        String phone = String.format("1380000%04d", shopCount);
        click(tab(home, R.id.navigation_setting).getView().findViewById(R.id.rl_login_zx));
        AccountCancellationActivity zx = next(AccountCancellationActivity.class);
        click(zx.findViewById(R.id.tv_submit));
        // Confirms the cancellation in the dialog that tv_submit opens.
        click(dialog().findViewById(R.id.ok));
        next(LoginActivity.class);
        assertEquals("账号已注销", toast());
        // The operator record is flagged with cancelled = 1 rather than removed.
        assertEquals(1, server.operators().first(o -> phone.equals(o.get("operationPhone").getAsString()))
                .get("cancelled").getAsInt());

        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.et_username), phone);
        type(login.findViewById(R.id.et_password), "123456");
        type(login.findViewById(R.id.et_yzm), Server.captchaOf(ReflectionHelpers.getField(login, "uuid")));
        ((CheckBox) login.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        // The latest toast already reads "账号已注销" from the cancellation. Waiting for the toast
        // count to rise makes sure the check below sees the reply to this login.
        int toasts = ShadowToast.shownToastCount();
        click(login.findViewById(R.id.btn_tologin));
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("账号已注销", toast());
        // A cancelled account cannot sign in: the login screen stays open.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void job104_todaysDashboard() {
        HomeActivity home = home();
        Db db = server.db();
        Db.Table bills = db.table(MyApp.shopId, "bill", "billId");
        bills.insert(Db.obj("kind", "goods", "billStatus", 1, "payMoney", 30, "revokeMoney", 0));
        bills.insert(Db.obj("kind", "fast", "billStatus", 1, "payMoney", 20.5, "revokeMoney", 0));
        bills.insert(Db.obj("kind", "goods", "billStatus", 0, "payMoney", 0, "discountMoney", 99));
        bills.insert(Db.obj("kind", "ticket", "billStatus", 1, "payMoney", 50, "revokeMoney", 10));
        bills.insert(Db.obj("kind", "booking", "billStatus", 0, "discountMoney", 80));
        bills.insert(Db.obj("kind", "booking", "billStatus", 1, "discountMoney", 60,
                "createTime", "2020-01-01 10:00:00"));
        db.table(MyApp.shopId, "member", "memId").insert(Db.obj("memName", "New"));
        // A recharge of 100 (operType 5) that is not revoked, expected to appear as the day's
        // member amount jrhy_je.
        db.table(MyApp.shopId, "payLog", "payId").insert(Db.obj("operType", 5, "realMoney", 100, "revokeState", 0));

        tab(home, R.id.navigation_setting);
        View view = tab(home, R.id.navigation_home).getView();
        // The dashboard fills in asynchronously; the single new member counted in jrhy_xz marks
        // that the reload has arrived.
        await(() -> "1".equals(((TextView) view.findViewById(R.id.jrhy_xz)).getText().toString()));
        assertEquals("Shop " + shopCount, ((TextView) view.findViewById(R.id.shop_name)).getText().toString());
        // Bookings: only the one without an old createTime counts, giving 1 booking worth its
        // discountMoney of 80.
        assertEquals("1", ((TextView) view.findViewById(R.id.jryd_dc)).getText().toString());
        assertEquals("80", ((TextView) view.findViewById(R.id.jryd_je)).getText().toString());
        // Goods sales count the paid goods and fast bills: 2 bills, 30 + 20.5 = 50.5. The unpaid
        // goods bill with discount 99 is left out.
        assertEquals("2", ((TextView) view.findViewById(R.id.spxs_dd)).getText().toString());
        assertEquals("50.5", ((TextView) view.findViewById(R.id.spxs_je)).getText().toString());
        assertEquals("1", ((TextView) view.findViewById(R.id.mpxs_dd)).getText().toString());
        // Ticket sales: one bill, payMoney 50 minus revokeMoney 10 gives 40.
        assertEquals("40", ((TextView) view.findViewById(R.id.mpxs_je)).getText().toString());
        assertEquals("100", ((TextView) view.findViewById(R.id.jrhy_je)).getText().toString());
    }

    @Test
    public void job110_appUpdateCheck() {
        // With storage already granted, Home runs its update check at once and shows the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Version code 100000 is published as newer than the installed build, so the check offers
        // an update.
        Server.publishVersion(100000, "9.9.9", "http://127.0.0.1/app-9.9.9.apk", "Faster checkout");
        HomeActivity home = home();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = dialog();
        // The dialog shows the version name with a "V" prefix and the published notes.
        assertEquals("V9.9.9", ((TextView) update.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Faster checkout", ((TextView) update.findViewById(R.id.textView3)).getText().toString());
        // The update button opens the apk address with ACTION_VIEW, and Home stays open.
        click(update.findViewById(R.id.button));
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app-9.9.9.apk", download.getDataString());
        assertTrue(!home.isFinishing());
        // the stand-in is shared by every test class: leave the running version as the newest again
        Server.publishVersion(555, "2.3.3", "http://127.0.0.1/app.apk", "This version");
    }

    @Test
    public void job111_floatingCustomerServiceButton() {
        HomeActivity home = home();
        // floatingManage is a private field of Home, read by reflection to reach the floating
        // button's view.
        View button = ((FloatingManage) ReflectionHelpers.getField(home, "floatingManage")).getView();
        assertTrue(button.isShown());
        click(button);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        // Gathers every view in the popup whose text or content description contains "关闭"; the
        // assertion expects there to be none.
        popup.getContentView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(close.isEmpty());
        click(popup.getContentView().findViewById(R.id.btn_submit));
        // btn_submit starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Tapping the popup's rl_bg background dismisses it.
        click(popup.getContentView().findViewById(R.id.rl_bg));
        assertTrue(!popup.isShowing());
    }

    @Test
    public void job81_aboutContactAndManualUpdateCheck() throws Exception {
        HomeActivity home = home();
        await(() -> !ImpParamLoading.menus.isEmpty());
        click(tab(home, R.id.navigation_setting).getView().findViewById(R.id.rl_lxwm));
        AboutActivity about = next(AboutActivity.class);
        // The contact details load asynchronously; the phone number appearing marks that they have
        // arrived.
        await(() -> "400-000-0000".equals(((TextView) about.findViewById(R.id.tv_Tel)).getText().toString()));
        assertEquals("800000000", ((TextView) about.findViewById(R.id.tv_QQ)).getText().toString());
        click(about.findViewById(R.id.r_qq));
        // With no matching app installed in the test environment, r_qq only shows this toast.
        assertEquals("未找到qq程序", toast());
        click(about.findViewById(R.id.r_tel));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        click(about.findViewById(R.id.rl_check_version));
        // Robolectric shows no permission prompt, so a denial of both storage permissions is
        // delivered straight to the activity's callback.
        about.onRequestPermissionsResult(20, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限被禁用,无法检测更新", toast());
        // Publishes the installed build's own versionCode, so the check that follows finds nothing
        // newer.
        Server.publishVersion(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionCode,
                "same", "http://127.0.0.1/app.apk", "This version");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        click(about.findViewById(R.id.rl_check_version));
        await(() -> "当前已是最新版本".equals(toast()));

        // The about-us row opens a screen titled "检查更新".
        click(tab(home, R.id.navigation_setting).getView().findViewById(R.id.rl_about_us));
        assertEquals("检查更新", title(next(AboutUsActivity.class)));
    }

    @Test
    public void job82_contactCustomerServiceOnWechat() {
        HomeActivity home = home();
        click(tab(home, R.id.navigation_setting).getView().findViewById(R.id.rl_lxwm));
        AboutActivity about = next(AboutActivity.class);
        // Waits until the tv_openwx label has loaded before clicking it.
        await(() -> "联系客服".equals(((TextView) about.findViewById(R.id.tv_openwx)).getText().toString()));
        click(about.findViewById(R.id.tv_openwx));
        // Neither contact action starts an activity here. tv_wxx only reports, through a toast,
        // that the required app is not installed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(about.findViewById(R.id.tv_wxx));
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", toast());
    }
}
