package com.game.new3699game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.game.new3699game.entity.MemberBean;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** Opening pages as their openers do, finding views by text, and a signed-in member on the server replacement. */
public class Screens {

    private static int phones;

    /** Signs a new member in the way LoginFragment does (100, then 101 with the texted code). */
    public static MemberBean login() throws InterruptedException {
        return Views.login("1391111" + String.format("%04d", ++phones));
    }

    /** Starts XPageActivity with the page class, as PageOption does for a page in a new activity. */
    public static FragmentActivity open(Class<? extends XPageFragment> page) {
        return open(new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, page.getName()));
    }

    public static FragmentActivity open(Intent pageIntent) {
        Intent intent = new Intent(pageIntent).setClassName("com.game.new3699game",
                pageIntent.getComponent() == null ? XPageActivity.class.getName() : pageIntent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type;
        try {
            type = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        FragmentActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the given one started last, built and shown. */
    public static FragmentActivity next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) {
            throw new AssertionError("no activity was started");
        }
        return open(started);
    }

    /** The top page of the activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T top(FragmentActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return (T) pages.get(pages.size() - 1);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the last toast is the given text (or ten seconds pass). */
    public static String toast(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (expected.equals(ShadowToast.getTextOfLatestToast())) {
                return expected;
            }
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Idles until the condition holds (or ten seconds pass). */
    public static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    public static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static WebView web(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = web(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
