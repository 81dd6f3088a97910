/*
 * Base fragment that inflates a view binding and sets a white status bar with dark icons. When
 * initPage runs, it builds the subclass's presenter, registers a connectivity receiver, adds a
 * title bar with a back arrow, and then calls the subclass's view and listener setup. Results
 * reach subclasses through onCommonData from CommonContract.View. onDestroyView releases the
 * binding, detaches the presenter and unregisters the receiver. openPage puts a typed value into
 * the next page's arguments and falls back to a JSON string for other objects.
 */
package com.game.new3699game.base;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.game.new3699game.R;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.receiver.NetWorkReceiver;
import com.game.new3699game.utils.ActivityUtil;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.Serializable;

/**
 * 基类Fragment
 *
 * @param <B>   视图绑定类型
 * @param <T>   返回的数据类型
 */
public abstract class BaseCommonFragment<B extends ViewBinding,T> extends BaseFragment<B>
        implements CommonContract.View<T>, NetWorkReceiver.OnNetWorkChangedListener {

    /**
     * Set in inflateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * getBinding returns it unchanged.
     */
    protected B binding;

    /**
     * Created by the subclass's initPresenter during initPage and detached in onDestroyView.
     */
    protected CommonPresenter<T> mPresenter;

    /**
     * Passes connectivity changes on to onNetWorkChanged once initMvp has registered it against
     * the context.
     */
    private NetWorkReceiver mReceiver;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Stored before the root is returned, because getBinding and subclass code read it later.
        binding = viewBindingInflate(inflater,container);
        // Translucent status is cleared so the white colour set next is drawn; the light-status
        // flag then makes the icons dark so they stay visible on it.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requireActivity().getWindow().setStatusBarColor(Color.WHITE);
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        return binding.getRoot();
    }

    /**
     * 创建ViewBinding
     *
     * @param inflater  布局填充
     * @param container 父容器
     * @return ViewBinding
     */
    @Override
    protected abstract B viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    protected void initPage() {
        // The presenter is created before titles, views and listeners are set up, so subclass
        // setup code can already use mPresenter.
        initMvp();
        initTitle();
        initViews();
        initListeners();
    }

    private void initMvp() {
        mPresenter = initPresenter();
        mReceiver =  new NetWorkReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered for the connectivity-change broadcast only, each time initMvp runs.
        requireContext().registerReceiver(mReceiver,filter);
        mReceiver.setOnNetWorkChangedListener(this);
        // Passes the hosting activity to ActivityUtil's app manager.
        ActivityUtil.getAppManager().addActivity(requireActivity());
    }

    /**
     * 初始化mvp中的P
     * @return CommonPresenter<T>
     */
    public abstract CommonPresenter<T> initPresenter();

    /**
     *
     * @return 标题栏
     */
    @Override
    protected TitleBar initTitle() {

        // Adds the bar to the root view with the page title, and its click listener calls
        // popToBack.
        TitleBar titleBar = TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(),
                v -> popToBack());

        // getColor with a null theme uses the plain resource colours and needs API 23 or later.
        titleBar.setTitleColor(getResources().getColor(R.color.default_title_color,null));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white,null));
        titleBar.setLeftImageResource(R.mipmap.arrow_left);
        return titleBar;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup viewGroup = (ViewGroup) getRootView();
        // The bar is removed and built again only when the first child is a TitleBar, so it picks
        // up resources for the new configuration; pages without one are left as they are.
        if (viewGroup.getChildAt(0) instanceof TitleBar) {
            viewGroup.removeViewAt(0);
            initTitle();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference stops the fragment from holding views after they are destroyed.
        binding = null;
        if (mPresenter != null)
            mPresenter.dropView();
        if (mReceiver != null) {
            // requireContext throws if the fragment is no longer attached at this point.
            requireContext().unregisterReceiver(mReceiver);
        }
    }

    /**
     * 页面跳转，携带数据
     *
     * @param key      键
     * @param newPage  跳转的新页面
     * @param objValue 值
     * @return ignore
     */
    @Override
    public Fragment openPage(PageOption newPage, String key, Object objValue) {
        // Branches are checked in order and the first match wins: a String goes to putString, not
        // putSerializable, and an Integer 5 is stored with putInt. A value that is neither
        // Parcelable nor Serializable, including null, reaches the last branch and is stored as a
        // JSON string.
        if (objValue instanceof Integer) {
            newPage.putInt(key, (Integer) objValue);
        } else if (objValue instanceof Float) {
            newPage.putFloat(key, (Float) objValue);
        } else if (objValue instanceof String) {
            newPage.putString(key, (String) objValue);
        } else if (objValue instanceof Boolean) {
            newPage.putBoolean(key, (Boolean) objValue);
        } else if (objValue instanceof Long) {
            newPage.putLong(key, (Long) objValue);
        } else if (objValue instanceof Double) {
            newPage.putDouble(key, (Double) objValue);
        } else if (objValue instanceof Parcelable) {
            newPage.putParcelable(key, (Parcelable) objValue);
        } else if (objValue instanceof Serializable) {
            newPage.putSerializable(key, (Serializable) objValue);
        } else {
            newPage.putString(key, serializeObject(objValue));
        }
        return newPage.open(this);
    }

    /**
     * 对象序列化为字符串
     *
     * @param obj 对象
     * @return 序列化的字符串
     */
    @Override
    public String serializeObject(Object obj) {
        // Looks up the serialization service registered with XRouter and uses it to turn the
        // object into JSON.
        SerializationService serializationService = XRouter.getInstance().navigation(SerializationService.class);
        return serializationService.object2Json(obj);
    }

    /**
     * 隐藏软键盘
     */
    @Override
    protected void hideCurrentPageSoftInput() {
        // Returns early when the fragment is detached, because there is then no activity to take
        // the focused view from.
        if (getActivity() == null) {
            return;
        }
        //隐藏软键盘
        Utils.hideSoftInputClearFocus(getActivity().getCurrentFocus());
    }

    @Override
    public void showMessage(String msg) {
        // Shows the message as a toast.
        ToastUtils.toast(msg);
    }


    /**
     * Left empty, so no loading state is shown unless a subclass overrides these hooks.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * Called by the receiver on each connectivity change and does nothing unless a subclass
     * overrides it.
     */
    @Override
    public void onNetWorkChanged(int netWorkCode) {

    }
}
