/*
 * Binds a dialog layout from R.layout.common_dialog_layout with cancel, confirm, message and title
 * text views and a title divider. The inflate overloads create the view tree and hand it to bind.
 * bind resolves the five IDs in a fixed order and throws a NullPointerException naming the first
 * one missing. ConmmonDialogLayoutBinding looks up the same title, message and confirm IDs but
 * types the two action views as Button.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class CommonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView confirmDialog;

  @NonNull
  public final TextView msgDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Held as a plain View, so bind accepts any view type under title_line_dialog and callers get
   * only View methods on it.
   */
  @NonNull
  public final View titleLineDialog;

  private CommonDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelDialog, @NonNull TextView confirmDialog,
      @NonNull TextView msgDialog, @NonNull TextView titleDialog,
      @NonNull View titleLineDialog) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.confirmDialog = confirmDialog;
    this.msgDialog = msgDialog;
    this.titleDialog = titleDialog;
    this.titleLineDialog = titleLineDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached below only on request; a true attachToParent
    // with a null parent cannot be satisfied.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.cancel_dialog;
      // The TextView type is enforced on assignment: a view of another class under cancel_dialog
      // throws ClassCastException rather than the missing-view error.
      TextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      TextView confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.msg_dialog;
      TextView msgDialog = ViewBindings.findChildViewById(rootView, id);
      if (msgDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // Last of the five checks, so it is reported only when every earlier ID was found.
      id = R.id.title_line_dialog;
      View titleLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleLineDialog == null) {
        break missingId;
      }

      return new CommonDialogLayoutBinding((RelativeLayout) rootView, cancelDialog,
          confirmDialog, msgDialog, titleDialog, titleLineDialog);
    }
    // id holds the first ID whose lookup returned null, e.g. title_dialog when only that one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
