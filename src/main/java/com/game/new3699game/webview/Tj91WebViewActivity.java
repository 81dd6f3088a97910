package com.game.new3699game.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.game.new3699game.entity.Constant;

/**
 * 91淘金游戏墙：用 WebView 打开 extra Constant.URL 的地址（网页部分的最小形式，待网页 issue 补全）
 */
public class Tj91WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(Constant.URL));
    }
}
