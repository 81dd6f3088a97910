/*
 * Base page that inflates its subclass's view binding in inflateView, then builds the page in a
 * fixed order when the framework calls initPage: title bar, then views, then listeners. Each
 * openNewPage helper opens the target in a new activity container, and the key/value form hands
 * the value to openPage as a JSON string.
 */
package com.game.new3699game.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.game.new3699game.R;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 页面基类：视图绑定、标题栏与页面跳转
 *
 * @param <B> 视图绑定类型
 */
public abstract class BaseFragment<B extends ViewBinding> extends XPageFragment {

    protected B binding;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = viewBindingInflate(inflater, container);
        return binding.getRoot();
    }

    protected abstract B viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    /**
     * Returns null until inflateView has run.
     */
    public B getBinding() {
        return binding;
    }

    @Override
    protected void initPage() {
        initTitle();
        initViews();
        initListeners();
    }

    protected TitleBar initTitle() {
        // Adds the title bar to the root view at runtime, so the root must be a ViewGroup; the
        // back arrow calls popToBack.
        return TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), v -> popToBack())
                .setLeftImageResource(R.mipmap.arrow_left);
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    /** 在新的页面容器中打开页面 */
    public Fragment openNewPage(String pageName) {
        return PageOption.to(pageName).setNewActivity(true).open(this);
    }

    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        return PageOption.to(clazz).setNewActivity(true).open(this);
    }

    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz, String key, Object value) {
        return openPage(PageOption.to(clazz).setNewActivity(true), key, value);
    }

    public Fragment openPage(PageOption newPage, String key, Object value) {
        // The value travels as JSON text under key, so the opened page must read it as a string
        // and parse it back.
        return newPage.putString(key, serializeObject(value)).open(this);
    }

    public String serializeObject(Object obj) {
        return JsonUtil.toJson(obj);
    }
}
