/*
 * Hosts the main screen: a bottom navigation bar wired to a navigation host, with the layout
 * chosen by build flavor. On creation it registers itself with the activity registry and adds a
 * floating view through FloatingManage. init then checks the external storage permissions. It runs
 * the update check at once when that check returns true; otherwise it waits until
 * onRequestPermissionsResult sees both permissions granted. The back key is intercepted, so a
 * second press within three seconds clears the token and finishes every registered activity.
 */
package com.elvomex.baipuwang.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldaro.floatingview.FloatingManage;
import com.elvomex.baipuwang.MyApp;
import com.elvomex.baipuwang.R;
import com.elvomex.baipuwang.ui.base.BaseActivity;
import com.elvomex.baipuwang.update.UpdateManager;
import com.elvomex.baipuwang.utils.ActivityUtil;
import com.elvomex.baipuwang.utils.FlavorUtils;
import com.elvomex.baipuwang.widget.pictureselector.PermissionUtils;

public class HomeActivity extends BaseActivity {

    private long firstTime = 0;
    /**
     * The permission check in init and the result handler share this request code. Results with
     * any other code only reach the superclass.
     */
    private final int PERMISSION_CODE_FIRST = 20;

    FloatingManage floatingManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        floatingManage = new FloatingManage(this);
        floatingManage.add();
    }

    @Override
    protected int getLayoutId() {
        // init looks up nav_view and nav_host_fragment in whichever of the two layouts is returned
        // here.
        if (FlavorUtils.isFangtai()){
            return R.layout.activity_main_fangtai;
        }else {
            return R.layout.activity_main;

        }
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Tapping a bottom-bar item navigates to its destination, and the selected item follows
        // destination changes.
        NavigationUI.setupWithNavController(navView, navController);

        if (PermissionUtils.checkPermissionFirst(this, PERMISSION_CODE_FIRST,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE})) {
            UpdateManager instance = UpdateManager.getInstance(this);
            instance.checkUpdate(this, false);
        }

    }

    public static void setImageSize(BottomNavigationView bottomNavigationView, int width, int height) {
        // 1.拿到根：bottomNavView
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // An exception, such as an item without an app_icon view, ends the loop at that item.
        // Items before it keep their new size.
        try {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                // 2.拿到item
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                // 3.拿到image
                ImageView image = itemView.findViewById(R.id.app_icon);
                // 4.根据要求设置大小
                image.getLayoutParams().width = width;
                image.getLayoutParams().height = height;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getRepeatCount() == 0) {
            // Only the first event of a held key counts, so auto-repeat does not exit.
            long curTime = System.currentTimeMillis();
            // Because firstTime starts at 0, the first press always shows the hint. For example,
            // presses at 10000 ms and 11500 ms are 1500 apart and exit. A second press at 14000 ms
            // is 4000 apart, so it shows the hint again and restarts the window.
            if ((curTime - firstTime) > 3000) {
                firstTime = curTime;
                showToast("再按一次退出");
            }else {
                MyApp.mToken = "";
                ActivityUtil.getInstance().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        floatingManage.visibility();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE_FIRST){
            // 请求被取消时结果数组为空
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //授权成功
                UpdateManager instance = UpdateManager.getInstance(this);
                instance.checkUpdate(this, false);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
