/*
 * Binds the root LinearLayout of fragment_mini_mall to a WebView and a SmartRefreshLayout. inflate
 * produces the tree, and bind checks my_web_view and then refresh_layout, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind; both child fields are final and non-null.
 */
public final class FragmentMiniMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView myWebView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMiniMallBinding(@NonNull LinearLayout rootView, @NonNull WebView myWebView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mini_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is checked first, so a layout missing both children reports my_web_view.
      id = R.id.my_web_view;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMiniMallBinding((LinearLayout) rootView, myWebView, refreshLayout);
    }
    // id holds the failed lookup's id when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
