/*
 * Binds the novel layout, which exposes no child views, so the binding holds only its LinearLayout
 * root. Both inflate overloads forward to bind, which checks for null and casts.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

/**
 * Binding for R.layout.fragment_novel.
 */
public final class FragmentNovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNovelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added below, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.fragment_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception labelled "rootView". A root that is not a
    // LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentNovelBinding((LinearLayout) rootView);
  }
}
