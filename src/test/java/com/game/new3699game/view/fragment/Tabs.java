package com.game.new3699game.view.fragment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.new3699game.Screens;
import com.game.new3699game.Views;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.entity.MainMenu;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.EventBusMessage;
import com.google.gson.Gson;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/** Hosts a tab fragment as the main screen does, signed in against the server replacement, and reads what it shows. */
public final class Tabs {

    private static int phones;
    public final List<String> posted = new ArrayList<>();
    public FragmentActivity activity;

    @Subscribe
    public void onMessage(EventBusMessage message) {
        posted.add(message.getMessage());
    }

    /** Signs a new member in the way LoginFragment does; isAppReviewed is the main menu's reward gate. */
    public Tabs(String isAppReviewed) throws InterruptedException {
        Views.useServer();
        AppUtils.setMainMenu(new Gson().fromJson("{\"isAppReviewed\":\"" + isAppReviewed + "\",\"data\":[]}", MainMenu.class));
        Views.login("1566600" + String.format("%04d", ++phones));
        EventBus.getDefault().register(this);
    }

    public <F extends Fragment> F host(F tab) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out waiting for " + what, Screens.until(done));
    }

    /** Lets pending replies arrive and be delivered. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static RecyclerView list(BaseCommonFragment<?, ?> tab) {
        return tab.getView().findViewById(com.game.new3699game.R.id.recycler_view);
    }

    /** The row view at this position, scrolled into place. */
    public static View row(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    /** The holder at this position once the list has laid it out (layout runs on the next frame). */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 50 && (holder == null || list.isLayoutRequested()); i++) {
            if (holder == null) list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) throw new AssertionError("no row at " + position);
        return holder;
    }

    public static List<Integer> types(RecyclerView list) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) types.add(list.getAdapter().getItemViewType(i));
        return types;
    }

    /** Clicks, in the item of a row's inner list that shows this text, the first view that takes clicks. */
    public static void clickItem(RecyclerView list, String text) throws InterruptedException {
        clickItem(list, text, 0);
    }

    /** The same, in the rows from this position on. */
    public static void clickItem(RecyclerView list, String text, int fromRow) throws InterruptedException {
        settle();
        until("the rows", () -> list.getAdapter().getItemCount() > 0);     // a reload empties the rows until its last reply
        for (int i = fromRow; i < list.getAdapter().getItemCount(); i++) {
            if (clickIn(row(list, i), text)) return;
        }
        assertTrue("no item shows " + text, false);
    }

    private static boolean clickIn(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView inner = (RecyclerView) view;
            for (int i = 0; inner.getAdapter() != null && i < inner.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = holder(inner, i);
                if (shows(holder.itemView, text)) {
                    return clickFirst(holder.itemView);
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickIn(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The innermost view that takes clicks (a child before the item around it). */
    private static boolean clickFirst(View view) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickFirst(group.getChildAt(i))) return true;
        }
        return view.hasOnClickListeners() && view.performClick();
    }

    /** Asserts that the label is on screen with a size and lies inside the view. */
    public static void holds(View view, View label) {
        assertTrue("the label is not on screen", label.isShown() && label.getWidth() > 0 && label.getHeight() > 0);
        View inside = label;
        while (inside != view && inside.getParent() instanceof View) inside = (View) inside.getParent();
        assertSame("the label lies outside the view", view, inside);
    }

    /** Touches the middle of a view that holds its label, as a finger does: a view with no size cannot be touched. */
    public void tap(View view, View label) {
        tap(activity, view, label);
    }

    /** The same in this window: the activity's or a dialog's. */
    public static void tap(Window.Callback window, View view, View label) {
        holds(view, label);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the first image in a banner. */
    public static boolean clickImage(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (clickImage(group.getChildAt(i))) return true;
        }
        return false;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Runs a click and returns the name of the page it opened in a new XPageActivity, or the class of another activity. */
    public interface Click {
        void run() throws InterruptedException;
    }

    public String open(Click click) throws InterruptedException {
        click.run();
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return null;
        lastIntent = intent;
        String page = intent.getStringExtra(XPageActivity.KEY_PAGE_CLASS);
        try {
            return page == null ? intent.getComponent().getClassName() : PageConfig.getPageName(Class.forName(page));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public Intent lastIntent;
}
