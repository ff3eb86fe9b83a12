package com.elvomex.baipuwang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvomex.baipuwang.ui.activity.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the host's part and no more. It launches the launcher activity against the
 * backend stand-in, prints the screen's texts and writes a picture of it to target/login.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherExample extends JobTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // visible() attaches the window, which isShown needs; without it the text walk would print
        // nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().visible().get();
        // Pumps the main looper until the captcha image has arrived, so the printed texts and the
        // picture show the loaded screen; gives up after 15 seconds.
        await(() -> login.findViewById(R.id.yzm_pic).getVisibility() == View.VISIBLE);
        View root = login.getWindow().getDecorView();
        print(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/login.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("backend stand-in: " + server.baseUrl() + "; screen written to target/login.png");
    }

    /**
     * Visits a parent before its children, depth first: a layout holding a title and a button
     * prints the title's text and then the button's, because a Button is a TextView.
     */
    private static void print(View view) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
