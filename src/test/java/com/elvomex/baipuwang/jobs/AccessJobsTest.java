package com.elvomex.baipuwang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvomex.baipuwang.JobTestBase;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.model.ImpParamLoading;
import com.elvomex.baipuwang.ui.activity.HomeActivity;
import com.elvomex.baipuwang.ui.activity.LoginActivity;
import com.elvomex.baipuwang.ui.activity.NewPasswordActivity;
import com.elvomex.baipuwang.ui.activity.RegisterActivity;
import com.elvomex.baipuwang.ui.activity.ShopInfoActivity;
import com.elvomex.baipuwang.ui.activity.UserAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.Server;

public class AccessJobsTest extends JobTestBase {

    private static Fragment tab(HomeActivity home, int itemId) {
        home.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void pickFirstShop() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler) != null);
        Dialog shops = dialog();
        clickRow(shops.findViewById(R.id.recycler), 0);
        click(shops.findViewById(R.id.ok));
    }

    private static LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> login.findViewById(R.id.yzm_pic).getVisibility() == View.VISIBLE);
        return login;
    }

    @Test
    public void job01_logIn() {
        String phone = "13911110001";
        Server.registerShop(phone, "pw0001", "Login Shop");
        LoginActivity login = loginScreen();
        type(login.findViewById(R.id.et_username), "");
        click(login.findViewById(R.id.btn_tologin));
        assertEquals("请输入账号", toast());

        type(login.findViewById(R.id.et_username), phone);
        type(login.findViewById(R.id.et_password), "wrong");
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
        assertNotEquals("", MyApp.mToken);
        assertEquals("Login Shop", MyApp.shopName);

        LoginActivity again = loginScreen();
        assertEquals(phone, ((TextView) again.findViewById(R.id.et_username)).getText().toString());
        assertEquals("pw0001", ((TextView) again.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void job02_registerNewAccount() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_tosignup));
        RegisterActivity reg = next(RegisterActivity.class);
        type(reg.findViewById(R.id.et_username), "1391111");
        click(reg.findViewById(R.id.get_code));
        assertEquals("手机号不正确，请重新输入", toast());

        String phone = "13911110002";
        type(reg.findViewById(R.id.et_username), phone);
        click(reg.findViewById(R.id.get_code));
        await(() -> "验证码已发送，请注意查收".equals(toast()));
        assertTrue(!reg.findViewById(R.id.get_code).isEnabled());
        type(reg.findViewById(R.id.et_password), "pw0002");
        type(reg.findViewById(R.id.et_password_confirm), "pw0002");
        type(reg.findViewById(R.id.et_yzm), Server.smsCodeOf(phone));
        click(reg.findViewById(R.id.btn_toregister));
        pickFirstShop();
        next(HomeActivity.class);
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
        type(np.findViewById(R.id.et_phone), phone);
        click(np.findViewById(R.id.get_code));
        await(() -> "验证码已发送，请注意查收".equals(toast()));
        type(np.findViewById(R.id.et_yzm), "000000".equals(Server.smsCodeOf(phone)) ? "111111" : "000000");
        click(np.findViewById(R.id.btn_next));
        assertEquals("输入验证码有误，请重新输入", toast());
        type(np.findViewById(R.id.et_yzm), Server.smsCodeOf(phone));
        click(np.findViewById(R.id.btn_next));
        assertTrue(np.findViewById(R.id.ll_two).isShown());

        type(np.findViewById(R.id.et_password), "new003");
        type(np.findViewById(R.id.et_confirm_password), "new004");
        click(np.findViewById(R.id.btn_confirm));
        assertEquals("两次输入密码不一致，请重新输入", toast());
        type(np.findViewById(R.id.et_confirm_password), "new003");
        click(np.findViewById(R.id.btn_confirm));
        await(() -> np.findViewById(R.id.ll_end).isShown());
        assertEquals("new003", server.operators().first(o -> phone.equals(o.get("operationPhone").getAsString()))
                .get("password").getAsString());
        click(np.findViewById(R.id.btn_to_login));
        next(LoginActivity.class);
    }

    @Test
    public void job04_readAgreementAndPrivacyPolicy() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_user_xy));
        UserAgreementActivity xy = next(UserAgreementActivity.class);
        assertEquals("用户协议", ((TextView) xy.findViewById(R.id.tv_title)).getText().toString());
        click(login.findViewById(R.id.tv_ys));
        UserAgreementActivity ys = next(UserAgreementActivity.class);
        assertEquals("隐私政策", ((TextView) ys.findViewById(R.id.tv_title)).getText().toString());
        click(ys.findViewById(R.id.left_back));
        assertTrue(ys.isFinishing());
    }

    @Test
    public void job05_logOut() {
        HomeActivity home = loginNewShop();
        String token = MyApp.mToken;
        Fragment setting = tab(home, R.id.navigation_setting);
        click(setting.getView().findViewById(R.id.rl_login_out));
        Dialog notice = dialog();
        assertEquals("是否退出登录?", ((TextView) notice.findViewById(R.id.txt)).getText().toString());
        click(notice.findViewById(R.id.ok));
        next(LoginActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", MyApp.mToken);
        assertTrue(!((java.util.Map<?, ?>) ReflectionHelpers.getField(server, "sessions")).containsKey(token));
    }

    @Test
    public void job06_exitWithBackTwice() {
        HomeActivity home = loginNewShop();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", toast());
        assertTrue(!home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        assertEquals("", MyApp.mToken);
    }

    @Test
    public void job08_viewAndEditShopInfo() {
        HomeActivity home = loginNewShop();
        await(() -> !ImpParamLoading.menus.isEmpty());
        Fragment setting = tab(home, R.id.navigation_setting);
        click(setting.getView().findViewById(R.id.rl_shop_info));
        android.content.Intent sent = shadowOf(home).peekNextStartedActivityForResult().intent;
        ShopInfoActivity info = next(ShopInfoActivity.class);
        assertEquals("0", ((TextView) info.findViewById(R.id.tv_shotmessage_stock)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_due_time)).getText().length() > 0);
        TextView tel = info.findViewById(R.id.tv_link_tel);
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
        await(info::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("Renamed Shop", server.shops().get(MyApp.shopId).get("shopName").getAsString());
        assertEquals("13922223333", server.shops().get(MyApp.shopId).get("linkMobile").getAsString());
        shadowOf(home).receiveResult(sent, 100, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Renamed Shop", ((TextView) setting.getView().findViewById(R.id.shop_name)).getText().toString());
    }

    @Test
    public void job105_sessionBootstrap() {
        loginNewShop();
        await(() -> !ImpParamLoading.menus.isEmpty() && MyApp.querySetBean != null);
        assertEquals("Shop " + shopCount, ImpParamLoading.shopBean.getShopName());
        assertEquals(MyApp.shopId, ImpParamLoading.shopBean.getShopId());
        assertNotNull(ImpParamLoading.enterpriseBean.getCustomId());
        assertTrue(!ImpParamLoading.sysBean.isEmpty());
    }
}
