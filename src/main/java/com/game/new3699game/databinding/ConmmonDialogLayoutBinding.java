/*
 * Binds a dialog layout from R.layout.conmmon_dialog_layout whose close and confirm actions are
 * Buttons, with message and title text views and a plain-View divider. Apart from those types and
 * the close_dialog ID, it works like CommonDialogLayoutBinding. inflate builds the tree and calls
 * bind, which resolves five IDs in order. bind fails with a NullPointerException at the first one
 * absent.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class ConmmonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the close_dialog view must be a Button or subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button closeDialog;

  @NonNull
  public final Button confirmDialog;

  @NonNull
  public final TextView msgDialog;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final View titleLineDialog;

  private ConmmonDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button closeDialog,
      @NonNull Button confirmDialog, @NonNull TextView msgDialog, @NonNull TextView titleDialog,
      @NonNull View titleLineDialog) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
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
  public static ConmmonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConmmonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the conmmon_dialog_layout resource, spelled as it stands; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conmmon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConmmonDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // close_dialog is checked first, so a layout copied from common_dialog_layout, which has
      // cancel_dialog instead, fails here naming close_dialog.
      id = R.id.close_dialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      Button confirmDialog = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title_line_dialog;
      View titleLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleLineDialog == null) {
        break missingId;
      }

      return new ConmmonDialogLayoutBinding((RelativeLayout) rootView, closeDialog, confirmDialog,
          msgDialog, titleDialog, titleLineDialog);
    }
    // Converts the first missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
