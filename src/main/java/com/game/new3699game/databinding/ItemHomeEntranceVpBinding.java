/*
 * Binds a layout whose root is itself a RecyclerView, exposing that list both as the root and as
 * rvl. inflate builds the layout and bind wraps the root with no child lookups.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game.new3699game.R;

public final class ItemHomeEntranceVpBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvl;

  private ItemHomeEntranceVpBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvl) {
    this.rootView = rootView;
    this.rvl = rvl;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_entrance_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEntranceVpBinding bind(@NonNull View rootView) {
    // No id lookup runs here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the list, so rootView and rvl end up as the same object. A root
    // that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvl = (RecyclerView) rootView;
    return new ItemHomeEntranceVpBinding(rvl, rvl);
  }
}
