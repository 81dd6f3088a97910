/*
 * A web tab page that falls back to a fixed server page, built by ServerSetting.url, when its
 * arguments carry no url.
 */
package com.game.new3699game.webview;

import android.os.Bundle;

import com.game.new3699game.api.ServerSetting;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;

/**
 * 主菜单类型 "7" 的网页标签页：没有调用方给网址时，打开应用服务器上的网页
 */
@Page(name = "网页标签", anim = CoreAnim.none)
public class XPageWebViewFragment extends CommonWebFragment {

    public static final String URL = ServerSetting.url("http://203.0.113.1:9096/page/web");

    @Override
    protected Bundle page() {
        Bundle page = super.page();
        // A url from the caller wins, even an empty one. The default title is set only together
        // with the default url, so a caller's title is never replaced.
        if (!page.containsKey("url")) {
            page.putString("url", URL);
            page.putString("title", "网页");
        }
        return page;
    }
}
