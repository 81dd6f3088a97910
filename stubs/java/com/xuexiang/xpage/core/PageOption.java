package com.xuexiang.xpage.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

import java.io.Serializable;

/**
 * Stand-in for XPage's PageOption (com.github.xuexiangjys:XPage is not served by the registry
 * here): the page to open, its arguments, and whether it opens in a new XPageActivity.
 */
public final class PageOption {

    private final Class<? extends XPageFragment> mPageClass;   // null: no page has the name asked for
    private final String mPageName;
    private final Bundle mArgs = new Bundle();
    private boolean mNewActivity;

    private PageOption(Class<? extends XPageFragment> pageClass, String pageName) {
        mPageClass = pageClass;
        mPageName = pageName;
    }

    public static PageOption to(Class<? extends XPageFragment> pageClass) {
        if (pageClass == null) {
            throw new IllegalArgumentException("page class is null");
        }
        return new PageOption(pageClass, PageConfig.getPageName(pageClass));
    }

    /** The page registered in PageConfig under this name; for an unknown name, open logs it and opens nothing. */
    public static PageOption to(String pageName) {
        return new PageOption(PageConfig.getInstance().getPage(pageName), pageName);
    }

    public PageOption putInt(String key, int value) {
        mArgs.putInt(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        mArgs.putFloat(key, value);
        return this;
    }

    public PageOption putString(String key, String value) {
        mArgs.putString(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        mArgs.putBoolean(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        mArgs.putLong(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        mArgs.putDouble(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        mArgs.putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        mArgs.putSerializable(key, value);
        return this;
    }

    /** true: the page opens in a new XPageActivity instead of over the caller in the same activity. */
    public PageOption setNewActivity(boolean newActivity) {
        mNewActivity = newActivity;
        return this;
    }

    /**
     * Opens the page from the given (attached) page. In the same activity the page is added to
     * android.R.id.content with addToBackStack, hiding and stopping the caller when the caller is
     * itself a page in that container; popping the back stack starts and shows the caller again.
     * Returns the new page fragment, or null when it opens in a new XPageActivity or no page has the name.
     */
    public Fragment open(XPageFragment from) {
        if (mPageClass == null) {
            Log.w("PageOption", "No page registered with the name \"" + mPageName + "\"");
            return null;
        }
        FragmentActivity activity = from.requireActivity();
        if (mNewActivity) {
            Intent intent = new Intent(activity, XPageActivity.class)
                    .putExtra(XPageActivity.KEY_PAGE_CLASS, mPageClass.getName())
                    .putExtra(XPageActivity.KEY_PAGE_ARGS, new Bundle(mArgs));
            from.startActivity(intent);
            return null;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment page = fm.getFragmentFactory().instantiate(activity.getClassLoader(), mPageClass.getName());
        page.setArguments(new Bundle(mArgs));
        FragmentTransaction ft = fm.beginTransaction();
        Page annotation = mPageClass.getAnnotation(Page.class);
        if (annotation != null && annotation.anim() == CoreAnim.slide) {
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
        ft.add(android.R.id.content, page);
        if (from.getParentFragmentManager() == fm && from.getId() == android.R.id.content) {
            ft.hide(from).setMaxLifecycle(from, Lifecycle.State.CREATED);
        }
        ft.addToBackStack(mPageName).commit();
        return page;
    }
}
