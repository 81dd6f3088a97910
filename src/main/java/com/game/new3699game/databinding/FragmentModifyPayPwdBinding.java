/*
 * Binds the root LinearLayout of fragment_modify_pay_pwd to a SuperButton and an EditText. Both
 * inflate overloads defer to bind, which finds confirm_pwd and then pay_pwd under the root and
 * throws a NullPointerException naming whichever is absent first.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class FragmentModifyPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SuperButton is a project class; bind assigns whatever view has id confirm_pwd to it, so that
   * view must be a SuperButton or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SuperButton confirmPwd;

  @NonNull
  public final EditText payPwd;

  private FragmentModifyPayPwdBinding(@NonNull LinearLayout rootView, @NonNull SuperButton confirmPwd, @NonNull EditText payPwd) {
    this.rootView = rootView;
    this.confirmPwd = confirmPwd;
    this.payPwd = payPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attaching happens below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_modify_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPayPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_pwd;
      SuperButton confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      // Reached only if confirm_pwd was found; a missing pay_pwd leaves id on pay_pwd for the
      // message.
      id = R.id.pay_pwd;
      EditText payPwd = ViewBindings.findChildViewById(rootView, id);
      if (payPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentModifyPayPwdBinding((LinearLayout) rootView, confirmPwd, payPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
