/*
 * Hosts From in an XPageActivity, calls its openPage with a page name, a key and one value, and
 * idles so the fragment transaction commits. The open helper checks that the opened To page is on
 * top, is the instance openPage returned and has its annotated title, and then returns its
 * arguments. The test reads each value back with the getter for its kind: an int, a String, a
 * Bundle as a Parcelable, and a plain object as JSON text.
 */
package com.game.new3699game.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.game.new3699game.presenter.CommonPresenter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xpage.core.PageOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A page opened by name from a BaseCommonFragment gets its argument, stored by the value's type. */
@RunWith(RobolectricTestRunner.class)
public class PageOpeningTest {

    /**
     * The smallest page that can run openPage: its binding is a bare FrameLayout and its data
     * callback does nothing.
     */
    public static class From extends BaseCommonFragment<androidx.viewbinding.ViewBinding, Object> {
        @Override
        protected androidx.viewbinding.ViewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // A lambda is enough because ViewBinding declares only getRoot.
            return () -> root;
        }

        @Override
        public CommonPresenter<Object> initPresenter() {
            return new CommonPresenter<>("1");
        }

        @Override
        public void onCommonData(int type, Object obj) {
        }
    }

    @Page(name = "目标页")
    public static class To extends From {
    }

    public static class Friend {
        public String name = "小红";
    }

    private Bundle open(Object value) {
        // Registering To is what lets PageOption.to look up the name "目标页".
        PageConfig.getInstance().register(To.class);
        Intent intent = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, From.class.getName());
        XPageActivity activity = Robolectric.buildActivity(XPageActivity.class, intent).setup().get();
        // The hosting activity puts the page class from the intent's extra in as its only
        // fragment.
        From from = (From) activity.getSupportFragmentManager().getFragments().get(0);
        Fragment opened = from.openPage(PageOption.to("目标页"), "key", value);
        // Without idling, the transaction that adds To has not run yet and the fragment list would
        // still end with From.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(To.class, pages.get(pages.size() - 1).getClass());
        assertEquals(opened, pages.get(pages.size() - 1));
        assertEquals("目标页", ((To) opened).getPageTitle());
        return opened.getArguments();
    }

    @Test
    public void eachValueKindArrivesAsItsType() {
        assertEquals(7, open(7).getInt("key"));
        assertEquals("url", open("url").getString("key"));
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/page");
        // A Bundle value is stored as a Parcelable, and its own entries survive the trip.
        assertEquals("http://127.0.0.1/page", ((Bundle) open(bundle).getParcelable("key")).getString("url"));
        // An object of no special kind arrives as its JSON text, with its public field as the only
        // property.
        assertEquals("{\"name\":\"小红\"}", open(new Friend()).getString("key"));
    }
}
