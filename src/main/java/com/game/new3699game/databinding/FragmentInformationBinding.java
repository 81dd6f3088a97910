/*
 * Wraps fragment_information, whose root view is itself the RecyclerView. bind does no child
 * lookups, only a null check and a cast, and both inflate methods route through it.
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

/**
 * The layout is a single RecyclerView, so getRoot and recyclerView return the same object.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both parameters receive the same object from bind, the only caller, so they can never differ.
   */
  private FragmentInformationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no child lookup here that would otherwise
    // fail first; the message is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the passed view is any other type, for instance a wrapper
    // layout around the list.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new FragmentInformationBinding((RecyclerView) rootView, recyclerView);
  }
}
