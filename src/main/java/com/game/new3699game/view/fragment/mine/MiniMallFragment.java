/*
 * Shows the mall web page in a WebView inside a pull-to-refresh layout. initViews configures the
 * WebView, then triggers autoRefresh, whose listener loads Constant.MINI_MALL with the stored user
 * id appended. A custom WebViewClient hands URLs starting with weixin or alipay to other apps.
 * onResume and onPause bracket page statistics under the same page name and reapply a transparent
 * status bar with dark icons.
 */
package com.game.new3699game.view.fragment.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.game.new3699game.MyApp;
import com.game.new3699game.base.BaseFragment;
import com.game.new3699game.databinding.FragmentMiniMallBinding;
import com.game.new3699game.entity.Constant;
import com.game.new3699game.utils.AppUtils;
import com.game.new3699game.utils.SPUtils;
import com.game.new3699game.utils.StatisticsUtils;
import com.game.new3699game.webview.FragmentKeyDown;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 商城
 */
@Page(name = "商城", anim = CoreAnim.slide)
public class MiniMallFragment extends BaseFragment<FragmentMiniMallBinding> implements FragmentKeyDown {

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentMiniMallBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMiniMallBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends the same page name; the two strings must match for the page time to pair
        // up.
        StatisticsUtils.onPageStart(requireContext(), "导航_商城");
        // The window belongs to the activity, so these status-bar settings are reapplied on every
        // resume in case another page changed them.
        Window window = requireActivity().getWindow();
        // 清除透明状态栏的 FLAG
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置状态栏字体颜色为深色
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 设置状态栏背景色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent status-bar color only takes effect because
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just above.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtils.onPageEnd(requireContext(), "导航_商城");
    }

    @Override
    protected void initViews() {
        super.initViews();
        initWebViewSetting(binding.myWebView);
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(requireContext()).setColorSchemeColors(AppUtils.getMainColor()));
        binding.refreshLayout.setOnRefreshListener(this::onListRefresh);
        // The first page load comes from this automatic refresh, which calls onListRefresh and
        // then getWebMall.
        binding.refreshLayout.autoRefresh();
        binding.myWebView.setWebViewClient(new WebViewClient() {
                                               @Override
                                               public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                   // Returning true for these schemes keeps the WebView
                                                   // from loading them. If no app can handle the
                                                   // intent, the user stays on the mall page.
                                                   if (url.startsWith("weixin") || url.startsWith("alipay")) {
                                                       Intent intent = new Intent();
                                                       intent.setAction(Intent.ACTION_VIEW);
                                                       intent.setData(Uri.parse(url));
                                                       try {
                                                           startActivity(intent);
                                                       } catch (ActivityNotFoundException e) {
                                                           // 未安装对应的支付应用：不跳转，停留在商城页
                                                       }
                                                       return true;
                                                   } else {
                                                       // All other URLs go to the default behavior, which
                                                       // lets the WebView load them itself.
                                                       return super.shouldOverrideUrlLoading(view, url);
                                                   }
                                               }

                                               @Override
                                               public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                                   // The default form of this overload passes the
                                                   // request URL to the String overload, so the scheme
                                                   // check above still applies.
                                                   return super.shouldOverrideUrlLoading(view, request);
                                               }

                                               @Override
                                               public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {// 证书无效时停止加载
                                                   handler.cancel();
                                               }

                                               @Override
                                               public void onPageFinished(WebView view, String url) {
                                                   super.onPageFinished(view, url);
                                               }

                                               @Override
                                               public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                                   super.onPageStarted(view, url, favicon);
                                               }
                                           }
        );
    }

    private void getWebMall() {
        // The null check skips loading if a refresh fires after the view binding has been
        // released.
        if (binding != null) {
            // History is cleared before each load so that back navigation cannot return to pages
            // loaded for an earlier refresh.
            binding.myWebView.clearHistory();
            // The URL is MINI_MALL followed directly by the user id; with user "42" the id is
            // simply appended to the end of that string.
            binding.myWebView.loadUrl(Constant.MINI_MALL + SPUtils.getInstance(MyApp.getAppContext()).getString(Constant.USER_ID, ""));
        }
    }

    /**
     * 刷新
     */
    private void onListRefresh(RefreshLayout refreshLayout) {
        getWebMall();
        // The spinner stops right after the load starts, without waiting for the page to finish.
        refreshLayout.finishRefresh();
    }

    public WebView getWebView() {
        return binding.myWebView;
    }

    private void initWebViewSetting(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBuiltInZoomControls(false);//不显示缩放按钮
        // Wide viewport together with overview mode fits the page to the screen width, and text
        // zoom 100 ignores the system font scale.
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setTextZoom(100);//禁止改变字体大小
        webSettings.setBlockNetworkImage(false);
        // With mixed content never allowed, http resources are blocked on an https page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returning false means this fragment never consumes key events, so they fall through to
        // the host.
        return false;
    }
}
