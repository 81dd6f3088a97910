/*
 * Inflates the subclass's view binding in onCreate and installs its root as the content view, so
 * subclasses can use binding once super.onCreate returns.
 */
package com.game.new3699game.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * Activity 基类：在子类的 onCreate 之前完成视图绑定
 *
 * @param <B> 视图绑定类型
 */
public abstract class BaseActivity<B extends ViewBinding> extends XPageActivity {

    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewBindingInflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    protected abstract B viewBindingInflate(LayoutInflater inflater);

    /** 是否支持侧滑返回 */
    protected boolean isSupportSlideBack() {
        // Defaults to true; subclasses override it to return false.
        return true;
    }
}
