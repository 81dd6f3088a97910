/*
 * Binds the one-button dialog layout R.layout.dialog_auth_success, exposing its RelativeLayout
 * root and the i_got_it view as a SuperButton. inflate builds the view tree and calls bind. bind
 * performs the single lookup and returns the binding or throws naming i_got_it.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class DialogAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton iGotIt;

  private DialogAuthSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton iGotIt) {
    this.rootView = rootView;
    this.iGotIt = iGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.dialog_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.i_got_it;
      SuperButton iGotIt = ViewBindings.findChildViewById(rootView, id);
      if (iGotIt == null) {
        break missingId;
      }

      return new DialogAuthSuccessBinding((RelativeLayout) rootView, iGotIt);
    }
    // With only one lookup, the name reported here is always that of i_got_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
