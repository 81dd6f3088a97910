/*
 * Binds the video item layout, which has no required children, so the binding holds only its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which checks it for
 * null and wraps it.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.new3699game.R;

public final class ItemFragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemFragmentVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check is needed because there are no child lookups. Casting a null reference
   * does not throw, so without this check a null root would be stored silently.
   */
  @NonNull
  public static ItemFragmentVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemFragmentVideoBinding((ConstraintLayout) rootView);
  }
}
