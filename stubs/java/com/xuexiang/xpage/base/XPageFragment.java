package com.xuexiang.xpage.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.core.PageConfig;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;

/**
 * Stand-in for XPage's XPageFragment (com.github.xuexiangjys:XPage is not served by the registry
 * here): a page fragment that builds its view through inflateView, sets itself up in initPage once
 * the view exists, and opens and pops pages.
 */
public abstract class XPageFragment extends Fragment {

    private View mRootView;

    /** Builds this page's root view. */
    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    /** Called once the root view has been created (from onViewCreated). */
    protected abstract void initPage();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflateView(inflater, container);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    /** The view returned by inflateView; null before it is created and after it is destroyed. */
    public View getRootView() {
        return mRootView;
    }

    /** The page's @Page name (its simple class name when the name is empty or absent). */
    public String getPageTitle() {
        return PageConfig.getPageName(getClass());
    }

    /** Opens the page registered under this name over this one; an unknown name opens nothing. */
    public Fragment openPage(String pageName) {
        return PageOption.to(pageName).open(this);
    }

    /** Opens the given page class over this one. */
    public Fragment openPage(Class<? extends XPageFragment> pageClass) {
        return PageOption.to(pageClass).open(this);
    }

    /** Pops the top page of this page's fragment manager, or finishes the activity when no page is left to pop. */
    public void popToBack() {
        hideCurrentPageSoftInput();
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    /** Hides the soft keyboard of the focused view; called before the page is popped. */
    protected void hideCurrentPageSoftInput() {
        Activity activity = getActivity();
        if (activity != null) {
            Utils.hideSoftInputClearFocus(activity.getCurrentFocus());
        }
    }
}
