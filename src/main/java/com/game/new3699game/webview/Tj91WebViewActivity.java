/*
 * Opens a web page from the Constant.URL extra with the fixed title 91淘金. It wraps the url into
 * the Bundle that CommonWebFragment reads under KEY_URL. That Bundle is put into the intent before
 * super.onCreate, so setup done there can already read it.
 */
package com.game.new3699game.webview;

import android.os.Bundle;

import com.game.new3699game.entity.Constant;
import com.game.new3699game.view.activity.CommonWebActivity;

/**
 * 91淘金（网页试玩）：extra Constant.URL 是要打开的网址
 */
public class Tj91WebViewActivity extends CommonWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle page = new Bundle();
        page.putString("url", getIntent().getStringExtra(Constant.URL));
        page.putString("title", "91淘金");
        getIntent().putExtra(CommonWebFragment.KEY_URL, page);
        super.onCreate(savedInstanceState);
    }
}
