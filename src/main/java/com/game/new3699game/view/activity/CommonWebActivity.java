/*
 * Hosts a single full-screen CommonWebFragment and moves the Bundle from the Intent extra into the
 * fragment's arguments under the same key.
 */
package com.game.new3699game.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.game.new3699game.webview.CommonWebFragment;

/**
 * 承载 CommonWebFragment 的 Activity：extra "key_url" 是一个 Bundle{url, title}
 */
public class CommonWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // Bundle is Parcelable, so it can nest inside args; a missing extra is stored as null.
            args.putParcelable(CommonWebFragment.KEY_URL, getIntent().getBundleExtra(CommonWebFragment.KEY_URL));
            CommonWebFragment page = new CommonWebFragment();
            page.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        }
    }
}
