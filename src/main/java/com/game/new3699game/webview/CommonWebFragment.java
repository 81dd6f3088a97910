/*
 * Shows a web page inside the shared fragment layout. The url and title come from a nested Bundle
 * in the arguments. A WebView with JavaScript is placed below the existing children of
 * container_frame_layout. Both the system back key and popToBack step back through the page
 * history before leaving, and subclasses change where the url comes from by overriding page().
 */
package com.game.new3699game.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentWebBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 通用网页：参数 "key_url" 是一个 Bundle{url, title}；返回键先在网页历史里后退
 */
@Page(name = "网页", anim = CoreAnim.none)
public class CommonWebFragment extends BaseFragment<FragmentWebBinding> {

    public static final String KEY_URL = "key_url";

    private WebView webView;

    @Override
    protected FragmentWebBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWebBinding.inflate(inflater, container, false);
    }

    /**
     * Missing arguments or a missing nested Bundle both yield an empty Bundle, so callers always
     * get a value and the defaults apply: an empty title and an empty url.
     */
    protected Bundle page() {
        Bundle bundle = getArguments() == null ? null : getArguments().getParcelable(KEY_URL);
        return bundle == null ? new Bundle() : bundle;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(page().getString("title", ""));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The WebView is built in code rather than in the layout. Setting a plain WebViewClient
        // makes link clicks load inside this view instead of being handed to another app.
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // 标题栏是根布局的第一个子 View，网页放在它下面
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // Moves every existing child, title bar first, into the column in order. Removing index 0
        // on each pass shifts the next child to index 0 until the frame is empty.
        while (binding.containerFrameLayout.getChildCount() > 0) {
            View child = binding.containerFrameLayout.getChildAt(0);
            binding.containerFrameLayout.removeViewAt(0);
            column.addView(child);
        }
        // A height of 0 with weight 1 lets the WebView take whatever height the moved children
        // leave.
        column.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        binding.containerFrameLayout.addView(column);
        webView.loadUrl(page().getString("url", ""));
        // The callback is tied to the view lifecycle, so it goes away with the view. It routes the
        // back key through popToBack below.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                popToBack();
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void popToBack() {
        // webView is null until initViews runs; until then, and at the first page of history, the
        // base popToBack leaves the page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.popToBack();
        }
    }
}
