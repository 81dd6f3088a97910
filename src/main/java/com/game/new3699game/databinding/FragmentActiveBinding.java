/*
 * Binds the views of R.layout.fragment_active: a notice text, a pull-to-refresh container and a
 * list. inflate always builds the tree unattached and then delegates to bind. bind either returns
 * a holder whose three fields are all set or throws naming the missing ID, so callers never see a
 * partial binding.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_active (root LinearLayout).
 */
public final class FragmentActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeNoti;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView activeNoti, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activeNoti = activeNoti;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the layout root itself, which is what bind expects.
    // With attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If active_noti is found but refresh_layout is not, id still
    // holds R.id.refresh_layout when the break reaches the throw below.
    missingId: {
      id = R.id.active_noti;
      TextView activeNoti = ViewBindings.findChildViewById(rootView, id);
      if (activeNoti == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup result is cast on assignment, so a view with this ID but a different
      // class throws ClassCastException here instead of being reported missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new FragmentActiveBinding((LinearLayout) rootView, activeNoti, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
