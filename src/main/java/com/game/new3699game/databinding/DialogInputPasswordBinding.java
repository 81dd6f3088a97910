/*
 * Links the dialog_input_password layout to typed fields for its root RelativeLayout, a
 * VerifyCodeEditText, a SuperButton and three TextViews. Inflating goes through the two inflate
 * overloads into bind, and bind is the only path to the private constructor. bind resolves the
 * five children one at a time. It stops at the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name, so a partly filled binding never exists.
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
import com.game.new3699game.utils.SuperButton;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * A view binding class for the layout {@code layout/dialog_input_password.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #codeEdit codeEdit} -> {@code R.id.code_edit}</li><li>{@link #confirmPay confirmPay} -> {@code R.id.confirm_pay}</li><li>{@link #forget forget} -> {@code R.id.forget}</li><li>{@link #hint hint} -> {@code R.id.hint}</li><li>{@link #textView textView} -> {@code R.id.textView}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogInputPasswordBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_input_password.xml' layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its declared type must match the view that carries code_edit in the layout, or the assignment
   * in bind fails.
   */
  @NonNull
  public final VerifyCodeEditText codeEdit;

  @NonNull
  public final SuperButton confirmPay;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private DialogInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyCodeEditText codeEdit, @NonNull SuperButton confirmPay,
      @NonNull TextView forget, @NonNull TextView hint, @NonNull TextView textView) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.confirmPay = confirmPay;
    this.forget = forget;
    this.hint = hint;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; when attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.code_edit;
      // findChildViewById is generic, so the cast to VerifyCodeEditText happens at this
      // assignment; a view of another type under this id throws ClassCastException.
      VerifyCodeEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      // Same typed lookup as above, here for SuperButton.
      SuperButton confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogInputPasswordBinding((RelativeLayout) rootView, codeEdit, confirmPay, forget,
          hint, textView);
    }
    // If, say, forget is absent, codeEdit and confirmPay were already found, and the message names
    // forget's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
