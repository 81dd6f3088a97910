package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for XPage's XPageActivity (com.github.xuexiangjys:XPage is not served by the registry
 * here): an activity that hosts pages in android.R.id.content. When started with a page class in
 * its extras it opens that page; the default back handling pops pages before finishing.
 */
public class XPageActivity extends AppCompatActivity {

    /** String extra: the fully qualified class name of the page to open. */
    public static final String KEY_PAGE_CLASS = "com.xuexiang.xpage.PAGE_CLASS";
    /** Bundle extra: the page's arguments. */
    public static final String KEY_PAGE_ARGS = "com.xuexiang.xpage.PAGE_ARGS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageClass = getIntent().getStringExtra(KEY_PAGE_CLASS);
        if (savedInstanceState == null && pageClass != null) {
            FragmentManager fm = getSupportFragmentManager();
            Fragment page = fm.getFragmentFactory().instantiate(getClassLoader(), pageClass);
            page.setArguments(getIntent().getBundleExtra(KEY_PAGE_ARGS));
            fm.beginTransaction().add(android.R.id.content, page).commit();
        }
    }
}
