/*
 * Binds fragment_log_out, whose only required child is the confirm_log_out Button under a root
 * LinearLayout. inflate creates the tree and bind checks that one id, throwing a
 * NullPointerException with its resource name if the button is absent.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

/**
 * Instances are made only by bind; getRoot gives the LinearLayout and confirmLogOut gives the
 * button.
 */
public final class FragmentLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmLogOut;

  private FragmentLogOutBinding(@NonNull LinearLayout rootView, @NonNull Button confirmLogOut) {
    this.rootView = rootView;
    this.confirmLogOut = confirmLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_log_out;
      Button confirmLogOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogOut == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though the
      // button was found.
      return new FragmentLogOutBinding((LinearLayout) rootView, confirmLogOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
