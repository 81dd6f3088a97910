/*
 * Walks the app from launch to each main tab. It starts AppServer, builds SplashActivity3, prints
 * the menu the server supplied, taps the splash icon and builds whichever activity that tap
 * started. If MainActivity finishes at once, it builds the login page that MainActivity started,
 * requests a code, reads the code back from the server, ticks the protocol box, signs in and
 * builds the MainActivity started after that. After each step settle runs, so posted work and
 * network replies land before the next view lookup. show prints the visible texts of each screen
 * and writes a PNG of it.
 */
package com.game.new3699game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.view.activity.MainActivity;
import com.game.new3699game.view.activity.SplashActivity3;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.AppServer;

/**
 * The start command (see README): launches the launcher activity under Robolectric with the server replacement
 * running, goes on as a user would, prints what each screen shows and writes its PNG under target/screens/.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The login step later calls start again only to reach smsCode on its result.
        AppServer.start();
        Activity splash = Robolectric.buildActivity(SplashActivity3.class).setup().get();
        settle();
        show("splash", splash);
        StringBuilder menu = new StringBuilder("menu:");
        for (MainMenu.Data tab : AppUtils.getMainMenu().getData()) {
            menu.append(' ').append(tab.getMenu_name()).append('(').append(tab.getType()).append(')');
        }
        System.out.println(menu);
        splash.findViewById(R.id.icon).performClick();
        settle();
        // Robolectric records started intents without launching them, so each next screen is built
        // by hand from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("icon tapped: next screen " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // The check runs right after setup and settle: an activity that finished during creation
        // means the app left it for the login page.
        if (main.isFinishing()) {
            // Not signed in: the server asked for a login ("reLogin") and the login page opened. Sign in as a user does.
            Activity login = Robolectric.buildActivity(XPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            settle();
            show("login", login);
            // The same number is typed into the form and passed to smsCode, so the code read back
            // is the one sent for this phone.
            String mobile = "13800000000";
            ((EditText) login.findViewById(R.id.et_phone_no)).setText(mobile);
            login.findViewById(R.id.get_code).performClick();
            settle();
            ((EditText) login.findViewById(R.id.et_verify_code)).setText(AppServer.start().smsCode(mobile));
            ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
            login.findViewById(R.id.confirm_login).performClick();
            settle();
            main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            settle();
        }
        // The tab items are the children of the navigation view's first child, not of the
        // navigation view itself.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            settle();
            show("main-tab" + (i + 1), main);
        }
    }

    private static void settle() throws InterruptedException {
        // Each of the 100 rounds runs the queued main-looper work and then sleeps 20 ms, at least
        // two seconds in all, so that replies from background threads can post to the looper
        // between idles.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Prints the texts a screen shows and writes what it draws to target/screens/NAME.png. */
    static void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 1080 by 1920 makes the view tree match the bitmap,
        // so the drawing fills the picture whatever size Robolectric gave the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; FileOutputStream fails if the folder is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder shown = new StringBuilder();
        describe(root, shown);
        System.out.println("screen " + name + " (" + activity.getClass().getSimpleName() + "):" + shown + "\n  picture: " + file);
    }

    private static void describe(View view, StringBuilder out) {
        // Skips views that are hidden, or that have a hidden ancestor, as well as views with no
        // area on screen, and also skips their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // TextViews with empty text add nothing and do not fall through to the image branch.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  text: ").append(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // An ImageView without an id is printed under the entry name of android.R.id.empty, so
            // the lookup always has a valid resource id.
            out.append("\n  image: ").append(view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? android.R.id.empty : view.getId()));
        }
        // Children are visited even when the group itself printed nothing, so text inside layouts
        // is reached in tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
